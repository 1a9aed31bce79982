/*
 * Wraps the top-level reply; getExam returns null, not an empty list, when the "exam" key is
 * absent.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "exam" list.
 */
public class ExamResponse {

    @SerializedName("exam")
    @Expose
    private List<Exam> exam;

    public List<Exam> getExam() {
        return exam;
    }
}
