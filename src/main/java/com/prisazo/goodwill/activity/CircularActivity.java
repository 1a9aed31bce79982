/*
 * Fetches the circular list for a class and user and shows it in a RecyclerView, or a blank
 * message when the list is empty. Online, it posts standard, division, stream and the user id,
 * caches the returned list as JSON and shows it. Offline, it decodes the cached JSON instead. The
 * cached row is looked up by the user id chosen in onCreate.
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

import com.prisazo.goodwill.Adapter.CircularAdapter;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.Message;
import com.prisazo.goodwill.model.MessageCenterPost;
import com.prisazo.goodwill.model.MessageResponse;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the circulars for the "standard", "division" and "stream" extras. The list is stored under
 * the logged-in user's id (student uid or staff id) and shown from there when offline.
 */
public class CircularActivity extends AppCompatActivity {

    public DatabaseHelper databaseHelper;
    private RecyclerView recyclerView;
    private TextView tvblank;
    /**
     * uid is set once in onCreate, and the request and every cache read and write use it.
     */
    private String standardName, divisionName, streamName, uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Circular");
        toolbar.findViewById(R.id.toolbar_serach).setVisibility(View.GONE);
        toolbar.findViewById(R.id.toolbar_student_photo_id).setVisibility(View.GONE);
        tvblank = (TextView) findViewById(R.id.tvblank);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        standardName = extras.getString("standard", "");
        divisionName = extras.getString("division", "");
        streamName = extras.getString("stream", "");
        // Any logintype other than "student", compared ignoring case, counts as staff; an unset
        // value defaults to student.
        if (PrefUtils.getString("logintype", "student").equalsIgnoreCase("student")) {
            uid = PrefUtils.getString("STUDENTUID", "");
        } else {
            uid = PrefUtils.getString("staffid", "");
        }

        final Gson gson = new Gson();
        // Only the network check picks the path; a failed request does not fall back to the cached
        // list.
        if (NetworkUtil.isNetworkAvailable(this)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<MessageResponse> call = apiService.circulars(new MessageCenterPost(standardName, divisionName, streamName, "", uid));
            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    try {
                        // A null body from a non-2xx reply throws here. The catch handles it,
                        // along with parsing and database errors, and shows the blank message.
                        List<Message> circulars = response.body().getMessage();
                        // The lookup uses only uid; standard and division are written with the row
                        // but do not select it.
                        Cursor cursor = databaseHelper.selectCircular(uid);
                        // The first fetch for this uid inserts and later fetches update, so one
                        // row holds the latest list.
                        if (cursor.getCount() < 1) {
                            databaseHelper.insertCircularDetails(gson.toJson(circulars), standardName, divisionName, uid);
                        } else {
                            databaseHelper.updateCircular(gson.toJson(circulars), standardName, divisionName, uid);
                        }
                        cursor.close();
                        showCirculars(circulars);
                    } catch (Exception e) {
                        showCirculars(null);
                        System.out.println("Result: " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<MessageResponse> call, Throwable t) {
                    // A failure before any response shows the blank message and leaves the cache
                    // untouched.
                    Log.e("ContentValues", t.toString());
                    showCirculars(null);
                }
            });
        } else {
            Cursor cursor = databaseHelper.selectCircular(uid);
            List<Message> circulars = null;
            // When nothing is stored for this uid, circulars stays null and the blank message is
            // shown.
            if (cursor.moveToFirst()) {
                Type type = new TypeToken<ArrayList<Message>>() {
                }.getType();
                // Decodes the JSON written by the online path; the TypeToken keeps Message as the
                // element type.
                circulars = gson.fromJson(cursor.getString(cursor.getColumnIndex("circularlist")), type);
            }
            cursor.close();
            showCirculars(circulars);
        }
    }

    private void showCirculars(List<Message> circulars) {
        // Null and empty both show the blank text, which is why the error paths pass null.
        if (circulars == null || circulars.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            tvblank.setText("No Circulars available.");
        } else {
            tvblank.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new CircularAdapter(circulars));
        }
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }
}
