/*
 * Opens the workdone entry form for one class. When the caller gave "standard" but no
 * "selectedItems", it builds "selectedItems" from the class extras. It then attaches
 * WorkdoneAddFragment for the staff id kept in preferences.
 */
package com.prisazo.pucollege.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.fragment.WorkdoneAddFragment;
import com.prisazo.pucollege.utils.PrefUtils;

/**
 * Hosts WorkdoneAddFragment for the class of the tapped row. The class is passed to the fragment
 * as "selectedItems" in the label form SelectClassActivity uses (" 8A, "), unless already set.
 */
public class AddWorkdoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workdone_host);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Add Workdone");

        Bundle extras = getIntent().getExtras();
        // This runs only when "standard" is present and "selectedItems" is not. For example,
        // standard "8", division "A" and no stream give " 8A, ". The value is put back on the
        // activity's own intent, so later reads of getIntent() see it.
        if (extras != null && extras.getString("selectedItems") == null && extras.getString("standard") != null) {
            getIntent().putExtra("selectedItems", " " + extras.getString("standard") + extras.getString("division", "")
                    + extras.getString("stream", "") + ", ");
        }
        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, WorkdoneAddFragment.newInstance(PrefUtils.getString("staffid", ""), "Add Workdone"))
                    .commit();
        }
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }
}
