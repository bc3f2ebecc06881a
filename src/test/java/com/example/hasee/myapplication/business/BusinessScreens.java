package com.example.hasee.myapplication.business;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractZftqCameraActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the business screens' tests share: reading and filling screens, and photographing documents. */
abstract class BusinessScreens extends GatewayTestBase {

    /** 李娜: no loan. */
    static final String LINA = "210403199007082346";
    /** 张伟: the loan DK2018000123. */
    static final String ZHANGWEI = "210402198503121235";
    /** Bank card numbers that pass and fail the Luhn check. */
    static final String CARD = "6222020200112345679";
    static final String BAD_CARD = "6222020200112345678";

    /**
     * Runs before every test, so the camera screen's storage request is already granted when
     * takePhoto writes into the output the screen hands out.
     */
    @Before
    public void allowStorage() {
        // the person allowed the camera screen's storage request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The id must name a TextView or a subclass such as EditText or Button; any other view throws
     * ClassCastException.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Sets the whole text at once: text watchers fire a single time, and there is no focus or key
     * event.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Null when no toast has been shown since the last reset.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps and returns the toast the tap shows (null if none). */
    static String toastAfter(View view) {
        // Cleared first, so a toast left over from an earlier step is not taken for this tap's
        // answer.
        ShadowToast.reset();
        tap(view);
        return toast();
    }

    static void waitForToast(String text) throws Exception {
        // Compared with equals on the expected text, so a null toast never matches and the wait
        // keeps going.
        waitFor(() -> text.equals(toast()));
    }

    /** The screen this one started last, which must be of the given class. */
    static Intent next(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // fetched only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // An intent without a component throws NullPointerException here rather than failing the
        // assertion.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Picks a spinner item; its listener runs on the next layout. */
    static void choose(Activity a, int id, int position) {
        Spinner spinner = (Spinner) a.findViewById(id);
        spinner.setSelection(position);
        View root = a.getWindow().getDecorView();
        // Nothing lays out the window on its own here. Measuring and laying out the decor view at
        // 1080x1920 gives the spinner the layout pass it needs to report the selection.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Runs what the layout posted to the main looper, including the selection listener.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On a document list screen (the rows of item_business_exract_zftq), photographs every row
     * marked mandatory and not yet ticked with as many photos as it asks for, back to the list each time.
     */
    static void photographMandatory(ActivityController<? extends Activity> list, int listId) throws Exception {
        // The count is read once, but each row is looked up again after every camera round trip.
        // getChildAt sees only attached children, so every row must fit on screen.
        RecyclerView docs = rows(list.get(), listId);
        for (int row = 0; row < docs.getAdapter().getItemCount(); row++) {
            View item = rows(list.get(), listId).getChildAt(row);
            // Only rows whose mandatory star is visible are taken. Ticked rows are skipped, so a
            // second call adds no photos beyond a row's count.
            if (item.findViewById(R.id.start_item_b_e_zftq).getVisibility() == View.VISIBLE && !ticked(item)) {
                ActivityController<Business_ExractZftqCameraActivity> camera = openCamera(list, item);
                // count arrives as a string extra; parseInt throws on null or non-digits. With "0"
                // the camera screen opens and closes without a photo.
                int count = Integer.parseInt(camera.getIntent().getStringExtra("count"));
                for (int i = 0; i < count; i++) {
                    takePhoto(camera.get());
                }
                closeCamera(list, camera);
            }
        }
    }

    /** Taps a document row: its camera screen opens over the list. */
    static ActivityController<Business_ExractZftqCameraActivity> openCamera(ActivityController<? extends Activity> list, View row) {
        tap(row);
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(Business_ExractZftqCameraActivity.class.getName(), open.getComponent().getClassName());
        // The list is stopped as if covered by the camera screen; closeCamera restarts it.
        list.pause().stop();
        return open(Business_ExractZftqCameraActivity.class, open);
    }

    /** Back from the camera screen to the list, which shows its ticks again. */
    static void closeCamera(ActivityController<? extends Activity> list, ActivityController<? extends Activity> camera) {
        tap(camera.get().findViewById(R.id.back_a_b_e_zftq_camera));
        camera.pause().stop().destroy();
        // Restarting and resuming the list is what makes it redraw its ticks.
        list.restart().resume();
    }

    /**
     * Adds a photo on the camera screen: the add cell, "相机", and the camera app writes a small JPEG
     * to the output the screen gave and answers RESULT_OK; the screen uploads it (A0500) and shows it.
     */
    static void takePhoto(Activity camera) throws Exception {
        RecyclerView cells = rows(camera, R.id.rv_a_b_e_zftq_camera);
        // The count includes the add cell, which is cell 0.
        int before = cells.getAdapter().getItemCount();
        tap(cells.getChildAt(0));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file must exist before the result arrives, because the screen reads it back to
        // upload it.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        // The result intent stays empty: the picture is at EXTRA_OUTPUT, not in the result data.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // The upload finishes asynchronously, so wait until exactly one more cell shows.
        waitFor(() -> cells.getAdapter().getItemCount() == before + 1);
    }

    /** Deletes the photo in this cell of the camera screen (A05001) by its delete mark. */
    static void deletePhoto(Activity camera, int cell) throws Exception {
        RecyclerView cells = rows(camera, R.id.rv_a_b_e_zftq_camera);
        int before = cells.getAdapter().getItemCount();
        // Only photo cells show a delete mark, so the cell must be 1 or higher.
        View delete = cells.getChildAt(cell).findViewById(R.id.delete_item_business_img);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        waitFor(() -> cells.getAdapter().getItemCount() == before - 1);
    }

    /** Whether a document row shows the done tick. */
    static boolean ticked(View row) {
        android.widget.ImageView tick = (android.widget.ImageView) row.findViewById(R.id.iv_item_b_e_zftq);
        return shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.icon_account_dkjd_sel;
    }
}
