/*
 * Single-method callback that passes a total to its implementer as a String.
 */
package com.prisazo.pucollege.listener;

public interface MessageSendListListener {

    void onTotalMessageSendList(String total);
}
