/*
 * Callback that reports a changed total as text, together with a map of integer counts.
 */
package com.prisazo.goodwill.listener;

import java.util.HashMap;

public interface TotalListener{

    void onTotalChanged(String totalChanged, HashMap<Integer, Integer> Count);
}
