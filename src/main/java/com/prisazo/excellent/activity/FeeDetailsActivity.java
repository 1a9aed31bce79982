/*
 * Shows a student's fee list plus paid, outstanding and total amounts. onCreate reads the
 * student's id from preferences as rollNumber and, when the network is up, requests fees through
 * the Retrofit API. A response with a body is bound to a FeeDetailsListViewAdapter, written as two
 * JSON strings through insertFee or updateFee, and summarised from the first due and first paid
 * entries. A response without a body, or no network at all, falls back to the row that selectFee
 * returns: its "feedue" and "feepaid" columns are parsed and the same three figures computed. The
 * summary logic appears in each of those three paths, so a change to how amounts are parsed must
 * be made in all of them.
 */
package com.prisazo.excellent.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.excellent.Adapter.FeeDetailsListViewAdapter;
import com.prisazo.excellent.R;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.FeePost;
import com.prisazo.excellent.model.FeeResponse;
import com.prisazo.excellent.model.FeesDue;
import com.prisazo.excellent.model.FeesPaid;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;
import com.prisazo.excellent.utils.PrefUtils;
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
    /**
     * The three summary TextViews are written by the callback after onCreate returns, alongside
     * the blank-message view and the toolbar name.
     */
    private TextView paidfees,outstandingfees,totalfees,tvblank,toolbarStudentPhotoName;
    private  DatabaseHelper databaseHelper;
    private CircularImageView toolbarProfile;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must contain the paidfees, outstandingfees, totalFees, tvblank and
        // recycler_view ids looked up below.
        setContentView(R.layout.activity_fee_details_activity);
        Toolbar  toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarTitle=(TextView)toolbar.findViewById(R.id.toolbar_title);
        toolBarTitle.setText("Fee Details");
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        tvblank=(TextView)findViewById(R.id.tvblank) ;
        toolbar.findViewById(R.id.toolbar_serach).setVisibility(View.GONE);
         recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        toolbarProfile=(CircularImageView)toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName=(TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);
        toolbarProfile.setVisibility(View.GONE);

        ProfileActivity.setToolBarSiblingProfile(this, toolbarProfile, toolbarStudentPhotoName);
        paidfees=(TextView)findViewById(R.id.paidfees) ;
        outstandingfees=(TextView)findViewById(R.id.outstandingfees) ;
        totalfees=(TextView)findViewById(R.id.totalFees);

        try {
            // The layout manager is set once, before the request, so the branches below only need
            // to attach an adapter.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            try {
                final Gson gson = new Gson();
                // Defaults to "" when no student id is stored. The same value is both the request
                // body and the database key for the fee row.
                final String rollNumber = PrefUtils.getString("STUDENTUID", "");
                if (NetworkUtil.isNetworkAvailable(this)) {

                    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                    FeePost feePost = new FeePost(rollNumber);
                    Call<FeeResponse> call = apiService.getFees(feePost);

                    // enqueue returns at once; the inner and outer catches of onCreate do not see
                    // exceptions thrown inside the callbacks.
                    call.enqueue(new Callback<FeeResponse>() {
                        @Override
                        public void onResponse(Call<FeeResponse> call, Response<FeeResponse> response) {
                            try {
                                // The list is made visible up front, and the catch below reverses
                                // this if any later step throws.
                                recyclerView.setVisibility(View.VISIBLE);
                                tvblank.setVisibility(View.GONE);
                                // A missing body is not handled as an error: control falls through
                                // to the stored copy in the else branch.
                                if(response.body()!=null)
                                {
                                    response.body().getFeesDue().size();
                                    // The adapter is attached before the database write and the
                                    // totals. If either of those throws, the catch still runs
                                    // afterwards and hides the whole list.
                                    FeeDetailsListViewAdapter feeAdapter = new FeeDetailsListViewAdapter(FeeDetailsActivity.this, response.body().getFeesDue(),response.body().getFeesPaid());
                                    recyclerView.setAdapter(feeAdapter);
                                    // Zero rows calls insertFee, one or more calls updateFee. Due
                                    // and paid are serialized separately, in the argument order
                                    // rollNumber, due JSON, paid JSON, and the cursor is closed
                                    // after the choice.
                                    Cursor feeData = databaseHelper.selectFee(rollNumber);
                                    if (feeData.getCount() < 1)
                                    {
                                        databaseHelper.insertFee(rollNumber,gson.toJson(response.body().getFeesDue()),gson.toJson(response.body().getFeesPaid()));
                                    }
                                    else
                                        databaseHelper.updateFee(rollNumber,gson.toJson(response.body().getFeesDue()),gson.toJson(response.body().getFeesPaid()));
                                    feeData.close();
                                    // Both totals start at 0, so an amount of "null" adds nothing
                                    // to the total shown.
                                    int paidFees=0;int dueFees=0;
                                    // Only the first paid entry and the first due entry feed the
                                    // summary; an empty list makes get(0) throw, and the catch
                                    // shows tvblank. equalsIgnoreCase lets "null", "NULL" and
                                    // "NUll" all count as no amount.
                                    if(response.body().getFeesPaid().get(0).getPaidAmount().equalsIgnoreCase("NUll"))
                                    {
                                        paidfees.setText("0");
                                    }
                                    else
                                    {
                                        // parseInt accepts whole numbers only; a value such as
                                        // "1500.50" throws NumberFormatException, which the catch
                                        // turns into the blank view.
                                        paidFees=Integer.parseInt(response.body().getFeesPaid().get(0).getPaidAmount());
                                        paidfees.setText(response.body().getFeesPaid().get(0).getPaidAmount());
                                    }
                                    if(response.body().getFeesDue().get(0).getDueAmount().equalsIgnoreCase("NUll"))
                                    {
                                        outstandingfees.setText("0");
                                    }
                                    else
                                    {
                                        dueFees=Integer.parseInt(response.body().getFeesDue().get(0).getDueAmount());
                                        outstandingfees.setText(response.body().getFeesDue().get(0).getDueAmount());
                                    }
                                    // Example: paid "1500" and due "500" show 1500, 500 and a
                                    // total of 2000; paid "null" and due "500" show 0, 500 and
                                    // 500.
                                    totalfees.setText(String.valueOf(paidFees+dueFees));
                                }
                                else
                                {
                                    // Fallback for a response without a body: the same parsing as
                                    // the offline branch, using the first row that selectFee
                                    // returns for rollNumber.
                                    Cursor feeData = databaseHelper.selectFee(rollNumber);
                                    if (feeData.getCount() >= 1) {
                                        feeData.moveToFirst();
                                        // Separate TypeTokens carry each list's element type into
                                        // Gson; the "feepaid" column maps to FeesPaid and "feedue"
                                        // to FeesDue.
                                        Type type = new TypeToken<ArrayList<FeesPaid>>() {}.getType();
                                        List<FeesPaid> feesPaid = gson.fromJson(feeData.getString(feeData.getColumnIndex("feepaid")), type);
                                        Type type1 = new TypeToken<ArrayList<FeesDue>>() {}.getType();
                                        List<FeesDue> feesDue = gson.fromJson(feeData.getString(feeData.getColumnIndex("feedue")), type1);
                                        FeeDetailsListViewAdapter feeAdapter = new FeeDetailsListViewAdapter(FeeDetailsActivity.this, feesDue, feesPaid);
                                        recyclerView.setAdapter(feeAdapter);
                                        int paidFees=0;int dueFees=0;
                                        if(feesPaid.get(0).getPaidAmount().equalsIgnoreCase("NULL"))
                                        {
                                            paidfees.setText("0");
                                        }
                                        else
                                        {
                                            paidFees=Integer.parseInt(feesPaid.get(0).getPaidAmount());
                                            paidfees.setText(feesPaid.get(0).getPaidAmount());
                                        }
                                        if(feesDue.get(0).getDueAmount().equalsIgnoreCase("NULL"))
                                        {
                                            outstandingfees.setText("0");
                                        }
                                        else
                                        {
                                            dueFees=Integer.parseInt(feesDue.get(0).getDueAmount());
                                            outstandingfees.setText(feesDue.get(0).getDueAmount());
                                        }
                                        totalfees.setText(String.valueOf(paidFees+dueFees));
                                    } else {
                                        // No stored row either, so the list is hidden and the
                                        // layout's blank text stays as it is.
                                        recyclerView.setVisibility(View.GONE);
                                        tvblank.setVisibility(View.VISIBLE);
                                    }

                                }

                            }
                            catch (Exception e) {
                                // Any exception from parsing, the database or get(0) on an empty
                                // list ends here and hides the list.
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
                    // Offline path: it runs synchronously inside onCreate, so its exceptions reach
                    // the inner catch rather than a callback's.
                    Cursor feeData = databaseHelper.selectFee(rollNumber);
                    if (feeData.getCount() >= 1) {
                        // Visibility is set explicitly here because the onResponse code that sets
                        // it never runs without a network.
                        recyclerView.setVisibility(View.VISIBLE);
                        tvblank.setVisibility(View.GONE);
                        feeData.moveToFirst();
                        Type type = new TypeToken<ArrayList<FeesPaid>>() {}.getType();
                        List<FeesPaid> feesPaid = gson.fromJson(feeData.getString(feeData.getColumnIndex("feepaid")), type);
                        Type type1 = new TypeToken<ArrayList<FeesDue>>() {}.getType();
                        List<FeesDue> feesDue = gson.fromJson(feeData.getString(feeData.getColumnIndex("feedue")), type1);
                        FeeDetailsListViewAdapter feeAdapter = new FeeDetailsListViewAdapter(this, feesDue, feesPaid);
                        recyclerView.setAdapter(feeAdapter);
                        int paidFees=0;int dueFees=0;
                        // The same case-insensitive "null" check as the online path; amounts must
                        // again be whole numbers for parseInt.
                        if(feesPaid.get(0).getPaidAmount().equalsIgnoreCase("NUll"))
                        {
                            paidfees.setText("0");
                        }
                        else
                        {
                            paidFees=Integer.parseInt(feesPaid.get(0).getPaidAmount());
                            paidfees.setText(feesPaid.get(0).getPaidAmount());
                        }
                        if(feesDue.get(0).getDueAmount().equalsIgnoreCase("NUll"))
                        {
                            outstandingfees.setText("0");
                        }
                        else
                        {
                            dueFees=Integer.parseInt(feesDue.get(0).getDueAmount());
                            outstandingfees.setText(feesDue.get(0).getDueAmount());
                        }
                        // The total is the integer sum of the two parsed amounts, 0 standing in
                        // for any "null".
                        totalfees.setText(String.valueOf(paidFees+dueFees));
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                        // This message appears only when offline with no stored fee row.
                        tvblank.setText("No internet Available");
                    }
                }
            }
            catch(Exception ex)
            {
                // Exceptions from the synchronous part, such as a failed parse of stored JSON, end
                // here without changing any view.
                ex.getMessage();

            }
        }
        catch(Exception ex)
        {
            // Covers only the layout manager setup, because the inner block catches every
            // Exception itself.
            System.out.println("Result: " + ex.getMessage());
        }

    }

    /**
     * Finishes the activity, returning to the screen beneath it on the back stack.
     */
    public void OnBackButtonPressed(View v) {
        finish();
    }
}
