/*
 * Shows the messages for one student inside a staff-facing student profile. On creation it reads
 * the student id, standard, division and stream from the hosting StaffstudentprofileActivity's
 * intent. onCreateView then posts those to the server with a start date three months back and
 * lists the returned messages. With no network, a failed call, an empty reply or any exception,
 * the list is hidden and the blank label is shown instead; nothing is cached locally.
 */
package com.prisazo.excellent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.excellent.Adapter.SingleStudentNoticeboardListViewAdapter;
import com.prisazo.excellent.R;
import com.prisazo.excellent.activity.StaffstudentprofileActivity;
import com.prisazo.excellent.model.Message;
import com.prisazo.excellent.model.MessageCenterPost;
import com.prisazo.excellent.model.MessageResponse;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;
import com.prisazo.excellent.utils.PrefUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageFragment extends Fragment {

    private RecyclerView recyclerView;
    private static final String TABITEM = "tabitem";
    private String tabItem;
    /**
     * Field initialisers and the instance block run in source order, so the three-month step below
     * happens before day, month and year are read. Calendar.add carries across years: a January
     * calendar moves back to October of the previous year.
     */
    Calendar c = Calendar.getInstance();
    {
        c.add(Calendar.MONTH, -3);
    }
    int day = c.get(Calendar.DATE);
    int month = c.get(Calendar.MONTH);
    int year = c.get(Calendar.YEAR);
    /**
     * Built once when the fragment is constructed: the date three months back, as yyyy-MM-dd
     * (Calendar.MONTH is zero-based). It is sent as the start date of the message request.
     */
    String startdate = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month + 1, day);

    TextView tvblank;
    private String studentuid;
    private String standardName, divisionName, streamName;

    public MessageFragment() {
        // Required empty public constructor
    }


    /**
     * onCreate takes the student id and class details from the hosting activity's intent, not from
     * these arguments.
     */
    public static MessageFragment newInstance(String uid, String part) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("studentid", uid);
        args.putString("tabitem", part);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be StaffstudentprofileActivity; any other host throws
        // ClassCastException here.
        Intent i = ((StaffstudentprofileActivity) getActivity()).getIntent();
        studentuid = i.getStringExtra("studentid");
        standardName = i.getStringExtra("standard");
        divisionName = i.getStringExtra("division");
        streamName = i.getStringExtra("stream");

        System.out.println("login type is " + PrefUtils.getString("logintype", ""));

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_recycler_layout, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        tvblank = (TextView) rootView.findViewById(R.id.tvblank);

        setAdapter();
        return rootView;
    }

    private void setAdapter() {
        try {

            if (NetworkUtil.isNetworkAvailable(getActivity())) {

                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);

                // The request carries the class details and student id from the intent plus the
                // start date fixed at construction, so the server is asked for messages from the
                // last three months.
                MessageCenterPost messagePost = new MessageCenterPost(standardName, divisionName, streamName, startdate, studentuid);
                Call<MessageResponse> call = apiService.message(messagePost);
                call.enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                        try {
                            // Only a reply with at least one message fills the list. A null body
                            // throws and reaches the catch below, which shows the blank label just
                            // as an empty reply does.
                            if (response != null && response.body().getMessage().size() >= 1) {
                                List<Message> messages = response.body().getMessage();

                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(new SingleStudentNoticeboardListViewAdapter(getActivity(), messages));

                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            System.out.println("Message Center Error " + e.getMessage());
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline there is no fallback copy, so the label's text is set here; the other
                // empty paths keep whatever text the label already has.
                tvblank.setVisibility(View.VISIBLE);
                tvblank.setText("No Messages to display");
                recyclerView.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            e.getMessage();
        }


    }

}
