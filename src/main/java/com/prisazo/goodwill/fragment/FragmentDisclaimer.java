/*
 * Displays a fixed disclaimer text in the shared fragment_list layout, with no state, input or
 * network use.
 */
package com.prisazo.goodwill.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.goodwill.R;

public class FragmentDisclaimer extends Fragment {
    TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout and text view id as the privacy-policy screen.
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        text = (TextView) view.findViewById(R.id.text);
        // The text is built in code from two concatenated lines joined by "\n", not loaded from a
        // string resource, so it shows the same for every locale.
        text.setText("The official website of Maple Grove Academyis “http://maplegrove.example”. All its contents are for general information and use. Maple Grove Academy provides no warranty, express or implied, regarding the quality, accuracy and completeness of that information.\n" +
                "Maple Grove Academy will not be liable for any damage arising from the use of this site. The copyright of the proprietary material that appears remains solely with Maple Grove Academy. For the sake of convenience, Maple Grove Academy may provide, links to websites operated by other entities/persons, but it does not endorse or accept any responsibility for the content, or the use of such websites.\n");
        return view;


    }


}
