/*
 * Builds three tabs for one student id, gives each fragment the id and its tab title, and opens on
 * the tab named by categoryname.
 */
package com.prisazo.pucollege.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.fragment.AttendanceFragment;
import com.prisazo.pucollege.fragment.MessageFragment;
import com.prisazo.pucollege.fragment.ReportCardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's profile for staff: tabs for attendance, messages and report card. The fragments read
 * studentid, standard, division and stream from this activity's intent.
 */
public class StaffstudentprofileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_student_profile);
        // Without extras the id stays empty and the toolbar texts keep their layout values, but
        // the tabs are still built.
        String studentuid = "";
        if (getIntent().getExtras() != null) {
            studentuid = getIntent().getExtras().getString("studentid", "");
            TextView toolBarHeading = (TextView) findViewById(R.id.toolbar_title);
            TextView toolbarClass = (TextView) findViewById(R.id.toolbar_studentClassSection);
            // The heading falls back to the student id when no name is sent. The second line joins
            // standard, division and id, for example "XI A 1024".
            toolBarHeading.setText(getIntent().getExtras().getString("studentName", studentuid));
            toolbarClass.setText(getIntent().getExtras().getString("standard", "") + " "
                    + getIntent().getExtras().getString("division", "") + " " + studentuid);
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(AttendanceFragment.newInstance(studentuid, "Attendance"), "Attendance");
        adapter.addFrag(MessageFragment.newInstance(studentuid, "Messages"), "Messages");
        adapter.addFrag(ReportCardFragment.newInstance(studentuid, "Report Card"), "Report Card");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // indexOf returns -1 for a missing or unknown category, and Math.max turns that into the
        // first tab; "Report Card" opens tab 2.
        viewPager.setCurrentItem(Math.max(0, adapter.mFragmentTitleList.indexOf(getIntent().getStringExtra("categoryname"))));
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }

    /**
     * Keeps fragments and titles in two lists that addFrag grows together, so position n pairs
     * mFragmentList[n] with mFragmentTitleList[n]. The three tabs are added before setAdapter, so
     * the pager sees all of them from its first count.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
