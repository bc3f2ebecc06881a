package com.example.hasee.myapplication.me;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.provider.Settings;
import android.widget.ProgressBar;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10: the version check from the Me tab's row (A0206), the update dialog, and the download and
 * install of the package the stand-in names (frame/UpdateManager).
 */
public class MeVersionTest extends GatewayTestBase {

    private static final String APK = "application/vnd.android.package-archive";
    private MainActivity main;
    private File saved;

    @Before
    public void openMeTab() {
        // a phone with its storage mounted; the app holds the storage permissions it asks for
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The download is expected at this path; the tests check whether the file exists and what
        // it contains.
        saved = new File(Environment.getExternalStorageDirectory() + "/download", "fsgjj.apk");
        main = MeTest.openMeTab().get();
    }

    /** Taps the version row and waits for the toast that says whether to update. */
    private void checkVersion(String expectedToast) throws Exception {
        // Counting toasts rather than comparing text, so the same text shown twice in a row still
        // counts as a new toast.
        int toasts = ShadowToast.shownToastCount();
        tap(main.findViewById(R.id.rl_bbgx_me));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    /** The next started activity with this action, skipping others (permission requests). */
    private Intent nextStarted(String action) {
        // Each call removes an intent, so any skipped intents are gone for later calls. Returns
        // null once the queue is empty.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (action.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    /** Taps 更新 in the update dialog; returns the download dialog's progress bar. */
    private ProgressBar update() throws Exception {
        assertEquals("是否下载最新版本?", dialogMessage());
        assertEquals("取消", dialogButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("下载文件", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        return (ProgressBar) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.progress_bbgx);
    }

    @Test
    public void newerVersionIsDownloadedFromTheGatewayAndInstalled() throws Exception {
        // the package the stand-in serves, as if signed like this app; the phone's package installer
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        Signature signature = new Signature("3082010a");
        // The installed app and the archive carry the same signature. The other test registers no
        // archive info, so there the download is deleted.
        pm.getInternalMutablePackageInfo(main.getPackageName()).signatures = new Signature[]{signature};
        PackageInfo archive = new PackageInfo();
        archive.packageName = main.getPackageName();
        archive.signatures = new Signature[]{signature};
        pm.setPackageArchiveInfo(saved.getAbsolutePath(), archive);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        // The VIEW intent for the package type needs an activity that handles it. Without one, the
        // intent has no target.
        pm.addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType(APK);
        pm.addIntentFilterForActivity(installer, filter);

        checkVersion("需要更新");
        update();
        // unknown sources not yet allowed: the settings page opens; on return once allowed the install starts
        Intent[] settings = new Intent[1];
        waitFor(() -> (settings[0] = nextStarted(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)) != null);
        try (ZipFile zip = new ZipFile(saved)) {
            byte[] version = new byte[6];
            zip.getInputStream(zip.getEntry("version.txt")).read(version);
            assertEquals("V1.1.0", new String(version, StandardCharsets.UTF_8));
        }
        // back without allowing it: nothing is installed nor stored as installed, no new settings page
        for (android.support.v4.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // The cancelled result goes to every fragment, so whichever one started the settings
            // page receives it.
            tab.onActivityResult(100, android.app.Activity.RESULT_CANCELED, null);
        }
        assertNull(nextStarted(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
        // An empty string means no version was stored.
        assertEquals("", SharedPrefrenceUtils.getString(main, "version"));
        pm.setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(settings[0], android.app.Activity.RESULT_OK, null);
        Intent install = nextStarted(Intent.ACTION_VIEW);
        assertTrue("no install started", install != null);
        assertEquals(APK, install.getType());
        // The installer gets a content URI from the app's fileProvider, with a read grant, rather
        // than a file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals(main.getPackageName() + ".fileProvider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The version is stored without the V the gateway sends.
        assertEquals("1.1.0", SharedPrefrenceUtils.getString(main, "version"));
    }

    @Test
    public void aPackageNotSignedLikeTheAppIsDeletedNotInstalled() throws Exception {
        checkVersion("需要更新");
        ProgressBar progress = update();
        waitFor(() -> progress.getProgress() >= 99 && !saved.exists());
        assertNull(nextStarted(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
        assertNull(nextStarted(Intent.ACTION_VIEW));
    }

    @Test
    public void theSameOrAnOlderVersionIsNotOffered() throws Exception {
        // the app is 1.0.0: a higher minor or patch under a lower major is older
        for (String version : new String[]{"V1.0.0", "V0.1.0", "V0.0.1"}) {
            // The version is set in the gateway's store before each check.
            gateway.store.data.getAsJsonObject("version").addProperty("version_number", version);
            checkVersion("最新版本无需更新");
        }
    }
}
