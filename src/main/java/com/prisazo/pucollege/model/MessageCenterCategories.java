/*
 * Wraps the category list that Gson reads from the reply. getMessageCenter returns that same list,
 * or null when the key is absent.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "message_center" list of recipient categories.
 */
public class MessageCenterCategories {

    @SerializedName("message_center")
    @Expose
    private List<MessageCenter> messageCenter;

    public List<MessageCenter> getMessageCenter() {
        return messageCenter;
    }
}
