/*
 * Callback that receives a single total, as a string, through onTotalMessageSendList.
 */
package com.prisazo.excellent.listener;

public interface MessageSendListListener {

    void onTotalMessageSendList(String totalMessageSent);
}
