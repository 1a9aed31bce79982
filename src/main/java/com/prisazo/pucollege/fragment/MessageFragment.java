/*
 * Shows the messages for one student inside the staff student-profile screen. onCreate reads the
 * student id, standard, division and stream from the hosting activity's intent. onCreateView then
 * posts these, with a start date three months back, to the message endpoint. A non-empty result
 * fills the RecyclerView; an empty result, an error or no network hides the list and shows the
 * blank label. Nothing is cached locally.
 */
package com.prisazo.pucollege.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.Adapter.SingleStudentNoticeboardListViewAdapter;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.activity.StaffstudentprofileActivity;
import com.prisazo.pucollege.model.Message;
import com.prisazo.pucollege.model.MessageCenterPost;
import com.prisazo.pucollege.model.MessageResponse;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.DateUtil;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.prisazo.pucollege.utils.PrefUtils;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageFragment extends Fragment {

    /**
     * Argument key for the tab name passed to newInstance.
     */
    private static final String TABITEM = "tabitem";

    private String studentuid;
    private String standardName;
    private String divisionName;
    private String tabItem;
    private String streamName;
    TextView tvblank;
    private RecyclerView recyclerView;


    /**
     * These fields are set once, when the fragment instance is created, and are not refreshed
     * later. They hold the date three months back; Calendar rolls the year over.
     */
    Calendar c = Calendar.getInstance();
    {
        c.add(Calendar.MONTH, -3);
    }
    /**
     * These initializers run after the block above because Java runs field initializers and
     * instance blocks in source order; if they were placed earlier, they would read today's date.
     */
    int day = c.get(Calendar.DAY_OF_MONTH);
    int month = c.get(Calendar.MONTH);
    int year = c.get(Calendar.YEAR);

    /**
     * Calendar.MONTH is zero-based, hence the +1; the server takes yyyy-MM-dd. This string is
     * sent as the start date of the query.
     */
    String startdate = DateUtil.FormatDatePostRequest(day + "/" + (month + 1) + "/" + year);

    // newInstance constructor for creating fragment with arguments
    public static MessageFragment newInstance(String uid, String part) {
        // Stores the id and tab name as arguments, but onCreate here takes its values from the
        // host activity's intent instead.
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("studentid", uid);
        args.putString(TABITEM, part);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be StaffstudentprofileActivity; any other host throws
        // ClassCastException. Missing extras leave these fields null, and they are sent that way.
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
        tvblank = (TextView) view
                .findViewById(R.id.tvblank);
        // A new request is made each time the view is recreated.
        setAdapter();
        return view;
    }

    private void setAdapter() {
        try {

            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // The constructor takes standard, division, stream, start date and student id, in
                // that order.
                MessageCenterPost messageCenterPost = new MessageCenterPost(standardName, divisionName, streamName, startdate, studentuid);
                Call<MessageResponse> call = apiService.message(messageCenterPost);
                call.enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                        try {
                            // On a non-2xx reply Retrofit gives a null body, so getMessage throws
                            // and the catch shows the blank label; an empty list reaches the else
                            // branch instead.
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
                        // A network failure shows the blank label with whatever text its layout
                        // gives it.
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Only the offline case sets the label text; the empty and error cases keep the
                // layout's text.
                tvblank.setVisibility(View.VISIBLE);
                tvblank.setText("No Messages to display");
                recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Catches exceptions raised while building or queuing the request.
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            e.getMessage();
        }
    }
}
