/*
 * Gson target for the reply to a posted workdone entry; message stays null when the reply has no
 * message key.
 */
package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response to a posted workdone entry.
 */
public class AddWorkdoneResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
