/*
 * Checks the Student Details path. A class row in StaffActivity opens AllStudentDetailActivity,
 * whose toolbar search filters the four students, and a student row opens
 * StaffstudentprofileActivity with its tabs. The second test shows that a search after a failed
 * load and an offline open both use the students stored in the database. That store is refreshed
 * by the last successful online load.
 */
package com.prisazo.excellent;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.prisazo.Host;
import com.prisazo.excellent.activity.AllStudentDetailActivity;
import com.prisazo.excellent.activity.StaffActivity;
import com.prisazo.excellent.activity.StaffstudentprofileActivity;
import com.prisazo.excellent.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Class students: the list, the search by name, the cached class, and a student's profile tabs. */
@RunWith(RobolectricTestRunner.class)
public class StaffStudentsTest extends StaffBase {

    @Test
    public void searchNarrowsAndATapOpensTheProfile() throws Exception {
        StaffActivity staff = staff("Student Details");
        RecyclerView classes = rows((RecyclerView) staff.findViewById(R.id.list), 1);
        row(classes, 0).findViewById(R.id.linearLayoutViewUser).performClick();
        AllStudentDetailActivity students = openNext(staff, AllStudentDetailActivity.class);
        // Class 8A has four students; the phone number check shows that row details are bound, not
        // just names.
        final RecyclerView list = rows((RecyclerView) students.findViewById(R.id.recycler_view), 4);
        String all = screen(students);
        assertTrue(all, all.contains("Maya") && all.contains("Arjun") && all.contains("9000000801"));
        assertEquals(4, list.getAdapter().getItemCount());

        ((EditText) students.findViewById(R.id.toolbar_editTextSearch)).setText("Arj");
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(!screen(students).contains("Maya"));
        ((EditText) students.findViewById(R.id.toolbar_editTextSearch)).setText("zzz");
        assertTrue(screen(students).contains("No results found"));
        ((EditText) students.findViewById(R.id.toolbar_editTextSearch)).setText("Arj");

        row(list, 0).performClick();
        final StaffstudentprofileActivity profile = openNext(students, StaffstudentprofileActivity.class);
        // The tapped row passes the id of the matching student, S802.
        assertEquals("S802", profile.getIntent().getStringExtra("studentid"));
        final ViewPager pager = (ViewPager) profile.findViewById(R.id.viewpager);
        // The first profile tabs are ready only once both the attendance month and the message
        // text have loaded.
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String shown = Host.screen(profile);
                return shown.contains("October 2026") && shown.contains("Maths homework");
            }
        });
        String tabs = screen(profile);
        // Both '1/2' and '2/2' must show, and text outside this student's data, 'Physics lab',
        // must not.
        assertTrue(tabs, tabs.contains("1/2") && tabs.contains("2/2"));
        assertTrue(tabs, !tabs.contains("Physics lab"));

        // Page 2 holds the exam report, which needs its own wait before the marks are read.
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

    @Test
    public void searchAfterAFailedLoadAndOfflineListUseTheWholeCachedClass() throws Exception {
        StaffActivity staff = staff("Student Details");
        // The first open loads the class online and stores it; the delete below leaves three
        // cached students.
        row(rows((RecyclerView) staff.findViewById(R.id.list), 1), 0).findViewById(R.id.linearLayoutViewUser).performClick();
        Intent intent = next(staff);
        open(AllStudentDetailActivity.class, intent);
        // The class as cached before S804 joined it.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .delete("allstudentDetails", "rollnum = ?", new String[]{"S804"});

        // With the server stopped the load fails, yet the search for 'Arj' still finds its one row
        // among the cached students.
        server.stop();
        AllStudentDetailActivity failed = open(AllStudentDetailActivity.class, intent);
        ((EditText) failed.findViewById(R.id.toolbar_editTextSearch)).setText("Arj");
        assertEquals(1, ((RecyclerView) failed.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // A fresh server and an online open store all four students again, so the offline open
        // must count 4, not the three left earlier.
        server = Host.startServer();
        open(AllStudentDetailActivity.class, intent);
        networkOff();
        AllStudentDetailActivity offline = open(AllStudentDetailActivity.class, intent);
        assertEquals(4, ((RecyclerView) offline.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
