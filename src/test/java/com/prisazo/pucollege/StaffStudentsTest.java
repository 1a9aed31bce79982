/*
 * Robolectric tests of a class's students as staff see them. The first test goes from the Student
 * Details category to AllStudentDetailActivity, filters it by name, opens one student's profile
 * and reads its pages once they have loaded. The second stores an empty report card for S801 in
 * the database. It then checks that the online card with marks is shown. Finally it checks that
 * the offline view shows those marks too, so the online answer must have been saved over the
 * stored copy.
 */
package com.prisazo.pucollege;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.prisazo.Host;
import com.prisazo.pucollege.activity.AllStudentDetailActivity;
import com.prisazo.pucollege.activity.StaffActivity;
import com.prisazo.pucollege.activity.StaffstudentprofileActivity;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Class students: the list, the search by name, and a student's profile tabs. */
@RunWith(RobolectricTestRunner.class)
public class StaffStudentsTest extends StaffBase {

    @Test
    public void searchNarrowsAndATapOpensTheProfile() throws Exception {
        StaffActivity staff = staff("Student Details");
        RecyclerView classes = rows((RecyclerView) staff.findViewById(R.id.list), 1);
        row(classes, 0).findViewById(R.id.linearLayoutViewUser).performClick();
        AllStudentDetailActivity students = openNext(staff, AllStudentDetailActivity.class);
        final RecyclerView list = rows((RecyclerView) students.findViewById(R.id.recycler_view), 4);
        String all = screen(students);
        // The list shows names and phone numbers, with four students in this class.
        assertTrue(all, all.contains("Maya") && all.contains("Arjun") && all.contains("9000000801"));
        assertEquals(4, list.getAdapter().getItemCount());

        ((EditText) students.findViewById(R.id.toolbar_editTextSearch)).setText("Arj");
        // Arj leaves one student, and zzz leaves none and shows the empty message. Arj is typed
        // again so that row 0 is the student opened next.
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(!screen(students).contains("Maya"));
        ((EditText) students.findViewById(R.id.toolbar_editTextSearch)).setText("zzz");
        assertTrue(screen(students).contains("No results found"));
        ((EditText) students.findViewById(R.id.toolbar_editTextSearch)).setText("Arj");

        row(list, 0).performClick();
        final StaffstudentprofileActivity profile = openNext(students, StaffstudentprofileActivity.class);
        // The tapped row passes its student id as the studentid extra.
        assertEquals("S802", profile.getIntent().getStringExtra("studentid"));
        final ViewPager pager = (ViewPager) profile.findViewById(R.id.viewpager);
        // Waits until both a month heading and a message show, so both pages are loaded before the
        // screen is read.
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String shown = Host.screen(profile);
                return shown.contains("October 2026") && shown.contains("Maths homework");
            }
        });
        String tabs = screen(profile);
        // Both fractions must show and the Physics lab message must not, so only this student's
        // records appear.
        assertTrue(tabs, tabs.contains("1/2") && tabs.contains("2/2"));
        assertTrue(tabs, !tabs.contains("Physics lab"));

        // Page 2 is the report card; Mid Term showing means its marks have loaded.
        pager.setCurrentItem(2);
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Host.screen(profile).contains("Mid Term");
            }
        });
        String report = screen(profile);
        assertTrue(report, report.contains("English") && report.contains("58/100"));
    }

    /**
     * Opens a profile by id for standard 8, division A, and jumps to page 2, the report card. It
     * waits through Host.awaitAnswers before reading the screen.
     */
    private static String reportCard(String uid) throws Exception {
        final StaffstudentprofileActivity profile = open(StaffstudentprofileActivity.class, new Intent()
                .putExtra("studentid", uid).putExtra("standard", "8").putExtra("division", "A").putExtra("stream", ""));
        ((ViewPager) profile.findViewById(R.id.viewpager)).setCurrentItem(2);
        Host.awaitAnswers();
        return screen(profile);
    }

    @Test
    public void anOnlineReportCardReplacesTheStoredOne() throws Exception {
        // The report card stored on an earlier visit, before the marks were entered.
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // DatabaseManager is given the helper before the write. The empty array becomes the stored
        // card for standard 8, division A.
        DatabaseManager.initializeInstance(helper);
        helper.insertresultdetails("[]", "8", "A", "S801");
        assertTrue(reportCard("S801").contains("92/100"));
        // Offline, the screen must still show 92/100, which holds only if the online visit
        // replaced the empty card.
        networkOff();
        String offline = reportCard("S801");
        assertTrue(offline, offline.contains("92/100"));
    }
}
