/*
 * Supplies three fixed fragment pages, with their tab titles, through FragmentPagerAdapter. The
 * titles array sets both the page count and the labels.
 */
package com.prisazo.pucollege.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prisazo.pucollege.fragment.FragmentDisclaimer;
import com.prisazo.pucollege.fragment.FragmentPrivacyPolicy;
import com.prisazo.pucollege.fragment.TermsandConditions;

/**
 * The three tabs of the disclaimer screen: disclaimer, privacy policy, terms and conditions.
 */
public class DisclaimerAdapter extends FragmentPagerAdapter {

    /**
     * Its length is the page count, and its order must match the cases in getItem.
     */
    private String[] titles = new String[]{"Disclaimer", "Privacy Policy", "Terms & Conditions"};

    public DisclaimerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so each
        // page is created once and then reused.
        switch (position) {
            case 0:
                return new FragmentDisclaimer();
            case 1:
                return new FragmentPrivacyPolicy();
            // Covers position 2. A fourth title added to the array would also get the terms page
            // unless a case is added.
            default:
                return new TermsandConditions();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
