/*
 * Shows a disclaimer screen: a toolbar titled "Disclaimer" with its search controls hidden, and
 * DisclaimerAdapter's pages in a ViewPager tied to a TabLayout.
 */
package com.prisazo.goodwill.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.DisclaimerAdapter;
import com.prisazo.goodwill.R;

public class DisclaimerActivity extends AppCompatActivity {

    ViewPager viewPager;
    TabLayout tabLayout;
    DisclaimerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_disclaimer);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar.findViewById(R.id.toolbar_serach).setVisibility(View.GONE);
        toolbar.findViewById(R.id.toolbar_editTextSearch).setVisibility(View.GONE);
        toolBarHeading.setText("Disclaimer");

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPagerAdapter = new DisclaimerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Must follow setAdapter, since the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Takes a View, the form an android:onClick handler needs. It only closes the screen.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }
}
