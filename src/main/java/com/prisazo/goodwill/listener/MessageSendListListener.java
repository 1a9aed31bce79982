/*
 * Callback that reports a total count of sent messages, passed as a string.
 */
package com.prisazo.goodwill.listener;

public interface MessageSendListListener {

    void onTotalMessageSendList(String totalcount);
}
