package com.prisazo.pucollege.model;

/**
 * Request body for the messages of a student since startdate.
 */
public class MessageCenterPost {
    String standard, division, stream, startdate, uid;

    public MessageCenterPost(String standard, String division, String stream, String startdate, String uid) {
        this.standard = standard;
        this.division = division;
        this.stream = stream;
        this.startdate = startdate;
        this.uid = uid;
    }
}
