/*
 * Shows a list of work-done entries for the standard, division and stream named in the host
 * activity's intent. When online it fetches the entries for the stored staff id; when offline it
 * reads a JSON copy from the local database. onCreate gathers those keys and the staff id, and
 * onCreateView binds the views and calls setAdapter. setAdapter either starts an async request,
 * whose callback refreshes the cache and fills the RecyclerView, or fills the list straight from
 * the cache. If nothing can be shown, the list is hidden and the blank text view is shown instead.
 */
package com.prisazo.excellent.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisazo.excellent.Adapter.SimpleAdapterWorkdone;
import com.prisazo.excellent.R;
import com.prisazo.excellent.activity.WorkdoneActivity;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.Workdone;
import com.prisazo.excellent.model.WorkdoneDetails;
import com.prisazo.excellent.model.WorkdonePost;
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

public class WorkdoneViewFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the tab argument that onCreate reads back into
     * tabItem.
     */
    private static final String TABITEM = "tabitem";
    LinearLayout linearBottom;
    TextView tvblank;
    DatabaseHelper databaseHelper;
    private RecyclerView recyclerView;
    private String tabItem, standardName, divisionName, studentRollNo = "ERG1A1", streamName, studentName, staffid, uid;
    private Cursor cursorAllDraftWorkdone = null;

    // newInstance constructor for creating fragment with arguments
    public static WorkdoneViewFragment newInstance(String part) {
        WorkdoneViewFragment fragment = new WorkdoneViewFragment();
        Bundle args = new Bundle();
        args.putString(TABITEM, part);
        // Arguments set through setArguments survive the framework re-creating the fragment, which
        // constructor parameters would not.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers one helper with DatabaseManager, while the separate instance created next
        // serves this fragment's own cache queries.
        DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
        databaseHelper = new DatabaseHelper(getActivity());
        if (getArguments() != null) {
            // Defaults to an empty string when the key is absent from the arguments.
            tabItem = getArguments().getString(TABITEM, "");
        }
        // The cast requires the host to be WorkdoneActivity; any other host throws
        // ClassCastException here. Without extras the three keys stay null and are passed as null
        // to every cache query.
        Bundle extras = ((WorkdoneActivity) getActivity()).getIntent().getExtras();
        if (extras != null) {
            standardName = extras.getString("standard", "");
            divisionName = extras.getString("division", "");
            streamName = extras.getString("stream", "");
        }
        // Empty when no staff id is stored; the request is still built with that empty value.
        staffid = PrefUtils.getString("staffid", "");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.reportcard_fragment_item, container, false);

        // Views are looked up before setAdapter runs, because both the request callback and the
        // offline path write to them.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvblank = (TextView) view.findViewById(R.id.tvblank);
        linearBottom = (LinearLayout) view.findViewById(R.id.linear_bottom);

        linearBottom.setVisibility(View.GONE);
        // Returns before any online data arrives; in that case the list is filled later, from the
        // request callback.
        setAdapter();

        return view;
    }


    private void setAdapter() {
        try {

            Gson gson = new Gson();

            // Online, only the network result is displayed; the cache is only written on that path
            // and is read for display only when offline.
            if (NetworkUtil.isNetworkAvailable(getActivity())) {

                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);
                WorkdonePost workdonePost = new WorkdonePost(staffid);
                Call<WorkdoneDetails> call = apiService.workdone(workdonePost);
                call.enqueue(new Callback<WorkdoneDetails>() {
                    @Override
                    public void onResponse(Call<WorkdoneDetails> call, Response<WorkdoneDetails> response) {
                        try {
                            // A null body throws here and is caught below, so it shows the blank
                            // view just like an empty list. For example, three entries are cached
                            // and shown, while zero entries hide the list.
                            if (response != null && response.body().getWorkdone().size() >= 1) {
                                List<Workdone> workdones = response.body().getWorkdone();
                                // One cached row per standard/division/stream triple: insert when
                                // none exists, otherwise update, each time storing the whole list
                                // as one JSON string.
                                Cursor cachedWorkdone = databaseHelper.selectWorkdones(standardName, divisionName, streamName);
                                if (cachedWorkdone.getCount() < 1) {
                                    databaseHelper.insertstudentworkdone(gson.toJson(workdones), standardName, divisionName, streamName);
                                } else {
                                    databaseHelper.updatestudentworkdone(gson.toJson(workdones), standardName, divisionName, streamName);
                                }
                                cachedWorkdone.close();

                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(new SimpleAdapterWorkdone(recyclerView, (WorkdoneActivity) getActivity(), workdones, cursorAllDraftWorkdone, standardName, divisionName, streamName));
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // Any failure while caching or binding lands here, so a database error
                            // hides even a list that did arrive.
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkdoneDetails> call, Throwable t) {
                        // Log error here since request failed
                        Log.e("ContentValues", t.toString());
                        // A network or conversion failure leaves no list, so the blank text
                        // replaces it.
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });

            } else {


                // Offline, only the first row cached for this triple is read.
                Cursor cursorWorkdone = databaseHelper.selectWorkdones(standardName, divisionName, streamName);

                if (cursorWorkdone.getCount() >= 1) {
                    cursorWorkdone.moveToFirst();

                    // The TypeToken keeps the element type, so Gson builds Workdone objects rather
                    // than generic maps.
                    Type collectionType = new TypeToken<ArrayList<Workdone>>() {
                    }.getType();
                    List<Workdone> workdones = gson.fromJson(cursorWorkdone.getString(cursorWorkdone.getColumnIndex("workdones")), collectionType);

                    System.out.println("final output string is " + workdones);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new SimpleAdapterWorkdone(recyclerView, (WorkdoneActivity) getActivity(), workdones, cursorAllDraftWorkdone, standardName, divisionName, streamName));
                } else {
                    tvblank.setVisibility(View.VISIBLE);
                    // Only this offline empty case sets the text; the online cases show tvblank
                    // with whatever text it already holds.
                    tvblank.setText("No Workdone available.");
                    recyclerView.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            // Exceptions from setting up the request or from the offline path end here, and the
            // views keep their previous visibility.
            e.getMessage();
        }

    }


}
