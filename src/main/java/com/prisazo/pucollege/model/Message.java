/*
 * Holds one message as Gson reads it from three JSON keys. All three values stay text, the number
 * and the date included, and getters are the only way to read them.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message or circular. messageDate is yyyy-MM-dd.
 */
public class Message {

    @SerializedName("message_no")
    @Expose
    private String messageNo;

    @SerializedName("message_details")
    @Expose
    private String messageDetails;

    @SerializedName("message_date")
    @Expose
    private String messageDate;

    public String getMessageNo() {
        return messageNo;
    }

    public String getMessageDetails() {
        return messageDetails;
    }

    public String getMessageDate() {
        return messageDate;
    }
}
