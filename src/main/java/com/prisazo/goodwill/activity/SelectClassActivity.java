/*
 * Staff screen for choosing classes and passing them on to the work-done screen. On create it
 * reads the staff type from preferences and requests all classes of that type through Retrofit.
 * The response is cached row by row in the local database, and the class labels are sorted into a
 * multiple-choice ListView. The button joins the checked labels into one comma-separated string
 * and starts WorkdoneActivity with it. The adapter exists only after a successful response.
 */
package com.prisazo.goodwill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.AllClas;
import com.prisazo.goodwill.model.AllClassAttendanceResponse;
import com.prisazo.goodwill.model.StaffPost;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectClassActivity extends AppCompatActivity implements View.OnClickListener {
    ListView listView;
    Button button;
    ArrayAdapter<String> adapter;
    TextView CheckedTextView;
    Toolbar toolbar;
    /**
     * Maps each displayed label, the standard, division and stream names joined without separators
     * (for example "8" + "A" + "" gives "8A"), to its standard id from the server.
     */
    HashMap<String, String> hashMapStandard = new HashMap<>();
    private String standard, division;
    private String standardName = "8";
    private String divisionName = "A";
    private String streamName = "";
    /**
     * A single space marks "nothing selected"; onClick resets it to this literal and tests for it.
     */
    String standards = " ";
    private DatabaseHelper databaseHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_class);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));

        databaseHelper = new DatabaseHelper(this);


        listView = (ListView) findViewById(R.id.list);

        button = (Button) findViewById(R.id.testbutton);

        toolbar = findViewById(R.id.toolbar);
        TextView toolBarTitle = toolbar.findViewById(R.id.toolbar_title);
        TextView view = toolbar.findViewById(R.id.toolbar_title_class);
        toolBarTitle.setText("Select Class");
        setStandardDropDown();

        button.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The sparse array can hold positions that were checked and then unchecked, with value
        // false, so only entries whose value is true are collected.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        ArrayList<String> selectedItems = new ArrayList<String>();
        for (int i = 0; i < checked.size(); i++) {
            // Item position in adapter
            int position = checked.keyAt(i);
            // Add the item if it is checked
            if (checked.valueAt(i))
                selectedItems.add(adapter.getItem(position));
        }

        String[] outputStrArr = new String[selectedItems.size()];

        // Each label is appended with a trailing comma, so choosing "8A" and "9B" gives " 8A, 9B,
        // ".
        standards = " ";
        for (int i = 0; i < selectedItems.size(); i++) {
            outputStrArr[i] = selectedItems.get(i);
            standards = standards + selectedItems.get(i) + ", ";
        }
        // This compares references: with no selection the field still holds the same " " literal
        // assigned above, while any selection makes a new concatenated string, so the test detects
        // an empty choice.
        if (standards != " ") {

            Intent intent = new Intent(getApplicationContext(), WorkdoneActivity.class);
            intent.putExtra("categoryname", "Workdone");
            Bundle b = new Bundle();
            b.putString("selectedItems", standards);
            intent.putExtras(b);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "Please select atleast one class", Toast.LENGTH_LONG).show();

        }
    }

    private void setStandardDropDown() {
        try {
            final int staffType;
            // The preference defaults to "school", giving 1; "college" gives 2, and any other
            // stored value gives 0.
            if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("college")) {
                staffType = 2;
            } else {
                if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("school")) {
                    staffType = 1;
                } else {
                    staffType = 0;
                }
            }
            final ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            StaffPost staffPost = new StaffPost(staffType);
            Call<AllClassAttendanceResponse> call = apiService.allClassAttendance(staffPost);
            call.enqueue(new Callback<AllClassAttendanceResponse>() {

                @Override
                public void onResponse(Call<AllClassAttendanceResponse> call, Response<AllClassAttendanceResponse> response) {
                    try {


                        // On an error status body() is null, the call throws, and the catch below
                        // prints it, leaving the list without an adapter.
                        List<AllClas> allStandard = response.body().getAllClass();
                        if (allStandard != null) {
                            List<String> standardList = new ArrayList<>();
                            if (response != null) {
                                // The local table is seeded by insert when it has no rows for this
                                // staff type, and updated row by row otherwise, with an insert for
                                // a class that has no row yet. In both cases the
                                // list is built from the server response, not from the database.
                                if (databaseHelper.selectAllStandard(staffType).getCount() == 0) {
                                    for (int i = 0; i < allStandard.size(); i++) {

                                        databaseHelper.insertAllStandardDetails((allStandard.get(i)), staffType);
                                        String standardName = allStandard.get(i).getStandardName();
                                        String divisionName = allStandard.get(i).getStandardDivisionName();
                                        String streamName = allStandard.get(i).getStreamName();
                                        String standardId = allStandard.get(i).getStandardId();
                                        hashMapStandard.put(standardName + divisionName + streamName, standardId);
                                        standardList.add(standardName + divisionName + streamName);


                                    }


                                } else {

                                    for (int i = 0; i < allStandard.size(); i++) {

                                        // An update count below 1 means the class has no row yet,
                                        // so it is inserted instead.
                                        if (databaseHelper.updateAllStandardDetails((allStandard.get(i)), staffType) < 1) {
                                            databaseHelper.insertAllStandardDetails((allStandard.get(i)), staffType);
                                        }
                                        String standardName = allStandard.get(i).getStandardName();
                                        String divisionName = allStandard.get(i).getStandardDivisionName();
                                        String streamName = allStandard.get(i).getStreamName();
                                        String standardId = allStandard.get(i).getStandardId();
                                        hashMapStandard.put(standardName + divisionName + streamName, standardId);
                                        standardList.add(standardName + divisionName + streamName);


                                    }

                                }
                                // Saved before sorting, so the preference keeps the server's order
                                // in List.toString() form, such as "[8A, 9B]".
                                PrefUtils.putString("all_standard", standardList.toString());
                                // The sort is plain string order, so "10A" comes before "8A".
                                Collections.sort(standardList);
                                // A new adapter replaces the list contents on each response, and
                                // multiple-choice mode lets getCheckedItemPositions work in
                                // onClick.
                                adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_list_item_multiple_choice, standardList);
                                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                                listView.setAdapter(adapter);
                            }
                        }
                    } catch (Exception e) {
                        System.out.println("Result: " + e.getMessage());
                    }
                }


                @Override
                public void onFailure(Call<AllClassAttendanceResponse> call, Throwable t) {
                    // On failure the error is only logged; the list stays empty and nothing is
                    // shown to the user.
                    Log.e("sd", t.toString());
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Closes this screen and returns to the one beneath it.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }
}
