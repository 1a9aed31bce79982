package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "all_student" list of a class.
 */
public class AllStudentInfoResponse {

    @SerializedName("all_student")
    @Expose
    private List<AllStudent> allStudent;

    public List<AllStudent> getAllStudent() {
        return allStudent;
    }
}
