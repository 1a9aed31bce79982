/*
 * Shows one student's messages from the last three months, fetched from the server only when a
 * network is available. onCreate takes the student id, standard, division and stream from the
 * hosting profile activity's intent. onCreateView then binds the list and placeholder and calls
 * setAdapter, which posts those values together with the start date. An empty result, a failed
 * request, an exception or being offline each hide the list and show the placeholder; only the
 * offline case sets its text.
 */
package com.prisazo.goodwill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.SingleStudentNoticeboardListViewAdapter;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.StaffstudentprofileActivity;
import com.prisazo.goodwill.model.Message;
import com.prisazo.goodwill.model.MessageCenterPost;
import com.prisazo.goodwill.model.MessageResponse;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Locale;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageFragment extends Fragment {
    private static final String TABITEM = "tabitem";
    private String standardName, divisionName, streamName, studentuid, tabItem;
    private RecyclerView recyclerView;
    TextView tvblank;

    Calendar c = Calendar.getInstance();
    {
        // Three months back, into the year before in January to March.
        c.add(Calendar.MONTH, -3);
    }
    /**
     * These fields are read after the instance initialiser above shifts the calendar, because
     * field initialisers and initialiser blocks run in text order. For example, a fragment created
     * in May gets month 1 (February, zero-based), so startdate's month part is "02".
     */
    int day = c.get(Calendar.DAY_OF_MONTH);
    int month = c.get(Calendar.MONTH);
    int year = c.get(Calendar.YEAR);

    /**
     * Built once, when the fragment is constructed: the date three months back as the server's
     * yyyy-MM-dd. Calendar.MONTH is zero-based (May is 4), hence the plus 1.
     */
    String startdate = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month + 1, day);



    /**
     * Puts the uid under "studentid" and the part under "tabitem"; onCreate takes the student id
     * from the activity's intent, not from these arguments.
     */
    public static MessageFragment newInstance(String uid, String part) {


        MessageFragment fragment = new MessageFragment();

        Bundle args = new Bundle();
        args.putString("studentid", uid);
        args.putString("tabitem", part);


        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host is cast to StaffstudentprofileActivity, so this fragment must be attached there;
     * that activity's intent supplies every field posted to the server.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = ((StaffstudentprofileActivity) getActivity()).getIntent();
        studentuid = i.getStringExtra("studentid");
        standardName = i.getStringExtra("standard");
        divisionName = i.getStringExtra("division");
        streamName = i.getStringExtra("stream");

        System.out.println("login type is " + PrefUtils.getString("logintype", ""));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.activity_recycler_layout, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvblank = (TextView) view.findViewById(R.id.tvblank);
        // setAdapter runs only after recyclerView and tvblank are bound, because both the
        // callbacks and the offline branch touch them.
        setAdapter();

        return view;

    }

    private void setAdapter() {

        try {
            final Gson gson = new Gson();

            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);

                // The request carries the class details, the three-months-back start date and the
                // student id.
                MessageCenterPost messageCenterPost = new MessageCenterPost(standardName, divisionName, streamName, startdate, studentuid);

                Call<MessageResponse> call = apiService.message(messageCenterPost);
                call.enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                        try {

                            // A list with at least one message fills the list. An empty list goes
                            // to the placeholder, and a missing body throws into the catch below,
                            // with the same visible result.
                            if (response != null && response.body().getMessage().size() >= 1) {


                                final List<Message> message = response.body().getMessage();

                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(new SingleStudentNoticeboardListViewAdapter(getActivity(), message));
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
                // Offline there is no local copy to fall back on, so only the placeholder text is
                // shown.
                tvblank.setVisibility(View.VISIBLE);
                tvblank.setText("No Messages to display");
                recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An exception while building or queuing the request also falls back to the
            // placeholder.
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            e.getMessage();
        }

    }


}
