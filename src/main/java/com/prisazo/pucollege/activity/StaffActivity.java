/*
 * Reads the category from the intent, puts it in the toolbar, and hosts one fragment chosen by
 * that category.
 */
package com.prisazo.pucollege.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.fragment.AllStandardFragment;
import com.prisazo.pucollege.fragment.MesageCenterFragment;

/**
 * Staff screen for one dashboard category: the message center for "Message Center", otherwise the
 * class list of AllStandardFragment for that category.
 */
public class StaffActivity extends AppCompatActivity {
    private String menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff);
        // Attendance is the fallback both when the intent has no extras and when categoryname is
        // absent.
        menuItem = "Attendance";
        if (getIntent().getExtras() != null) {
            menuItem = getIntent().getExtras().getString("categoryname", "Attendance");
        }
        TextView toolBarHeading = (TextView) findViewById(R.id.toolbar_title);
        toolBarHeading.setText(menuItem);

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment;
            // Only the exact title "Message Center" reaches the message center; every other title
            // shares AllStandardFragment.
            if (menuItem.equals("Message Center")) {
                fragment = MesageCenterFragment.newInstance(menuItem);
            } else {
                fragment = AllStandardFragment.newInstance(menuItem);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }
}
