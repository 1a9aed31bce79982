/*
 * Shows a student's report card results and keeps a local copy for offline use. onCreate prepares
 * the database helper and takes the student id from the hosting StaffstudentprofileActivity's
 * intent. setAdapter, called from onCreateView, then chooses whose results to request based on the
 * login type. A non-empty reply is stored as one JSON string per student id and shown with
 * SingleStudentReportCardListViewAdapter1; offline, the stored JSON is decoded and shown with
 * SingleStudentReportCardListViewAdapter. Empty replies, failed calls, missing cache rows and
 * exceptions all hide the list and show the blank label.
 */
package com.prisazo.excellent.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.excellent.Adapter.SingleStudentReportCardListViewAdapter;
import com.prisazo.excellent.Adapter.SingleStudentReportCardListViewAdapter1;
import com.prisazo.excellent.R;
import com.prisazo.excellent.activity.StaffstudentprofileActivity;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.Result;
import com.prisazo.excellent.model.ResultPost;
import com.prisazo.excellent.model.ResultResponse;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;
import com.prisazo.excellent.utils.PrefUtils;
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
    TextView tvblank;
    DatabaseHelper databaseHelper;
    private RecyclerView recyclerView;
    private String tabItem;
    private String studentuid;
    private String studentName;
    private String studentRollNo = "ERG1A1";
    private String standardName, divisionName;
    private String uid;

    public ReportCardFragment() {
    }

    public static ReportCardFragment newInstance(String uid, String part) {
        ReportCardFragment fragment = new ReportCardFragment();
        Bundle args = new Bundle();
        args.putString("studentid", uid);
        args.putString("tabitem", part);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DatabaseManager is given its own helper, and a second one is kept in databaseHelper for
        // the result queries.
        DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
        databaseHelper = new DatabaseHelper(getActivity());
        if (getArguments() != null) {
            studentuid = getArguments().getString(studentuid, "");
            tabItem = getArguments().getString("tabitem", "");
        }
        // The activity's intent supplies the student id last, so its value is the one used,
        // whatever the arguments held.
        studentuid = ((StaffstudentprofileActivity) getActivity()).getIntent().getStringExtra("studentid");


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.reportcard_fragment_item, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        tvblank = (TextView) rootView.findViewById(R.id.tvblank);


        setAdapter();


        return rootView;
    }

    private void setAdapter() {
        try {

            final Gson gson = new Gson();

            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);
                // Staff logins, and a missing login type, which defaults to "staff", request the
                // profile student's results; any other login uses the "STUDENTUID" preference. For
                // example, logintype "Staff" also matches, since the test ignores case.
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
                            // Only a reply with one or more results is cached and shown; a null
                            // body throws and reaches the catch, which shows the blank label.
                            if (response != null && response.body().getResult().size() >= 1) {
                                final List<Result> result = response.body().getResult();
                                // The cache is keyed by studentuid, not by uid, so for a non-staff
                                // login the row is stored under the intent's student id. A row is
                                // inserted when none exists and updated otherwise.
                                Cursor cachedResults = databaseHelper.selectResults(studentuid);
                                if (cachedResults.getCount() < 1) {
                                    databaseHelper.insertresultdetails(gson.toJson(result), standardName, divisionName, studentuid);

                                } else {
                                    databaseHelper.updateresultdetails(gson.toJson(result), standardName, divisionName, studentuid);
                                }
                                cachedResults.close();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(new SingleStudentReportCardListViewAdapter1(getActivity(), result));
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        } catch (final Exception e) {
                            System.out.println("Report card activity5  error1......: " + e.getMessage());
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultResponse> call, Throwable t) {
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline reads also go by studentuid, whatever the login type. They decode the
                // first row's "results" column through a type token for a list of Result.
                Cursor cursorResult = databaseHelper.selectResults(studentuid);
                if (cursorResult.getCount() >= 1) {
                    cursorResult.moveToFirst();
                    Type type = new TypeToken<ArrayList<Result>>() {
                    }.getType();
                    List<Result> results = gson.fromJson(cursorResult.getString(cursorResult.getColumnIndex("results")), type);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new SingleStudentReportCardListViewAdapter(getActivity(), results));
                } else {
                    // The text is set only in this branch; the other empty paths show the label
                    // with whatever text it already has.
                    tvblank.setVisibility(View.VISIBLE);
                    tvblank.setText("No Results available.");
                    recyclerView.setVisibility(View.GONE);
                }
            }




        } catch (Exception e) {
            // Any exception in choosing, requesting or reading results ends with the blank label
            // in place of the list.
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            e.getMessage();
        }

    }


}
