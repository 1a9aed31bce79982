/*
 * Callback for a changed total, given as display text together with a map keyed by Integer.
 */
package com.prisazo.pucollege.listener;

import java.util.HashMap;

public interface TotalListener {
    void onTotalChanged(String total_text, HashMap<Integer, Integer> selected_data_list);
}
