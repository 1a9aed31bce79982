package com.prisazo.pucollege.model;

import java.io.Serializable;

/**
 * Request body for a composed message. It travels between screens as a Serializable extra, and
 * messageTo is set once the recipients are chosen, as "Category-id1,id2;Category-All".
 */
public class MessageComposePost implements Serializable {
    String staffid, message, message_to;

    public MessageComposePost(String staffid, String message) {
        this.staffid = staffid;
        this.message = message;
    }

    public String getStaffid() {
        return staffid;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageTo() {
        return message_to;
    }

    public void setMessageTo(String messageTo) {
        this.message_to = messageTo;
    }
}
