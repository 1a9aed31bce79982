/*
 * Shows one recipient-category tab as a vertical RecyclerView whose rows come from
 * MessageCategoryListAdapter1, built for this tab's name. The name travels through the arguments
 * Bundle set by newInstance and is read back in onCreate before onCreateView builds the list.
 */
package com.prisazo.pucollege.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisazo.pucollege.Adapter.MessageCategoryListAdapter1;
import com.prisazo.pucollege.R;

/**
 * One tab of the compose recipient selection: the recipients of the category named by "tabitem".
 */
public class ComposeMessageCategoryFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreate; the two must use the same key.
     */
    private static final String TABITEM = "tabitem";
    private String tabItem;

    /**
     * The framework re-creates fragments through this no-argument constructor, so any state must
     * live in the arguments Bundle.
     */
    public ComposeMessageCategoryFragment() {
    }

    /**
     * Stores the tab name in the arguments so it survives the fragment being re-created.
     */
    public static ComposeMessageCategoryFragment newInstance(String tabItem) {
        ComposeMessageCategoryFragment fragment = new ComposeMessageCategoryFragment();
        Bundle args = new Bundle();
        args.putString(TABITEM, tabItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "All" default covers a missing key or a null value; if no arguments were set at
            // all, tabItem stays null and reaches the adapter as null.
            tabItem = getArguments().getString(TABITEM, "All");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compose_message_category, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets both the host activity and the tab name; which rows appear is decided
        // inside the adapter.
        recyclerView.setAdapter(new MessageCategoryListAdapter1(getActivity(), tabItem));
        return view;
    }
}
