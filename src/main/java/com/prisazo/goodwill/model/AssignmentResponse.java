package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "assignment" list of a class.
 */
public class AssignmentResponse {

    @SerializedName("assignment")
    @Expose
    private List<Assignment> assignment;

    public List<Assignment> getAssignment() {
        return assignment;
    }
}
