/*
 * Wraps both fee lists of one reply; each getter returns null rather than an empty list when its
 * key is missing, so check the two separately.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "fees_due" and "fees_paid" lists.
 */
public class FeeResponse {

    @SerializedName("fees_due")
    @Expose
    private List<FeesDue> feesDue;

    @SerializedName("fees_paid")
    @Expose
    private List<FeesPaid> feesPaid;

    public List<FeesDue> getFeesDue() {
        return feesDue;
    }

    public List<FeesPaid> getFeesPaid() {
        return feesPaid;
    }
}
