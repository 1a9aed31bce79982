/*
 * Lists the students of one standard, division and stream named in the launching intent, and
 * filters that list by a toolbar search. Online, an asynchronous request fetches the students,
 * writes them to the local student table, which is keyed by standard and division, and shows the
 * response. Offline, the same table is read back into AllStudent objects. A text watcher queries
 * the table on each edit and swaps the adapter's data through a static reset, so search results
 * come from rows stored by an earlier online load.
 */
package com.prisazo.goodwill.activity;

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

import com.prisazo.goodwill.Adapter.AllStudentListViewAdapter1;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.AllStudent;
import com.prisazo.goodwill.model.AllStudentInfoResponse;
import com.prisazo.goodwill.model.AllStudentPost;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllStudentDetailActivity extends AppCompatActivity {
    private AllStudentListViewAdapter1 adapter;
    private RecyclerView recyclerView;
    private TextView toolBarHeading;
    private EditText toolBarEditTextSearch;

    /**
     * Intent extras set in onCreate; menuItem is not used here except to pass it on to every
     * adapter built below.
     */
    private String menuItem;
    private String standardName;
    private String divisionName;
    //Network Cache
    private DatabaseHelper databaseHelper;
    private String standName;
    private String streamName;
    private TextView tvSearchResultNotFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_student_details);

        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);


            toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolBarEditTextSearch = (EditText) toolbar.findViewById(R.id.toolbar_editTextSearch);

            toolBarEditTextSearch.setVisibility(View.VISIBLE);
            //network Cache
            DatabaseManager.initializeInstance(new DatabaseHelper(this));

            tvSearchResultNotFound = (TextView) findViewById(R.id.tvSearchResultNotFound);

            databaseHelper = new DatabaseHelper(this);

            // Each missing key takes its own default (standard "1", division "A", stream "PCM"),
            // but with no extras at all these fields stay null.
            if (getIntent().getExtras() != null) {
                menuItem = getIntent().getExtras().getString("categoryname", "null");
                standardName = getIntent().getExtras().getString("standard", "1");
                divisionName = getIntent().getExtras().getString("division", "A");
                streamName = getIntent().getExtras().getString("stream", "PCM");
                // Standards 11 and 12 get a PUC prefix joined to the stream with no space, so
                // standard 11, stream PCM and division B give "I PUCPCM B".
                if (standardName.equalsIgnoreCase("11")) {
                    toolBarHeading.setText("I PUC" + streamName + " " + divisionName);
                } else if (standardName.equalsIgnoreCase("12")) {
                    toolBarHeading.setText("II PUC" + streamName + " " + divisionName);
                } else {
                    toolBarHeading.setText(streamName + " " + divisionName);
                }
            }

        } catch (Exception e) {

        }

        try {
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            // The layout manager is set before either branch so that both the online and offline
            // adapters can use it.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);

            if (NetworkUtil.isNetworkAvailable(this)) {

                final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // All three values are sent in the request, although only standard and division
                // key the local rows.
                AllStudentPost allStudentPost = new AllStudentPost(standardName, divisionName, streamName);
                Call<AllStudentInfoResponse> call = apiService.AllStudentDetails(allStudentPost);
                call.enqueue(new Callback<AllStudentInfoResponse>() {
                    @Override
                    public void onResponse(Call<AllStudentInfoResponse> call, Response<AllStudentInfoResponse> response) {

                        try {

                            // A null body throws here and is caught below, so the list stays empty
                            // with only a console message.
                            List<AllStudent> allStudent = response.body().getAllStudent();

                            // The cache is keyed by standard and division only, not stream. Rows
                            // are inserted when none exist for the pair; otherwise every row is
                            // updated, and a student with no row yet is inserted.
                            if (databaseHelper.selectAllStudent(standardName, divisionName).getCount() == 0) {
                                for (int i = 0; i < allStudent.size(); i++)
                                    databaseHelper.insertAllStudentDetails(allStudent.get(i), standardName, divisionName);
                            } else {
                                for (int i = 0; i < allStudent.size(); i++)
                                    if (databaseHelper.updateAllStudentDetails(allStudent.get(i), standardName, divisionName) < 1)
                                        databaseHelper.insertAllStudentDetails(allStudent.get(i), standardName, divisionName);
                            }

                            // The online adapter shows the response list itself, not the rows just
                            // written to the table.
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

                    @Override
                    public void onFailure(Call<AllStudentInfoResponse> call, Throwable t) {
                        // A failed request is only logged; nothing is read from the table in this
                        // case.
                        Log.e("ContentValues", t.toString());
                    }
                });

            } else {
                // Network CAche
                try {
                    // Offline, every stored row for this standard and division is read, whatever
                    // stream it was fetched under.
                    Cursor cursorAllStudent = databaseHelper.selectAllStudent(standardName, divisionName);

                    if (cursorAllStudent.getCount() >= 1) {
                        List<AllStudent> studentDetails = new ArrayList<AllStudent>();

                        // Each row is mapped back into an AllStudent with roll number, name,
                        // father's phone and the long attendance status, the same fields the
                        // search below fills.
                        for (int i = 0; i < cursorAllStudent.getCount(); i++) {

                            AllStudent singleStudent = new AllStudent();

                            cursorAllStudent.moveToPosition(i);
                            singleStudent.setStudentUid(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("rollnum")));
                            singleStudent.setStudentFirstName(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("name")));
                            singleStudent.setStudentFatherPhone(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("phonenum")));
                            singleStudent.setStudentAttendance(cursorAllStudent.getLong((cursorAllStudent.getColumnIndex("attendancestaus"))));
                            studentDetails.add(singleStudent);
                        }

                        adapter = new AllStudentListViewAdapter1(this, studentDetails, menuItem, standardName, divisionName, streamName);
                        recyclerView.setAdapter(adapter);
                    } else {
                        // With no stored rows for this class the list stays empty and a short
                        // toast is shown.
                        Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.getStackTrace();
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }

        try {
            toolBarEditTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The search runs on every text change, before the empty-text check, so what
                    // is shown for cleared text still depends on this query's result.
                    Cursor cursorStudentAttendance = databaseHelper.searchStudent(s, standardName, divisionName);
                    // Clearing the search hides the not-found message and shows the list again;
                    // the row count below then decides the final state.
                    if (s.length() == 0) {
                        tvSearchResultNotFound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                    }
                    if (cursorStudentAttendance.getCount() >= 1) {
                        tvSearchResultNotFound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        List<AllStudent> studentDetails = new ArrayList<AllStudent>();

                        // Matches are copied into new AllStudent objects, so the adapter never
                        // holds an open cursor.
                        for (int i = 0; i < cursorStudentAttendance.getCount(); i++) {

                            AllStudent singleStudent = new AllStudent();
                            cursorStudentAttendance.moveToPosition(i);
                            singleStudent.setStudentUid(cursorStudentAttendance.getString(cursorStudentAttendance.getColumnIndex("rollnum")));
                            singleStudent.setStudentFirstName(cursorStudentAttendance.getString(cursorStudentAttendance.getColumnIndex("name")));
                            singleStudent.setStudentFatherPhone(cursorStudentAttendance.getString(cursorStudentAttendance.getColumnIndex("phonenum")));
                            singleStudent.setStudentAttendance(cursorStudentAttendance.getLong((cursorStudentAttendance.getColumnIndex("attendancestaus"))));
                            studentDetails.add(singleStudent);
                        }

                        // The adapter is set here when the online load has not set it yet, or
                        // failed. resetData is called on the adapter class, not on this instance.
                        if (adapter == null) {
                            adapter = new AllStudentListViewAdapter1(AllStudentDetailActivity.this, studentDetails, menuItem, standardName, divisionName, streamName);
                            recyclerView.setAdapter(adapter);
                        }
                        AllStudentListViewAdapter1.resetData(studentDetails);
                        adapter.notifyDataSetChanged();
                    } else {
                        // With no matches the list is hidden and the not-found message takes its
                        // place until a later edit finds rows.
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

    /**
     * Both state overrides only call super; nothing from this activity is saved or restored.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Public and taking a View so the layout can bind it as a click handler; it closes the
     * activity.
     */
    public void OnBackButtonPressed(View v) {
        finish();
    }

}
