/*
 * Lists one student's month-wise attendance inside StaffstudentprofileActivity. The student id and
 * class details are read from that activity's intent, and those values replace the ones in the
 * fragment's arguments. Online, the id is posted to the month-wise attendance endpoint and the
 * records are bound to a CollegeViewAttendanceAdapter. Offline, a JSON list cached for the student
 * is turned back into Attendance objects with Gson and bound to
 * SingleStudentAttendenceListViewAdapter1. An empty result, an exception or a failed call hides
 * the list and shows the blank message instead.
 */
package com.prisazo.excellent.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.excellent.Adapter.CollegeViewAttendanceAdapter;
import com.prisazo.excellent.Adapter.SingleStudentAttendenceListViewAdapter1;
import com.prisazo.excellent.R;
import com.prisazo.excellent.activity.StaffstudentprofileActivity;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.model.Attendance;
import com.prisazo.excellent.model.AttendanceResponse;
import com.prisazo.excellent.model.AttendanceofAllMonthPost;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceFragment extends Fragment {
    private static final String TABITEM = "tabitem";
    String studentuid, tabItem;
    private RecyclerView recyclerView;
    private CollegeViewAttendanceAdapter adapter;
    private TextView tvTotalWorkingDays, tvTotalAttendenceDays, tvTotalPrecentage, tvblank, mTextMessage;
    Toolbar toolbar;
    TextView toolbarStudentPhotoName;
    private CircularImageView toolbarProfile;
    private TextView toolbarStudentName;
    private TextView toolbarClass;
    String standardName, divisionName, streamName;
    private DatabaseHelper databaseHelper;


    /**
     * Stores the student id under "studentid" and the tab name under TABITEM.
     */
    public static AttendanceFragment newInstance(String uid,String part) {
        AttendanceFragment fragment = new AttendanceFragment();
        Bundle args = new Bundle();
        args.putString("studentid", uid);
        args.putString(TABITEM, part);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            studentuid = getArguments().getString("studentid", "");
            tabItem = getArguments().getString(TABITEM, "");
        }
        // The casts require the host to be StaffstudentprofileActivity; any other host throws
        // ClassCastException here.
        studentuid = ((StaffstudentprofileActivity) getActivity()).getIntent().getStringExtra("studentid");
        standardName = ((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("standard", "");
        // This final assignment decides studentuid: it is the intent's "studentid" extra, or ""
        // when that extra is missing, whatever the arguments held.
        studentuid = ((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("studentid", "");
        divisionName = ((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("division", "");
        streamName = ((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("stream", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_admin_single_student_attendence, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The toolbar in this layout is hidden, so only the list and the blank message can show.
        toolbar.setVisibility(View.GONE);
        tvblank = (TextView) view.findViewById(R.id.tvblank);
        // A new helper is made for each view; only the offline branch of setAdapter closes it.
        databaseHelper = new DatabaseHelper(getActivity());
        setAdapter();
        return view;
    }

    private void setAdapter() {
        try {
            Gson gson = new Gson();
            // The one-element array is passed unchanged to whichever adapter is used.
            String[] month = {"January"};
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                AttendanceofAllMonthPost attendancePost = new AttendanceofAllMonthPost(studentuid);

                Call<AttendanceResponse> call = apiService.getAllMonthwiseAttendance(attendancePost);
                call.enqueue(new Callback<AttendanceResponse>() {
                    @Override
                    public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                        try {
                            // A response must hold at least one attendance record; a zero-length
                            // list takes the blank-view branch.
                            if ((response != null) && (response.body().getAttendance().size() >= 1)) {
                                List<Attendance> attendance = response.body().getAttendance();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(new CollegeViewAttendanceAdapter(recyclerView, getActivity(), month, attendance,studentuid));
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // A null body or any other error while binding falls back to the same
                            // blank view as an empty result.
                            System.out.println("Attendance activity5  error1......: " + e.getMessage());
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                        // A failed call shows the blank view; the offline cache is not consulted
                        // here.
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }

                });
            } else {
                // Offline: attendance list is cached as JSON
                Cursor cursorAttendance = databaseHelper.selectAllOfflineAttendance(studentuid);
                if (cursorAttendance.getCount() >= 1) {
                    // Only the first matching row is used, and its "attendancelist" column holds
                    // the whole list as JSON.
                    cursorAttendance.moveToFirst();
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<Attendance>, so Gson builds Attendance objects instead of generic
                    // maps.
                    Type type = new TypeToken<ArrayList<Attendance>>() {
                    }.getType();
                    List<Attendance> attendance = gson.fromJson(cursorAttendance.getString(cursorAttendance.getColumnIndex("attendancelist")), type);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new SingleStudentAttendenceListViewAdapter1(getActivity(), month, attendance,studentuid));
                } else {
                    tvblank.setVisibility(View.VISIBLE);
                    // Only the offline empty case sets this text; the online empty case shows
                    // whatever text the layout already gives tvblank.
                    tvblank.setText("No Results available.");
                    recyclerView.setVisibility(View.GONE);
                }
                cursorAttendance.close();
                databaseHelper.close();
            }

        } catch (Exception e) {
            // Errors thrown while the call is being set up, or during the offline read, also end
            // in the blank view.
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            e.getMessage();
        }
    }

}
