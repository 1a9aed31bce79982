/*
 * Shows the events list for the logged-in user, taking the student UID or the staff id from
 * preferences depending on the login type. When a network is available, the list is requested from
 * the server. For students, the result is also saved as JSON in the local database. When offline,
 * that saved JSON is read back instead. Both paths feed the same EventAdapter, and the `tvblank`
 * placeholder replaces the list whenever nothing can be shown.
 */
package com.prisazo.goodwill.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.EventAdapter;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.Calendar;
import com.prisazo.goodwill.model.EventPost;
import com.prisazo.goodwill.model.EventResponse;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EventsActivity extends AppCompatActivity {
    /**
     * Placeholder view that is made visible, and the list hidden, on empty, failed or exceptional
     * loads.
     */
    TextView tvblank;
    private RecyclerView recyclerView;

    /**
     * Reads and writes the cached events row keyed by `uid`.
     */
    public DatabaseHelper databaseHelper;
    TextView toolbarStudentPhotoName;
    private CircularImageView toolbarProfile;
    /**
     * Sent to the server in `EventPost` and also used as the cache key, so online and offline
     * reads must resolve the same id.
     */
    private String uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers a helper with the shared `DatabaseManager`; this activity separately keeps its
        // own helper for direct queries.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(EventsActivity.this);
        // Uses the exams layout, so it relies on that layout providing `toolbar`, `tvblank` and
        // `recycler_view`.
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
        View toolbarSearch = toolbar.findViewById(R.id.toolbar_serach);
        toolbarSearch.setVisibility(View.GONE);
        tvblank = findViewById(R.id.tvblank);
        recyclerView = findViewById(R.id.recycler_view);
        toolbarProfile=(CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName=(TextView)toolbar.findViewById(R.id.toolbar_student_photo_name);

        // An unset `logintype` defaults to "student", and the comparison ignores case, so only an
        // explicit non-student value selects the staff id.
        if (PrefUtils.getString("logintype", "student").equalsIgnoreCase("student")) {
            uid = PrefUtils.getString("STUDENTUID", "");
        } else {
            uid = PrefUtils.getString("staffid", "");
        }
        toolBarHeading.setText("Events List");
        ProfileActivity.setToolBarSiblingProfile(EventsActivity.this,toolbarProfile,toolbarStudentPhotoName);
        try {
            Gson gson = new Gson();
            // Online, only the server is tried; offline, only the cache is read. Neither path
            // falls back to the other.
            if (NetworkUtil.isNetworkAvailable(EventsActivity.this)) {
                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);
                EventPost eventPost = new EventPost(uid);
                Call<EventResponse> call = apiService.getEvent(eventPost);
                // `enqueue` runs asynchronously, and the callbacks arrive after `onCreate` has
                // returned, so the outer try/catch does not cover them.
                call.enqueue(new retrofit2.Callback<EventResponse>() {
                    @Override
                    public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                        try {
                            // At least one event is required. A null body or null calendar list
                            // throws here and is handled by the catch below as the blank state.
                            if (response != null && response.body().getCalendar().size() >= 1) {
                                List<Calendar> events = response.body().getCalendar();
                                // Only students keep an offline copy of the events
                                if(PrefUtils.getString("logintype", "student").equalsIgnoreCase("student")){
                                    // The row count decides between insert and update, keeping one
                                    // cached row per uid.
                                    Cursor cursorEvents = databaseHelper.selectEvents(uid);
                                    if (cursorEvents.getCount() < 1) {
                                        // The whole list is stored as a single JSON string, which
                                        // the offline path parses back.
                                        databaseHelper.inserteventdetails(gson.toJson(events),uid);
                                    } else {
                                        databaseHelper.updateeeventdetails(gson.toJson(events),uid);
                                    }
                                    cursorEvents.close();
                                }

                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(EventsActivity.this);
                                recyclerView.setLayoutManager(layoutManager);
                                EventAdapter adapter = new EventAdapter(recyclerView, EventsActivity.this, events);
                                recyclerView.setAdapter(adapter);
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
                        Log.e("ContentValues", t.toString());
                    }
                });
            } else {
                Cursor cursorEvent = databaseHelper.selectEvents(uid);
                if (cursorEvent.getCount() >= 1) {
                    // Only the first matching row is used.
                    cursorEvent.moveToFirst();
                    // The anonymous `TypeToken` subclass captures `ArrayList<Calendar>` so Gson
                    // builds `Calendar` objects rather than generic maps.
                    Type type = new TypeToken<ArrayList<Calendar>>() {
                    }.getType();
                    // Reads the "events" column written by `inserteventdetails` /
                    // `updateeeventdetails`.
                    List<Calendar> events = gson.fromJson(cursorEvent.getString(cursorEvent.getColumnIndex("events")), type);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(EventsActivity.this);
                    recyclerView.setLayoutManager(layoutManager);
                    EventAdapter adapter = new EventAdapter(recyclerView, this, events);
                    recyclerView.setAdapter(adapter);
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
     * The public `(View)` signature lets a layout bind this as an onClick handler; it simply
     * closes the screen.
     */
    public void OnBackButtonPressed(View v) {
        this.finish();
    }
}
