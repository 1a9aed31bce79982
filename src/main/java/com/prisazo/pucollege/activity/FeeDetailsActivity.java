/*
 * Shows a student's fee details: a list built from due and paid entries, plus paid, outstanding
 * and total amounts. The roll number is the saved student UID and keys both the request and the
 * cached row. Online, a FeePost goes out through Retrofit. When a body arrives, the callback binds
 * FeeDetailsListViewAdapter, stores both lists as JSON in the database and fills the three
 * amounts. When no body arrives, it falls back to the cached row. Offline, the same cached row is
 * parsed and shown in the same way. The amounts come only from the first element of each list; a
 * value of "null" in any letter case counts as 0, and the total is paid plus due.
 */
package com.prisazo.pucollege.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.Adapter.FeeDetailsListViewAdapter;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.FeePost;
import com.prisazo.pucollege.model.FeeResponse;
import com.prisazo.pucollege.model.FeesDue;
import com.prisazo.pucollege.model.FeesPaid;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.prisazo.pucollege.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeeDetailsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    private TextView tvblank;
    private DatabaseHelper databaseHelper;
    /**
     * Shows the first paid entry's amount, or "0" when that amount is the text "null".
     */
    private TextView paidfees;
    /**
     * Shows the first due entry's amount, or "0" when it is "null".
     */
    private TextView outstandingfees;
    /**
     * Sum of the two numbers parsed for the paid and outstanding fields.
     */
    private TextView totalfees;
    private CircularImageView toolbarProfile;
    private TextView toolbarStudentPhotoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_details_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolBarTitle.setText("Fee Details");
        // The shared DatabaseManager gets its own helper, while databaseHelper below performs this
        // screen's fee queries.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        tvblank = (TextView) findViewById(R.id.tvblank);
        toolbar.findViewById(R.id.toolbar_serach).setVisibility(View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        toolbarProfile = (CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName = (TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);

        toolbarProfile.setVisibility(View.GONE);
        ProfileActivity.setToolBarSiblingProfile(FeeDetailsActivity.this, toolbarProfile, toolbarStudentPhotoName);


        paidfees = (TextView) findViewById(R.id.paidfees);
        outstandingfees = (TextView) findViewById(R.id.outstandingfees);
        totalfees = (TextView) findViewById(R.id.totalFees);

        try {
            // The layout manager is attached once, before any data arrives, so every later path
            // only needs to set an adapter.
            RecyclerView.LayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(FeeDetailsActivity.this);
            recyclerView.setLayoutManager(RecyclerViewLayoutManager);
            try {
                final Gson gson = new Gson();

                // The "" default is sent and used as the cache key when no student UID is stored.
                final String rollNumber = PrefUtils.getString("STUDENTUID", "");

                // Online, the server result is used and the cache is only a fallback when the
                // response has no body; offline, only the cache is read.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    ApiInterface apiService =
                            ApiClient.getClient().create(ApiInterface.class);

                    FeePost fp = new FeePost(rollNumber);
                    Call<FeeResponse> call = apiService.getFees(fp);
                    // The request is asynchronous, so the amounts and the list are filled after
                    // onCreate has returned.
                    call.enqueue(new Callback<FeeResponse>() {
                        @Override
                        public void onResponse(Call<FeeResponse> call, Response<FeeResponse> response) {
                            try {
                                // The list is made visible first, so a later exception can hide it
                                // again in the catch and show the blank text.
                                recyclerView.setVisibility(View.VISIBLE);
                                tvblank.setVisibility(View.GONE);
                                if (response.body() != null) {
                                    FeeDetailsListViewAdapter adapter;
                                    // The result is not used. If the due list is null this call
                                    // throws, and control goes to the catch below.
                                    response.body().getFeesDue().size();
                                    // The adapter takes the due list first and the paid list
                                    // second; the offline paths below pass them in the same order.
                                    adapter = new FeeDetailsListViewAdapter(FeeDetailsActivity.this, response.body().getFeesDue(), response.body().getFeesPaid());

                                    recyclerView.setAdapter(adapter);
                                    // Both lists are stored in one row per roll number: insert
                                    // when none exists, otherwise update. The paid JSON later
                                    // comes back from the "feepaid" column and the due JSON from
                                    // "feedue".
                                    Cursor cursorFee = databaseHelper.selectFee(rollNumber);
                                    if (cursorFee.getCount() < 1) {
                                        databaseHelper.insertFee(rollNumber, gson.toJson(response.body().getFeesDue()), gson.toJson(response.body().getFeesPaid()));
                                    } else {
                                        databaseHelper.updateFee(rollNumber, gson.toJson(response.body().getFeesDue()), gson.toJson(response.body().getFeesPaid()));
                                    }
                                    cursorFee.close();
                                    // Both start at 0, so a side whose amount is "null" adds
                                    // nothing to the total.
                                    int FeePaid = 0;
                                    int FeeDue = 0;
                                    // Only element 0 is read, so an empty paid list throws here
                                    // and the catch shows the blank text. The check ignores case,
                                    // so "NULL" and "null" both match.
                                    if (response.body().getFeesPaid().get(0).getPaidAmount().equalsIgnoreCase("NUll")) {
                                        paidfees.setText("0");
                                    } else
                                    {
                                        // parseInt accepts only whole numbers. A value such as
                                        // "1500.50" throws NumberFormatException, and the catch
                                        // hides the list.
                                        FeePaid = Integer.parseInt(response.body().getFeesPaid().get(0).getPaidAmount());
                                        paidfees.setText(response.body().getFeesPaid().get(0).getPaidAmount());
                                    }
                                    if (response.body().getFeesDue().get(0).getDueAmount().equalsIgnoreCase("NUll")) {
                                        outstandingfees.setText("0");
                                    } else {
                                        FeeDue = Integer.parseInt(response.body().getFeesDue().get(0).getDueAmount());
                                        outstandingfees.setText(response.body().getFeesDue().get(0).getDueAmount());
                                    }
                                    // Example: paid "1500" and due "2500" give 1500 + 2500 = 4000;
                                    // paid "1500" and due "null" give 1500.
                                    totalfees.setText(String.valueOf(FeePaid + FeeDue));
                                } else {
                                    // A response without a body, such as an unsuccessful HTTP
                                    // status, falls back to the last cached row for this roll
                                    // number.
                                    Cursor c = databaseHelper.selectFee(rollNumber);
                                    if (c.getCount() >= 1) {
                                        c.moveToFirst();
                                        // Each column holds its own JSON array, so each needs its
                                        // own TypeToken to come back as FeesPaid or FeesDue
                                        // objects.
                                        Type listType1 = new TypeToken<ArrayList<FeesPaid>>() {
                                        }.getType();
                                        List<FeesPaid> feesPaid = gson.fromJson(c.getString(c.getColumnIndex("feepaid")), listType1);
                                        Type listType2 = new TypeToken<ArrayList<FeesDue>>() {
                                        }.getType();
                                        List<FeesDue> feesDue = gson.fromJson(c.getString(c.getColumnIndex("feedue")), listType2);

                                        FeeDetailsListViewAdapter adapter;
                                        adapter = new FeeDetailsListViewAdapter(FeeDetailsActivity.this, feesDue, feesPaid);

                                        recyclerView.setAdapter(adapter);
                                        // Same rules as the online branch: the first element of
                                        // each list, "null" counts as 0, and the total is the sum.
                                        int PaidFee = 0;
                                        int DueFee = 0;
                                        if (feesPaid.get(0).getPaidAmount().equalsIgnoreCase("NULL")) {
                                            paidfees.setText("0");
                                        } else
                                        {
                                            PaidFee = Integer.parseInt(feesPaid.get(0).getPaidAmount());
                                            paidfees.setText(feesPaid.get(0).getPaidAmount());
                                        }
                                        if (feesDue.get(0).getDueAmount().equalsIgnoreCase("NULL")) {
                                            outstandingfees.setText("0");
                                        } else
                                        {
                                            DueFee = Integer.parseInt(feesDue.get(0).getDueAmount());
                                            outstandingfees.setText(feesDue.get(0).getDueAmount());
                                        }
                                        totalfees.setText(String.valueOf(PaidFee + DueFee));
                                    } else {
                                        // No body and no cached row leave nothing to show, so the
                                        // blank text replaces the list.
                                        recyclerView.setVisibility(View.GONE);
                                        tvblank.setVisibility(View.VISIBLE);
                                    }
                                }

                            } catch (Exception e) {
                                // Any exception in the callback, including bad amounts or empty
                                // lists, hides the list; the amount fields keep whatever was set
                                // before the failure.
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                                System.out.println("Result: " + e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<FeeResponse> call, Throwable t) {
                            // Log error here since request failed
                            Log.e("ContentValues", t.toString());
                        }
                    });
                } else {
                    // Offline path: reads the row saved by an earlier successful online visit.
                    Cursor c = databaseHelper.selectFee(rollNumber);
                    if (c.getCount() >= 1) {
                        // Visibility is set before parsing, so the list stays visible if parsing
                        // or amount handling throws below.
                        recyclerView.setVisibility(View.VISIBLE);
                        tvblank.setVisibility(View.GONE);
                        c.moveToFirst();
                        Type listType1 = new TypeToken<ArrayList<FeesPaid>>() {
                        }.getType();
                        List<FeesPaid> feesPaid = gson.fromJson(c.getString(c.getColumnIndex("feepaid")), listType1);
                        Type listType2 = new TypeToken<ArrayList<FeesDue>>() {
                        }.getType();
                        List<FeesDue> feesDue = gson.fromJson(c.getString(c.getColumnIndex("feedue")), listType2);

                        FeeDetailsListViewAdapter adapter;
                        adapter = new FeeDetailsListViewAdapter(FeeDetailsActivity.this, feesDue, feesPaid);

                        recyclerView.setAdapter(adapter);
                        // Same calculation as online: for example, cached paid "800" and due
                        // "null" show 800, 0 and a total of 800.
                        int PaidFees = 0;
                        int DueFees = 0;
                        if (feesPaid.get(0).getPaidAmount().equalsIgnoreCase("NUll")) {
                            paidfees.setText("0");
                        } else {
                            PaidFees = Integer.parseInt(feesPaid.get(0).getPaidAmount());
                            paidfees.setText(feesPaid.get(0).getPaidAmount());
                        }
                        if (feesDue.get(0).getDueAmount().equalsIgnoreCase("NUll")) {
                            outstandingfees.setText("0");
                        } else
                        {
                            DueFees = Integer.parseInt(feesDue.get(0).getDueAmount());
                            outstandingfees.setText(feesDue.get(0).getDueAmount());
                        }
                        totalfees.setText(String.valueOf(PaidFees + DueFees));
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                        // Shown only when there is no network and no cached row.
                        tvblank.setText("No internet Available");
                    }
                }

            } catch (Exception e) {
                // Exceptions here, such as malformed cached JSON or an unparseable amount, leave
                // the screen as it was at the point of failure.
                e.getMessage();

            }
        } catch (Exception e) {
            // Catches any remaining exception from the outer block and only prints its message.
            System.out.println("Result: " + e.getMessage());
        }

    }

    /**
     * Closes this screen and returns to the previous activity on the back stack.
     */
    public void OnBackButtonPressed(View view) {
        this.finish();
    }

}
