/*
 * Tests the excellent app's assignment screens as staff T01, who is logged in by StaffBase before
 * each test. openForm goes from the Assignments category through the first class row to the add
 * form, then waits until the subject spinner holds four entries, which marks the form as loaded.
 * The tests cover refusals of incomplete forms, keeping and reloading a draft, sending it, and
 * finding it in the list that the same staff screen opens afterwards.
 */
package com.prisazo.excellent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.prisazo.Host;
import com.prisazo.excellent.activity.AddAssignamentActivity;
import com.prisazo.excellent.activity.AssignmentActivity;
import com.prisazo.excellent.activity.StaffActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Assignments: a refused empty form, a draft kept and found again, then sent and listed. */
@RunWith(RobolectricTestRunner.class)
public class StaffAssignmentTest extends StaffBase {

    /**
     * Set by openForm so the test can go back to the same staff screen later to open the
     * assignment list.
     */
    private StaffActivity staff;

    private AddAssignamentActivity openForm() throws Exception {
        staff = staff("Assignments");
        // At least one class row has to arrive before the first row can be clicked.
        RecyclerView classes = rows((RecyclerView) staff.findViewById(R.id.list), 1);
        row(classes, 0).findViewById(R.id.linearLayoutAddUser).performClick();
        AddAssignamentActivity form = openNext(staff, AddAssignamentActivity.class);
        final Spinner subjects = (Spinner) form.findViewById(R.id.spinnerSubject);
        // The wait needs exactly four subject entries; any other count makes openForm fail once
        // Host.await's ten seconds run out.
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return subjects.getAdapter() != null && subjects.getAdapter().getCount() == 4;
            }
        });
        return form;
    }

    private static String text(AddAssignamentActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void draftIsKeptThenSentAndListed() throws Exception {
        AddAssignamentActivity form = openForm();
        // An untouched form is refused with a toast and stays open.
        form.findViewById(R.id.btnSend).performClick();
        assertEquals("Please enter all fields", toast());

        ((TextView) form.findViewById(R.id.assignment_name)).setText("Decimals quiz");
        ((TextView) form.findViewById(R.id.assignment_description)).setText("Ten questions on decimals.");
        form.findViewById(R.id.tvEndDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // The month is zero-based, so 0 is January, and the field should then read 2027-01-10.
        picker.updateDate(2027, 0, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's callback run on the main looper before the field is read.
        settle();
        assertEquals("2027-01-10", text(form, R.id.tvEndDate));
        // The draft is kept, but the next form starts empty; its drafts dialog lists the saved
        // draft by name.
        form.findViewById(R.id.btnDraft).performClick();
        assertEquals("Assignment saved as draft", toast());

        AddAssignamentActivity again = openForm();
        assertEquals("", text(again, R.id.assignment_name));
        again.findViewById(R.id.btnDrafts).performClick();
        ListView drafts = ((AlertDialog) latestDialog()).getListView();
        assertEquals("Decimals quiz", drafts.getAdapter().getItem(0).toString());
        // Clicking the first draft fills the form back in, including the end date.
        drafts.performItemClick(drafts.getAdapter().getView(0, null, drafts), 0, 0);
        assertEquals("Decimals quiz", text(again, R.id.assignment_name));
        assertEquals("2027-01-10", text(again, R.id.tvEndDate));

        again.findViewById(R.id.btnSend).performClick();
        final AddAssignamentActivity sending = again;
        // Sending finishes the form, so the wait ends once isFinishing is true; only then is the
        // toast read.
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sending.isFinishing();
            }
        });
        assertEquals("Assignment sent", toast());
        // The test expects sending to remove the draft, so a new form reports no drafts.
        openForm().findViewById(R.id.btnDrafts).performClick();
        assertEquals("No drafts", toast());

        // Back on the saved staff screen, the view link opens the list, which must hold at least
        // two rows: the assignment sent here and Fractions worksheet.
        RecyclerView classes = rows((RecyclerView) staff.findViewById(R.id.list), 1);
        row(classes, 0).findViewById(R.id.linearLayoutViewUser).performClick();
        AssignmentActivity list = openNext(staff, AssignmentActivity.class);
        rows((RecyclerView) list.findViewById(R.id.recycler_view), 2);
        String shown = screen(list);
        assertTrue(shown, shown.contains("Decimals quiz") && shown.contains("Fractions worksheet"));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        // Every field except the name is filled, and the end date is set directly, skipping the
        // picker; the draft button then refuses as well and stores nothing.
        AddAssignamentActivity form = openForm();
        ((TextView) form.findViewById(R.id.assignment_description)).setText("No name given.");
        ((TextView) form.findViewById(R.id.tvEndDate)).setText("2027-01-10");
        form.findViewById(R.id.btnDraft).performClick();
        assertEquals("Please enter all fields", toast());
        form.findViewById(R.id.btnDrafts).performClick();
        assertEquals("No drafts", toast());
    }
}
