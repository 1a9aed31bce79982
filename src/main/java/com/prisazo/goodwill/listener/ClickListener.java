/*
 * Callback for a tap or long press on the list item at a given position.
 */
package com.prisazo.goodwill.listener;

import android.view.View;

public interface ClickListener {

    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
