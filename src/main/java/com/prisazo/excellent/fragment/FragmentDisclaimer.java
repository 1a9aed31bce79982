/*
 * Shows a fixed disclaimer in the text view of the shared fragment_list layout. The fragment has
 * no arguments, state or network access, and the text is set each time its view is created.
 */
package com.prisazo.excellent.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.excellent.R;

public class FragmentDisclaimer extends Fragment {

    TextView text;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // The view is looked up by the id "text", the same id FragmentPrivacyPolicy uses in this
        // layout.
        text=(TextView)view.findViewById(R.id.text);
        text.setText("The official website of Northfield Learning Centreis \u201chttp://northfield.example\u201d. All its contents are for general information and use. Northfield Learning Centre provides no warranty, express or implied, regarding the quality, accuracy and completeness of that information.\n" +
                "Northfield Learning Centre will not be liable for any damage arising from the use of this site. The copyright of the proprietary material that appears remains solely with Northfield Learning Centre. For the sake of convenience, Northfield Learning Centre may provide, links to websites operated by other entities/persons, but it does not endorse or accept any responsibility for the content, or the use of such websites.\n");
        return view;
    }
}
