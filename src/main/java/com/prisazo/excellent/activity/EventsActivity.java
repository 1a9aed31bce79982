/*
 * Shows the list of events for the signed-in user. onCreate picks an id from preferences. When the
 * network is up, it requests events through the Retrofit API; offline, it parses a JSON list from
 * the row that selectEvents returns for that id. A non-empty response is bound to an EventAdapter,
 * and for student logins it is also written as JSON through inserteventdetails or
 * updateeeventdetails. Empty, failed or throwing paths hide the list and show tvblank. The network
 * result arrives in a callback after onCreate has returned, so the views it touches are looked up
 * before the request is sent.
 */
package com.prisazo.excellent.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.excellent.Adapter.EventAdapter;
import com.prisazo.excellent.R;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.Calendar;
import com.prisazo.excellent.model.EventPost;
import com.prisazo.excellent.model.EventResponse;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;
import com.prisazo.excellent.utils.PrefUtils;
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
   /**
    * Queried in both the online and offline branches; the callback reaches it through the
    * enclosing instance.
    */
   public DatabaseHelper databaseHelper;

   private CircularImageView toolbarProfile;
   TextView toolbarStudentPhotoName;
   TextView tvblank;
   /**
    * Set once in onCreate and read later by the callback; it is an empty string when the matching
    * preference is absent.
    */
   private  String uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        // The view ids looked up below must exist in this layout.
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarHeading=(TextView)toolbar.findViewById(R.id.toolbar_title);
        View searchImageView=toolbar.findViewById(R.id.toolbar_serach);
        searchImageView.setVisibility(View.GONE);

        tvblank=(TextView)findViewById(R.id.tvblank) ;
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);

        toolbarProfile=(CircularImageView)toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName=(TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);

        // A missing "logintype" preference defaults to "student", and the match ignores case, so
        // "Student" also takes the STUDENTUID branch; any other value reads "staffid".
        if(PrefUtils.getString("logintype","student").equalsIgnoreCase("student"))
        {
            uid = PrefUtils.getString("STUDENTUID", "");
        }
        else
        {
            uid =PrefUtils.getString("staffid", "");
        }

        toolBarHeading.setText("Events List");
        ProfileActivity.setToolBarSiblingProfile(this,toolbarProfile,toolbarStudentPhotoName);
        try {
            final Gson gson = new Gson();
            // Connectivity is checked only once, here; if the request later fails in transit,
            // onFailure handles it rather than the offline branch.
            if (NetworkUtil.isNetworkAvailable(this)) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                EventPost eventPost = new EventPost(uid);
                Call<EventResponse> call = apiService.getEvent(eventPost);

                // enqueue returns at once, and onResponse or onFailure runs later, so the outer
                // try/catch of onCreate does not cover exceptions thrown inside them.
                call.enqueue(new Callback<EventResponse>() {
                    @Override
                    public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                        try {
                            if (response != null) {
                                // A calendar list of size 0 is treated like no data: the list is
                                // hidden and tvblank is shown.
                                if (response.body().getCalendar().size() < 1) {
                                    recyclerView.setVisibility(View.GONE);
                                    tvblank.setVisibility(View.VISIBLE);
                                } else {
                                    List<Calendar> events = response.body().getCalendar();
                                    // Only student logins write the events to the database; other
                                    // logins just display them.
                                    if(PrefUtils.getString("logintype","student").equalsIgnoreCase("student"))
                                    {
                                        // The row count decides the write: zero rows calls
                                        // inserteventdetails for this uid, one or more calls
                                        // updateeeventdetails. The cursor is closed once that
                                        // choice is made.
                                        Cursor eventData = databaseHelper.selectEvents(uid);
                                        if (eventData.getCount() < 1)
                                            databaseHelper.inserteventdetails(gson.toJson(events),uid);
                                        else
                                            databaseHelper.updateeeventdetails(gson.toJson(events), uid);
                                        eventData.close();
                                    }
                                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(EventsActivity.this);
                                    recyclerView.setLayoutManager(layoutManager);
                                    // The adapter gets the same calendar list that was serialized
                                    // above.
                                    recyclerView.setAdapter(new EventAdapter(recyclerView, EventsActivity.this, response.body().getCalendar()));
                                }
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        }
                        catch (Exception e) {
                            // Any exception thrown while reading the body or writing to the
                            // database lands here and shows tvblank instead of the list.
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<EventResponse> call, Throwable t) {
                        // A request that never produced a response leaves no list on screen.
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                        // Log error here since request failed
                        Log.e("ContentValues", t.toString());
                    }
                });
            } else {
                // Offline, the first row for this uid is read, and its "events" column is parsed
                // back into Calendar objects. The TypeToken gives Gson the generic element type,
                // which a plain class literal would lose.
                Cursor cursorEvent = databaseHelper.selectEvents(uid);
                if (cursorEvent.getCount() >= 1) {
                    cursorEvent.moveToFirst();
                    Type type = new TypeToken<ArrayList<Calendar>>() {}.getType();
                    List<Calendar> events = gson.fromJson(cursorEvent.getString(cursorEvent.getColumnIndex("events")), type);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new EventAdapter(recyclerView, this, events));
                }
                else{
                    tvblank.setVisibility(View.VISIBLE);
                    tvblank.setText("No Exam Time Table available.");
                    recyclerView.setVisibility(View.GONE);
                }

            }
        }
        catch(Exception ex)
        {
             ex.getMessage();
            // Reached only by exceptions from the synchronous part of onCreate, such as a database
            // or JSON parse failure in the offline branch.
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishes the activity, returning to the screen beneath it on the back stack.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }
}
