package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A paid fee. paidAmount is a number as text, or "NULL" when nothing is paid.
 */
public class FeesPaid {

    @SerializedName("fee_type")
    @Expose
    private String feeType;

    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;

    @SerializedName("paid_date")
    @Expose
    private String paidDate;

    public String getFeeType() {
        return feeType;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaidDate() {
        return paidDate;
    }
}
