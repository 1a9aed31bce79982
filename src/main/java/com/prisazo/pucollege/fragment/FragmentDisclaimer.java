/*
 * Displays a fixed disclaimer in the single text view of the fragment_list layout, which the
 * privacy policy fragment also uses.
 */
package com.prisazo.pucollege.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.R;

/**
 * A simple fragment showing the disclaimer text.
 */
public class FragmentDisclaimer extends Fragment {
    TextView text;

    // This event is triggered When Parent holder creates the Layout needed
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        text = (TextView) view.findViewById(R.id.text);
        // The text is hard-coded here rather than read from string resources, so changing or
        // translating it means editing this literal. The two paragraphs are separated by \n, and
        // the string ends with one.
        text.setText("The official website of Brightwood Academyis" +
                " “http://brightwood.example”. All its contents are for general information and use. Brightwood " +
                "Academy provides no warranty, express or implied, regarding the quality, " +
                "accuracy and completeness of that information.\n" +
                "Brightwood Academy will not be liable for any damage arising " +
                "from the use of this site. The copyright of the proprietary material that " +
                "appears remains solely with Brightwood Academy. For the sake " +
                "of convenience, Brightwood Academy may provide, links to " +
                "websites operated by other entities/persons, but it does not endorse or accept " +
                "any responsibility for the content, or the use of such websites.\n"
        );

        return view;
    }
}
