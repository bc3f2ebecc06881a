/*
 * The start: launches the app's MainActivity in Robolectric (the Android host's stand-in) against
 * the gateway stand-in, and prints what the screen shows. Run with: mvn test -Dtest=StartApp
 */
package gateway;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.NetConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Gateway gateway = Gateway.start(0);
        NetConfig.BASEURL = gateway.baseUrl();
        System.out.println("gateway stand-in at " + gateway.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = (RecyclerView) activity.findViewById(R.id.rv_home);
        for (int i = 0; i < 300 && (news.getAdapter() == null || news.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        news.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        news.layout(0, 0, 1080, 5000);
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.title)).getText());
        for (int id : new int[]{R.id.tv_home, R.id.tv_query, R.id.tv_business, R.id.tv_service, R.id.tv_me}) {
            System.out.println("tab: " + ((TextView) activity.findViewById(id)).getText());
        }
        System.out.println(((TextView) activity.findViewById(R.id.name_home)).getText());
        for (int i = 0; i < news.getChildCount(); i++) {
            System.out.println("news: " + texts(news.getChildAt(i)));
        }
        gateway.stop();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    all.append(all.length() > 0 ? "  " : "").append(text);
                }
            }
        }
        return all.toString();
    }
}
