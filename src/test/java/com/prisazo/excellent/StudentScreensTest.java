/*
 * Logs a student in through AccountTest.logIn, opens DashboardActivity with the intent it returns,
 * and then opens dashboard rows one by one. For each row it waits for that screen to show text
 * from the student's server data. open() fires the row through the dashboard's onClick, builds the
 * started activity from the recorded intent, and on timeout fails with the screen's text. The
 * server starts once for the class and stops after all its tests.
 */
package com.prisazo.excellent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.prisazo.excellent.activity.DashboardActivity;
import com.prisazo.excellent.utils.PrefUtils;
import com.prisazo.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import stub.server.SchoolServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The student's dashboard rows, each opening its screen with that student's data. */
@RunWith(RobolectricTestRunner.class)
public class StudentScreensTest {

    private static SchoolServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Taps dashboard row n (0 is the profile header) and waits until the screen it opens shows the text. */
    static String open(DashboardActivity dashboard, int row, final String expected) throws Exception {
        // The view argument is null, so only the row index decides which screen starts.
        dashboard.onClick(null, row);
        // A one-element array lets the anonymous Callable hand the captured intent back to this
        // method.
        final Intent[] next = new Intent[1];
        Host.await(new Callable<Boolean>() {
            public Boolean call() {
                return (next[0] = shadowOf(dashboard).getNextStartedActivity()) != null;
            }
        });
        // Robolectric only records started intents, so the activity is built here from the
        // intent's component class and extras.
        final Activity screen = Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
        try {
            Host.await(new Callable<Boolean>() {
                public Boolean call() {
                    return Host.screen(screen).contains(expected);
                }
            });
        } catch (AssertionError e) {
            // The timeout is replaced by the short class name and the full screen text, which
            // shows what was displayed instead.
            throw new AssertionError(next[0].getComponent().getShortClassName() + " shows:\n" + Host.screen(screen));
        }
        return Host.screen(screen);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked; it holds for any intent whose component is an activity class.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void eachRowShowsTheStudentsOwnData() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, AccountTest.logIn("S801", "pass801", false)).setup().get();
        open(dashboard, 1, "Science Fair");
        open(dashboard, 2, "Mid Term");
        open(dashboard, 3, "Term 3");
        open(dashboard, 4, "Neat work, check question 4.");
        open(dashboard, 5, "October 2026");
        open(dashboard, 6, "92/100");
        open(dashboard, 7, "Maths homework: exercise 5.2 is due on Friday.");
        open(dashboard, 8, "Winter uniform may be worn from 15 December.");
        open(dashboard, 9, "Privacy Policy");

        // Clearing the active network makes the app see no connection; rows 1, 3, 4 and 5 must
        // then show the same text from stored data.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open(dashboard, 1, "Science Fair");
        open(dashboard, 3, "Term 3");
        open(dashboard, 4, "Neat work, check question 4.");
        open(dashboard, 5, "October 2026");
    }

    @Test
    public void monthWiseAttendanceOpensForAOneLetterName() throws Exception {
        // A second student logs in first and then the first student again, and the stored name is
        // overwritten with a single letter; row 5 must still open the month-wise attendance.
        AccountTest.logIn("S802", "pass802", false);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, AccountTest.logIn("S801", "pass801", false)).setup().get();
        PrefUtils.putString("student_Name", "M");
        open(dashboard, 5, "October 2026");
    }
}
