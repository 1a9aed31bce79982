package com.prisazo.pucollege.model;

/**
 * Request body for the assignment feedback of a student uid.
 */
public class FeedbackPost {
    String uid;

    public FeedbackPost(String uid) {
        this.uid = uid;
    }
}
