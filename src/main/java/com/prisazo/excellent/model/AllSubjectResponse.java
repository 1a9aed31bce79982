package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "all_subject" list of a class.
 */
public class AllSubjectResponse {

    @SerializedName("all_subject")
    @Expose
    private List<AllSubject> allSubject;

    public List<AllSubject> getAllSubject() {
        return allSubject;
    }
}
