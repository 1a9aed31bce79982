package com.prisazo.goodwill.model;

/**
 * Request body for the subjects of a class.
 */
public class SubjectPost {
    String standard, division;

    public SubjectPost(String standard, String division) {
        this.standard = standard;
        this.division = division;
    }
}
