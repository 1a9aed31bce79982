/*
 * Previews the workdone held in WorkdoneAddFragment's static fields, then either saves it to the
 * local draft table or posts it to the server. Every value shown and sent is read from those
 * statics when the call runs, so the form must fill them before this activity starts. ISUPDATE and
 * workdoneID are the shared state: the first draft save inserts a row and stores its id, later
 * saves update that row, and a successful send deletes the row and resets ISUPDATE. After a send,
 * finishHandler is messaged so the form's host can close as well.
 */
package com.prisazo.pucollege.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.fragment.WorkdoneAddFragment;
import com.prisazo.pucollege.model.AddWorkdonePost;
import com.prisazo.pucollege.model.AddWorkdoneResponse;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the workdone filled in WorkdoneAddFragment (its public static fields) to check, then sends
 * it or keeps it as a draft. A draft saved here is updated on the next save (ISUPDATE 1 with
 * workdoneID) and deleted once sent. After a send the form's host is finished through
 * WorkdoneAddFragment.finishHandler.
 */
public class AddWorkdonePreviewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Used for inserting, updating and deleting the draft row. DatabaseManager is initialised
     * separately with its own helper instance.
     */
    private DatabaseHelper databaseHelper;
    private Button btnSend, btnDraft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        setContentView(R.layout.activity_add_workdone_preview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Preview Workdone");

        ((TextView) findViewById(R.id.tvClass)).setText("Class: " + WorkdoneAddFragment.eventClassName);
        ((TextView) findViewById(R.id.tvName)).setText(WorkdoneAddFragment.eventTitle);
        ((TextView) findViewById(R.id.tvSubject)).setText("Subject: " + WorkdoneAddFragment.subjectName);
        ((TextView) findViewById(R.id.tvTeacher)).setText("Teacher: " + WorkdoneAddFragment.teacherName);
        ((TextView) findViewById(R.id.tvDate)).setText(WorkdoneAddFragment.eventDate + "  " + WorkdoneAddFragment.eventStartTime
                + " - " + WorkdoneAddFragment.eventEndTime);
        ((TextView) findViewById(R.id.tvDescription)).setText(WorkdoneAddFragment.eventDescription);

        btnSend = (Button) findViewById(R.id.btnSend);
        btnDraft = (Button) findViewById(R.id.btnDraft);
        btnSend.setOnClickListener(this);
        btnDraft.setOnClickListener(this);
    }

    /**
     * Builds the request from the statics as they are at call time. Status 0 marks a draft and 1 a
     * sent item, and the two empty strings fill their slots unchanged.
     */
    private AddWorkdonePost getWorkdonePost(int status) {
        return new AddWorkdonePost(WorkdoneAddFragment.workdoneID, WorkdoneAddFragment.eventClassName,
                WorkdoneAddFragment.standardDivisionName, WorkdoneAddFragment.eventStream, WorkdoneAddFragment.eventTitle,
                WorkdoneAddFragment.eventDate, WorkdoneAddFragment.teacherCode, WorkdoneAddFragment.subjectCode,
                WorkdoneAddFragment.teacherName, WorkdoneAddFragment.subjectName, WorkdoneAddFragment.eventDescription,
                WorkdoneAddFragment.eventStartTime, WorkdoneAddFragment.eventEndTime, "", "", status,
                WorkdoneAddFragment.notifySMSWorkdone);
    }

    @Override
    public void onClick(View v) {
        if (v == btnDraft) {
            // ISUPDATE 1 means a draft row already exists under workdoneID, so that row is updated
            // rather than a duplicate being added.
            if (WorkdoneAddFragment.ISUPDATE == 1) {
                databaseHelper.updateWorkdoneTodraft(getWorkdonePost(0));
            } else {
                long id = databaseHelper.addWorkdoneTodraft(getWorkdonePost(0));
                // Only a positive row id is kept. Any other result leaves ISUPDATE unchanged, so
                // the next tap tries another insert.
                if (id > 0) {
                    WorkdoneAddFragment.workdoneID = (int) id;
                    WorkdoneAddFragment.ISUPDATE = 1;
                }
            }
            // The toast appears even when the insert returned no usable id.
            Toast.makeText(this, "Workdone saved as draft", Toast.LENGTH_SHORT).show();
        } else if (v == btnSend) {
            sendWorkdone();
        }
    }

    private void sendWorkdone() {
        // The button stays disabled until a callback runs, so a second tap cannot post the same
        // workdone while the request is pending.
        btnSend.setEnabled(false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AddWorkdoneResponse> call = apiService.addWorkdone(getWorkdonePost(1));
        call.enqueue(new Callback<AddWorkdoneResponse>() {
            @Override
            public void onResponse(Call<AddWorkdoneResponse> call, Response<AddWorkdoneResponse> response) {
                btnSend.setEnabled(true);
                // Only a 2xx reply with a body counts as sent. Any other reply leaves the draft
                // row and the statics as they were.
                if (response.isSuccessful() && response.body() != null) {
                    // The draft row is deleted only after the server accepts the post, so a failed
                    // send keeps the local copy.
                    if (WorkdoneAddFragment.ISUPDATE == 1) {
                        databaseHelper.deleteWorkdoneID(String.valueOf(WorkdoneAddFragment.workdoneID));
                        WorkdoneAddFragment.ISUPDATE = 0;
                    }
                    Toast.makeText(AddWorkdonePreviewActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // The null check skips the message when no handler has been set.
                    if (WorkdoneAddFragment.finishHandler != null) {
                        WorkdoneAddFragment.finishHandler.sendEmptyMessage(0);
                    }
                    finish();
                } else {
                    Toast.makeText(AddWorkdonePreviewActivity.this, "Unable to send the workdone", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddWorkdoneResponse> call, Throwable t) {
                btnSend.setEnabled(true);
                // On a network or conversion failure the draft, if any, stays untouched and the
                // re-enabled button lets the user retry.
                Log.e("ContentValues", t.toString());
                Toast.makeText(AddWorkdonePreviewActivity.this, "Unable to send the workdone", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }
}
