/*
 * Request body for an assignment, holding class, name, staff, subject, details, start and end
 * dates, image path, documents, a status code and an SMS flag. Three constructors fill
 * progressively larger sets of fields; the first has no id or documents, and only the third sets
 * staffName and subjectName. Fields that a constructor skips keep null or 0. Apart from the
 * constructors, the class only exposes getters, so the values are fixed once it is built.
 */
package com.prisazo.pucollege.model;

public class AddAssignmentPost {

    /**
     * No constructor here assigns imageName or documentName, so they stay null unless set from the
     * same package.
     */
    String standard, division, stream, imageName, documentName, assignment_name, details, staff, subject, start_date, end_date, path, documents,subjectName,staffName;
    /**
     * Ints default to 0, so an object from the first constructor carries assignmentid 0.
     */
    int status, assignmentid,notifySMS;

    /**
     * assignment_standard is stored in standard, path holds the image path and NotifySMS goes into
     * notifySMS; documents, staffName and subjectName stay null.
     */
    public AddAssignmentPost(String assignment_standard, String division, String stream, String assignment_name, String staff, String subject, String details, String start_date, String end_date, String path, int status,int NotifySMS) {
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
        this.notifySMS = NotifySMS;
    }

    /**
     * Adds the assignment id and documents but leaves staffName and subjectName null. It also
     * prints end_date to standard output.
     */
    public AddAssignmentPost(int assignment_id, String assignment_standard, String division, String stream, String assignment_name, String assignment_teacher, String assignment_subject, String assignment_details, String assignment_start_date, String assignment_end_date, String pathImage, String documents, int status,int NotifySMS) {
        this.assignmentid = assignment_id;
        this.division = division;
        this.standard = assignment_standard;
        this.stream = stream;
        this.assignment_name = assignment_name;
        this.staff = assignment_teacher;
        this.subject = assignment_subject;
        this.details = assignment_details;
        this.start_date = assignment_start_date;
        this.notifySMS = NotifySMS;
        this.end_date = assignment_end_date;
        System.out.println("event end date in model....."+end_date);
        this.path = pathImage;
        this.status = status;
        this.documents = documents;
    }

    /**
     * staffName and subjectName come after assignment_subject and before assignment_details. Every
     * neighbour is a String, so swapped arguments compile without error.
     */
    public AddAssignmentPost(int assignment_id, String assignment_standard, String division, String stream, String assignment_name, String assignment_teacher, String assignment_subject,String staffName,String subjectName, String assignment_details, String assignment_start_date, String assignment_end_date, String pathImage, String documents, int status,int NotifySMS) {
        this.assignmentid = assignment_id;
        this.standard = assignment_standard;
        this.division = division;
        this.stream = stream;
        this.assignment_name = assignment_name;
        this.staff = assignment_teacher;
        this.subject = assignment_subject;
        this.details = assignment_details;
        this.start_date = assignment_start_date;
        this.notifySMS = NotifySMS;
        this.subjectName=subjectName;
        this.staffName=staffName;
        this.end_date = assignment_end_date;
        System.out.println("event end date in model....."+end_date);
        this.path = pathImage;
        this.status = status;
        this.documents = documents;
    }

    public int getassignmentId() {
        return assignmentid;
    }

    /**
     * Spelled as shown; it returns standard.
     */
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
     * Returns the path field passed in as the image path.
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

    /**
     * Dates are kept as the strings given, with no parsing or format check.
     */
    public String getStart_date() {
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
