/*
 * Reads the class from the intent extras, builds the form, sets the start date to today and loads
 * that class's subjects into the spinner, from the local database first and from the server only
 * when none are cached. onClick sends the date fields and the drafts list on their own paths and
 * checks the fields before saving a draft or sending. assignmentId is the state shared by those
 * paths: saveDraft and openDraft set it, every post carries it, and a successful send removes that
 * draft.
 */
package com.prisazo.goodwill.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.AddAssignmentPost;
import com.prisazo.goodwill.model.AddAssignmentResponse;
import com.prisazo.goodwill.model.AllSubject;
import com.prisazo.goodwill.model.AllSubjectResponse;
import com.prisazo.goodwill.model.SubjectPost;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds an assignment for the class given by the "standard", "division" and "stream" extras. It can
 * be sent to the server, or kept as a draft in the database and reopened from the Drafts list.
 */
public class AddAssignamentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The same helper serves the subject cache and the drafts table.
     */
    private DatabaseHelper databaseHelper;
    private AppCompatEditText etName, etDetails;
    private Spinner spinnerSubject;
    private TextView tvStartDate, tvEndDate;
    private Button btnSend, btnDraft, btnDrafts;
    private String standardName, divisionName, streamName;
    /**
     * Maps each subject name shown in the spinner to its id, filled from the cache or the server;
     * getAssignmentPost looks up the selected name here. If a name appears twice, the later id
     * wins.
     */
    private HashMap<String, String> hashMapSubject = new HashMap<String, String>();
    private ArrayAdapter<String> subjectAdapter;
    /**
     * 0 means the form is not yet tied to a saved draft; a non-zero value is the draft's row id.
     */
    private int assignmentId = 0;
    /**
     * Locale.US keeps the digits ASCII whatever the device language; the same format is used for
     * both dates and for what drafts store.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands DatabaseManager a helper through initializeInstance; this activity's own queries
        // go through the separate databaseHelper below.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        setContentView(R.layout.activity_add_assignament);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Add Assignment");

        // Missing extras fall back to an empty Bundle, so the three class names become "" instead
        // of throwing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        standardName = extras.getString("standard", "");
        divisionName = extras.getString("division", "");
        streamName = extras.getString("stream", "");

        ((TextView) findViewById(R.id.className)).setText(standardName + " " + divisionName + " " + streamName);
        etName = (AppCompatEditText) findViewById(R.id.assignment_name);
        etDetails = (AppCompatEditText) findViewById(R.id.assignment_description);
        spinnerSubject = (Spinner) findViewById(R.id.spinnerSubject);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        btnSend = (Button) findViewById(R.id.btnSend);
        btnDraft = (Button) findViewById(R.id.btnDraft);
        btnDrafts = (Button) findViewById(R.id.btnDrafts);

        // Only the start date gets a default; the end date stays empty, which keeps validation
        // failing until one is picked.
        tvStartDate.setText(dateFormat.format(Calendar.getInstance().getTime()));
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        btnDraft.setOnClickListener(this);
        btnDrafts.setOnClickListener(this);

        setSubjects();
    }

    private void setSubjects() {
        Cursor cursorSubjects = databaseHelper.selectAllSubjects(standardName, divisionName, streamName);
        // Cached subjects for the class take priority; the server is asked only when the cursor is
        // empty.
        if (cursorSubjects.getCount() >= 1) {
            List<String> subjectList = new ArrayList<String>();
            while (cursorSubjects.moveToNext()) {
                String subjectName = cursorSubjects.getString(cursorSubjects.getColumnIndex("subjectname"));
                hashMapSubject.put(subjectName, cursorSubjects.getString(cursorSubjects.getColumnIndex("subjectid")));
                subjectList.add(subjectName);
            }
            cursorSubjects.close();
            showSubjects(subjectList);
            return;
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The request carries only the standard and the division, while the fetched subjects are
        // cached under the stream as well.
        Call<AllSubjectResponse> call = apiService.allSubject(new SubjectPost(standardName, divisionName));
        call.enqueue(new Callback<AllSubjectResponse>() {
            @Override
            public void onResponse(Call<AllSubjectResponse> call, Response<AllSubjectResponse> response) {
                try {
                    List<String> subjectList = new ArrayList<String>();
                    for (AllSubject subject : response.body().getAllSubject()) {
                        // Break entries are skipped before caching, so they never reach the
                        // database or the spinner.
                        if (!subject.getSubjectName().equalsIgnoreCase("Lunch Break") &&
                                !subject.getSubjectName().equalsIgnoreCase("Short Break")) {
                            // Caching each subject here means the next time this class opens, the
                            // local branch is taken.
                            databaseHelper.addSubjects(subject.getSubjectCode(), subject.getSubjectName(), standardName, divisionName, streamName);
                            hashMapSubject.put(subject.getSubjectName(), subject.getSubjectCode());
                            subjectList.add(subject.getSubjectName());
                        }
                    }
                    showSubjects(subjectList);
                } catch (Exception e) {
                    // Any exception, including one caused by a null body, is only printed, and the
                    // spinner stays empty.
                    System.out.println("Result: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<AllSubjectResponse> call, Throwable t) {
                Log.e("sd", t.toString());
            }
        });
    }

    private void showSubjects(List<String> subjectList) {
        // A new adapter replaces the spinner's contents entirely; openDraft can only restore a
        // subject once this has run.
        subjectAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, subjectList);
        subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubject.setAdapter(subjectAdapter);
    }

    @Override
    public void onClick(View v) {
        // Order matters: the date pickers and the drafts list are handled before validation so
        // they work on an empty form, and only saving a draft or sending requires all fields.
        if (v == tvStartDate || v == tvEndDate) {
            pickDate((TextView) v);
        } else if (v == btnDrafts) {
            showDrafts();
        } else if (!isValidateAllFields()) {
            Toast.makeText(this, "Please enter all fields", Toast.LENGTH_SHORT).show();
        } else if (v == btnDraft) {
            saveDraft();
        } else if (v == btnSend) {
            sendAssignment();
        }
    }

    private void pickDate(final TextView dateView) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // The picker's month is zero-based like Calendar's, so it passes straight to set;
                // the time-of-day fields keep the current time, but the format drops them.
                picked.set(year, month, day);
                dateView.setText(dateFormat.format(picked.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private Boolean isValidateAllFields() {
        // The name and details are trimmed, so input made only of spaces fails. The start date is
        // not checked because onCreate always sets it.
        return !etName.getText().toString().trim().isEmpty() && !etDetails.getText().toString().trim().isEmpty()
                && spinnerSubject.getSelectedItem() != null && !tvEndDate.getText().toString().isEmpty();
    }

    /**
     * Callers pass status 0 for a draft and 1 for a send; the form's current values and
     * assignmentId go into the post.
     */
    private AddAssignmentPost getAssignmentPost(int status) {
        // Safe to call only after validation, which ensures a subject is selected.
        String subjectName = spinnerSubject.getSelectedItem().toString();
        return new AddAssignmentPost(assignmentId, standardName, divisionName, streamName, etName.getText().toString().trim(),
                PrefUtils.getString("staffid", ""), hashMapSubject.get(subjectName), PrefUtils.getString("satffname", ""), subjectName,
                etDetails.getText().toString().trim(), tvStartDate.getText().toString(), tvEndDate.getText().toString(), "", "", status, 0);
    }

    private void saveDraft() {
        // The first save inserts the draft and remembers its row id, so later saves update that
        // same row; if the insert returns 0 or less, the id stays 0 and the next save inserts
        // again.
        if (assignmentId == 0) {
            long id = databaseHelper.addAssignmentTodraft(getAssignmentPost(0));
            if (id > 0) {
                assignmentId = (int) id;
            }
        } else {
            databaseHelper.updateAssignmentTodraft(getAssignmentPost(0));
        }
        Toast.makeText(this, "Assignment saved as draft", Toast.LENGTH_SHORT).show();
    }

    private void showDrafts() {
        // Drafts are listed by standard and division only.
        final Cursor cursorDrafts = databaseHelper.selectAllAssignamentDrafts(standardName, divisionName);
        if (cursorDrafts.getCount() < 1) {
            cursorDrafts.close();
            Toast.makeText(this, "No drafts", Toast.LENGTH_SHORT).show();
            return;
        }
        // ids and names are parallel arrays sized from the cursor, so the dialog's index which
        // picks the matching id.
        final String[] ids = new String[cursorDrafts.getCount()];
        String[] names = new String[cursorDrafts.getCount()];
        for (int i = 0; cursorDrafts.moveToNext(); i++) {
            ids[i] = cursorDrafts.getString(cursorDrafts.getColumnIndex("assignmentid"));
            names[i] = cursorDrafts.getString(cursorDrafts.getColumnIndex("assignmentname"));
        }
        cursorDrafts.close();
        new AlertDialog.Builder(this).setTitle("Drafts").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openDraft(ids[which]);
            }
        }).show();
    }

    private void openDraft(String draftId) {
        Cursor cursor = databaseHelper.selectAssignmentDraft(draftId);
        // An unknown id leaves the form unchanged.
        if (cursor.moveToFirst()) {
            assignmentId = cursor.getInt(cursor.getColumnIndex("assignmentid"));
            etName.setText(cursor.getString(cursor.getColumnIndex("assignmentname")));
            etDetails.setText(cursor.getString(cursor.getColumnIndex("details")));
            tvStartDate.setText(cursor.getString(cursor.getColumnIndex("startdate")));
            tvEndDate.setText(cursor.getString(cursor.getColumnIndex("enddate")));
            // The subject is restored only once the spinner has its list; a name that is not in it
            // returns -1 and leaves the current selection.
            if (subjectAdapter != null) {
                int position = subjectAdapter.getPosition(cursor.getString(cursor.getColumnIndex("subjectname")));
                if (position >= 0) {
                    spinnerSubject.setSelection(position);
                }
            }
        }
        cursor.close();
    }

    private void sendAssignment() {
        // Disabled until the call returns so that repeated taps cannot post the same assignment
        // twice; both callbacks enable it again.
        btnSend.setEnabled(false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AddAssignmentResponse> call = apiService.addAssignment(getAssignmentPost(1));
        call.enqueue(new Callback<AddAssignmentResponse>() {
            @Override
            public void onResponse(Call<AddAssignmentResponse> call, Response<AddAssignmentResponse> response) {
                btnSend.setEnabled(true);
                // Success needs both an HTTP success code and a body; anything else keeps the form
                // open with its contents.
                if (response.isSuccessful() && response.body() != null) {
                    // A sent draft leaves the draft list.
                    if (assignmentId != 0) {
                        databaseHelper.deleteAssignmentID(String.valueOf(assignmentId));
                    }
                    Toast.makeText(AddAssignamentActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(AddAssignamentActivity.this, "Unable to send the assignment", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddAssignmentResponse> call, Throwable t) {
                btnSend.setEnabled(true);
                Log.e("ContentValues", t.toString());
                Toast.makeText(AddAssignamentActivity.this, "Unable to send the assignment", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }
}
