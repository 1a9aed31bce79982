/*
 * Lets staff tick one or more classes and passes them to WorkdoneActivity. On create it posts a
 * staff type read from preferences (2 for college, 1 for school, 0 otherwise) and builds a sorted
 * multi-choice list from the reply. Each class is also written to the local database, inserted on
 * first load for that staff type and updated afterwards, and its id is stored in `hashMapStandard`
 * under the displayed name. The button tap joins the ticked names into `standards` and starts the
 * next screen with them. The list adapter only exists once the reply has been handled.
 */
package com.prisazo.pucollege.activity;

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

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.AllClas;
import com.prisazo.pucollege.model.AllClassAttendanceResponse;
import com.prisazo.pucollege.model.StaffPost;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectClassActivity extends AppCompatActivity implements
        View.OnClickListener{
    ListView listView;
    ArrayAdapter<String> adapter;
    Button button;
    private DatabaseHelper databaseHelper;
    Toolbar toolbar;
    TextView CheckedTextView;
    private String division;
    private String standard;
    /**
     * A single space is the "nothing selected" value. Each tap starts from it again and appends
     * the classes ticked at that moment.
     */
    String standards = " ";
    private String standardName ="8";
    private String divisionName = "A";
    private String streamName = "";
    /**
     * Key is standard + division + stream names joined with no separator, so "8", "A" and "" give
     * "8A". Value is that class's standard id. Names that join to the same text overwrite each
     * other.
     */
    HashMap<String, String> hashMapStandard = new HashMap<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_class);
        // Initialises the shared DatabaseManager with one helper, while this screen keeps a
        // separate helper instance for its own queries.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);

        listView = (ListView)findViewById(R.id.list);
        button = (Button)findViewById(R.id.testbutton);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        TextView toolbarClass = (TextView) toolbar.findViewById(R.id.toolbar_title_class);
        toolBarTitle.setText("Select Class");
        setStandardDropDown();

        button.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {

        // The array can hold positions that were unticked, with a false value, which is why each
        // entry's value is checked before use.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        standards = " ";
        ArrayList<String> selectedItems = new ArrayList<String>();
        for (int i = 0; i < checked.size(); i++) {
            // Item position in adapter
            int position = checked.keyAt(i);
            // Add item if it is checked
            if (checked.valueAt(i))
                selectedItems.add(adapter.getItem(position));
        }

        String[] outputStrArr = new String[selectedItems.size()];

        for (int i = 0; i < selectedItems.size(); i++)
        {
            outputStrArr[i] = selectedItems.get(i);
            // Ticking "8A" and "9B" turns " " into " 8A, 9B, ", keeping the leading space and the
            // trailing comma and space.
            standards = standards +  selectedItems.get(i) + ", ";


        }

        // This is a reference comparison with the literal. It is false only when concatenation
        // above produced a new string, that is when at least one class was ticked.
        if(standards!=" ")
        {
            Intent intent = new Intent(getApplicationContext(),WorkdoneActivity.class);
            intent.putExtra("categoryname", "Workdone");

            Bundle b = new Bundle();
            // The next screen receives the raw joined string under "selectedItems", including its
            // leading space and trailing separator.
            b.putString("selectedItems", standards);

            intent.putExtras(b);

            startActivity(intent);


        }


        else
        {
            Toast.makeText(getApplicationContext(), "Please select atleast one class", Toast.LENGTH_LONG).show();
        }


    }
    // method to set dropdown list data
    private void setStandardDropDown() {

        try {

            int staffType =0;
            // The preference defaults to "school" when unset, so a missing value gives 1. Any
            // stored value other than college or school leaves 0.
            if(PrefUtils.getString("stafftype","school").equalsIgnoreCase("college"))
            {
                staffType = 2;
            }
            else if(PrefUtils.getString("stafftype","school").equalsIgnoreCase("school"))
            {
                staffType = 1;
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            StaffPost staffPost = new StaffPost(staffType);
            Call<AllClassAttendanceResponse> call = apiService.allClassAttendance(staffPost);
            // staffType is reassigned above, so the anonymous callback needs this unchanged
            // copy to capture.
            int finalStaffType = staffType;
            call.enqueue(new Callback<AllClassAttendanceResponse>() {
                @Override
                public void onResponse(Call<AllClassAttendanceResponse> call, Response<AllClassAttendanceResponse> response) {

                    List<AllClas> allStandard;

                    try {
                        // A null body throws here; the catch below only prints it, leaving the
                        // list empty.
                        allStandard = response.body().getAllClass();

                        if (allStandard != null) {


                            List<String> standardList = new ArrayList<>();

                            if (response != null) {

                                //call method to insert all standard list
                                if (databaseHelper.selectAllStandard(finalStaffType).getCount() == 0) {
                                    for (int i = 0; i < allStandard.size(); i++) {
                                        databaseHelper.insertAllStandardDetails(allStandard.get(i), finalStaffType);
                                        String standardName = allStandard.get(i).getStandardName();
                                        String divisionName = allStandard.get(i).getStandardDivisionName();
                                        String streamName = allStandard.get(i).getStreamName();
                                        String standardId = allStandard.get(i).getStandardId();
                                        hashMapStandard.put(standardName+divisionName+streamName,standardId);
                                        standardList.add(standardName + divisionName + streamName);
                                    }
                                } else {
                                    //call method for update all standard list
                                    for (int i = 0; i < allStandard.size(); i++) {
                                        databaseHelper.updateAllStandardDetails(allStandard.get(i), finalStaffType);

                                        String standardName = allStandard.get(i).getStandardName();
                                        String divisionName = allStandard.get(i).getStandardDivisionName();
                                        String streamName = allStandard.get(i).getStreamName();
                                        String standardId = allStandard.get(i).getStandardId();
                                        hashMapStandard.put(standardName+divisionName+streamName,standardId);

                                        standardList.add(standardName + divisionName + streamName);
                                    }
                                }

                            }
                            // Stored before sorting, so the saved text keeps server order, written
                            // as a list's toString such as "[8A, 9B]".
                            PrefUtils.putString("all_standard", standardList.toString());
                            // The sort is plain string order, so "10A" comes before "8A".
                            Collections.sort(standardList);
                            // From here on the button tap can read items through this adapter.
                            adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_list_item_multiple_choice, standardList);

                            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                            listView.setAdapter(adapter);
                        }

                    } catch (Exception e) {
                        System.out.println("Result: " + e.getMessage());

                    }
                }
                @Override
                public void onFailure(Call<AllClassAttendanceResponse> call, Throwable t) {
                    // Log error here since request failed
                    Log.e("sd", t.toString());
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

    }
    /**
     * Closes this screen, returning to whichever one opened it.
     */
    public void OnBackButtonPressed(View view){
        finish();
    }



}
