/*
 * Callback for a tap or long press on an item, given its view and adapter position.
 */
package com.prisazo.pucollege.listener;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
