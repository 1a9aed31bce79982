/*
 * Shows the disclaimer screen: a toolbar titled "Disclaimer" with its search controls hidden, and
 * a tab strip bound to a pager whose pages come from DisclaimerAdapter.
 */
package com.prisazo.excellent.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.prisazo.excellent.Adapter.DisclaimerAdapter;
import com.prisazo.excellent.R;

public class DisclaimerActivity extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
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
        // Called after setAdapter, so the tabs are built from the adapter already attached to the
        // pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Click handler bound from the layout; it simply closes the screen.
     */
    public void OnBackButtonPressed(View v) {
        finish();
    }
}
