/*
 * Covers login and password reset through the real activities under Robolectric, against one
 * server started for the whole class. logIn fills the login form, presses login and waits for
 * either a started activity or a new toast, then returns the started intent, or null when the
 * login was refused. The tests then check the stored preferences, the local database row and the
 * dashboard built from that intent. reset does the same for the reset screen: it selects a mode by
 * radio id and returns the latest toast text.
 */
package com.prisazo.pucollege;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.prisazo.pucollege.activity.DashboardActivity;
import com.prisazo.pucollege.activity.LoginActivityNew;
import com.prisazo.pucollege.activity.ResetPasswordActivity;
import com.prisazo.pucollege.activity.StaffActivity;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.utils.PrefUtils;
import com.prisazo.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stub.server.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs from the launcher: logins, refusals, password reset, and the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Started once before the tests of the class and stopped after them.
     */
    private static SchoolServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Returns null when the login is refused, because no activity was started; callers rely on
     * this to detect a refusal.
     */
    static Intent logIn(String userId, String password, boolean staff) throws Exception {
        final LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.input_userid)).setText(userId);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        // The radio is clicked, not set, so the activity's own click handling records the chosen
        // login type.
        login.findViewById(staff ? R.id.radio_staff : R.id.radio_student).performClick();
        // The toast count is taken before the click, so only a toast from this attempt ends the
        // wait; a toast left by an earlier attempt would otherwise end it at once.
        final int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.tv_login).performClick();
        Host.await(new Callable<Boolean>() {
            public Boolean call() {
                // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity
                // below can still return it.
                return shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts;
            }
        });
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void studentLogsInAndIsStored() throws Exception {
        Intent next = logIn("S801", "pass801", false);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("student", PrefUtils.getString("logintype", ""));
        assertEquals("S801", PrefUtils.getString("STUDENTUID", ""));
        assertEquals("8", PrefUtils.getString("student_Standard", ""));
        assertEquals("A", PrefUtils.getString("student_Division", ""));
        assertEquals("Maya", PrefUtils.getString("student_firstname", ""));
        // Exactly one stored profile row is expected for this id.
        assertEquals(1, new DatabaseHelper(RuntimeEnvironment.getApplication()).checkStudentProfile("S801").getCount());

        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        String shown = Host.screen(dashboard);
        // The dashboard shows the stored id, standard and division joined as "8 A", plus the
        // student category rows.
        assertTrue(shown, shown.contains("S801") && shown.contains("8 A") && shown.contains("Events") && shown.contains("Fees"));
    }

    @Test
    public void schoolAndCollegeStaffLogIn() throws Exception {
        Intent next = logIn("T01", "teach01", true);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("staff", PrefUtils.getString("logintype", ""));
        // stafftype tells the school account apart from the college account checked at the end of
        // this test.
        assertEquals("school", PrefUtils.getString("stafftype", ""));
        assertEquals("Anita Das", PrefUtils.getString("satffname", ""));
        assertEquals(1, new DatabaseHelper(RuntimeEnvironment.getApplication()).selectStaffProfile("T01").getCount());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        String shown = Host.screen(dashboard);
        assertTrue(shown, shown.contains("Anita Das") && shown.contains("Attendance"));
        RecyclerView rows = (RecyclerView) dashboard.findViewById(R.id.recycler_view);
        // Tapping position 1 must start StaffActivity with the tapped category name in its extras.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent staffScreen = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(StaffActivity.class.getName(), staffScreen.getComponent().getClassName());
        assertEquals("Attendance", staffScreen.getStringExtra("categoryname"));

        // A second staff login overwrites stafftype; this account is stored as college.
        logIn("T02", "teach02", true);
        assertEquals("college", PrefUtils.getString("stafftype", ""));
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() throws Exception {
        // Each refused attempt starts nothing, so logIn returns null and the toast gives the
        // reason: a wrong password, an empty password on a staff login, and an empty user id on a
        // student login.
        assertNull(logIn("S801", "wrong", false));
        assertEquals("Invalid user id or password", ShadowToast.getTextOfLatestToast());
        assertNull(logIn("T01", "", true));
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertNull(logIn("", "pass801", false));
        assertEquals("Please enter user id", ShadowToast.getTextOfLatestToast());
    }

    /**
     * mode is the id of the radio that chooses what was forgotten; expected is the activity the
     * reset must start, or null when it may only show a toast.
     */
    private static String reset(int mode, String uid, String phone, final Class<?> expected) throws Exception {
        final ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        reset.findViewById(mode).performClick();
        ((EditText) reset.findViewById(R.id.input_uid)).setText(uid);
        ((EditText) reset.findViewById(R.id.input_phone_number)).setText(phone);
        ((TextView) reset.findViewById(R.id.tvdob)).setText("14-05-2012");
        final int toasts = ShadowToast.shownToastCount();
        reset.findViewById(R.id.submission).performClick();
        Host.await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(reset).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts;
            }
        });
        Intent next = shadowOf(reset).getNextStartedActivity();
        // When expected is null, nothing is checked about the started intent.
        if (expected != null) {
            assertEquals(expected.getName(), next.getComponent().getClassName());
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void resetPasswordAnswersEachCode() throws Exception {
        // One call per answer: id and phone matching, a wrong phone, an unknown id, a reset of
        // both with only a phone, a username reset whose phone matches nothing, and a phone too
        // short to be valid.
        assertTrue(reset(R.id.forgot_password, "S801", "9000000801", LoginActivityNew.class).startsWith("Username and password has been"));
        assertEquals("Phone number doesn't match with given user name", reset(R.id.forgot_password, "S801", "9000000802", null));
        assertEquals("Given details does not match in our database.", reset(R.id.forgot_password, "S999", "9000000801", null));
        assertTrue(reset(R.id.forgot_both, "", "9000000801", LoginActivityNew.class).startsWith("Username and password has been"));
        assertEquals("Given details does not match in our database.", reset(R.id.forgot_username, "", "9000000802", null));
        assertEquals("Please enter valid phonenumber", reset(R.id.forgot_password, "S801", "90", null));
    }
}
