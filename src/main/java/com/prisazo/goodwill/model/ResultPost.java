package com.prisazo.goodwill.model;

/**
 * Request body for the report card of a student uid.
 */
public class ResultPost {
    String uid;

    public ResultPost(String uid) {
        this.uid = uid;
    }
}
