/*
 * Holds the fields of one assignment to be sent as a request body. Its three constructors cover a
 * new assignment, an existing one identified by id with its documents, and that second form with
 * staff and subject display names added. Fields a constructor does not set keep Java defaults:
 * null for strings and 0 for ints. The getters only read the fields back.
 */
package com.prisazo.excellent.model;

public class AddAssignmentPost {
    String staff, subject, standard, division, assignment_name, start_date, end_date, details, stream, path, imageName, documents, documentName, subjectName, staffName;
    /**
     * status and notifySMS pass through unchanged from every constructor; assignmentid stays 0
     * unless one of the id constructors is used.
     */
    int status, notifySMS;
    int assignmentid;

    /**
     * Parameter order differs from the field order: staff and subject come after the name, and
     * details comes before the dates. documents, staffName and subjectName stay null.
     */
    public AddAssignmentPost(String assignment_standard, String division, String stream, String assignment_name, String staff, String subject, String details, String start_date,
                             String end_date, String path, int status, int notifySMS) {
        this.standard = assignment_standard;
        this.division = division;
        this.stream = stream;
        this.assignment_name = assignment_name;
        this.staff = staff;
        this.subject = subject;
        this.details = details;
        this.start_date = start_date;
        this.end_date = end_date;
        this.path = path;
        this.status = status;
        this.notifySMS = notifySMS;
    }

    /**
     * Adds the id and documents, while staffName and subjectName stay null. Each call also prints
     * the end date to standard output.
     */
    public AddAssignmentPost(int assignmentid, String assignment_standard, String division, String stream, String assignment_name, String staff, String subject, String details, String start_date,
                             String end_date, String path, String documents, int status, int notifySMS) {
        this.assignmentid = assignmentid;
        this.division = division;
        this.standard = assignment_standard;
        this.stream = stream;
        this.assignment_name = assignment_name;
        this.staff = staff;
        this.subject = subject;
        this.details = details;
        this.start_date = start_date;
        this.notifySMS = notifySMS;
        this.end_date = end_date;
        System.out.println("event end date in model....." + end_date);
        this.path = path;
        this.status = status;
        this.documents = documents;
    }

    /**
     * staffName and subjectName sit between subject and details. Because all of these are Strings,
     * swapping adjacent arguments still compiles but stores values in the wrong fields.
     */
    public AddAssignmentPost(int assignmentid, String assignment_standard, String division, String stream, String assignment_name, String staff, String subject, String staffName, String subjectName,
                             String details, String start_date, String end_date, String path, String documents, int status, int notifySMS) {
        this.assignmentid = assignmentid;
        this.standard = assignment_standard;
        this.division = division;
        this.stream = stream;
        this.assignment_name = assignment_name;
        this.staff = staff;
        this.subject = subject;
        this.details = details;
        this.start_date = start_date;
        this.notifySMS = notifySMS;
        this.subjectName = subjectName;
        this.staffName = staffName;
        this.end_date = end_date;
        System.out.println("event end date in model....." + end_date);
        this.path = path;
        this.status = status;
        this.documents = documents;
    }


    public int getassignmentId() {
        return assignmentid;
    }

    public String getStanadard() {
        return standard;
    }

    public String getDivision() {
        return division;
    }

    public String getStream() {
        return stream;
    }


    public String getDocuments() {
        return documents;
    }

    /**
     * Returns the path field; no separate image field is read.
     */
    public String getImages() {
        return path;
    }

    public String getAssignmentName() {
        return assignment_name;
    }

    public String getStaff() {
        return staff;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubject() {
        return subject;
    }

    public String getDetails() {
        return details;
    }

    public String getStart_date()
    {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getStatus() {
        return status;
    }

    public int getNotifySMS() {
        return notifySMS;
    }


}
