/*
 * Shows one student's month-by-month attendance inside StaffstudentprofileActivity, from the
 * server when online or from a JSON list cached in the local database otherwise. onCreate takes
 * the student id from the fragment arguments and then from the host activity's intent, whose value
 * wins. onCreateView inflates the layout and calls setAdapter, which picks the network or database
 * path. On either path, the list is replaced by the tvblank message when there is no data or an
 * error occurs.
 */
package com.prisazo.pucollege.fragment;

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

import com.prisazo.pucollege.Adapter.CollegeViewAttendanceAdapter;
import com.prisazo.pucollege.Adapter.SingleStudentAttendenceListViewAdapter1;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.activity.StaffstudentprofileActivity;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.model.Attendance;
import com.prisazo.pucollege.model.AttendanceResponse;
import com.prisazo.pucollege.model.AttendanceofAllMonthPost;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the month-wise attendance of a single student.
 * Use the {@link AttendanceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AttendanceFragment extends Fragment {
    /**
     * Argument key for the tab label, written by newInstance and read back into tabItem in
     * onCreate.
     */
    private static final String TABITEM = "tabitem";
    private TextView mTextMessage;

    Toolbar toolbar;
    private TextView tvblank;
    private RecyclerView recyclerView;
    private CollegeViewAttendanceAdapter adapter;
    private TextView tvTotalAttendenceDays;
    private TextView tvTotalWorkingDays;
    private TextView tvTotalPrecentage;
    private TextView toolbarStudentName;
    TextView toolbarStudentPhotoName;
    private TextView toolbarClass;
    private CircularImageView toolbarProfile;
    private DatabaseHelper databaseHelper;
    String standardName, divisionName, streamName, studentuid, tabItem;

    /**
     * Puts the student id under "studentid" and the tab label under TABITEM; onCreate later
     * replaces the id with the host intent's value.
     */
    public static AttendanceFragment newInstance(String uid, String part) {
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

            /* getting the values from the calling class*/
        if (getArguments() != null) {
            studentuid = getArguments().getString("studentid", "");
            tabItem = getArguments().getString("tabitem", "");
        }

        // The cast requires the host to be StaffstudentprofileActivity, or a ClassCastException is
        // thrown. The id is read from the intent twice, and the second read, which yields "" when
        // the extra is missing, is the value kept.
        studentuid = ((StaffstudentprofileActivity) getActivity()).getIntent().getStringExtra("studentid");

        // The class, division and stream come only from the intent extras, each defaulting to an
        // empty string.
        standardName = ((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("standard", "");
        studentuid = ((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("studentid", "");

        divisionName = ((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("division", "");
        streamName = ((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("stream", "");


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setAdapter changes only the recycler view and tvblank found here; the layout's own
        // toolbar is hidden.
        View view = inflater.inflate(R.layout.activity_admin_single_student_attendence, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);

        tvblank = (TextView) view.findViewById(R.id.tvblank);


        // Runs before the view is returned. Online it only starts the request, so the list fills
        // in later from the callback.
        setAdapter();
        return view;
    }

    private void setAdapter() {
        try {
            Gson gson = new Gson();


            // A one-element final array, so the anonymous callback can capture it. Both adapters
            // receive "January" through it as the month.
            final String[] month = {"January"};
            if (NetworkUtil.isNetworkAvailable(getActivity())) {


                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);

                // The request carries only studentuid, which is "" if the intent had no
                // "studentid" extra.
                AttendanceofAllMonthPost attendancePost = new AttendanceofAllMonthPost(studentuid);
                Call<AttendanceResponse> call = apiService.getAllMonthwiseAttendance(attendancePost);
                call.enqueue(new Callback<AttendanceResponse>() {
                    @Override
                    public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                        try {
                            // Needs at least one attendance entry; an empty list shows tvblank. A
                            // missing body makes getAttendance throw, and the catch below turns
                            // that into the same blank state.
                            if (response != null && response.body().getAttendance().size() >= 1) {
                                List<Attendance> attendance = response.body().getAttendance();
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                // Online data goes to CollegeViewAttendanceAdapter, while cached
                                // data goes to SingleStudentAttendenceListViewAdapter1, so a
                                // change to how rows look may need to be made in both.
                                recyclerView.setAdapter(new CollegeViewAttendanceAdapter(recyclerView, getActivity(), month, attendance, studentuid));

                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            System.out.println("Attendance activity5  error1......: " + e.getMessage());
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);

                        }

                    }

                    @Override
                    public void onFailure(Call<AttendanceResponse> call, Throwable t) {

                        // A failed request shows tvblank with the layout's own text; only the
                        // offline empty case sets "No Results available.".
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);

                    }
                });
            } else {

                databaseHelper = new DatabaseHelper(getActivity());
                // Offline, only the first row's "attendancelist" column is read. It holds a JSON
                // array, which Gson decodes into a list of Attendance through the TypeToken, since
                // a generic list type can't be passed as a plain class.
                Cursor cursorAttendance = databaseHelper.selectAllOfflineAttendance(studentuid);
                if (cursorAttendance.getCount() >= 1) {
                    cursorAttendance.moveToFirst();
                    Type type = new TypeToken<ArrayList<Attendance>>() {
                    }.getType();
                    List<Attendance> attendance = gson.fromJson(cursorAttendance.getString(cursorAttendance.getColumnIndex("attendancelist")), type);


                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new SingleStudentAttendenceListViewAdapter1(getActivity(), month, attendance, studentuid));
                } else {
                    tvblank.setVisibility(View.VISIBLE);
                    tvblank.setText("No Results available.");
                    recyclerView.setVisibility(View.GONE);
                }
                // The cursor and helper are closed after either branch, whether or not rows were
                // found.
                cursorAttendance.close();
                databaseHelper.close();

            }


        } catch (Exception e) {

            // Exceptions thrown while setting up either path end in the blank message, for example
            // malformed cached JSON or a missing column. Exceptions inside the network callback
            // are not caught here; that callback has its own catch.
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);

            e.getMessage();


        }


    }
}
