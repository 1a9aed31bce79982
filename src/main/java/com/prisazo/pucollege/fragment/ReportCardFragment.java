/*
 * Shows the report card of one student. When online, setAdapter picks the id to query: the student
 * id from the host intent for staff logins, or the "STUDENTUID" preference otherwise. It posts
 * that id to the result endpoint, stores the returned list as JSON in the local database under the
 * intent's student id, and shows it with SingleStudentReportCardListViewAdapter1. Offline, it
 * reads the cached JSON back and shows it with SingleStudentReportCardListViewAdapter. Empty
 * results, errors and a missing cache hide the list and show the blank label.
 */
package com.prisazo.pucollege.fragment;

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

import com.prisazo.pucollege.Adapter.SingleStudentReportCardListViewAdapter;
import com.prisazo.pucollege.Adapter.SingleStudentReportCardListViewAdapter1;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.activity.StaffstudentprofileActivity;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.Result;
import com.prisazo.pucollege.model.ResultPost;
import com.prisazo.pucollege.model.ResultResponse;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.prisazo.pucollege.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportCardFragment extends Fragment {
    /**
     * Id sent to the server, chosen in setAdapter from the login type, so it can differ from
     * studentuid, which keys the cache.
     */
    private String uid;

    private static final String TABITEM = "tabitem";

    private String studentuid;
    private String standardName;
    private String divisionName;
    private String tabItem;
    DatabaseHelper databaseHelper;
    TextView tvblank;
    private RecyclerView recyclerView;
    private String studentName;
    private String studentRollNo = "ERG1A1";

    // newInstance constructor for creating fragment with arguments
    public static ReportCardFragment newInstance(String uid, String part) {
        ReportCardFragment fragment = new ReportCardFragment();
        Bundle args = new Bundle();
        args.putString("studentid", uid);
        args.putString(TABITEM, part);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the shared DatabaseManager and creates this fragment's own helper; both
        // happen before onCreateView, which reads the cache.
        DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
        databaseHelper = new DatabaseHelper(getActivity());
        if (getArguments() != null) {
            // These argument values are read first, but studentuid is replaced just below by the
            // host intent's extra, which is null if that extra is absent.
            studentuid = getArguments().getString("studentid", "");
            tabItem = getArguments().getString(TABITEM, "");
        }
        // The cast requires StaffstudentprofileActivity as the host; any other host throws
        // ClassCastException.
        Intent i = ((StaffstudentprofileActivity) getActivity()).getIntent();
        studentuid = i.getStringExtra("studentid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reportcard_fragment_item, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvblank = (TextView) view
                .findViewById(R.id.tvblank);
        setAdapter();
        return view;
    }

    private void setAdapter() {
        try {
            Gson gson = new Gson();

            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // A missing "logintype" preference defaults to "staff", so the intent's student id
                // is used.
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
                            // A null body from a non-2xx reply throws here and the catch shows the
                            // blank label; an empty list takes the else branch.
                            if (response != null && response.body().getResult().size() >= 1) {
                                List<Result> result = response.body().getResult();
                                // Inserts when this student has no row and updates otherwise,
                                // storing the fetched list as JSON for the offline branch.
                                Cursor cursorResults = databaseHelper.selectResults(studentuid);
                                if (cursorResults.getCount() < 1) {
                                    databaseHelper.insertresultdetails(gson.toJson(result), standardName, divisionName, studentuid);
                                } else {
                                    databaseHelper.updateresultdetails(gson.toJson(result), standardName, divisionName, studentuid);
                                }
                                cursorResults.close();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                // The online path uses SingleStudentReportCardListViewAdapter1,
                                // while the offline path uses
                                // SingleStudentReportCardListViewAdapter, over the same
                                // List<Result> type.
                                recyclerView.setAdapter(new SingleStudentReportCardListViewAdapter1(getActivity(), result));
                            } else {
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
                        // A network failure shows the blank label with its layout text.
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline path: reads the "results" column of the first row cached for studentuid,
                // whichever id was sent to the server when that row was stored.
                Cursor cursorResult = databaseHelper.selectResults(studentuid);
                if (cursorResult.getCount() >= 1) {
                    cursorResult.moveToFirst();
                    // The TypeToken subclass keeps ArrayList<Result> at runtime, so Gson builds
                    // Result objects.
                    Type type = new TypeToken<ArrayList<Result>>() {
                    }.getType();
                    final List<Result> results = gson.fromJson(cursorResult.getString(cursorResult.getColumnIndex("results")), type);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new SingleStudentReportCardListViewAdapter(getActivity(), results));
                } else {
                    tvblank.setVisibility(View.VISIBLE);
                    // Only the no-cache case sets this text; the other empty paths keep the
                    // layout's text.
                    tvblank.setText("No Results available.");
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Also catches a Gson parse error from a malformed cached string, which hides the list
            // the same way.
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            e.getMessage();
        }
    }
}
