/*
 * Works out the current week's Monday, builds six day tabs, then loads the week. Online it fetches
 * from the server and stores the result; offline it reads the stored row for that Monday and
 * class. Both paths fill weeklyTable, a map from day name to periods, and end by selecting today's
 * tab through selectDay. showDay alone draws the list, called from the tab listener or directly
 * from selectDay.
 */
package com.prisazo.pucollege.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.Adapter.TimeTableAdapter;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.TimeTablePeriod;
import com.prisazo.pucollege.model.TimeTablePost;
import com.prisazo.pucollege.model.TimeTableResponse;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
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
 * The current week's time table of the class given by the "standard", "division" and "stream"
 * extras, one tab per day from Monday to Saturday. The week is stored per week start date
 * (Monday, yyyy-MM-dd), standard and division, and shown from there when offline.
 */
public class TimeTableActivity extends AppCompatActivity {

    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    /**
     * Stored column names, paired by index with DAYS: the offline loop reads DAY_COLUMNS[i] into
     * the entry for DAYS[i], so each spelling must match its column as it stands.
     */
    private static final String[] DAY_COLUMNS = {"monday", "tuesday", "wednsday", "thursady", "friday", "saturday"};
    public DatabaseHelper databaseHelper;
    private RecyclerView recyclerView;
    private TextView tvblank;
    private TabLayout tabLayout;
    private String standardName, divisionName, streamName, weekStartDate;
    /**
     * Starts empty, so a day without data shows the blank message. The server reply may replace it
     * with null, which showDay also accepts.
     */
    private HashMap<String, List<TimeTablePeriod>> weeklyTable = new HashMap<String, List<TimeTablePeriod>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        setContentView(R.layout.activity_time_table);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Time Table");
        tvblank = (TextView) findViewById(R.id.tvblank);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        // A missing bundle becomes an empty one, so all three class values default to empty
        // strings.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        standardName = extras.getString("standard", "");
        divisionName = extras.getString("division", "");
        streamName = extras.getString("stream", "");

        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). Monday minus today steps back to this
        // week's Monday: Thursday (5) adds -3, and Sunday adds -6 to reach the Monday before it.
        calendar.add(Calendar.DAY_OF_MONTH, today == Calendar.SUNDAY ? -6 : Calendar.MONDAY - today);
        // Locale.US keeps the date digits the same in any device language, since this string is
        // both sent to the server and used as the storage key.
        weekStartDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());

        for (String day : DAYS) {
            tabLayout.addTab(tabLayout.newTab().setText(day));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDay(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Monday gives tab 0 and Saturday tab 5; Sunday has no tab and falls back to Monday.
        final int todayTab = today == Calendar.SUNDAY ? 0 : today - Calendar.MONDAY;

        final Gson gson = new Gson();
        if (NetworkUtil.isNetworkAvailable(this)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<TimeTableResponse> call = apiService.timeTable(new TimeTablePost(standardName, divisionName, streamName, weekStartDate));
            call.enqueue(new Callback<TimeTableResponse>() {
                @Override
                public void onResponse(Call<TimeTableResponse> call, Response<TimeTableResponse> response) {
                    // An empty body throws before weeklyTable is assigned, so it keeps its old
                    // value; an error while storing keeps the fetched week in memory. Today's tab
                    // is shown either way.
                    try {
                        weeklyTable = response.body().getTimetable();
                        // Stream is sent to the server but is not part of the stored key.
                        Cursor cursor = databaseHelper.selectAllOfflineTimetable(weekStartDate, standardName, divisionName);
                        if (cursor.getCount() < 1) {
                            databaseHelper.insertTimeTable(standardName, divisionName, weekStartDate, weeklyTable);
                        } else {
                            databaseHelper.updateTimeTable(standardName, divisionName, weekStartDate, weeklyTable);
                        }
                        cursor.close();
                    } catch (Exception e) {
                        System.out.println("Result: " + e.getMessage());
                    }
                    selectDay(todayTab);
                }

                @Override
                public void onFailure(Call<TimeTableResponse> call, Throwable t) {
                    // A failed call does not read the stored week, so the tabs show the blank
                    // message.
                    Log.e("ContentValues", t.toString());
                    selectDay(todayTab);
                }
            });
        } else {
            Cursor cursor = databaseHelper.selectAllOfflineTimetable(weekStartDate, standardName, divisionName);
            // With no stored row for this week the map stays empty, and every day shows the blank
            // message.
            if (cursor.moveToFirst()) {
                Type type = new TypeToken<ArrayList<TimeTablePeriod>>() {
                }.getType();
                for (int i = 0; i < DAYS.length; i++) {
                    List<TimeTablePeriod> periods = gson.fromJson(cursor.getString(cursor.getColumnIndex(DAY_COLUMNS[i])), type);
                    weeklyTable.put(DAYS[i], periods);
                }
            }
            cursor.close();
            selectDay(todayTab);
        }
    }

    /**
     * Selecting an already selected tab calls onTabReselected, not onTabSelected. The first tab is
     * selected as soon as it is added, so it is drawn directly here.
     */
    private void selectDay(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab.isSelected()) {
            showDay(position);
        } else {
            tab.select();
        }
    }

    private void showDay(int position) {
        // For example, position 2 reads the "Wednesday" entry; a null map or a missing day counts
        // as empty.
        List<TimeTablePeriod> periods = weeklyTable == null ? null : weeklyTable.get(DAYS[position]);
        if (periods == null || periods.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
        } else {
            tvblank.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is made on each tab change and holds only that day's list.
            recyclerView.setAdapter(new TimeTableAdapter(periods));
        }
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }
}
