package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A due fee. dueAmount is a number as text, or "NULL" when nothing is due.
 */
public class FeesDue {

    @SerializedName("fee_type")
    @Expose
    private String feeType;

    @SerializedName("due_amount")
    @Expose
    private String dueAmount;

    @SerializedName("due_date")
    @Expose
    private String dueDate;

    public String getFeeType() {
        return feeType;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }
}
