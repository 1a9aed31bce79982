/*
 * Tests taking attendance in the excellent app as staff T01. openClass walks from the Attendance
 * category through the first class row to the attendance screen and waits for a given number of
 * student rows; status reads the text a row shows. One test marks two students absent online,
 * confirms the submission and reads the class back. The other drops a student from the cached
 * roster and saves attendance offline. It then goes online to refresh the roster and offline
 * again, and checks that the saved marks appear alongside the refreshed roster.
 */
package com.prisazo.excellent;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prisazo.excellent.activity.AddCollegeAttendanceActivity;
import com.prisazo.Host;
import com.prisazo.excellent.activity.StaffActivity;
import com.prisazo.excellent.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taking attendance: two students marked absent are stored by the stand-in and read back as absent;
 * offline, a saved attendance is shown again with a student cached after it was saved.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffAttendanceTest extends StaffBase {

    private AddCollegeAttendanceActivity openClass() throws Exception {
        // Four rows is the class size when the cached roster is complete.
        return openClass(4);
    }

    private AddCollegeAttendanceActivity openClass(int students) throws Exception {
        StaffActivity staff = staff("Attendance");
        RecyclerView classes = rows((RecyclerView) staff.findViewById(R.id.list), 1);
        row(classes, 0).findViewById(R.id.linearLayoutAddUser).performClick();
        AddCollegeAttendanceActivity attendance = openNext(staff, AddCollegeAttendanceActivity.class);
        // Waits until at least this many student rows are present, so rows beyond it may also
        // appear.
        rows((RecyclerView) attendance.findViewById(R.id.recycler_view), students);
        return attendance;
    }

    /**
     * row scrolls the list to the position first, so rows outside the visible area can be read
     * too.
     */
    private String status(AddCollegeAttendanceActivity attendance, int position) {
        return ((TextView) row((RecyclerView) attendance.findViewById(R.id.recycler_view), position)
                .findViewById(R.id.tvAttendanceStatus)).getText().toString();
    }

    @Test
    public void absenteesAreSubmittedAndReadBack() throws Exception {
        AddCollegeAttendanceActivity attendance = openClass();
        // The toolbar shows class and division followed by a trailing space.
        assertEquals("8A ", ((TextView) attendance.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = (RecyclerView) attendance.findViewById(R.id.recycler_view);
        // Clicking a switch flips that student from Present to Absent, so rows 1 and 3 become the
        // two absentees.
        row(list, 1).findViewById(R.id.switchAttendance).performClick();
        row(list, 3).findViewById(R.id.switchAttendance).performClick();
        assertEquals("Absent", status(attendance, 1));

        // Submitting first lists the absent students, here Arjun Nair and Kiran Patil but not Maya
        // Rao. Closing that list brings up an alert whose positive button sends the attendance and
        // returns to StaffActivity.
        attendance.findViewById(R.id.submitPressed).performClick();
        Dialog absentList = latestDialog();
        String names = dialogText(absentList);
        assertTrue(names, names.contains("Arjun Nair") && names.contains("Kiran Patil") && !names.contains("Maya Rao"));
        absentList.findViewById(R.id.cancel_alert_dailog).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(StaffActivity.class.getName(), next(attendance).getComponent().getClassName());
        assertEquals("Successfully added", toast());

        // A fresh screen reads the saved attendance back, so only rows 1 and 3 show Absent.
        AddCollegeAttendanceActivity again = openClass();
        assertEquals("Present", status(again, 0));
        assertEquals("Absent", status(again, 1));
        assertEquals("Present", status(again, 2));
        assertEquals("Absent", status(again, 3));
    }

    @Test
    public void offlineSavedAttendanceIsShownWithAStudentCachedLater() throws Exception {
        openClass();
        // The roster as cached before S804 joined the class.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .delete("allstudentDetails", "rollnum = ?", new String[]{"S804"});
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored later, because networkOff clears it.
        NetworkInfo online = manager.getActiveNetworkInfo();
        networkOff();
        AddCollegeAttendanceActivity offline = openClass(3);
        row((RecyclerView) offline.findViewById(R.id.recycler_view), 1).findViewById(R.id.switchAttendance).performClick();
        offline.findViewById(R.id.submitPressed).performClick();
        latestDialog().findViewById(R.id.cancel_alert_dailog).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // While offline, saving shows this exact toast, double space included, and the wait
        // compares the text literally.
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Successfully data  has been inserted.".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // Back online, opening the class again is expected to refresh the cached roster with all
        // four students.
        shadowOf(manager).setActiveNetworkInfo(online);
        openClass();
        networkOff();
        // Offline again, four rows appear: row 1 keeps the absence saved offline, and row 3 shows
        // Present.
        AddCollegeAttendanceActivity again = openClass(4);
        assertEquals("Absent", status(again, 1));
        assertEquals("Present", status(again, 3));
    }
}
