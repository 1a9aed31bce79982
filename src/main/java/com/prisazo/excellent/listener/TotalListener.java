/*
 * Callback that passes a total as a string together with an integer-to-integer map.
 */
package com.prisazo.excellent.listener;

import java.util.HashMap;

public interface TotalListener {
    void onTotalChanged(String totalAmount, HashMap<Integer, Integer> integerIntegerHashMap);
}
