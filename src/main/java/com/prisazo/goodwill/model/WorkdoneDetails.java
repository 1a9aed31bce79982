/*
 * Wraps the list under the "workdone" key. getWorkdone returns null when the key is missing and an
 * empty list when the array is empty.
 */
package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "workdone" list.
 */
public class WorkdoneDetails {

    @SerializedName("workdone")
    @Expose
    private List<Workdone> workdone;

    public List<Workdone> getWorkdone() {
        return workdone;
    }
}
