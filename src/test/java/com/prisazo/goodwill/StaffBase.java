/*
 * Gives the staff tests helpers that drive Robolectric activities and wait for server answers.
 * Navigation goes through next, which polls for the intent an activity started, and through
 * openNext or open, which build the target activity and return it only after Host.awaitAnswers.
 * Every helper that reads the screen, a dialog or a toast calls settle first, so pending
 * main-looper work runs before anything is read.
 */
package com.prisazo.goodwill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.prisazo.Host;
import com.prisazo.goodwill.activity.DashboardActivity;
import com.prisazo.goodwill.activity.LoginActivityNew;
import com.prisazo.goodwill.activity.StaffActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import stub.server.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A fresh stand-in per test class, and a staff member logged in through LoginActivityNew before each test. */
public abstract class StaffBase {

    static SchoolServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() throws Exception {
        // Default account for every test, unless a test logs in again itself, as StaffClassesTest
        // does with a second account.
        logIn("T01", "teach01");
    }

    /**
     * Fills the form, picks the staff radio button and taps login; the assertion fails the test if
     * the login does not lead to DashboardActivity.
     */
    static void logIn(String id, String password) throws Exception {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.input_userid)).setText(id);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        ((RadioButton) login.findViewById(R.id.radio_staff)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(DashboardActivity.class.getName(), next(login).getComponent().getClassName());
    }

    /** The intent the activity started next, waiting for a server answer if need be. */
    static Intent next(final Activity from) throws Exception {
        // A one-element array lets the anonymous Callable hand the intent back, because a captured
        // local must be effectively final.
        final Intent[] started = new Intent[1];
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so each call to next takes
                // one start, and a second call waits for a later one.
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** Starts the activity the given one started next, checking its class. */
    static <T extends Activity> T openNext(Activity from, Class<T> expected) throws Exception {
        Intent intent = next(from);
        // Checks the class before building, so a wrong screen fails here rather than in a cast.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return answered(Robolectric.buildActivity(expected, intent).setup().get());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setClass writes into the caller's intent, so opening the same intent twice, as
        // StaffStudentsTest does, gives the same target.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return answered(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** The activity, once every request that it made on opening is answered. */
    private static <T extends Activity> T answered(T activity) throws Exception {
        Host.awaitAnswers();
        return activity;
    }

    static StaffActivity staff(String category) throws Exception {
        // The category travels as the categoryname extra, the same extra a dashboard row passes
        // on.
        return open(StaffActivity.class, new Intent().putExtra("categoryname", category));
    }

    /** Waits until the list holds at least count rows, then lays it out. */
    static RecyclerView rows(final RecyclerView list, final int count) throws Exception {
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Using >= instead of == lets the wait end once enough rows exist, even if more
                // arrive later.
                return list.getAdapter() != null && list.getAdapter().getItemCount() >= count;
            }
        });
        // Lays out the rows after the data is in, so row can find their view holders.
        settle();
        return list;
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw on itemView, so the list scrolls and settles first.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper through a few frames, so that lists are laid out. */
    static void settle() {
        // Five steps of 20 ms advance the paused main looper by 100 ms in all, running posted work
        // and delayed work that falls due within that time.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static String screen(Activity activity) {
        settle();
        return Host.screen(activity);
    }

    static String dialogText(Dialog dialog) {
        settle();
        StringBuilder text = new StringBuilder();
        // Walks the whole view tree from the decor view, because a custom dialog layout has no
        // single text source.
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // Only visible TextViews are collected, one per line; buttons and edit fields extend
        // TextView, so their text is included too.
        if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static Dialog latestDialog() {
        settle();
        // Returns the most recent dialog shown anywhere in the app, not one tied to a given
        // activity.
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        settle();
        // If the last action showed no toast, this returns the text of an earlier toast in the
        // same test.
        return ShadowToast.getTextOfLatestToast();
    }

    static void networkOff() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the app sees no connection from here on.
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
