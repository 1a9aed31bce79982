package com.prisazo;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the stand-in, then one app's launcher under Robolectric (-Dapp=excellent,
 * goodwill or pucollege), printing what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.startServer();
        String app = System.getProperty("app", "excellent");
        Class<? extends Activity> launcher = Class.forName("com.prisazo." + app + ".activity.LoginActivityNew").asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        System.out.println("== " + app + ": " + activity.getClass().getSimpleName() + " (stand-in at " + System.getProperty("school.server") + ")");
        System.out.print(Host.screen(activity));
    }
}
