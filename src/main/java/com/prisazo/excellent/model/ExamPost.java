package com.prisazo.excellent.model;

/**
 * Request body for the exam time table of a class.
 */
public class ExamPost {
    String standard, division, stream;

    public ExamPost(String standard, String division, String stream) {
        this.standard = standard;
        this.division = division;
        this.stream = stream;
    }
}
