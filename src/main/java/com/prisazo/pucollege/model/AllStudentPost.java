package com.prisazo.pucollege.model;

/**
 * Request body for the students of a class.
 */
public class AllStudentPost {
    String standard, division, stream;

    public AllStudentPost(String standard, String division, String stream) {
        this.standard = standard;
        this.division = division;
        this.stream = stream;
    }
}
