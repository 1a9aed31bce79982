/*
 * Fetches the class list for the staff type stored in preferences and caches each class in the
 * local database. It then shows the classes as a sorted multi-choice list. When the button is
 * tapped, the checked labels are joined into one string and passed to WorkdoneActivity. The list
 * and its adapter exist only after the asynchronous response arrives. onClick reads labels from
 * that adapter by position.
 */
package com.prisazo.excellent.activity;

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

import com.prisazo.excellent.R;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.AllClas;
import com.prisazo.excellent.model.AllClassAttendanceResponse;
import com.prisazo.excellent.model.StaffPost;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.PrefUtils;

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
    /**
     * A single space marks "nothing selected". onClick resets to this value and compares against
     * it.
     */
    String standards = " ";
    private String standardName = "8";
    private String divisionName = "A";
    private String streamName = "";
    private String standard;
    private String division;
    private DatabaseHelper databaseHelper;
    /**
     * Maps each display label to its standard id. The label is standard, division and stream
     * joined with no separator, for example "8"+"A"+"" gives "8A". Classes whose parts join to the
     * same label overwrite each other here.
     */
    HashMap<String, String> hashMapStandard = new HashMap<String, String>();
    Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_class);

        // Initialises the shared DatabaseManager and also keeps a separate helper that this
        // activity uses directly.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        listView = (ListView) findViewById(R.id.list);
        button = (Button) findViewById(R.id.testbutton);
        toolbar = findViewById(R.id.toolbar);
        TextView name = (TextView) toolbar.findViewById(R.id.toolbar_title);
        TextView standard  = (TextView) toolbar.findViewById(R.id.toolbar_title_class);
        name.setText("Select Class");
        setStandardDropDown();
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The sparse array can hold positions that were checked and then unchecked, with a false
        // value. That is why valueAt is tested.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        ArrayList<String> selectedItems = new ArrayList<String>();
        for (int i = 0; i < checked.size(); i++) {
            int position = checked.keyAt(i);
            if (checked.valueAt(i)){
                selectedItems.add(adapter.getItem(position));}
        }

        String[] outputStrArr = new String[selectedItems.size()];

        // Reset on each tap so earlier selections are not appended again. For example, checking
        // "8A" and "9B" gives " 8A, 9B, ", with a leading space and a trailing comma.
        standards = " ";
        for (int i = 0; i < selectedItems.size(); i++) {
            outputStrArr[i] = selectedItems.get(i);
            standards = standards+ selectedItems.get(i)+", ";
        }
        if(!standards.equals(" ")) {
            Intent intent = new Intent(getApplicationContext(), WorkdoneActivity.class);
            intent.putExtra("categoryname", "Workdone");
            Bundle b = new Bundle();
            b.putString("selectedItems", standards);
            intent.putExtras(b);
            startActivity(intent);
        }
        else
        {
            Toast.makeText(getApplicationContext(),"Please select atleast one class",Toast.LENGTH_LONG).show();
        }
    }

    private void setStandardDropDown() {

        try {
            int stafftype = 0;
            // "college" maps to 2 and "school" maps to 1, both ignoring case. Any other stored
            // value leaves 0. An unset preference defaults to "school", giving 1.
            if(PrefUtils.getString("stafftype", "school").equalsIgnoreCase("college")){
                stafftype = 2;
            }else if(PrefUtils.getString("stafftype", "school").equalsIgnoreCase("school")){
                stafftype = 1;
            }

            ApiInterface callInterface = ApiClient.getClient().create(ApiInterface.class);
            StaffPost staffPost = new StaffPost( stafftype);
            // A final copy is needed so the anonymous callback can read the type.
            final int finalStafftype = stafftype;
            Call<AllClassAttendanceResponse> call = callInterface.allClassAttendance(staffPost);
            call.enqueue(new Callback<AllClassAttendanceResponse>() {
                @Override
                public void onResponse(Call<AllClassAttendanceResponse> call, Response<AllClassAttendanceResponse> response) {
                    try {
                        List<AllClas> allStandard = response.body().getAllClass();
                        if(allStandard != null) {
                            List<String> standardList = new ArrayList<String>();

                            if(response != null) {
                                // Insert versus update is decided once per staff type: insert runs
                                // only if no rows exist yet for that type, otherwise every row
                                // goes through update, and a class with no row yet is inserted.
                                if (databaseHelper.selectAllStandard(finalStafftype).getCount() == 0) {
                                    for (int i = 0; i < allStandard.size(); i++) {
                                        databaseHelper.insertAllStandardDetails(allStandard.get(i), finalStafftype);

                                        String standardName = allStandard.get(i).getStandardName();
                                        String divisionName = allStandard.get(i).getStandardDivisionName();
                                        String streamName = allStandard.get(i).getStreamName();
                                        String standardId = allStandard.get(i).getStandardId();
                                        hashMapStandard.put(standardName + divisionName+streamName, standardId);
                                        standardList.add(standardName + divisionName+streamName);
                                    }
                                } else {

                                    for (int j = 0; j < allStandard.size(); j++) {
                                        // The update returns the number of rows changed. Zero
                                        // means the class had no row, so it is inserted.
                                        if (databaseHelper.updateAllStandardDetails(allStandard.get(j), finalStafftype) == 0) {
                                            databaseHelper.insertAllStandardDetails(allStandard.get(j), finalStafftype);
                                        }

                                        String standardName = allStandard.get(j).getStandardName();
                                        String divisionName = allStandard.get(j).getStandardDivisionName();
                                        String streamName = allStandard.get(j).getStreamName();
                                        String standardId = allStandard.get(j).getStandardId();
                                        hashMapStandard.put(standardName + divisionName+streamName, standardId);
                                        standardList.add(standardName + divisionName+streamName);

                                    }
                                }

                            }
                            // Saved before sorting, so the preference keeps server order in
                            // List.toString form, for example "[9B, 8A]".
                            PrefUtils.putString("all_standard", standardList.toString());
                            Collections.sort(standardList);
                            // The list shows the sorted labels, so onClick's positions refer to
                            // the sorted order.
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
                    // On failure the list is left without an adapter and nothing is shown.
                    Log.e("sd", t.toString());
                }
            });


        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Public, with a single View parameter, which is the signature an XML onClick attribute
     * requires.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }
}
