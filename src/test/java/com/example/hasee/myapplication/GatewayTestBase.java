package com.example.hasee.myapplication;

import android.os.Looper;

import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import gateway.Gateway;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the gateway stand-in on a free loopback port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GatewayTestBase {

    protected Gateway gateway;

    @Before
    public void startGateway() throws Exception {
        gateway = Gateway.start(0);
        NetConfig.BASEURL = gateway.baseUrl();
    }

    @After
    public void stopGateway() {
        gateway.stop();
    }

    /** Runs the main looper until the condition holds, as the app's RxAndroid answers arrive there. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** A view that keeps the last answer, for driving a model through the presenter. */
    protected static class Answer implements ICommonView {
        public Object[] t;
        public Throwable error;

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        @Override
        public void onResponse(int witchApi, Object[] t) {
            this.t = t;
        }
    }

    /** Sends one call through CommonPresenter and the model, and waits for its answer's bean. */
    @SuppressWarnings("unchecked")
    protected static <T> T call(ICommonModel model, int witchApi, Object... args) throws Exception {
        final Answer answer = new Answer();
        CommonPresenter presenter = new CommonPresenter();
        presenter.attach(answer, model);
        presenter.getData(witchApi, 101, args);
        waitFor(() -> answer.t != null || answer.error != null);
        if (answer.error != null) {
            throw new AssertionError(answer.error);
        }
        return (T) answer.t[0];
    }
}
