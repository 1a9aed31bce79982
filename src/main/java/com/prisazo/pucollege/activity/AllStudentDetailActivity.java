/*
 * Lists the students of one class, given by the standard, division and stream passed in the
 * launching intent, and filters them from a toolbar search box. Online, it posts the class to the
 * all-student endpoint, saves each returned student in a local table keyed by standard plus stream
 * and division, and shows the server's list. Offline, it rebuilds the list from that table, or
 * shows a toast when nothing is cached. Each keystroke in the search box queries the same table
 * and hands the matches to the adapter through its static resetData, so search only finds students
 * already cached.
 */
package com.prisazo.pucollege.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.pucollege.Adapter.AllStudentListViewAdapter1;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.AllStudent;
import com.prisazo.pucollege.model.AllStudentInfoResponse;
import com.prisazo.pucollege.model.AllStudentPost;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllStudentDetailActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AllStudentListViewAdapter1 adapter;
    private DatabaseHelper databaseHelper;
    /**
     * menuItem is passed through to the adapter unchanged. The other values identify the class,
     * and standardName + streamName forms the first part of the cache key.
     */
    private String menuItem, standardName, divisionName, streamName, standName;
    private EditText toolBarEditTextSearch;
    private TextView toolBarHeading, tvSearchResultNotFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_student_details);

        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolBarEditTextSearch = (EditText) toolbar.findViewById(R.id.toolbar_editTextSearch);
            toolBarEditTextSearch.setVisibility(View.VISIBLE);
            DatabaseManager.initializeInstance(new DatabaseHelper(this));
            tvSearchResultNotFound = findViewById(R.id.tvSearchResultNotFound);
            databaseHelper = new DatabaseHelper(this);

            // Missing extras leave all four fields null, and the cache key concatenation then
            // becomes "nullnull". When extras exist but a key is absent, the defaults "1", "A" and
            // "PCM" apply.
            if (getIntent().getExtras() != null) {
                menuItem = getIntent().getExtras().getString("categoryname", "null");
                standardName = getIntent().getExtras().getString("standard", "1");
                divisionName = getIntent().getExtras().getString("division", "A");
                streamName = getIntent().getExtras().getString("stream", "PCM");

                // Standards 11 and 12 get a PUC prefix joined directly to the stream, so "11",
                // "PCM" and "A" show as "I PUCPCM A". Any other standard shows just the stream and
                // division.
                if(standardName.equalsIgnoreCase("11"))
                {
                    toolBarHeading.setText("I PUC"+streamName+" "+divisionName);
                } else if(standardName.equalsIgnoreCase("12"))
                {
                    toolBarHeading.setText("II PUC"+streamName+" "+divisionName);

                }
                else{
                    toolBarHeading.setText(streamName+" "+divisionName);
                }
            }

        } catch (Exception e) {
        }

        try {
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            // The layout manager is set before the branch so that either the online or the offline
            // path can attach an adapter.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(AllStudentDetailActivity.this);
            recyclerView.setLayoutManager(layoutManager);

            if (NetworkUtil.isNetworkAvailable(AllStudentDetailActivity.this)) {

                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);


                // The request carries the same three values that make up the local cache key.
                AllStudentPost allStudentPost = new AllStudentPost(standardName, divisionName, streamName);
                Call<AllStudentInfoResponse> call = apiService.AllStudentDetails(allStudentPost);

                call.enqueue(new Callback<AllStudentInfoResponse>() {
                    @Override
                    public void onResponse(Call<AllStudentInfoResponse> call, Response<AllStudentInfoResponse> response) {

                        try {
                            // A null body throws here; the outer catch only prints the message, so
                            // the list stays empty.
                            List<AllStudent> allStudent = response.body().getAllStudent();

                            // The cache is keyed on standard and stream together, and division. With
                            // no rows present, every student is inserted; otherwise every student
                            // goes through the update path, and one not cached yet is inserted.
                            if (databaseHelper.selectAllStudent(standardName + streamName, divisionName).getCount() == 0) {
                                for (int i = 0; i < allStudent.size(); i++) {
                                    // A row cached before under another class key is moved to this one.
                                    if (databaseHelper.insertAllStudentDetails(allStudent.get(i), standardName + streamName, divisionName) == -1) {
                                        databaseHelper.updateAllStudentDetails(allStudent.get(i), standardName + streamName, divisionName);
                                    }
                                }
                            } else {


                                for (int i = 0; i < allStudent.size(); i++) {
                                    if (databaseHelper.updateAllStudentDetails(allStudent.get(i), standardName + streamName, divisionName) == 0) {
                                        databaseHelper.insertAllStudentDetails(allStudent.get(i), standardName + streamName, divisionName);
                                    }
                                }
                            }

                            // The adapter is built from the server list itself, not from the table
                            // just written, so the online view shows exactly what was returned.
                            adapter = new AllStudentListViewAdapter1(AllStudentDetailActivity.this, response.body().getAllStudent(), menuItem, standardName, divisionName, streamName);

                            try {
                                recyclerView.setAdapter(adapter);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        } catch (Exception e) {
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    // A failed request is only logged; the list stays empty and no message is
                    // shown.
                    @Override
                    public void onFailure(Call<AllStudentInfoResponse> call, Throwable t) {
                        // Log error here since request failed
                        Log.e("ContentValues", t.toString());
                    }
                });
            } else {
                try {

                    // Offline, the table is read with the same standard-plus-stream and division
                    // key that the online path writes.
                    Cursor cursorAllStudent = databaseHelper.selectAllStudent(standardName + streamName, divisionName);

                    if (cursorAllStudent.getCount() >= 1) {
                        List<AllStudent> studentDetails = new ArrayList<>();

                        // Each row is copied into a new AllStudent with four fields (uid, first
                        // name, father's phone, attendance); any other field keeps its default.
                        for (int i = 0; i < cursorAllStudent.getCount(); i++) {

                            AllStudent singleStudent = new AllStudent();

                            cursorAllStudent.moveToPosition(i);
                            singleStudent.setStudentUid(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("rollnum")));
                            singleStudent.setStudentFirstName(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("name")));
                            singleStudent.setStudentFatherPhone(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("phonenum")));
                            singleStudent.setStudentAttendance(cursorAllStudent.getLong(cursorAllStudent.getColumnIndex("attendancestaus")));

                            studentDetails.add(singleStudent);
                        }

                        adapter = new AllStudentListViewAdapter1(AllStudentDetailActivity.this, studentDetails, menuItem, standardName, divisionName, streamName);
                        recyclerView.setAdapter(adapter);

                    } else {
                        // This toast appears only when the class has never been cached.
                        Toast.makeText(AllStudentDetailActivity.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }

            }
        } catch (Exception e) {
            e.getMessage();
        }

        try {

            // The watcher is attached on both paths, and search always reads the local table
            // rather than the server.
            toolBarEditTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query runs on every change, including when the text is cleared.
                    Cursor cursorStudentAttendance = databaseHelper.searchStudent(s, standardName + streamName, divisionName);

                    // Clearing the text restores the list's visibility; the query result below
                    // still decides what it holds.
                    if (s.length() == 0) {
                        tvSearchResultNotFound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    if (cursorStudentAttendance.getCount() >= 1) {
                        tvSearchResultNotFound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        List<AllStudent> studentDetails = new ArrayList<>();

                        for (int i = 0; i < cursorStudentAttendance.getCount(); i++) {

                            AllStudent singleStudent = new AllStudent();

                            cursorStudentAttendance.moveToPosition(i);
                            singleStudent.setStudentUid(cursorStudentAttendance.getString(cursorStudentAttendance.getColumnIndex("rollnum")));
                            singleStudent.setStudentFirstName(cursorStudentAttendance.getString(cursorStudentAttendance.getColumnIndex("name")));
                            singleStudent.setStudentFatherPhone(cursorStudentAttendance.getString(cursorStudentAttendance.getColumnIndex("phonenum")));
                            singleStudent.setStudentAttendance(cursorStudentAttendance.getLong(cursorStudentAttendance.getColumnIndex("attendancestaus")));
                            studentDetails.add(singleStudent);
                        }

                        // resetData is static, so it replaces the data the adapter class holds
                        // even before an adapter exists. The notify call is skipped while adapter
                        // is still null, for example before the online reply arrives.
                        AllStudentListViewAdapter1.resetData(studentDetails);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // No match hides the list and shows the message in its place; the next
                        // match or a cleared box brings the list back.
                        tvSearchResultNotFound.setVisibility(View.VISIBLE);
                        tvSearchResultNotFound.setText("No results found");
                        recyclerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            e.getMessage();
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * Its public View-taking signature is the form a layout onClick attribute binds to; it closes
     * the screen.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }
}
