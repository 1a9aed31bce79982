package com.prisazo.pucollege.model;

/**
 * Request body carrying the staff type: 1 for school, 2 for college.
 */
public class StaffPost {
    int stafftype;

    public StaffPost(int stafftype) {
        this.stafftype = stafftype;
    }
}
