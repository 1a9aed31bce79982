/*
 * Shows the list of calendar events for the signed-in user, using the server when the device is
 * online and a local copy when it is not. The user id comes from preferences: the student UID for
 * student logins and the staff id otherwise. Online, an EventPost is sent through Retrofit without
 * blocking, and the callback binds any non-empty result to an EventAdapter. For student logins it
 * also stores the list as JSON in the database row for that id. Offline, that JSON is read back,
 * parsed with Gson and bound the same way. An empty result, a failed request or any exception
 * hides the list and shows tvblank.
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

import com.prisazo.pucollege.Adapter.EventAdapter;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.Calendar;
import com.prisazo.pucollege.model.EventPost;
import com.prisazo.pucollege.model.EventResponse;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.prisazo.pucollege.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    TextView tvblank;
    /**
     * Key for both the request and the cached row; set once in onCreate from the login type.
     */
    private String uid;
    public DatabaseHelper databaseHelper;

    private CircularImageView toolbarProfile;
    TextView toolbarStudentPhotoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared DatabaseManager gets its own helper, while the separate databaseHelper below
        // runs this screen's select, insert and update calls.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        //Toolbar Title
        TextView toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
        //SearchView in Toolbar
        toolbar.findViewById(R.id.toolbar_serach).setVisibility(View.GONE);
        tvblank = (TextView) findViewById(R.id.tvblank);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        //Toolbar Sibling Values
        toolbarProfile = (CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName = (TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);

        // With no stored login type the default "student" applies. The comparison ignores case,
        // and any other value uses the staff id, which is "" when missing.
        if (PrefUtils.getString("logintype", "student").equalsIgnoreCase("student")) {
            uid = PrefUtils.getString("STUDENTUID", "");
        } else {
            uid = PrefUtils.getString("staffid", "");

        }
        toolBarHeading.setText("Events List");
        ProfileActivity.setToolBarSiblingProfile(EventsActivity.this, toolbarProfile, toolbarStudentPhotoName);

        try {
            final Gson gson = new Gson();
            // Online results are always taken from the server and never merged with the cache; the
            // cache is only read when no network is reported.
            if (NetworkUtil.isNetworkAvailable(this)) {

                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);

                EventPost eventPost = new EventPost(uid);
                Call<EventResponse> call = apiService.getEvent(eventPost);
                // enqueue returns at once, so onCreate finishes before any events are shown; all
                // list and blank-text updates for the online path happen inside this callback.
                call.enqueue(new Callback<EventResponse>() {
                    @Override
                    public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                        try {
                            // At least one event is needed to fill the list; with zero events the
                            // blank text is shown. An exception here, including from a missing
                            // body, lands in the catch below with the same result.
                            if (response != null && response.body().getCalendar().size() >= 1) {
                                List<Calendar> events = response.body().getCalendar();
                                // Only student logins write the cache, so a staff session shows
                                // fetched events but stores nothing here.
                                if (PrefUtils.getString("logintype", "student").equalsIgnoreCase("student")) {
                                    Cursor cursorEvents = databaseHelper.selectEvents(uid);
                                    // No row for this uid means insert, otherwise overwrite. On
                                    // the first visit the count is 0 and a row is inserted; on the
                                    // next visit the count is 1 and it is updated.
                                    if (cursorEvents.getCount() < 1) {
                                        databaseHelper.inserteventdetails(gson.toJson(events), uid);
                                    } else {
                                        databaseHelper.updateeeventdetails(gson.toJson(events), uid);
                                    }
                                    cursorEvents.close();
                                }

                                // A fresh layout manager and adapter are attached for each
                                // successful response, replacing whatever the list showed before.
                                RecyclerView.LayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(EventsActivity.this);
                                recyclerView.setLayoutManager(RecyclerViewLayoutManager);
                                recyclerView.setAdapter(new EventAdapter(recyclerView, EventsActivity.this, events));
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<EventResponse> call, Throwable t) {
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                        // Log error here since request failed
                        Log.e("ContentValues", t.toString());
                    }
                });
            } else {
                // Offline path: only the first row is read, and its "events" column holds the JSON
                // written by gson.toJson above.
                Cursor c = databaseHelper.selectEvents(uid);
                if (c.getCount() >= 1) {
                    c.moveToFirst();
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds Calendar objects instead of generic maps.
                    Type listType = new TypeToken<ArrayList<Calendar>>() {
                    }.getType();
                    List<Calendar> events = gson.fromJson(c.getString(c.getColumnIndex("events")), listType);
                    RecyclerView.LayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(EventsActivity.this);
                    recyclerView.setLayoutManager(RecyclerViewLayoutManager);
                    recyclerView.setAdapter(new EventAdapter(recyclerView, EventsActivity.this, events));
                } else {
                    tvblank.setVisibility(View.VISIBLE);
                    tvblank.setText("No Exam Time Table available.");
                    recyclerView.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.getMessage();
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes this screen and returns to the previous activity on the back stack.
     */
    public void OnBackButtonPressed(View view) {
        this.finish();
    }

}
