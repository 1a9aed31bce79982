/*
 * Gson target for the reply to a posted assignment; message stays null when the reply has no
 * message key.
 */
package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response to a posted assignment.
 */
public class AddAssignmentResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
