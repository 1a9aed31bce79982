package com.prisazo.pucollege.model;

/**
 * Request body for the assignments of a class.
 */
public class AssignmentPost {
    String standard, division, stream;

    public AssignmentPost(String standard, String division, String stream) {
        this.standard = standard;
        this.division = division;
        this.stream = stream;
    }
}
