/*
 * Builds the home list from fixed title and icon arrays chosen by the stored login type, and
 * routes taps on its rows. DashboardAdapter receives a map from title to item plus an ordered
 * title list. Click listeners are attached to each row view as it attaches. Staff rows all open
 * StaffActivity with the row title, while student rows open their own screens by title, and
 * Feedback loads its data before opening.
 */
package com.prisazo.goodwill.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.goodwill.Adapter.DashboardAdapter;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.listener.ClickListener;
import com.prisazo.goodwill.model.Dashboard_item;
import com.prisazo.goodwill.model.Feedback;
import com.prisazo.goodwill.model.FeedbackPost;
import com.prisazo.goodwill.model.FeedbackResponse;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home: the profile header, then one row per screen of the logged-in student or staff member.
 */
public class DashboardActivity extends AppCompatActivity implements ClickListener {

    /**
     * Parallel to STUDENT_ICONS: index i of one goes with index i of the other, so both must keep
     * the same length and order.
     */
    private static final String[] STUDENT_TITLES = {"Events", "Exams", "Fees", "Feedback", "Attendance",
            "Report Card", "Messages", "Circulars", "Disclaimer"};
    private static final int[] STUDENT_ICONS = {android.R.drawable.ic_menu_my_calendar, android.R.drawable.ic_menu_agenda,
            android.R.drawable.ic_menu_info_details, android.R.drawable.ic_menu_edit, android.R.drawable.ic_menu_today,
            android.R.drawable.ic_menu_sort_by_size, android.R.drawable.ic_dialog_email, android.R.drawable.ic_menu_send,
            android.R.drawable.ic_menu_help};
    /**
     * Parallel to STAFF_ICONS in the same way, because onCreate indexes both arrays with the same
     * counter.
     */
    private static final String[] STAFF_TITLES = {"Attendance", "Assignments", "Workdone", "Time Table",
            "Student Details", "Circular", "Message Center"};
    private static final int[] STAFF_ICONS = {android.R.drawable.ic_menu_today, android.R.drawable.ic_menu_edit,
            android.R.drawable.ic_menu_agenda, android.R.drawable.ic_menu_my_calendar, android.R.drawable.ic_menu_myplaces,
            android.R.drawable.ic_menu_send, android.R.drawable.ic_dialog_email};

    private RecyclerView recyclerView;
    private DashboardAdapter adapter;
    /**
     * Keeps the display order, since the HashMap of items has none; the adapter gets both.
     */
    private ArrayList<String> titles = new ArrayList<String>();
    private DatabaseHelper databaseHelper;
    private boolean isStudent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Dashboard");

        // An exact, case-sensitive match; an unset login type counts as student.
        isStudent = PrefUtils.getString("logintype", "student").equals("student");
        String[] rowTitles = isStudent ? STUDENT_TITLES : STAFF_TITLES;
        int[] rowIcons = isStudent ? STUDENT_ICONS : STAFF_ICONS;
        // Keyed by title so each row's item can be found by name.
        HashMap<String, Dashboard_item> items = new HashMap<String, Dashboard_item>();
        for (int i = 0; i < rowTitles.length; i++) {
            titles.add(rowTitles[i]);
            // The title serves as both key and label. A duplicate title would overwrite its
            // earlier map entry while still adding a second entry to titles.
            items.put(rowTitles[i], new Dashboard_item(rowTitles[i], rowIcons[i], null));
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DashboardAdapter(this, items, titles);
        recyclerView.setAdapter(adapter);
        // Each attached row view gets a listener that looks up its position at tap time, so a
        // recycled view needs no rebinding.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = recyclerView.getChildAdapterPosition(v);
                        // NO_POSITION means the view no longer maps to adapter data, for example
                        // while it is being removed, so the tap is dropped.
                        if (position != RecyclerView.NO_POSITION) {
                            DashboardActivity.this.onClick(v, position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Clears the listener so a detached view holds no reference back to this activity.
                view.setOnClickListener(null);
            }
        });
    }

    /**
     * Position 0 is the profile header; a later position n is the row of titles[n - 1].
     */
    @Override
    public void onClick(View view, int position) {
        if (position == 0) {
            // The header opens the profile whatever the login type.
            startActivity(new Intent(this, ProfileActivity.class));
            return;
        }
        // For example, position 3 asks the adapter for index 2, which in the arrays above is
        // "Fees" for a student and "Workdone" for staff.
        String title = adapter.getTitle(position - 1);
        // Staff rows differ only by the categoryname extra, because every staff title opens
        // StaffActivity.
        if (!isStudent) {
            Intent intent = new Intent(this, StaffActivity.class);
            intent.putExtra("categoryname", title);
            startActivity(intent);
            return;
        }
        // A title with no case here does nothing.
        switch (title) {
            case "Events":
                startActivity(new Intent(this, EventsActivity.class));
                break;
            case "Exams":
                startActivity(new Intent(this, ExamActivity.class));
                break;
            case "Fees":
                startActivity(new Intent(this, FeeDetailsActivity.class));
                break;
            case "Feedback":
                showFeedback();
                break;
            case "Attendance":
                startActivity(new Intent(this, Admin_singleStudentAttendenceActivity.class));
                break;
            case "Report Card":
            // Both titles open the same profile screen, told apart by categoryname; the student's
            // own id and class come from preferences.
            case "Messages":
                Intent profileIntent = new Intent(this, StaffstudentprofileActivity.class);
                profileIntent.putExtra("studentid", PrefUtils.getString("STUDENTUID", ""));
                profileIntent.putExtra("standard", PrefUtils.getString("student_Standard", ""));
                profileIntent.putExtra("division", PrefUtils.getString("student_Division", ""));
                profileIntent.putExtra("stream", PrefUtils.getString("student_Stream", ""));
                profileIntent.putExtra("studentName", PrefUtils.getString("student_Name", ""));
                profileIntent.putExtra("categoryname", title);
                startActivity(profileIntent);
                break;
            case "Circulars":
                Intent circularIntent = new Intent(this, CircularActivity.class);
                circularIntent.putExtra("stream", PrefUtils.getString("student_Stream", ""));
                circularIntent.putExtra("standard", PrefUtils.getString("student_Standard", "Null"));
                circularIntent.putExtra("division", PrefUtils.getString("student_Division", "Null"));
                circularIntent.putExtra("standardid", 1);
                circularIntent.putExtra("studentName", PrefUtils.getString("student_firstname", "") + PrefUtils.getString("student_LastName", ""));
                circularIntent.putExtra("categoryname", "Circular");
                startActivity(circularIntent);
                break;
            case "Disclaimer":
                startActivity(new Intent(this, DisclaimerActivity.class));
                break;
        }
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onLongClick(View view, int position) {
    }

    /**
     * Fetches the student's feedback (or, offline, reads the stored copy) and opens the list.
     */
    private void showFeedback() {
        final Gson gson = new Gson();
        // Read once before the call so the callback stores the row under the same values.
        final String uid = PrefUtils.getString("STUDENTUID", "");
        final String standard = PrefUtils.getString("student_Standard", "");
        final String division = PrefUtils.getString("student_Division", "");
        if (NetworkUtil.isNetworkAvailable(this)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<FeedbackResponse> call = apiService.getFeedback(new FeedbackPost(uid));
            call.enqueue(new Callback<FeedbackResponse>() {
                @Override
                public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                    // A missing body or list only shows a toast; no screen opens and the stored
                    // copy is not read.
                    if (response.body() == null || response.body().getFeedback() == null) {
                        Toast.makeText(DashboardActivity.this, "No feedback available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List<Feedback> feedback = response.body().getFeedback();
                    // The stored row is looked up by uid; the first fetch inserts it and later
                    // fetches update it.
                    Cursor cursor = databaseHelper.selectFeedbackDetails(uid);
                    if (cursor.getCount() < 1) {
                        databaseHelper.insertFeedback(gson.toJson(feedback), standard, division, uid);
                    } else {
                        databaseHelper.updateFeedbackDetails(gson.toJson(feedback), standard, division, uid);
                    }
                    cursor.close();
                    // Copied into an ArrayList because putParcelableArrayListExtra takes one,
                    // whatever List the response holds.
                    openFeedback(new ArrayList<Feedback>(feedback));
                }

                @Override
                public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                    Log.e("DashboardActivity", t.toString());
                    // On failure nothing opens; unlike the offline path, the stored copy is not
                    // shown.
                    Toast.makeText(DashboardActivity.this, "Unable to reach the server", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Cursor cursor = databaseHelper.selectFeedbackDetails(uid);
            // Starts empty, so the list screen opens even when nothing has been stored.
            ArrayList<Feedback> feedback = new ArrayList<Feedback>();
            if (cursor.moveToFirst()) {
                // Decodes the JSON that the online path saved in the "feedback" column.
                feedback = gson.fromJson(cursor.getString(cursor.getColumnIndex("feedback")),
                        new TypeToken<ArrayList<Feedback>>() {}.getType());
            }
            cursor.close();
            openFeedback(feedback);
        }
    }

    private void openFeedback(ArrayList<Feedback> feedback) {
        Intent intent = new Intent(this, ShowAllFeedBackActivity.class);
        // Feedback must be Parcelable for this call, which passes the whole list to
        // ShowAllFeedBackActivity.
        intent.putParcelableArrayListExtra("feedbackdetails", feedback);
        startActivity(intent);
    }
}
