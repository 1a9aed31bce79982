package com.prisazo.goodwill.model;

/**
 * Request body for the events of a student uid or staff id.
 */
public class EventPost {
    String uid;

    public EventPost(String uid) {
        this.uid = uid;
    }
}
