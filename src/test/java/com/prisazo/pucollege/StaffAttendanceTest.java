/*
 * Marks two students of the first class absent, submits, and reopens the class to check that the
 * saved statuses come back. openClass opens the add screen from the staff Attendance category and
 * waits until at least four student rows are listed. Submitting shows a dialog of absentees;
 * pressing its cancel_alert_dailog view leads to an alert whose positive button sends the
 * attendance and returns to the staff screen with a toast.
 */
package com.prisazo.pucollege;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prisazo.pucollege.activity.AddCollegeAttendanceActivity;
import com.prisazo.pucollege.activity.StaffActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Taking attendance: two students marked absent are stored by the stand-in and read back as absent. */
@RunWith(RobolectricTestRunner.class)
public class StaffAttendanceTest extends StaffBase {

    private AddCollegeAttendanceActivity openClass() throws Exception {
        StaffActivity staff = staff("Attendance");
        RecyclerView classes = rows((RecyclerView) staff.findViewById(R.id.list), 1);
        row(classes, 0).findViewById(R.id.linearLayoutAddUser).performClick();
        AddCollegeAttendanceActivity attendance = openNext(staff, AddCollegeAttendanceActivity.class);
        // Four rows are needed, because rows 1 and 3 are toggled and all four are read back.
        rows((RecyclerView) attendance.findViewById(R.id.recycler_view), 4);
        return attendance;
    }

    /**
     * Reads a row's status label after row scrolls it into view.
     */
    private String status(AddCollegeAttendanceActivity attendance, int position) {
        return ((TextView) row((RecyclerView) attendance.findViewById(R.id.recycler_view), position)
                .findViewById(R.id.tvAttendanceStatus)).getText().toString();
    }

    @Test
    public void absenteesAreSubmittedAndReadBack() throws Exception {
        AddCollegeAttendanceActivity attendance = openClass();
        // The toolbar title ends in a space, and the match is exact.
        assertEquals("8A ", ((TextView) attendance.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = (RecyclerView) attendance.findViewById(R.id.recycler_view);
        // Each switch click turns that row from Present to Absent.
        row(list, 1).findViewById(R.id.switchAttendance).performClick();
        row(list, 3).findViewById(R.id.switchAttendance).performClick();
        assertEquals("Absent", status(attendance, 1));

        attendance.findViewById(R.id.submitPressed).performClick();
        Dialog absentList = latestDialog();
        String names = dialogText(absentList);
        // Only the two toggled students are listed, and an untouched one must not be.
        assertTrue(names, names.contains("Arjun Nair") && names.contains("Kiran Patil") && !names.contains("Maya Rao"));
        absentList.findViewById(R.id.cancel_alert_dailog).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(StaffActivity.class.getName(), next(attendance).getComponent().getClassName());
        assertEquals("Successfully added", toast());

        // A new screen loads the saved statuses, so rows 0 and 2 stay Present and rows 1 and 3 are
        // Absent.
        AddCollegeAttendanceActivity again = openClass();
        assertEquals("Present", status(again, 0));
        assertEquals("Absent", status(again, 1));
        assertEquals("Present", status(again, 2));
        assertEquals("Absent", status(again, 3));
    }
}
