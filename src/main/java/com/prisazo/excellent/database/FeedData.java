/*
 * Holds the table names, column names and SQL type fragments for a local SQLite schema covering
 * student, staff, class, attendance and message data; it has no logic of its own. Each nested
 * class stands for one table. It gives a TABLE_NAME, one string constant per column, and a COLUMNS
 * array in which each row pairs a column name with a type fragment taken from the shared constants
 * at the top. The constants hold the exact stored names, so changing a string's value renames that
 * column for any code that uses the constant. Code that writes the old name as a literal would
 * then no longer match. Every nested class implements BaseColumns, which adds _ID ("_id") and
 * _COUNT, but only four of them list _ID in COLUMNS.
 */
package com.prisazo.excellent.database;

import android.provider.BaseColumns;

/**
 * FeedData is only a container: it has no instance state and its nested classes are static, so
 * callers reach them as FeedData.StudentProfile and so on without creating a FeedData.
 */
public class FeedData {

    /**
     * These fragments have no access modifier, so only classes in this package can read them. Each
     * one is the type-and-constraint part of a column definition. For example, {"assignmentid",
     * TYPE_PRIMARY_KEY} describes assignmentid INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE. SQLite
     * accepts AUTOINCREMENT only on an INTEGER PRIMARY KEY, and it keeps the ids of deleted rows
     * from being handed out again.
     */
    final static String TYPE_PRIMARY_KEY="INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE";
    /**
     * A TEXT key is not generated, so each insert must supply it, and a second row with the same
     * key is rejected under the default conflict handling.
     */
    final static String TYPE_STRING_PRIMARY_KEY ="TEXT PRIMARY KEY UNIQUE";
    final static String TYPE_INT="INT";
    /**
     * Holds the same text as TYPE_PRIMARY_KEY, so a column declared with either one is identical.
     */
    final static String EVENT_IMAGE_PRIMARY_KEY="INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE";
    /**
     * SQLite gives INTEGER affinity to any declared type that contains "INT", so TYPE_INT,
     * TYPE_BIGINT, TYPE_INT_UNIQUE and TYPE_BOOLEAN all store whole numbers the same way; the
     * declared size does not limit the values stored.
     */
    final static String TYPE_BIGINT="BIGINT";
    /**
     * A duplicate non-null value in a UNIQUE column makes the insert fail, while SQLite still lets
     * several rows hold NULL there; MessagecentreColumns.MESSAGE_ID and
     * FavouriteColumns.FAVOURITE_URL use this fragment.
     */
    final static String TYPE_TEXT_UNIQUE="TEXT UNIQUE";
    final static String TYPE_INT_UNIQUE="INT UNIQUE";
    /**
     * With TEXT affinity, numbers written to the column are stored as text, so comparisons and
     * ORDER BY on it are string comparisons; for example "10" sorts before "9".
     */
    final static String TYPE_TEXT="TEXT";
    /**
     * DATETIME is not a SQLite storage class and gets NUMERIC affinity: text that does not read as
     * a number stays text, while a value such as 12345 is stored as an integer.
     */
    final static String TYPE_DATE_TIME="DATETIME";
    /**
     * The (1) is ignored by SQLite, so a column declared with this fragment keeps any integer;
     * writing 2 stores 2, not a one-bit value.
     */
    final static String TYPE_BOOLEAN="INTEGER(1)";

    /**
     * One row per student, keyed by the text STUDENTUID that the caller supplies. Login and active
     * flags sit beside personal, family and class fields in the same row.
     */
    public static class StudentProfile implements BaseColumns {
        public final static String TABLE_NAME="StudentProfile";
        public final static String STUDENTUID="studentuid";
        public final static String LOGINTYPE="logintype";
        /**
         * ISLOGIN and ISACTIVE hold integers through TYPE_BOOLEAN; the constant ISACTIVE maps to
         * the stored name "active", so raw SQL must use that name.
         */
        public final static String ISLOGIN="islogin";
        public final static String ISACTIVE="active";
        public final static String ROLLNUMBER="stdrollnumber";
        public final static String STUDENTDIVISION="stddivision";
        public final static String STUDENTSTREAM="stdstream";
        public final static String STUDENTSTANDARD="stdstandard";
        public final static String STUDENTREGNUMBER="stdregno";
        public final static String STUDENTNAME="stdname";
        public final static String STUDENTSEX="stdsex";
        public final static String STUDENTDOB="stddob";
        public final static String STUDENTCITY="stdcity";
        public final static String STUDENTPINCODE="stdpincode";
        public final static String STUDENTREGION="stdregion";
        public final static String STUDENTCASTE="stdcaste";
        public final static String STUDENTCATEGORY="stdcategory";
        public final static String STUDENTFATHERNAME="stdfathername";
        public final static String STUDENTFATHERPHONE="stdfatherphone";
        public final static String STUDENTMOTHERNAME="stdmothername";
        /**
         * The stored name for STUDENTMOTHERPHONE is "stdphone", so it differs from the father's
         * "stdfatherphone" in more than the prefix.
         */
        public final static String STUDENTMOTHERPHONE="stdphone";
        public final static String STUDENTADMLANG="stdadmlang";
        public final static String STUDENTFIRSTLANG="stdfirstlang";
        public final static String STUDENTELECTIVE="stdelective";
        public final static String STUDENTPHOTOID="stdphotoid";
        public final static String STUDENTSTATUS="stdstatus";
        public final static String CREATEDDATE="createddate";
        public final static String MODIFIEDDATE="modifieddate";
        public final static String profile_path="student_profile_path";

            /**
             * Lists each of the 29 column constants once. ROLLNUMBER comes after STUDENTSTANDARD
             * here although it is declared earlier, so the array's order, not the declaration
             * order, sets the sequence of pairs. STUDENTDOB is plain TEXT while the created and
             * modified stamps use DATETIME.
             */
            public final static String[][] COLUMNS={
                    {STUDENTUID, TYPE_STRING_PRIMARY_KEY},
                    {LOGINTYPE, TYPE_TEXT},
                    {ISLOGIN, TYPE_BOOLEAN},
                    {ISACTIVE,TYPE_BOOLEAN},
                    {STUDENTDIVISION, TYPE_TEXT},
                    {STUDENTSTREAM, TYPE_TEXT},
                    {STUDENTSTANDARD, TYPE_TEXT},
                    {ROLLNUMBER, TYPE_TEXT},
                    {STUDENTREGNUMBER,TYPE_TEXT},
                    {STUDENTNAME, TYPE_TEXT},
                    {STUDENTSEX, TYPE_TEXT},
                    {STUDENTDOB, TYPE_TEXT},
                    {STUDENTCITY, TYPE_TEXT},
                    {STUDENTPINCODE,TYPE_TEXT},
                    {STUDENTREGION, TYPE_TEXT},
                    {STUDENTCASTE, TYPE_TEXT},
                    {STUDENTCATEGORY, TYPE_TEXT},
                    {STUDENTFATHERNAME,TYPE_TEXT},
                    {STUDENTFATHERPHONE, TYPE_TEXT},
                    {STUDENTMOTHERNAME, TYPE_TEXT},
                    {STUDENTMOTHERPHONE, TYPE_TEXT},
                    {STUDENTADMLANG,TYPE_TEXT},
                    {STUDENTFIRSTLANG, TYPE_TEXT},
                    {STUDENTELECTIVE, TYPE_TEXT},
                    {STUDENTPHOTOID, TYPE_TEXT},
                    {STUDENTSTATUS,TYPE_TEXT},
                    {CREATEDDATE, TYPE_DATE_TIME},
                    {MODIFIEDDATE, TYPE_DATE_TIME},
                    {profile_path,TYPE_TEXT}
            };
    }

    /**
     * One row per staff member, keyed by a caller-supplied STAFFID text. Like StudentProfile, it
     * keeps login and active flags alongside profile data and uses the same "createddate" and
     * "modifieddate" column names.
     */
    public static class StaffProfile implements BaseColumns{
        public static final String TABLE_NAME="StaffProfile";
        public static final String STAFFID="staffid";
        public static final String STAFFNAME="staffname";
        public static final String STAFFRFID="astaffrfid";
        public static final String STAFFDOB="staffdob";
        public static final String STAFFSEX="staffsex";
        public static final String STAFFQUALIFICATION="staffqualification";
        public static final String STAFFEXP="staffwexperience";
        public static final String STAFFDES="staffdes";
        public static final String STAFFPHONR="staffphone";
        public static final String STAFFPHONE1="staffphone1";
        public static final String STAFFADRESS="staffadrress";
        public static final String STAFFTYPE="stafftype";
        public static final String STAFFPHOTO="staffphoto";
        /**
         * STAFFISLOGIN is stored as "stafflogin" and STAFFISACTIVE as "staffisactive"; both take
         * integers through TYPE_BOOLEAN.
         */
        public static final String STAFFISLOGIN="stafflogin";
        public static final String STAFFISACTIVE="staffisactive";
        public static final String CREATEDDATE="createddate";
        public static final String profile_path="staffprofilepath";
        public static final String MODIFIEDDATE="modifieddate";
        public static final String STAFFSECTION="staffsection";

        /**
         * Pairs follow declaration order. Only STAFFID carries a constraint, so every other column
         * accepts NULL and repeated values.
         */
        public static final String[][] COLUMNS={
                {STAFFID,TYPE_STRING_PRIMARY_KEY},
                {STAFFNAME,TYPE_TEXT},
                {STAFFRFID,TYPE_TEXT},
                {STAFFDOB,TYPE_TEXT},
                {STAFFSEX,TYPE_TEXT},
                {STAFFQUALIFICATION,TYPE_TEXT},
                {STAFFEXP,TYPE_TEXT},
                {STAFFDES,TYPE_TEXT},
                {STAFFPHONR,TYPE_TEXT},
                {STAFFPHONE1,TYPE_TEXT},
                {STAFFADRESS,TYPE_TEXT},
                {STAFFTYPE,TYPE_TEXT},
                {STAFFPHOTO,TYPE_TEXT},
                {STAFFISLOGIN,TYPE_BOOLEAN},
                {STAFFISACTIVE,TYPE_BOOLEAN},
                {CREATEDDATE,TYPE_DATE_TIME},
                {profile_path,TYPE_TEXT},
                {MODIFIEDDATE,TYPE_DATE_TIME},
                {STAFFSECTION,TYPE_TEXT}
        };
    }

    /**
     * One row per assignment. ASSIGNMENTID is an autoincrement integer, so a row inserted without
     * it gets the next id from SQLite. STATUS and NOTIFYSMS hold integers, while START_DATE and
     * END_DATE are TEXT and therefore order lexically.
     */
    public static class AssignmentColumns implements BaseColumns {
        public final static String TABLE_NAME="assignmentInfo";
        public final static String TEACHER="teacher";
        public final static String STANDARD="standard";
        public final static String DIVISION="division";
        public final static String STREAM="stream";
        public final static String ASSIGNMENTID="assignmentid";
        public final static String SUBJECT="subject";
        public final static String SUBJECTNAME="subjectname";
        public final static String STAFFNAME="staffname";
        public final static String START_DATE="startdate";
        public final static String END_DATE="enddate";
        public final static String ASSIGNMENT_NAME="assignmentname";
        public final static String DETAILS="details";
        public final static String ATTACHEDIMAGEFILES="attachedimagefiles";
        public final static String ATTACHEDDOCFILES="attacheddocfiles";
        public final static String STATUS="status";
        public final static String NOTIFYSMS="notifysms";

        /**
         * ASSIGNMENTID is the first pair even though it is declared after the class columns; the
         * key constraint comes from its type fragment, not from its position.
         */
        public final static String[][] COLUMNS= {
                {ASSIGNMENTID, TYPE_PRIMARY_KEY},
                {TEACHER,TYPE_TEXT},
                {STANDARD,TYPE_TEXT},
                {DIVISION, TYPE_TEXT},
                {STREAM, TYPE_TEXT},
                {SUBJECT,TYPE_TEXT},
                {SUBJECTNAME,TYPE_TEXT},
                {STAFFNAME, TYPE_TEXT},
                {START_DATE, TYPE_TEXT},
                {END_DATE, TYPE_TEXT},
                {ASSIGNMENT_NAME,TYPE_TEXT},
                {DETAILS, TYPE_TEXT},
                {ATTACHEDIMAGEFILES, TYPE_TEXT},
                {ATTACHEDDOCFILES, TYPE_TEXT},
                {STATUS, TYPE_INT},
                {NOTIFYSMS, TYPE_INT}
        };
    }

    /**
     * Lists no key column, so SQLite tells rows apart only by its hidden rowid, and nothing stops
     * two rows with the same standard and division. ASSIGNMENT_CLASS and ASSIGNMENT_SECTION store
     * as "standard" and "division", the same names AssignmentColumns uses for STANDARD and
     * DIVISION.
     */
    public static class StudentAssignmentDetails implements BaseColumns {
        public static final String TABLE_NAME="studentassignment";
        public final static String ASSIGNMENTS="assignments";
        public final static String ASSIGNMENT_CLASS="standard";
        public final static String ASSIGNMENT_SECTION="division";

        public final static String[][] COLUMNS= {
                {ASSIGNMENTS,TYPE_TEXT},
                {ASSIGNMENT_CLASS,TYPE_TEXT},
                {ASSIGNMENT_SECTION, TYPE_TEXT}
        };
    }

    /**
     * Has the same shape as AssignmentColumns, with a generated WORKDONEID key and START_TIME and
     * END_TIME in place of dates. WORKDONE_DATE is declared after END_TIME but sits between
     * START_TIME and END_TIME in COLUMNS.
     */
    public static class WorkdoneColumns implements BaseColumns {
        public final static String TABLE_NAME="workdoneInfo";
        public final static String TEACHER="teacher";
        public final static String STANDARD="standard";
        public final static String DIVISION="division";
        public final static String STREAM="stream";
        public final static String WORKDONEID="workdoneid";
        public final static String SUBJECT="subject";
        public final static String SUBJECTNAME="subjectname";
        public final static String STAFFNAME="staffname";
        public final static String START_TIME="starttime";
        public final static String END_TIME="endtime";
        public final static String WORKDONE_NAME="workdonename";
        public final static String WORKDONE_DATE="workdate";
        public final static String DETAILS="details";
        public final static String ATTACHEDIMAGEFILES="attachedimagefiles";
        public final static String ATTACHEDDOCFILES="attacheddocfiles";
        public final static String STATUS="status";
        public final static String NOTIFYSMS="notifysms";

        /**
         * Seventeen pairs, one per column constant; STATUS and NOTIFYSMS are the only integer
         * columns besides the key.
         */
        public final static String[][] COLUMNS= {
                {WORKDONEID, TYPE_PRIMARY_KEY},
                {TEACHER,TYPE_TEXT},
                {STANDARD,TYPE_TEXT},
                {DIVISION, TYPE_TEXT},
                {STREAM, TYPE_TEXT},
                {SUBJECT,TYPE_TEXT},
                {SUBJECTNAME,TYPE_TEXT},
                {STAFFNAME, TYPE_TEXT},
                {START_TIME, TYPE_TEXT},
                {WORKDONE_DATE, TYPE_TEXT},
                {END_TIME, TYPE_TEXT},
                {WORKDONE_NAME,TYPE_TEXT},
                {DETAILS, TYPE_TEXT},
                {ATTACHEDIMAGEFILES, TYPE_TEXT},
                {ATTACHEDDOCFILES, TYPE_TEXT},
                {STATUS, TYPE_INT},
                {NOTIFYSMS, TYPE_INT}
        };
    }

    /**
     * Same keyless layout as StudentAssignmentDetails plus a "stream" column, so rows are matched
     * only by the standard, division and stream values they carry.
     */
    public static class StudentWorkdoneDetails implements BaseColumns{
        public static final String TABLE_NAME="studentworkdone";
        public final static String WORKDONES="workdones";
        public final static String WORKDONE_CLASS="standard";
        public final static String WORKDONE_SECTION="division";
        public final static String WORKDONE_STREAM="stream";
        public final static String[][] COLUMNS= {
                {WORKDONES,TYPE_TEXT},
                {WORKDONE_CLASS,TYPE_TEXT},
                {WORKDONE_SECTION, TYPE_TEXT},
                {WORKDONE_STREAM, TYPE_TEXT}
        };
    }

    /**
     * Keyless three-column table with the shared "standard" and "division" names; repeated rows
     * for the same class are allowed.
     */
    public static class ExamDetails implements BaseColumns {
        public static final String TABLE_NAME="examInfo";
        public final static String EXAMS="exams";
        public final static String EXAM_CLASS="standard";
        public final static String EXAM_SECTION="division";

        public final static String[][] COLUMNS= {
                {EXAMS,TYPE_TEXT},
                {EXAM_CLASS,TYPE_TEXT},
                {EXAM_SECTION, TYPE_TEXT}
        };
    }

    /**
     * Two TEXT columns with no key or UNIQUE constraint, so the same EVENT_UID can appear in
     * several rows.
     */
    public static class EventDetails implements BaseColumns {
        public static final String TABLE_NAME="eventInfo";
        public final static String EVENTS="events";
        public final static String EVENT_UID="eventuid";

        public final static String[][] COLUMNS= {
                {EVENTS,TYPE_TEXT},
                {EVENT_UID,TYPE_TEXT}
        };
    }

    /**
     * Keyed by the text UID, so inserting a second row for an existing uid fails unless the insert
     * uses a conflict mode such as REPLACE.
     */
    public static class ResultDetails implements BaseColumns {
        public static final String TABLE_NAME="resultInfo";
        public final static String RESULTS="results";
        public final static String RESULT_CLASS="standard";
        public final static String RESULT_SECTION="division";
        public final static String UID="uid";

        /**
         * RESULTS is listed before the key column UID; a primary key need not be the first pair.
         */
        public final static String[][] COLUMNS= {
                {RESULTS,TYPE_TEXT},
                {UID,TYPE_STRING_PRIMARY_KEY},
                {RESULT_CLASS,TYPE_TEXT},
                {RESULT_SECTION,TYPE_TEXT}
        };
    }

    /**
     * Keyed by CIRCULARUID, so each circular id maps to at most one CIRCULARLIST value per table.
     */
    public static class CircularDetails implements BaseColumns {

            public final static String TABLE_NAME = "circular";
            public final static String CIRCULARLIST = "circularlist";
            public final static String CIRCULARUID = "circularuid";
            public final static String CIRCULAR_CLASS = "standard";
            public final static String CIRCULAR_SECTION = "division";
            public final static String[][] COLUMNS = {
                    {CIRCULARUID, TYPE_STRING_PRIMARY_KEY},
                    {CIRCULARLIST, TYPE_TEXT},
                    {CIRCULAR_CLASS, TYPE_TEXT},
                    {CIRCULAR_SECTION, TYPE_TEXT}
            };
    }

    /**
     * Same layout as ResultDetails, including the stored key name "uid", so code written for one
     * table's key column name also fits the other.
     */
    public static class FeedBackDetails implements BaseColumns {
        public final static String TABLE_NAME="feedBackInfo";
        public final static String FEEDBACK="feedback";
        public final static String FEEDBACK_CLASS="standard";
        public final static String FEEDBACK_SECTION="division";
        public final static String UID="uid";

        public final static String[][] COLUMNS= {
                {FEEDBACK,TYPE_TEXT},
                {UID,TYPE_STRING_PRIMARY_KEY},
                {FEEDBACK_CLASS,TYPE_TEXT},
                {FEEDBACK_SECTION,TYPE_TEXT}
        };
    }

    /**
     * MESSAGE_ID is UNIQUE but not a primary key, so rows still get SQLite's implicit rowid. The
     * constant UID maps to the stored column "student_id".
     */
    public static class MessagecentreColumns implements BaseColumns {
        public final static String TABLE_NAME="messageInfo";
        public final static String UID="student_id";
        public final static String MESSAGE_ID="message_id";
        public final static String MESSAGE_DESCRIPTION="message_description";
        public final static String MESSAGE_DATE="message_date";
        public final static String MESSAGE_CLASS="message_class";
        public final static String MESSAGE_SECTION="message_section";

        /**
         * The trailing comma is legal in a Java array initializer and adds no element, so the
         * array holds six pairs.
         */
        public final static String[][] COLUMNS= {
                {MESSAGE_ID, TYPE_TEXT_UNIQUE},
                {UID, TYPE_TEXT},
                {MESSAGE_DESCRIPTION, TYPE_TEXT},
                {MESSAGE_DATE, TYPE_TEXT},
                {MESSAGE_CLASS,TYPE_TEXT},
                {MESSAGE_SECTION, TYPE_TEXT},
        };

    }

    /**
     * Keyed by MESSAGE_ID text. StaffID and AcademicType are stored in mixed case ("staffID",
     * "Academictype"), but SQLite column names are case-insensitive, so "staffid" names the same
     * column.
     */
    public static class MessagecentreColumnsstaff implements BaseColumns {
        public final static String TABLE_NAME="messageInfoStaff";
        public final static String StaffID="staffID";
        public final static String MESSAGE_ID="message_id";
        public final static String MESSAGE_DESCRIPTION="message_description";
        public final static String MESSAGE_DATE="message_date";
        public final static String AcademicType="Academictype";
        public final static String[][] COLUMNS= {
                {MESSAGE_ID, TYPE_STRING_PRIMARY_KEY},
                {MESSAGE_DESCRIPTION, TYPE_TEXT},
                {MESSAGE_DATE, TYPE_TEXT},
                {AcademicType, TYPE_TEXT},
                {StaffID, TYPE_TEXT},

        };

    }
    /**
     * MESSAGE_FROM is stored as "staffid" and is the primary key, so the table holds at most one
     * MESSAGES value per staff id.
     */
    public static class ComposeMessagecentreColumns implements BaseColumns {
        public final static String TABLE_NAME="composemessageInfo";
        public final static String MESSAGE_FROM="staffid";
        public final static String MESSAGES="messages";
        public final static String[][] COLUMNS= {
                {MESSAGE_FROM, TYPE_STRING_PRIMARY_KEY},
                {MESSAGES, TYPE_TEXT},
                };

    }

    /**
     * One row per FEE_ROLLNO. Paid and due amounts are TEXT, so ordering by them is lexical; for
     * example "900" sorts after "1000".
     */
    public static class FeeDetails implements BaseColumns {
        public final static String TABLE_NAME="feedetails";
        public final static String FEE_PAID="feepaid";
        public final static String FEE_DUE="feedue";
        public final static String FEE_ROLLNO="feerollno";

        public final static String[][] COLUMNS= {
                {FEE_ROLLNO, TYPE_STRING_PRIMARY_KEY},
                {FEE_PAID, TYPE_TEXT},
                {FEE_DUE,TYPE_TEXT}
        };
    }

    /**
     * No key, so the same roll number and month can appear in several rows;
     * ATTENDANCE_MONTHWISESTATUS is stored as "attendancestatus".
     */
    public static class MonthwiseAttendance implements BaseColumns {
        public static final String TABLE_NAME="monthwiseattendance";
        public final static String MONTHWISE_ROLLNO="monthwiserollno";
        public final static String MONTH="month";
        public final static String ATTENDANCE_MONTHWISESTATUS="attendancestatus";
        public final static String[][] COLUMNS= {
                {MONTHWISE_ROLLNO,TYPE_TEXT},
                {MONTH,TYPE_TEXT},
                {ATTENDANCE_MONTHWISESTATUS, TYPE_TEXT}
        };
    }

    /**
     * Keyed by roll number alone, so there is one row per roll number whatever its standard and
     * division.
     */
    public static class Attendance implements BaseColumns {

        public final static String TABLE_NAME="attendance";
        /**
         * ATTENDANCE_Monthwise and ATTENDANCE_LIST both hold "attendancelist", so either constant
         * names the single list column in COLUMNS.
         */
        public final static String ATTENDANCE_Monthwise="attendancelist";
        public final static String ATTENDANCE_ROLLNO="rollno";
        public final static String ATTENDANCE_CLASS="standard";
        public final static String ATTENDANCE_SECTION="division";
        public final static String ATTENDANCE_TOTAL="total";
        public final static String ATTENDANCE_PRESENT="present";
        public final static String ATTENDANCE_PERCENTAGE="percentage";
        public final static String ATTENDANCE_LIST="attendancelist";
        /**
         * Total, present and percentage are TEXT, so any arithmetic or ordering on them in SQL
         * works on strings unless the values are cast.
         */
        public final static String[][] COLUMNS={
                {ATTENDANCE_ROLLNO,TYPE_STRING_PRIMARY_KEY},
                {ATTENDANCE_CLASS,TYPE_TEXT},
                {ATTENDANCE_SECTION,TYPE_TEXT},
                {ATTENDANCE_TOTAL, TYPE_TEXT},
                {ATTENDANCE_PRESENT,TYPE_TEXT},
                {ATTENDANCE_PERCENTAGE, TYPE_TEXT},
                {ATTENDANCE_LIST,TYPE_TEXT}
        };
    }

    /**
     * Has one TEXT column per weekday from Monday to Saturday, plus class, section and week start.
     * There is no key, so several rows may exist for the same class, section and week.
     */
    public static class TimeTable implements BaseColumns{

        public static final String TABLE_NAME="timetable";
        public final static String TIMETABLE_MONDAY="monday";
        public final static String TIMETABLE_TUESDAY="tuesday";
        /**
         * The stored names "wednsday" and "thursady" must be matched exactly; using the constants
         * keeps queries in step with them.
         */
        public final static String TIMETABLE_WEDNSADY="wednsday";
        public final static String TIMETABLE_THUESDAY="thursady";
        public final static String TIMETABLE_FRIDAY="friday";
        public final static String TIMETABLE_SATURDAY="saturday";
        public final static String TIMETABLE_CLASS="standard";
        public final static String TIMETABLE_SECTION="division";
        public final static String TIMETABLE_WEEKSTARTDATE="weekstartdate";

        public final static String[][] COLUMNS={
                {TIMETABLE_CLASS,TYPE_TEXT},{TIMETABLE_SECTION,TYPE_TEXT},{TIMETABLE_WEEKSTARTDATE,TYPE_TEXT},{TIMETABLE_MONDAY,TYPE_TEXT},{TIMETABLE_TUESDAY,TYPE_TEXT},
                {TIMETABLE_WEDNSADY,TYPE_TEXT},{TIMETABLE_THUESDAY,TYPE_TEXT},{TIMETABLE_FRIDAY,TYPE_TEXT},{TIMETABLE_SATURDAY,TYPE_TEXT}
        };

    }

    /**
     * Uses the same day columns as TimeTable, with TIMETABLE_ID (stored as "staff_id") in place of
     * class and section; there is no key.
     */
    public static class StaffTimeTable implements BaseColumns{

        public static final String TABLE_NAME="stafftimetable";
        public final static String TIMETABLE_ID="staff_id";
        public final static String TIMETABLE_MONDAY="monday";
        public final static String TIMETABLE_TUESDAY="tuesday";
        public final static String TIMETABLE_WEDNSADY="wednsday";
        public final static String TIMETABLE_THUESDAY="thursady";
        public final static String TIMETABLE_FRIDAY="friday";
        public final static String TIMETABLE_SATURDAY="saturday";
        public final static String TIMETABLE_WEEKSTARTDATE="weekstartdate";

        public final static String[][] COLUMNS={
                {TIMETABLE_ID,TYPE_TEXT},{TIMETABLE_WEEKSTARTDATE,TYPE_TEXT},{TIMETABLE_MONDAY,TYPE_TEXT},{TIMETABLE_TUESDAY,TYPE_TEXT},
                {TIMETABLE_WEDNSADY,TYPE_TEXT},{TIMETABLE_THUESDAY,TYPE_TEXT},{TIMETABLE_FRIDAY,TYPE_TEXT},{TIMETABLE_SATURDAY,TYPE_TEXT}
        };

    }

    /**
     * The BaseColumns _ID ("_id") is the generated key here, so STANDARDID is an ordinary text
     * column and may repeat. SQLite table names are case-insensitive, so "allstandarDetails" can
     * be written in any case.
     */
    public static class AllStandardDetails implements BaseColumns{

        public static final String TABLE_NAME="allstandarDetails";
        public final static String STANDARDNAME="standardname";
        public final static String STANDARDID="standardid";
        public final static String STANDARDSECTION="standardsection";
        public final static String STANDARDSTREAM="standardstream";
        public final static String STANDARDCOLOUR="standardcolour";
        public final static String STUDENTCOUNT="standardcount";
        public final static String STUDENTPRESENTCOUNT="studentpresentcount";
        public final static String UPCOMINGASIGNAMENTS="upcomingassignemts";
        public final static String UPCOMINGWORKDONE="upcomingworkdone";
        public final static String STAFFTYPE="stafftype";

        /**
         * The two counts, the two upcoming totals and STAFFTYPE are INT columns; the rest are
         * TEXT.
         */
        public final static String[][] COLUMNS={
                {_ID,TYPE_PRIMARY_KEY},{STANDARDNAME,TYPE_TEXT},{STANDARDID,TYPE_TEXT},{STANDARDSECTION,TYPE_TEXT},{STANDARDSTREAM,TYPE_TEXT},
                {STANDARDCOLOUR,TYPE_TEXT},{STUDENTCOUNT,TYPE_INT},{STUDENTPRESENTCOUNT,TYPE_INT},{UPCOMINGASIGNAMENTS,TYPE_INT},{UPCOMINGWORKDONE,TYPE_INT},{STAFFTYPE,TYPE_INT}
        };

    }

    /**
     * One row per ROLLNUM. STUDENTSTATUS is declared before PHONENUM but listed after
     * EMERGENCYEMAIL in COLUMNS, and it is the only integer column.
     */
    public static class AllStudentDetails implements BaseColumns{
        public static final String TABLE_NAME="allstudentDetails";
        public final static String ROLLNUM="rollnum";
        public final static String STANDARDNAME="studentstandardname";
        public final static String STANDARDDIVISION="studentstandarddivision";
        public final static String STUDENTNAME="name";
        public final static String STUDENTSTATUS="studentstaus";
        public final static String PHONENUM="phonenum";
        public final static String EMERGENCYNUM="emergencynum";
        public final static String EMERGENCYEMAIL="mail";
        public final static String ATTENDANCESTATUS="attendancestaus";

        public final static String[][] COLUMNS= {
                {ROLLNUM,TYPE_STRING_PRIMARY_KEY},
                {STANDARDNAME,TYPE_TEXT},
                {STANDARDDIVISION,TYPE_TEXT},
                {STUDENTNAME,TYPE_TEXT},
                {PHONENUM,TYPE_TEXT},
                {EMERGENCYNUM,TYPE_TEXT},
                {EMERGENCYEMAIL,TYPE_TEXT},
                {STUDENTSTATUS,TYPE_INT},
                {ATTENDANCESTATUS,TYPE_TEXT}
        };
    }

    /**
     * Uses a generated _id key, so several rows may share a standard, date and period. STATUS and
     * ATTENDANCEPERIOD hold integers, and ATTENDANCESTATUS is separate TEXT.
     */
    public static class StandardAttendanceStatus implements BaseColumns{
        public static final String TABLE_NAME="standardattendance";
        public final static String ATTENDANCESTANDARDID="attendacestandardid";
        public final static String ATTENDANCESTANDARDNAME="attendacestandardname";
        public final static String ATTENDANCESTANDARDDIVISIONNAME="attendacestandarddivisionname";
        public final static String ATTENDANCESTAFFID="attendacestaffid";
        public final static String ATTENDANCESTATUS="attendacestatus";
        public final static String ATTENDANCEDATE="attendacedate";
        public final static String STATUS="status";
        public final static String ATTENDANCEPERIOD="period";
        public final static String[][] COLUMNS={
                {_ID,TYPE_PRIMARY_KEY},
                {ATTENDANCESTANDARDID,TYPE_TEXT},
                {ATTENDANCESTANDARDNAME,TYPE_TEXT},
                {ATTENDANCESTANDARDDIVISIONNAME,TYPE_TEXT},
                {ATTENDANCESTAFFID,TYPE_TEXT},
                {ATTENDANCESTATUS,TYPE_TEXT},
                {ATTENDANCEDATE,TYPE_TEXT},
                {STATUS,TYPE_INT},
                {ATTENDANCEPERIOD,TYPE_INT}
        };

    }

    /**
     * Stored as table "staff" with a generated _id, so STAFFID is not unique here; its stored
     * names match StaffProfile's "staffname" and "staffid".
     */
    public static class TeachersColumns implements BaseColumns {
        public final static String TABLE_NAME="staff";
        public final static String STAFFNAME="staffname";
        public final static String STAFFID="staffid";

        public final static String[][] COLUMNS= {
                {_ID, TYPE_PRIMARY_KEY},
                // All other columns are TEXT
                {STAFFNAME,TYPE_TEXT},
                {STAFFID,TYPE_TEXT}
        };
    }

    /**
     * One DASHBOARDITEM text value per uid, since uid is the text primary key; the stored column
     * name is "dashboradItem".
     */
    public static class DashBoardItemsColumns implements BaseColumns {
        public static final String TABLE_NAME="dashboardItems";
        public static final String UID = "uid";
        public static final String DASHBOARDITEM="dashboradItem";

        public final static String[][] COLUMNS= {
                {UID, TYPE_STRING_PRIMARY_KEY},
                {DASHBOARDITEM,TYPE_TEXT}
        };
    }

    /**
     * Keyed by SUBJECTID. SECTIONNAME and STREAMNAME are stored in mixed case, which SQLite
     * matches case-insensitively.
     */
    public static class SubjectsColumns implements BaseColumns {
        public final static String TABLE_NAME="subjects";
        public final static String SUBJECTID="subjectid";
        public final static String STANDARDNAME="standardname";
        public final static String SECTIONNAME="sectionName";
        public final static String STREAMNAME="streamName";
        public final static String SUBJECTNAME="subjectname";

        public final static String[][] COLUMNS= {
                {SUBJECTID, TYPE_STRING_PRIMARY_KEY},
                // All other columns are TEXT
                {STANDARDNAME,TYPE_TEXT},
                {SECTIONNAME,TYPE_TEXT},
                {STREAMNAME,TYPE_TEXT},
                {SUBJECTNAME, TYPE_TEXT}
        };
    }

    /**
     * Uses a generated _id key and a UNIQUE FAVOURITE_URL, so saving the same URL twice fails on
     * the second insert; IS_FAVORITE holds an integer.
     */
    public static class FavouriteColumns implements BaseColumns {
        public final static String TABLE_NAME="favouriteInfo";
        public final static String FAVOURITE_URL="favourite_url";
        public final static String FAVOURITE_IMAGENAME="favourite_imagename";
        public final static String FAVOURITE_ALBUMNAME="favourite_albumname";
        public final static String IS_FAVORITE="is_favorite";

        /**
         * The "staffname" and "subjectname" columns have no constant in this class; their values
         * equal TeachersColumns.STAFFNAME and SubjectsColumns.SUBJECTNAME, so those constants also
         * name these columns.
         */
        public final static String[][] COLUMNS= {
                {_ID, TYPE_PRIMARY_KEY},
                {FAVOURITE_URL,TYPE_TEXT_UNIQUE},
                {FAVOURITE_IMAGENAME,TYPE_TEXT},
                {"staffname",TYPE_TEXT},
                {"subjectname",TYPE_TEXT},
                {FAVOURITE_ALBUMNAME, TYPE_TEXT},
                {IS_FAVORITE, TYPE_INT}
        };
    }


}
