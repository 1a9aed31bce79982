/*
 * Shows the fee dues and payments for the student whose UID is stored in preferences, plus three
 * summary figures: paid, outstanding and their total. Online, the roll number is posted to the
 * server. A non-null body is shown through FeeDetailsListViewAdapter and cached as two JSON
 * columns; a null body falls back to that cache. Offline, the cache is read directly. On every
 * display path, the summary uses only the first entry of each list. A string equal to "null" in
 * any letter case counts as zero, and the two integers are summed for the total.
 */
package com.prisazo.goodwill.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.FeeDetailsListViewAdapter;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.FeePost;
import com.prisazo.goodwill.model.FeeResponse;
import com.prisazo.goodwill.model.FeesDue;
import com.prisazo.goodwill.model.FeesPaid;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FeeDetailsActivity extends AppCompatActivity {
   /**
    * Shows the first paid entry's amount, or "0" when it is null text.
    */
   private  TextView paidfees;
   /**
    * Shows the first due entry's amount, or "0" when it is null text.
    */
   private  TextView outstandingfees;
   /**
    * Shows the integer sum of the two figures above.
    */
   private  TextView totalfees;
   private DatabaseHelper databaseHelper;
   private TextView tvblank;
   private TextView toolbarStudentPhotoName;
   private CircularImageView toolbarProfile;
    /**
     * One adapter receives both the due and paid lists and renders them together in this view.
     */
    RecyclerView recyclerView;    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any `findViewById` call, otherwise the lookups
        // return null.
        setContentView(R.layout.activity_fee_details_activity);
       Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
       TextView toolBarTitle=(TextView)toolbar.findViewById(R.id.toolbar_title);
       toolBarTitle.setText("Fee Details");
        // Registers a helper with the shared `DatabaseManager`; this activity keeps its own helper
        // for fee queries.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(FeeDetailsActivity.this);
       tvblank = findViewById(R.id.tvblank);
       View toolbarSearch = toolbar.findViewById(R.id.toolbar_serach);
       toolbarSearch.setVisibility(View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
       toolbarProfile=(CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
       toolbarProfile.setVisibility(View.GONE);
       toolbarStudentPhotoName=(TextView)toolbar.findViewById(R.id.toolbar_student_photo_name);
       toolbarProfile.setVisibility(View.GONE);
       ProfileActivity.setToolBarSiblingProfile(FeeDetailsActivity.this,toolbarProfile,toolbarStudentPhotoName);
       paidfees=(TextView)findViewById(R.id.paidfees);
       outstandingfees=(TextView)findViewById(R.id.outstandingfees);
       totalfees=(TextView)findViewById(R.id.totalFees);

        try {
        // The layout manager is attached once here, so each later display path only needs
        // `setAdapter`.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(FeeDetailsActivity.this);
        recyclerView.setLayoutManager(layoutManager);


            // The inner try catches synchronous errors and silently drops them, leaving the views
            // as set so far.
            try {Gson gson = new Gson();
                // Defaults to "" when no student is stored. It is used both as the request body
                // and as the cache key.
                String rollNumber = PrefUtils.getString("STUDENTUID", "");
            if (NetworkUtil.isNetworkAvailable(FeeDetailsActivity.this)) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                FeePost feePost = new FeePost(rollNumber);
                Call<FeeResponse> call = apiService.getFees(feePost);
                // Asynchronous; exceptions inside the callbacks are handled only by the callbacks'
                // own catch.
                call.enqueue(new retrofit2.Callback<FeeResponse>() {
                    @Override
                    public void onResponse(Call<FeeResponse> call, Response<FeeResponse> response) {
                        try {
                            // The list is made visible up front, so any later exception in this
                            // callback hides it again through the catch.
                            recyclerView.setVisibility(View.VISIBLE);
                           tvblank.setVisibility(View.GONE);
                            // For unsuccessful HTTP responses, Retrofit leaves `body()` null,
                            // which routes to the cached fallback below.
                            if (response.body() != null) {
                                response.body().getFeesDue().size();
                                FeeDetailsListViewAdapter adapter = new FeeDetailsListViewAdapter(FeeDetailsActivity.this, response.body().getFeesDue(), response.body().getFeesPaid());
                                recyclerView.setAdapter(adapter);
                                // Insert on the first load and update afterwards, keeping one row
                                // per roll number with due and paid stored as separate JSON
                                // strings.
                                Cursor cursorFee = databaseHelper.selectFee(rollNumber);
                                if (cursorFee.getCount() < 1) {
                                    databaseHelper.insertFee(rollNumber, gson.toJson(response.body().getFeesDue()), gson.toJson(response.body().getFeesPaid()));
                                } else {
                                    databaseHelper.updateFee(rollNumber, gson.toJson(response.body().getFeesDue()), gson.toJson(response.body().getFeesPaid()));
                                }
                                cursorFee.close();
                                int paid;
                                // Only index 0 is used. An empty list throws
                                // IndexOutOfBoundsException, and non-integer text such as "12.50"
                                // throws NumberFormatException; either ends in the catch with the
                                // list hidden.
                                if(response.body().getFeesPaid().get(0).getPaidAmount().equalsIgnoreCase("NUll")){
                                    paidfees.setText("0");
                                    paid=0;
                                }else {
                                    paid=Integer.parseInt(response.body().getFeesPaid().get(0).getPaidAmount());
                                    paidfees.setText(response.body().getFeesPaid().get(0).getPaidAmount());
                                }

                                int due;
                                // Same rule for dues: "null" in any case shows "0" and counts as 0
                                // in the total.
                                if(response.body().getFeesDue().get(0).getDueAmount().equalsIgnoreCase("NUll")){
                                   outstandingfees.setText("0");
                                    due=0;
                                } else {
                                    due = Integer.parseInt(response.body().getFeesDue().get(0).getDueAmount());
                                    outstandingfees.setText(response.body().getFeesDue().get(0).getDueAmount());
                                }
                                // Example: paid "1500" and due "NULL" give 1500, 0 and a total of
                                // 1500; paid "1500" and due "500" give a total of 2000.
                                totalfees.setText(String.valueOf(paid+due));
                            } else {
                                // Null body: the same rendering as offline, built from the last
                                // cached row for this roll number.
                                Cursor cursor = databaseHelper.selectFee(rollNumber);
                                if (cursor.getCount() >= 1) {
                                    cursor.moveToFirst();
                                    Type type = new TypeToken<ArrayList<FeesPaid>>() {
                                    }.getType();
                                    // The `TypeToken` keeps the `ArrayList<FeesPaid>` element
                                    // type; this reads the "feepaid" column written by `insertFee`
                                    // / `updateFee`.
                                    List<FeesPaid> feesPaid = gson.fromJson(cursor.getString(cursor.getColumnIndex("feepaid")), type);
                                    Type type1 = new TypeToken<ArrayList<FeesDue>>() {
                                    }.getType();
                                    // Reads the "feedue" column with its own element type,
                                    // `FeesDue`.
                                    List<FeesDue> feesDue = gson.fromJson(cursor.getString(cursor.getColumnIndex("feedue")), type1);
                                    FeeDetailsListViewAdapter adapter = new FeeDetailsListViewAdapter(FeeDetailsActivity.this, feesDue, feesPaid);
                                    recyclerView.setAdapter(adapter);
                                    int paid;
                                    if (feesPaid.get(0).getPaidAmount().equalsIgnoreCase("NUll")) {
                                        paidfees.setText("0");
                                        paid=0;
                                    } else {
                                        paid=Integer.parseInt(feesPaid.get(0).getPaidAmount());
                                        paidfees.setText(feesPaid.get(0).getPaidAmount());
                                    }
                                    int due;
                                    if (feesDue.get(0).getDueAmount().equalsIgnoreCase("NUll")) {
                                        outstandingfees.setText("0");
                                        due=0;
                                    } else {
                                        due=Integer.parseInt(feesDue.get(0).getDueAmount());
                                        outstandingfees.setText(feesDue.get(0).getDueAmount());
                                    }
                                    totalfees.setText(String.valueOf(paid+due));

                                } else {
                                    // No cached row either: the list is hidden and the placeholder
                                    // keeps its layout text.
                                    recyclerView.setVisibility(View.GONE);
                                   tvblank.setVisibility(View.VISIBLE);
                                }

                            }
                        } catch (Exception e) {
                            recyclerView.setVisibility(View.GONE);
                           tvblank.setVisibility(View.VISIBLE);
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<FeeResponse> call, Throwable t) {
                        Log.e("ContentValues", t.toString());
                    }
                });
            } else {
                // Offline path: mirrors the null-body fallback, but first makes the list visible
                // itself.
                Cursor cursor = databaseHelper.selectFee(rollNumber);
                if (cursor.getCount() >= 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                   tvblank.setVisibility(View.GONE);
                    cursor.moveToFirst();
                    Type type = new TypeToken<ArrayList<FeesPaid>>() {
                    }.getType();
                    List<FeesPaid> feesPaid = gson.fromJson(cursor.getString(cursor.getColumnIndex("feepaid")), type);
                    Type type1 = new TypeToken<ArrayList<FeesDue>>() {
                    }.getType();
                    List<FeesDue> feesDue = gson.fromJson(cursor.getString(cursor.getColumnIndex("feedue")), type1);
                    FeeDetailsListViewAdapter adapter = new FeeDetailsListViewAdapter(FeeDetailsActivity.this, feesDue, feesPaid);
                    recyclerView.setAdapter(adapter);
                    int paid;
                    // The same first-entry and null-text rule as the online path.
                    if (feesPaid.get(0).getPaidAmount().equalsIgnoreCase("NUll")) {
                       paidfees.setText("0");
                        paid=0;
                    } else {
                        paid=Integer.parseInt(feesPaid.get(0).getPaidAmount());
                       paidfees.setText(feesPaid.get(0).getPaidAmount());
                    }
                    int due;
                    if (feesDue.get(0).getDueAmount().equalsIgnoreCase("NUll")) {
                      outstandingfees.setText("0");
                        due=0;
                    } else {
                        due=Integer.parseInt(feesDue.get(0).getDueAmount());
                        outstandingfees.setText(feesDue.get(0).getDueAmount());
                    }
                    // The total is computed with int addition of the two parsed amounts.
                    totalfees.setText(String.valueOf(paid+due));
                } else {
                    // No network and no cached row: the list is hidden and the placeholder
                    // explains why.
                    recyclerView.setVisibility(View.GONE);
                    tvblank.setVisibility(View.VISIBLE);
                    tvblank.setText("No internet Available");

                }
            }
            } catch (Exception e) {
                      e.getMessage();

               }
        } catch (Exception e) {
            System.out.println("Result: " + e.getMessage());

        }

    }
    /**
     * The public `(View)` signature allows binding as a layout onClick handler; it closes the
     * screen.
     */
    public void OnBackButtonPressed(View v) {
       this.finish();
   }
}
