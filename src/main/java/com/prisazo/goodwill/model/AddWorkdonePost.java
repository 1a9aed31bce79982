/*
 * Request body for a workdone entry for one class, identified by standard, division and stream. It
 * carries the date, start and end times, subject, staff, details, an attachment path, documents, a
 * status and an SMS-notify flag. Three constructors fill more fields in turn: the first has no id
 * or documents, the second adds both, and the third also takes staff and subject display names.
 * Fields a constructor does not set keep Java defaults, so ints are 0 and strings null. Read-only
 * getters expose the values.
 */
package com.prisazo.goodwill.model;

public class AddWorkdonePost {

    /**
     * Stays 0 when the first constructor is used.
     */
    int workdoneid;
    String standard;
    String division;
    String stream;
    String workdone_name;
    /**
     * The date is held in its own string, separate from the start_time and end_time strings.
     */
    String workdone_date;
    String staff;
    String subject;
    String details;
    String start_time;
    String end_time;
    String path;
    String documents;
    int status;
    String staffName;
    String subjectName;
    int notifySMS;
    String imageName;
    String documentName;

    /**
     * Builds a new entry without an id, documents or display names; these stay 0 or null.
     */
    public AddWorkdonePost(String workdone_standard, String division, String stream, String workdone_name, String workdone_date, String staff, String subject, String details, String start_time, String end_time, String path, int status, int notifySMS) {
        this.standard = workdone_standard;
        this.division = division;
        this.stream = stream;
        this.workdone_name = workdone_name;
        this.workdone_date = workdone_date;
        this.staff = staff;
        this.subject = subject;
        this.details = details;
        this.start_time = start_time;
        this.end_time = end_time;
        this.path = path;
        this.status = status;
        this.notifySMS = notifySMS;
    }

    /**
     * Adds the workdone id and documents; staffName and subjectName stay null.
     */
    public AddWorkdonePost(int workdoneid, String workdone_standard,String division,String stream, String workdone_name, String workdone_date, String staff, String subject, String details, String start_time, String end_time, String path, String documents, int status, int notifySMS) {

        this.workdoneid = workdoneid;
        this.division = division;
        this.stream = stream;
        this.standard = workdone_standard;
        this.workdone_name = workdone_name;
        this.workdone_date = workdone_date;
        this.staff = staff;
        this.subject = subject;
        this.details = details;
        this.start_time = start_time;
        this.notifySMS = notifySMS;
        this.end_time = end_time;
        this.path = path;
        this.status = status;
        this.documents = documents;
    }

    /**
     * Full form. staffName and subjectName sit between subject and details, and since all
     * neighbouring arguments are Strings, a swapped order still compiles and stores the values in
     * the wrong fields.
     */
    public AddWorkdonePost(int workdoneid, String workdone_standard,String division,String stream, String workdone_name, String workdone_date, String staff, String subject, String staffName, String subjectName, String details, String start_time, String end_time, String path, String documents, int status, int notifySMS) {

        this.workdoneid = workdoneid;
        this.standard = workdone_standard;
        this.division = division;
        this.stream = stream;
        this.workdone_name = workdone_name;
        this.workdone_date = workdone_date;
        this.staff = staff;
        this.subject = subject;
        this.details = details;
        this.start_time = start_time;
        this.notifySMS = notifySMS;
        this.subjectName = subjectName;
        this.staffName = staffName;
        this.end_time = end_time;
        this.path = path;
        this.status = status;
        this.documents = documents;
    }


    public int getworkdoneId() {
        return workdoneid;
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
     * Returns the path field set from the path argument.
     */
    public String getImages() {
        return path;
    }

    public String getWorkdoneName() {
        return workdone_name;
    }

    public String getWorkdoneDate() {
        return workdone_date;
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

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The SMS-notify flag as passed by the caller; no range is enforced here.
     */
    public int getNotifySMS() {
        return notifySMS;
    }
}
