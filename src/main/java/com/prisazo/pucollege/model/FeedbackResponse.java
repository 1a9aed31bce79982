package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "feedback" list of a student.
 */
public class FeedbackResponse {

    @SerializedName("feedback")
    @Expose
    private List<Feedback> feedback;

    public List<Feedback> getFeedback() {
        return feedback;
    }
}
