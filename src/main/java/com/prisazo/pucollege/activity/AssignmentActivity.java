/*
 * Shows the assignments of one class, fetched from the server when the device is online and read
 * from the local cache otherwise. On a reply, the list is turned into JSON with Gson and stored in
 * a row keyed by standard and division; the row is inserted the first time and updated afterwards.
 * The offline branch reads that row back and parses it with a TypeToken. Both paths end in
 * showAssignments, which shows either the list or a blank message. The stream goes to the server
 * but not into the cache key, so classes that differ only in stream share one cached row.
 */
package com.prisazo.pucollege.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.Adapter.AssignmentAdapter;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.Assignment;
import com.prisazo.pucollege.model.AssignmentPost;
import com.prisazo.pucollege.model.AssignmentResponse;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the assignments of the class given by the "standard", "division" and "stream" extras. The
 * list from the server is cached per standard and division and shown from there when offline.
 */
public class AssignmentActivity extends AppCompatActivity {

    /**
     * Reads and writes the cached assignment JSON.
     */
    public DatabaseHelper databaseHelper;
    private RecyclerView recyclerView;
    private TextView tvblank;
    private String standardName, divisionName, streamName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Assignments");
        toolbar.findViewById(R.id.toolbar_serach).setVisibility(View.GONE);
        toolbar.findViewById(R.id.toolbar_student_photo_id).setVisibility(View.GONE);
        tvblank = (TextView) findViewById(R.id.tvblank);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Missing extras become an empty bundle, so each class value defaults to an empty string
        // rather than null.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        standardName = extras.getString("standard", "");
        divisionName = extras.getString("division", "");
        streamName = extras.getString("stream", "");

        final Gson gson = new Gson();
        if (NetworkUtil.isNetworkAvailable(this)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<AssignmentResponse> call = apiService.assignments(new AssignmentPost(standardName, divisionName, streamName));
            call.enqueue(new Callback<AssignmentResponse>() {
                @Override
                public void onResponse(Call<AssignmentResponse> call, Response<AssignmentResponse> response) {
                    try {
                        // A null body throws here. The catch then shows the blank message and
                        // leaves the cache unchanged.
                        List<Assignment> assignments = response.body().getAssignment();
                        Cursor cursor = databaseHelper.selectAssignments(standardName, divisionName);
                        // No row yet for this standard and division means an insert; otherwise the
                        // existing row is overwritten, so each key keeps a single row.
                        if (cursor.getCount() < 1) {
                            databaseHelper.insertstudentassignment(gson.toJson(assignments), standardName, divisionName);
                        } else {
                            databaseHelper.updatestudentassignment(gson.toJson(assignments), standardName, divisionName);
                        }
                        cursor.close();
                        // The cache is written before display, so a later offline open shows this
                        // same list.
                        showAssignments(assignments);
                    } catch (Exception e) {
                        showAssignments(null);
                        System.out.println("Result: " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<AssignmentResponse> call, Throwable t) {
                    Log.e("ContentValues", t.toString());
                    // A failed request shows the blank message without falling back to the cache.
                    showAssignments(null);
                }
            });
        } else {
            Cursor cursor = databaseHelper.selectAssignments(standardName, divisionName);
            List<Assignment> assignments = null;
            // With no cached row the list stays null and the blank message is shown.
            if (cursor.moveToFirst()) {
                Type type = new TypeToken<ArrayList<Assignment>>() {
                }.getType();
                // The column holds the JSON written by the online branch. The TypeToken gives Gson
                // the element type, so each item becomes an Assignment rather than a generic map.
                assignments = gson.fromJson(cursor.getString(cursor.getColumnIndex("assignments")), type);
            }
            cursor.close();
            showAssignments(assignments);
        }
    }

    private void showAssignments(List<Assignment> assignments) {
        // Null covers errors and a missing cache, and an empty list from the server shows the same
        // message.
        if (assignments == null || assignments.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            tvblank.setText("No Assignments available.");
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvblank.setVisibility(View.GONE);
            // Each call sets a new adapter, replacing any earlier one.
            recyclerView.setAdapter(new AssignmentAdapter(assignments));
        }
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }
}
