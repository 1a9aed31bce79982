/*
 * Follows the Time Table and Circular categories of StaffActivity to their detail screens and
 * checks the entries the stub server supplies. awaitText waits on Host.await until a given text
 * appears, so the screen is read only after its asynchronous load.
 */
package com.prisazo.excellent;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prisazo.Host;
import com.prisazo.excellent.activity.CircularActivity;
import com.prisazo.excellent.activity.ExamActivity;
import com.prisazo.excellent.activity.StaffActivity;
import com.prisazo.excellent.activity.TimeTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A class's week time table, its exam time table, and the circulars. */
@RunWith(RobolectricTestRunner.class)
public class StaffScheduleTest extends StaffBase {

    private static String awaitText(final android.app.Activity activity, final String text) throws Exception {
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Host.screen(activity).contains(text);
            }
        });
        return screen(activity);
    }

    @Test
    public void timeTableAndExamTimeTableOfAClass() throws Exception {
        StaffActivity staff = staff("Time Table");
        RecyclerView classes = rows((RecyclerView) staff.findViewById(R.id.list), 1);
        // On a class row, linearLayoutAddUser opens the week time table and linearLayoutViewUser
        // the exam time table, as the started intents show.
        row(classes, 0).findViewById(R.id.linearLayoutAddUser).performClick();
        TimeTableActivity week = openNext(staff, TimeTableActivity.class);
        awaitText(week, "Maths");
        TabLayout days = (TabLayout) week.findViewById(R.id.tabs);
        // Six tabs, one per school day; the first two are selected in turn and their first period
        // is compared.
        assertEquals(6, days.getTabCount());
        days.getTabAt(0).select();
        String monday = screen(week);
        assertTrue(monday, monday.contains("Period 1  09:00 - 09:45\nMaths\nAnita Das"));
        days.getTabAt(1).select();
        String tuesday = screen(week);
        assertTrue(tuesday, tuesday.contains("Period 1  09:00 - 09:45\nEnglish\nLakshmi Iyer") && tuesday.contains("Social Science"));

        row(classes, 0).findViewById(R.id.linearLayoutViewUser).performClick();
        ExamActivity exams = openNext(staff, ExamActivity.class);
        assertEquals("Exam Time Table", exams.getIntent().getStringExtra("categoryname"));
        String shown = awaitText(exams, "Mid Term");
        assertTrue(shown, shown.contains("Annual"));
        RecyclerView examList = (RecyclerView) exams.findViewById(R.id.recycler_view);
        // The exam rows are rebound before counting, and the first row's child layout must then
        // hold four views.
        examList.getAdapter().notifyDataSetChanged();
        assertEquals(4, ((ViewGroup) row(examList, 0).findViewById(R.id.linearLayoutChild)).getChildCount());
    }

    @Test
    public void circularsAreListed() throws Exception {
        StaffActivity staff = staff("Circular");
        RecyclerView classes = rows((RecyclerView) staff.findViewById(R.id.list), 1);
        row(classes, 0).findViewById(R.id.linearLayoutViewUser).performClick();
        CircularActivity circulars = openNext(staff, CircularActivity.class);
        String shown = awaitText(circulars, "Winter uniform");
        assertTrue(shown, shown.contains("School reopens"));
        // Only circulars appear here; the homework message and the college meeting notice must not
        // leak into this list.
        assertTrue(shown, !shown.contains("Maths homework") && !shown.contains("I PUC parents meeting"));
    }
}
