package com.prisazo.excellent.model;

/**
 * Request body for the month-wise attendance of a student uid.
 */
public class AttendanceofAllMonthPost {
    String uid;

    public AttendanceofAllMonthPost(String uid) {
        this.uid = uid;
    }
}
