/*
 * One Robolectric test follows a workdone entry from the class list to the sent entry. The
 * add-user layout of the first class opens AddWorkdoneActivity already naming that class. Its
 * field opens SelectClassActivity, whose button needs at least one checked class and passes the
 * choice on as a selectedItems string such as " 8A, ". The form, opened for two classes, must
 * refuse a preview until all fields are filled. The preview's send closes both the preview and the
 * form, and the view-user layout then lists the new entry beside an existing one.
 */
package com.prisazo.pucollege;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.prisazo.Host;
import com.prisazo.pucollege.activity.AddWorkdoneActivity;
import com.prisazo.pucollege.activity.AddWorkdonePreviewActivity;
import com.prisazo.pucollege.activity.SelectClassActivity;
import com.prisazo.pucollege.activity.StaffActivity;
import com.prisazo.pucollege.activity.WorkdoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Workdone: classes picked in SelectClassActivity, the form, its preview, the send, and the workdone list. */
@RunWith(RobolectricTestRunner.class)
public class StaffWorkdoneTest extends StaffBase {

    /**
     * Waits until the spinner has an adapter with at least one entry, so the form's teacher and
     * location lists are filled before the preview.
     */
    private static void awaitFilled(final Spinner spinner) throws Exception {
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0;
            }
        });
    }

    @Test
    public void workdoneForSelectedClassesIsPreviewedSentAndListed() throws Exception {
        StaffActivity staff = staff("Workdone");
        RecyclerView classes = rows((RecyclerView) staff.findViewById(R.id.list), 1);
        row(classes, 0).findViewById(R.id.linearLayoutAddUser).performClick();
        AddWorkdoneActivity add = openNext(staff, AddWorkdoneActivity.class);
        // The class is written with a leading space and a trailing comma and space, the same
        // format as the selectedItems extra checked below.
        assertTrue(screen(add).contains(" 8A, "));

        add.findViewById(R.id.editText3).performClick();
        SelectClassActivity select = openNext(add, SelectClassActivity.class);
        final ListView choices = (ListView) select.findViewById(R.id.list);
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return choices.getAdapter() != null && choices.getAdapter().getCount() > 0;
            }
        });
        assertEquals("8A", choices.getAdapter().getItem(0));
        select.findViewById(R.id.testbutton).performClick();
        assertEquals("Please select atleast one class", toast());
        // Indices 0 and 1 are checked, and the preview later shows 8A and 9B for them.
        choices.setItemChecked(0, true);
        choices.setItemChecked(1, true);
        select.findViewById(R.id.testbutton).performClick();
        WorkdoneActivity form = openNext(select, WorkdoneActivity.class);
        awaitFilled((Spinner) form.findViewById(R.id.searchableSpinnerTeacher));
        awaitFilled((Spinner) form.findViewById(R.id.searchableSpinnerLocation));
        // The selection screen is still usable with the form open. Unchecking index 1 gives " 8A,
        // " in the next intent, and unchecking both starts nothing.
        choices.setItemChecked(1, false);
        select.findViewById(R.id.testbutton).performClick();
        assertEquals(" 8A, ", next(select).getStringExtra("selectedItems"));
        choices.setItemChecked(0, false);
        select.findViewById(R.id.testbutton).performClick();
        assertNull(shadowOf(select).getNextStartedActivity());

        form.findViewById(R.id.Preview).performClick();
        // Without a name, a description and the start and end times, the preview is refused.
        assertEquals("Please enter all fields", toast());
        ((TextView) form.findViewById(R.id.workdone_name)).setText("Decimal places");
        ((TextView) form.findViewById(R.id.workdone_description)).setText("Rounding to two places.");
        ((TextView) form.findViewById(R.id.editText1)).setText("09:00");
        ((TextView) form.findViewById(R.id.editText2)).setText("09:45");
        form.findViewById(R.id.Preview).performClick();
        final AddWorkdonePreviewActivity preview = openNext(form, AddWorkdonePreviewActivity.class);
        String shown = screen(preview);
        // The preview must name both classes and the teacher, which comes from the filled spinner.
        assertTrue(shown, shown.contains("Decimal places") && shown.contains("8A") && shown.contains("9B") && shown.contains("Teacher: Anita Das"));

        preview.findViewById(R.id.btnSend).performClick();
        // The send counts as done once the preview is finishing, and the form behind it must be
        // finishing too.
        Host.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preview.isFinishing();
            }
        });
        assertEquals("Workdone sent", toast());
        assertTrue(form.isFinishing());

        row(classes, 0).findViewById(R.id.linearLayoutViewUser).performClick();
        WorkdoneActivity list = openNext(staff, WorkdoneActivity.class);
        // Both the sent entry and an existing one must be listed, while the Projectile motion
        // entry must stay out.
        rows((RecyclerView) list.findViewById(R.id.recycler_view), 2);
        String listed = screen(list);
        assertTrue(listed, listed.contains("Decimal places") && listed.contains("Fractions"));
        assertTrue(listed, !listed.contains("Projectile motion"));
    }
}
