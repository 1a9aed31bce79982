/*
 * Hosts one of two workdone fragments under a custom toolbar title and picks between them by
 * whether the launching intent carries a "selectedItems" extra. With the extra, the add fragment
 * gets the stored "staffid"; without it, the view fragment is shown. The toolbar's back handler
 * just finishes the activity.
 */
package com.prisazo.pucollege.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.fragment.WorkdoneAddFragment;
import com.prisazo.pucollege.fragment.WorkdoneViewFragment;
import com.prisazo.pucollege.utils.PrefUtils;

/**
 * Shows the workdone list (WorkdoneViewFragment) for the class extras of the tapped row. Opened by
 * SelectClassActivity with "selectedItems", it hosts WorkdoneAddFragment for those classes instead.
 */
public class WorkdoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workdone_host);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);

        Fragment fragment;
        // Only the extra's presence is tested; its value is never read here, so any non-null
        // string selects the add screen.
        if (getIntent().getStringExtra("selectedItems") != null) {
            title.setText("Add Workdone");
            // PrefUtils.getString falls back to "" when no "staffid" was stored, so the fragment
            // can receive an empty staff id.
            fragment = WorkdoneAddFragment.newInstance(PrefUtils.getString("staffid", ""), "Add Workdone");
        } else {
            title.setText("Workdone");
            fragment = WorkdoneViewFragment.newInstance("View Workdone");
        }
        // On recreation the FragmentManager restores the earlier fragment itself, so adding again
        // would stack a second copy; the fragment built above is then unused, but the title is
        // still set on every create.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    /**
     * The public (View) signature is the form a layout's android:onClick attribute needs.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }
}
