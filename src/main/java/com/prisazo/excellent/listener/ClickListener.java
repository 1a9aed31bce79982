/*
 * Callback for a tap or long press on a view, with its list position.
 */
package com.prisazo.excellent.listener;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
