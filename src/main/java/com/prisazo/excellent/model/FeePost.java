package com.prisazo.excellent.model;

/**
 * Request body for the fees of a student uid.
 */
public class FeePost {
    String uid;

    public FeePost(String uid) {
        this.uid = uid;
    }
}
