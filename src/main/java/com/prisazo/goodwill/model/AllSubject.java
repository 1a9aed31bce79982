/*
 * Gson maps one subject object's "subject_code" and "subject_name" keys into these fields. Only
 * getters exist, so this class never changes the parsed values.
 */
package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of a class.
 */
public class AllSubject {

    @SerializedName("subject_code")
    @Expose
    private String subjectCode;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
