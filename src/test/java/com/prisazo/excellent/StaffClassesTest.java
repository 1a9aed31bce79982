/*
 * Drives the staff entry screens under Robolectric and checks what reaches them from the stub
 * server. A dashboard row must open StaffActivity with its category. The Attendance list must hold
 * only the classes that match the logged-in staff type. With the network off, the class list must
 * come from the database instead. Every test builds its activities through the inherited helpers
 * and asserts on the text that screen() collects.
 */
package com.prisazo.excellent;

import android.support.v7.widget.RecyclerView;

import com.prisazo.excellent.activity.DashboardActivity;
import com.prisazo.excellent.activity.StaffActivity;
import com.prisazo.excellent.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Staff home: a dashboard row opens StaffActivity, which lists the staff member's classes, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class StaffClassesTest extends StaffBase {

    @Test
    public void dashboardRowOpensItsCategory() throws Exception {
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Row 5 is clicked only after the list has gone through rows(), so its view holder exists;
        // the intent extra then shows that row 5 maps to the Student Details category.
        RecyclerView list = rows((RecyclerView) home.findViewById(R.id.recycler_view), 8);
        assertTrue(screen(home).contains("Anita Das"));
        row(list, 5).performClick();
        StaffActivity staff = openNext(home, StaffActivity.class);
        assertEquals("Student Details", staff.getIntent().getStringExtra("categoryname"));
        assertTrue(screen(staff).contains("Student Details"));
    }

    @Test
    public void attendanceListsTheClassesOfTheStaffType() throws Exception {
        StaffActivity staff = staff("Attendance");
        rows((RecyclerView) staff.findViewById(R.id.list), 1);
        String shown = screen(staff);
        assertTrue(shown, shown.contains("Today's Attendance"));
        // '/4' and '8' are the attendance summary of the default staff's one class, while 'I PUC'
        // is the college class, which must stay hidden for this login.
        assertTrue(shown, shown.contains("/4"));
        assertTrue(shown, shown.contains("8"));
        assertTrue(shown, !shown.contains("I PUC"));
    }

    @Test
    public void collegeStaffSeeTheCollegeClasses() throws Exception {
        // Logging in as the college staff replaces the default login, so the same category lists
        // exactly one class, the college one.
        logIn("T02", "teach02");
        StaffActivity staff = staff("Attendance");
        rows((RecyclerView) staff.findViewById(R.id.list), 1);
        assertTrue(screen(staff).contains("I PUC"));
        assertEquals(1, ((RecyclerView) staff.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void offlineShowsTheStoredClasses() throws Exception {
        // The first online load stores both classes; the delete below then leaves only one cached
        // row for standard 8.
        rows((RecyclerView) staff("Attendance").findViewById(R.id.list), 2);
        // The classes as cached before 9B was added on the server.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .delete("allstandarDetails", "standardname = ?", new String[]{"9"});
        // A second online load must store standard 9 again, otherwise the offline list would count
        // 1 instead of 2.
        rows((RecyclerView) staff("Attendance").findViewById(R.id.list), 2);
        networkOff();
        StaffActivity offline = staff("Attendance");
        RecyclerView list = (RecyclerView) offline.findViewById(R.id.list);
        // settle() lets the offline load finish before the adapter count is read.
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(screen(offline).contains("/4"));
    }
}
