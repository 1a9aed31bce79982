/*
 * Shows a student's report-card results, fetched by uid when online and saved per student in the
 * local database for offline use. onCreate sets up the database helper and takes the student id
 * from the profile activity's intent; onCreateView binds the views and calls setAdapter. Online, a
 * non-empty result list is saved as JSON (inserted when no row exists for the student, updated
 * otherwise) and then shown. Offline, the saved JSON is parsed and shown through a different
 * adapter class, or a no-results message appears.
 */
package com.prisazo.goodwill.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.SingleStudentReportCardListViewAdapter;
import com.prisazo.goodwill.Adapter.SingleStudentReportCardListViewAdapter1;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.StaffstudentprofileActivity;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.Result;
import com.prisazo.goodwill.model.ResultPost;
import com.prisazo.goodwill.model.ResultResponse;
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

public class ReportCardFragment extends Fragment {
    private static final String TABITEM = "tabitem";

    DatabaseHelper databaseHelper;
    private String standardName, divisionName, uid, studentuid, studentName, tabItem;
    private RecyclerView recyclerView;
    TextView tvblank;
    private String studentRollNo = "ERG1A1";

    /**
     * Puts the uid under "studentid" and the part under "tabitem" in the fragment arguments.
     */
    public static ReportCardFragment newInstance(String uid, String part) {

        ReportCardFragment fragment = new ReportCardFragment();

        Bundle args = new Bundle();
        args.putString("studentid", uid);
        args.putString("tabitem", part);


        fragment.setArguments(args);
        return fragment;

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets up the shared database manager before the helper used to read and write saved
        // results.
        DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
        databaseHelper = new DatabaseHelper(getActivity());


        if (getArguments() != null) {

            studentuid = getArguments().getString(studentuid, "");
            tabItem = getArguments().getString(TABITEM, "");

        }
        // The intent's "studentid" overwrites whatever was read from the arguments, so the
        // activity's extra is the id used for the cache from here on.
        Intent i = ((StaffstudentprofileActivity) getActivity()).getIntent();
        studentuid = i.getStringExtra("studentid");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.reportcard_fragment_item, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        tvblank = (TextView) view.findViewById(R.id.tvblank);
        setAdapter();

        return view;

    }

    private void setAdapter() {

        try {
            final Gson gson = new Gson();
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                final ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);
                // Login type "staff", also the default when none is stored, sends the intent's
                // student id; any other login type sends the stored "STUDENTUID".
                if (PrefUtils.getString("logintype", "staff").equalsIgnoreCase("staff")) {
                    uid = studentuid;
                } else {

                    uid = PrefUtils.getString("STUDENTUID", "");
                }

                ResultPost resultPost = new ResultPost(uid);

                Call<ResultResponse> call = apiService.getResult(resultPost);
                call.enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {

                        try {

                            /************************Storing Result Details of Student to Local DB************************************/
                            if (response != null && response.body().getResult().size() >= 1) {


                                final List<Result> result = response.body().getResult();
                                // The cache row is keyed on studentuid even when the request used
                                // the stored STUDENTUID, so both login types save under the
                                // intent's id.
                                Cursor cursorResults = databaseHelper.selectResults(studentuid);
                                if(cursorResults.getCount()<1)
                                {
                                    // Insert when no row exists for this student yet; the update
                                    // branch below overwrites the existing row, so each student
                                    // keeps one saved result list.
                                    databaseHelper.insertresultdetails(gson.toJson(result),standardName,divisionName,studentuid);

                                }
                                else {

                                    databaseHelper.updateresultdetails(gson.toJson(result),standardName,divisionName,studentuid);
                                }
                                cursorResults.close();


                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                // The online path shows results through
                                // SingleStudentReportCardListViewAdapter1, while the offline path
                                // below uses SingleStudentReportCardListViewAdapter.
                                recyclerView.setAdapter(new SingleStudentReportCardListViewAdapter1(getActivity(), result));

                            } else {
                                // An empty result list shows the placeholder and leaves any
                                // previously saved results untouched.
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            System.out.println("Report card activity5  error1......: " + e.getMessage());
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultResponse> call, Throwable t) {
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                        // Log error here since request failed

                    }
                });
            } else {


                // Offline, the "results" column of the first saved row for this student is parsed
                // back into Result objects with a TypeToken.
                Cursor cursorResult = databaseHelper.selectResults(studentuid);
                if(cursorResult.getCount()>=1)
                {
                    cursorResult.moveToFirst();
                    Type type = new TypeToken<ArrayList<Result>>() {
                    }.getType();

                    final List<Result> result = gson.fromJson(cursorResult.getString(cursorResult.getColumnIndex("results")),type);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new SingleStudentReportCardListViewAdapter(getActivity(), result));
                }
                else
                {
                    // With no saved row, the placeholder gets an explicit no-results text, unlike
                    // the online empty case, which keeps the layout's text.
                    tvblank.setVisibility(View.VISIBLE);
                    tvblank.setText("No Results available.");
                    recyclerView.setVisibility(View.GONE);
                }



            }
        } catch (Exception e) {
            // Any exception outside the callback, including during the offline read, hides the
            // list and shows the placeholder.
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            e.getMessage();
        }

    }


}
