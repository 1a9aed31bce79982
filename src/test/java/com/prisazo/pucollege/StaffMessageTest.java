/*
 * Robolectric tests of the staff message center. messageCenter opens the list. recipients goes
 * from the list through compose with TEXT typed, waits for the three-page recipient pager and
 * switches to the given tab. tab takes a page's RecyclerView out of its fragment. The send test
 * ticks two students, confirms, then opens each student's profile through messagesOf to check who
 * received TEXT. Other tests cover the empty-message and no-recipient toasts, search filtering
 * that a tab switch resets, a send confirmed offline, and the stored list with compose blocked
 * offline.
 */
package com.prisazo.pucollege;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.prisazo.Host;
import com.prisazo.pucollege.activity.ComposeMessageActivity;
import com.prisazo.pucollege.activity.ComposeMessageSelectionActivity;
import com.prisazo.pucollege.activity.StaffActivity;
import com.prisazo.pucollege.activity.StaffstudentprofileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Message center: the list, compose and send to two students, refusals, and the stored list offline. */
@RunWith(RobolectricTestRunner.class)
public class StaffMessageTest extends StaffBase {

    /**
     * The check that an unticked student lacks this text only means something if the seeded data
     * never holds it.
     */
    private static final String TEXT = "Bring your geometry box tomorrow.";

    /**
     * Every message-center test starts here, so the list is loaded online before any change to the
     * network.
     */
    private static StaffActivity messageCenter() throws Exception {
        StaffActivity staff = staff("Message Center");
        rows((RecyclerView) staff.findViewById(R.id.list), 5);
        return staff;
    }

    /**
     * Opens a profile by id for standard 8, division A, with an empty stream. It waits until Maths
     * homework shows, so the messages have loaded before the screen text is returned.
     */
    private static String messagesOf(String uid) throws Exception {
        final StaffstudentprofileActivity profile = open(StaffstudentprofileActivity.class, new Intent()
                .putExtra("studentid", uid).putExtra("standard", "8").putExtra("division", "A").putExtra("stream", ""));
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Host.screen(profile).contains("Maths homework");
            }
        });
        return screen(profile);
    }

    /** The recipient screen for TEXT, on the given tab (0 All, 1 Class, 2 Student). */
    private static ComposeMessageSelectionActivity recipients(int tab) throws Exception {
        StaffActivity staff = messageCenter();
        staff.findViewById(R.id.toolbar_ComposeNewMessage).performClick();
        ComposeMessageActivity compose = openNext(staff, ComposeMessageActivity.class);
        ((TextView) compose.findViewById(R.id.editTextMessage)).setText(TEXT);
        compose.findViewById(R.id.btnSelectRecipients).performClick();
        ComposeMessageSelectionActivity select = openNext(compose, ComposeMessageSelectionActivity.class);
        final ViewPager pager = (ViewPager) select.findViewById(R.id.viewpager);
        // The adapter can still be null when the screen opens, so the wait checks for it before
        // counting three pages.
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 3;
            }
        });
        pager.setCurrentItem(tab);
        Host.awaitAnswers();
        return select;
    }

    /**
     * Takes the RecyclerView from the view of the fragment that the adapter's getItem gives for
     * the position. That view must already exist, so the tab has to have been shown, as recipients
     * does.
     */
    private static RecyclerView tab(ComposeMessageSelectionActivity select, int position) throws Exception {
        ViewPager pager = (ViewPager) select.findViewById(R.id.viewpager);
        return rows((RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView()
                .findViewById(R.id.recycler_view), 1);
    }

    @Test
    public void studentSearchNarrowsWidensAndGivesBackTheFullList() throws Exception {
        ComposeMessageSelectionActivity select = recipients(2);
        RecyclerView students = tab(select, 2);
        // The full count, kept so the test can check that leaving the tab restores it.
        int all = students.getAdapter().getItemCount();
        row(students, 1).findViewById(R.id.checkBoxItem).performClick();
        EditText search = (EditText) select.findViewById(R.id.editTextSearch);
        // With row 1 ticked, sneha leaves 2 rows and neha 3. The match is therefore a substring of
        // the name that ignores the capital letter.
        search.setText("sneha");
        assertEquals(2, students.getAdapter().getItemCount());
        assertEquals("Sneha Bhat", ((TextView) row(students, 1).findViewById(R.id.tvItemName)).getText().toString());
        search.setText("neha");
        assertEquals(3, students.getAdapter().getItemCount());

        ((ViewPager) select.findViewById(R.id.viewpager)).setCurrentItem(1);
        // After the switch to the Class tab, the student list must be whole again and still hold
        // the earlier tick. The search therefore drops neither rows nor the selection for good.
        settle();
        assertEquals(all, students.getAdapter().getItemCount());
        assertTrue(((CheckBox) row(students, 1).findViewById(R.id.checkBoxItem)).isChecked());
    }

    @Test
    public void sendingOfflineClosesTheProgress() throws Exception {
        ComposeMessageSelectionActivity select = recipients(2);
        row(tab(select, 2), 1).findViewById(R.id.checkBoxItem).performClick();
        networkOff();
        select.findViewById(R.id.btnSend1).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(((ProgressDialog) latestDialog()).isShowing());
    }

    @Test
    public void deselectAllOnTheAllTabLeavesNoRecipient() throws Exception {
        ComposeMessageSelectionActivity select = recipients(0);
        select.findViewById(R.id.btnSelectAll).performClick();
        select.findViewById(R.id.btnDesectAll).performClick();
        select.findViewById(R.id.btnSend).performClick();
        assertEquals("Please do select recipient.", toast());
    }

    @Test
    public void composedMessageReachesTheChosenStudents() throws Exception {
        StaffActivity staff = messageCenter();
        assertTrue(screen(staff).contains("Maths homework"));
        staff.findViewById(R.id.toolbar_ComposeNewMessage).performClick();
        ComposeMessageActivity compose = openNext(staff, ComposeMessageActivity.class);
        compose.findViewById(R.id.btnSelectRecipients).performClick();
        // Asking for recipients with an empty message gives a toast and starts no activity.
        assertEquals("Please enter message", toast());
        assertNull(shadowOf(compose).getNextStartedActivity());

        ((TextView) compose.findViewById(R.id.editTextMessage)).setText(TEXT);
        compose.findViewById(R.id.btnSelectRecipients).performClick();
        ComposeMessageSelectionActivity select = openNext(compose, ComposeMessageSelectionActivity.class);
        final ViewPager pager = (ViewPager) select.findViewById(R.id.viewpager);
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 3;
            }
        });
        pager.setCurrentItem(2);
        Host.awaitAnswers();
        assertEquals("Student", pager.getAdapter().getPageTitle(2));
        select.findViewById(R.id.btnSend1).performClick();
        // Sending before anyone is ticked is refused in the same way.
        assertEquals("Please do select recipient.", toast());

        RecyclerView students = rows((RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView()
                .findViewById(R.id.recycler_view), 5);
        assertEquals("Maya Rao", ((TextView) row(students, 1).findViewById(R.id.tvItemName)).getText().toString());
        // Rows 1 and 3 are ticked, so the student in row 2 is left out.
        row(students, 1).findViewById(R.id.checkBoxItem).performClick();
        row(students, 3).findViewById(R.id.checkBoxItem).performClick();
        select.findViewById(R.id.btnSend1).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirm, the next screen is StaffActivity, and the compose screen must be
        // finishing as well.
        assertEquals(StaffActivity.class.getName(), next(select).getComponent().getClassName());
        assertEquals("Succuseefully sent ", toast());
        settle();
        assertTrue(compose.isFinishing());

        // Profiles are opened afresh by id after the send, so what they show comes from a new
        // load, not from the selection screen.
        assertTrue(messagesOf("S801").contains(TEXT));
        assertTrue(messagesOf("S803").contains(TEXT));
        assertTrue(!messagesOf("S802").contains(TEXT));
    }

    @Test
    public void offlineTheStoredMessagesAreShown() throws Exception {
        // The online count is taken first to compare against the offline screen. Offline, the
        // compose button must start nothing.
        int stored = ((RecyclerView) messageCenter().findViewById(R.id.list)).getAdapter().getItemCount();
        networkOff();
        StaffActivity offline = staff("Message Center");
        settle();
        assertEquals(stored, ((RecyclerView) offline.findViewById(R.id.list)).getAdapter().getItemCount());
        assertTrue(screen(offline).contains("Winter uniform"));
        offline.findViewById(R.id.toolbar_ComposeNewMessage).performClick();
        assertNull(shadowOf(offline).getNextStartedActivity());
    }
}
