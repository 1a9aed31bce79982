/*
 * Defines the local SQLite schema as string constants, with one nested class per table covering
 * staff, subjects, favourites, assignments, work done, exams, events, results, timetables,
 * attendance, fees, standards, students, messages, profiles, circulars, feedback and dashboard
 * items. Each class holds a TABLE_NAME, one constant per column name and a COLUMNS array. Each
 * COLUMNS row pairs a column name with one of the shared type strings declared at the top. Every
 * nested class implements BaseColumns and so inherits _ID, but a table has that column only when
 * its COLUMNS lists it. Some classes reuse another class's column constants, so changing one
 * string can rename columns in more than one table.
 */
package com.prisazo.goodwill.database;

import android.provider.BaseColumns;

public class FeedData {
    /**
     * These type strings have package access, unlike the public nested classes, so only code in
     * com.prisazo.goodwill.database can name them. INT gives a column INTEGER affinity in SQLite,
     * so text that looks like a whole number is stored as an integer.
     */
    static final String TYPE_INT = "INT";
    /**
     * BIGINT also maps to INTEGER affinity, and SQLite stores integers in up to 8 bytes whatever
     * the declared name, so this behaves the same as INT.
     */
    static final String TYPE_BIGINT = "BIGINT";
    /**
     * An INTEGER PRIMARY KEY column is an alias for the rowid. AUTOINCREMENT makes SQLite issue
     * ids larger than any used before in that table, so ids of deleted rows are not reused.
     * Leaving the column out of an insert, or binding null, lets SQLite pick the next id.
     */
    static final String TYPE_PRIMARY_KEY = "INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE";
    /**
     * Same text as TYPE_PRIMARY_KEY, so a column declared with either one behaves identically.
     */
    static final String EVENT_IMAGE_PRIMARY_KEY = "INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE";
    /**
     * A TEXT primary key rejects a second row with the same value with a constraint error, unless
     * the insert uses a conflict mode such as replace or ignore. It is not a rowid alias, and
     * SQLite's long-standing rule still lets such a column hold NULL in ordinary tables.
     */
    static final String TYPE_STRING_PRIMARY_KEY = "TEXT PRIMARY KEY UNIQUE";

    /**
     * UNIQUE creates an index. SQLite treats NULLs as distinct from each other, so only repeated
     * non-null values are rejected.
     */
    static final String TYPE_INT_UNIQUE = "INT UNIQUE";
    static final String TYPE_TEXT_UNIQUE = "TEXT UNIQUE";
    /**
     * TEXT affinity keeps numbers as text, so comparisons and ORDER BY on such columns go
     * character by character: "9" sorts after "10".
     */
    static final String TYPE_TEXT = "TEXT";
    /**
     * SQLite ignores the (1) size and gives the column INTEGER affinity. Android's ContentValues
     * writes a Boolean as 1 or 0, and readers must compare against those numbers.
     */
    static final String TYPE_BOOLEAN = "INTEGER(1)";
    /**
     * DATETIME contains none of SQLite's affinity keywords, so it gets NUMERIC affinity. A value
     * that looks like a number is stored as a number, and any other date text stays text.
     */
    static final String TYPE_DATE_TIME = "DATETIME";

    /**
     * Rows are keyed by the inherited _ID with an autoincrement id. STAFFID is plain TEXT with no
     * unique constraint, so the same staff id may appear in several rows.
     */
    public static class TeachersColumns implements BaseColumns {

        public static final String TABLE_NAME = "staff";

        /**
         * FavouriteColumns uses this constant as one of its own column names, so changing the
         * string here also renames that column there.
         */
        public static final String STAFFNAME = "staffname";
        public static final String STAFFID = "staffid";

        /**
         * Each row is {column name, type declaration}. The trailing comma after the last row adds
         * no empty entry in Java.
         */
        public static final String[][] COLUMNS =
                {
                        {_ID, TYPE_PRIMARY_KEY},
                        {STAFFNAME, TYPE_TEXT},
                        {STAFFID, TYPE_TEXT},

                };
    }

    /**
     * SUBJECTID is a TEXT primary key, so there is one row per subject id. This table has no _id
     * column even though BaseColumns is implemented.
     */
    public static class SubjectsColumns implements BaseColumns {

        public static final String TABLE_NAME = "subjects";

        public static final String SUBJECTID = "subjectid";
        public static final String STANDARDNAME ="standardname";
        /**
         * The column string has mixed case. SQLite matches column names case-insensitively, so SQL
         * written with "sectionname" still finds it.
         */
        public static final String SECTIONNAME = "sectionName";
        public static final String STREAMNAME = "streamName";
        /**
         * FavouriteColumns also uses this constant, giving that table a "subjectname" column too.
         */
        public static final String SUBJECTNAME = "subjectname";

        public static final String[][] COLUMNS =
                {
                        {SUBJECTID, TYPE_STRING_PRIMARY_KEY},
                        {STANDARDNAME, TYPE_TEXT},
                        {SECTIONNAME, TYPE_TEXT},
                        {STREAMNAME, TYPE_TEXT},
                        {SUBJECTNAME, TYPE_TEXT}
                };
    }

    /**
     * Rows are unique by FAVOURITE_URL as well as by the autoincrement _ID. Inserting a URL
     * already stored therefore fails, unless the insert uses a conflict mode that replaces or
     * ignores the row.
     */
    public static class FavouriteColumns implements BaseColumns {
        public static final String TABLE_NAME = "favouriteInfo";
        public static final String FAVOURITE_ALBUMNAME = "favourite_albumname";
        public static final String FAVOURITE_URL = "favourite_url";
        public static final String FAVOURITE_IMAGENAME = "favourite_imagename";
        /**
         * Declared as TYPE_INT rather than TYPE_BOOLEAN. Both give INTEGER affinity, so a 0 or 1
         * flag is stored the same way.
         */
        public static final String IS_FAVORITE = "is_favorite";

        /**
         * The staff name and subject name columns come from TeachersColumns and SubjectsColumns,
         * so their column strings must be edited in those classes.
         */
        public static final String[][] COLUMNS =
                {
                        {_ID, TYPE_PRIMARY_KEY},
                        {FAVOURITE_URL, TYPE_TEXT_UNIQUE},
                        {FAVOURITE_IMAGENAME,TYPE_TEXT},
                        {TeachersColumns.STAFFNAME,TYPE_TEXT},
                        {SubjectsColumns.SUBJECTNAME,TYPE_TEXT},
                        {FAVOURITE_ALBUMNAME,TYPE_TEXT},
                        {IS_FAVORITE, TYPE_INT}
                };
    }

    /**
     * ASSIGNMENTID is itself the autoincrement integer key. An insert without it gets a fresh id,
     * and an insert with an id that already exists fails. Column strings such as "teacher" and
     * "standard" repeat in WorkdoneColumns, but the two tables are separate.
     */
    public static class AssignmentColumns implements BaseColumns {
        public static final String TABLE_NAME = "assignmentInfo";

        public static final String ASSIGNMENTID = "assignmentid";
        public static final String TEACHER = "teacher";
        public static final String STANDARD = "standard";
        public static final String DIVISION = "division";
        public static final String STREAM = "stream";
        public static final String SUBJECT ="subject";
        public static final String SUBJECTNAME = "subjectname";
        public static final String STAFFNAME = "staffname";
        /**
         * Start and end dates are TEXT columns, so range and order queries compare them character
         * by character. They come out in time order only if the stored format puts the largest
         * unit first with fixed-width digits; otherwise a day written "9" sorts after one written
         * "10".
         */
        public static final String START_DATE = "startdate";
        public static final String END_DATE = "enddate";
        public static final String ASSIGNMENT_NAME ="assignmentname";
        public static final String DETAILS= "details";
        public static final String ATTACHEDIMAGEFILES = "attachedimagefiles";
        public static final String ATTACHEDDOCFILES = "attacheddocfiles";
        /**
         * STATUS and NOTIFYSMS are INT columns, so a flag or code stored here compares
         * numerically.
         */
        public static final String STATUS = "status";
        public static final String NOTIFYSMS = "notifysms";



        public static final String[][] COLUMNS =
                {
                        {ASSIGNMENTID, TYPE_PRIMARY_KEY},
                        {TEACHER, TYPE_TEXT},
                        {STANDARD, TYPE_TEXT},
                        {DIVISION, TYPE_TEXT},
                        {STREAM, TYPE_TEXT},
                        {SUBJECT, TYPE_TEXT},
                        {SUBJECTNAME, TYPE_TEXT},
                        {STAFFNAME, TYPE_TEXT},
                        {START_DATE, TYPE_TEXT},
                        {END_DATE, TYPE_TEXT},
                        {ASSIGNMENT_NAME, TYPE_TEXT},
                        {DETAILS,TYPE_TEXT},
                        {ATTACHEDIMAGEFILES,TYPE_TEXT},
                        {ATTACHEDDOCFILES,TYPE_TEXT},
                        {STATUS, TYPE_INT},
                        {NOTIFYSMS,TYPE_INT},
                };
    }

    /**
     * There is no primary key or unique column, so the schema allows identical rows. Only the
     * hidden rowid tells them apart, and inserting the same standard and division again adds a row
     * instead of replacing one.
     */
    public static class StudentAssignmentDetails implements BaseColumns {
        public static final String TABLE_NAME = "studentassignment";
        public static final String ASSIGNMENTS = "assignments";
        /**
         * The constant names differ from the stored names: ASSIGNMENT_CLASS is the column
         * "standard" and ASSIGNMENT_SECTION is "division".
         */
        public static final String ASSIGNMENT_CLASS = "standard";
        public static final String ASSIGNMENT_SECTION = "division";

        public static final String[][] COLUMNS =
                {
                        {ASSIGNMENTS, TYPE_TEXT},
                        {ASSIGNMENT_CLASS, TYPE_TEXT},
                        {ASSIGNMENT_SECTION, TYPE_TEXT}
                };
    }

    /**
     * Same shape as AssignmentColumns, with times plus a work date in place of start and end
     * dates. WORKDONEID is the autoincrement integer key, so an insert reusing an existing id
     * fails.
     */
    public static class WorkdoneColumns implements BaseColumns {
        public static final String TABLE_NAME = "workdoneInfo";
        public static final String WORKDONEID = "workdoneid";
        public static final String TEACHER = "teacher";
        public static final String STANDARD = "standard";
        public static final String DIVISION = "division";
        public static final String STREAM = "stream";
        public static final String SUBJECT ="subject";
        public static final String SUBJECTNAME = "subjectname";
        public static final String STAFFNAME = "staffname";
        public static final String START_TIME = "starttime";
        public static final String END_TIME = "endtime";
        /**
         * COLUMNS places WORKDONE_DATE between START_TIME and END_TIME, which is not the order in
         * which these constants are declared.
         */
        public static final String WORKDONE_DATE = "workdate";
        public static final String WORKDONE_NAME ="workdonename";
        public static final String DETAILS= "details";
        public static final String ATTACHEDIMAGEFILES = "attachedimagefiles";
        public static final String ATTACHEDDOCFILES = "attacheddocfiles";
        public static final String STATUS = "status";
        public static final String NOTIFYSMS = "notifysms";



        /**
         * Times and the work date are TEXT, so the character-by-character ordering described for
         * AssignmentColumns applies here as well.
         */
        public static final String[][] COLUMNS =
                {
                        {WORKDONEID, TYPE_PRIMARY_KEY},
                        {TEACHER, TYPE_TEXT},
                        {STANDARD, TYPE_TEXT},
                        {DIVISION, TYPE_TEXT},
                        {STREAM, TYPE_TEXT},
                        {SUBJECT, TYPE_TEXT},
                        {SUBJECTNAME, TYPE_TEXT},
                        {STAFFNAME, TYPE_TEXT},
                        {START_TIME, TYPE_TEXT},
                        {WORKDONE_DATE, TYPE_TEXT},
                        {END_TIME, TYPE_TEXT},
                        {WORKDONE_NAME, TYPE_TEXT},
                        {DETAILS,TYPE_TEXT},
                        {ATTACHEDIMAGEFILES,TYPE_TEXT},
                        {ATTACHEDDOCFILES,TYPE_TEXT},
                        {STATUS, TYPE_INT},
                        {NOTIFYSMS,TYPE_INT},
                };
    }

    /**
     * Keyless like StudentAssignmentDetails, so duplicate rows are allowed. It has an extra
     * "stream" column that the assignment version lacks.
     */
    public static class StudentWorkdoneDetails implements BaseColumns {
        public static final String TABLE_NAME = "studentworkdone";
        public static final String WORKDONES = "workdones";
        public static final String WORKDONE_CLASS = "standard";
        public static final String WORKDONE_SECTION = "division";
        public static final String WORKDONE_STREAM = "stream";

        public static final String[][] COLUMNS =
                {
                        {WORKDONES, TYPE_TEXT},
                        {WORKDONE_CLASS, TYPE_TEXT},
                        {WORKDONE_SECTION, TYPE_TEXT},
                        {WORKDONE_STREAM, TYPE_TEXT},
                };
    }

    /**
     * Same three-column keyless shape as StudentAssignmentDetails, with the list text in EXAMS and
     * class and section stored as "standard" and "division".
     */
    public static class ExamDetails implements BaseColumns {
        public static final String TABLE_NAME = "examInfo";
        public static final String EXAMS = "exams";
        public static final String EXAM_CLASS = "standard";
        public static final String EXAM_SECTION = "division";

        public static final String[][] COLUMNS =
                {
                        {EXAMS, TYPE_TEXT},
                        {EXAM_CLASS, TYPE_TEXT},
                        {EXAM_SECTION, TYPE_TEXT}
                };
    }

    /**
     * EVENT_UID is plain TEXT and not unique, so the same uid can be stored more than once. This
     * table has no standard or division columns.
     */
    public static class EventDetails implements BaseColumns {
        public static final String TABLE_NAME = "eventInfo";
        public static final String EVENTS = "events";
        public static final String EVENT_UID="eventuid";

        public static final String[][] COLUMNS =
                {
                        {EVENTS, TYPE_TEXT},
                        {EVENT_UID,TYPE_TEXT}
                };
    }

    /**
     * UID is the TEXT primary key, so a second row with an existing uid fails unless the insert
     * replaces it.
     */
    public static class ResultDetails implements BaseColumns {
        public static final String TABLE_NAME = "resultInfo";
        public static final String RESULTS = "results";
        public static final String RESULT_CLASS = "standard";
        public static final String RESULT_SECTION = "division";
        /**
         * The same "uid" string is used by FeedBackDetails and DashBoardItemsColumns, but each
         * belongs to its own table.
         */
        public static final String UID ="uid";

        public static final String[][] COLUMNS =
                {
                        {RESULTS, TYPE_TEXT},
                        {UID,TYPE_STRING_PRIMARY_KEY},
                        {RESULT_CLASS,TYPE_TEXT},
                        {RESULT_SECTION,TYPE_TEXT}
                };
    }

    /**
     * There is one TEXT column per day from Monday to Saturday and no Sunday column. With no key,
     * several rows may share the same standard, division and weekstartdate.
     */
    public static class TimeTable implements BaseColumns {
        public static final String TABLE_NAME = "timetable";
        public static final String TIMETABLE_CLASS= "standard";
        public static final String TIMETABLE_SECTION = "division";
        public static final String TIMETABLE_MONDAY = "monday";
        public static final String TIMETABLE_TUESDAY = "tuesday";
        /**
         * The stored column names are "wednsday" and "thursady" exactly as written. SQL that
         * spells these days any other way will not match the columns, so refer to them through the
         * constants.
         */
        public static final String TIMETABLE_WEDNSADY= "wednsday";
        public static final String TIMETABLE_THUESDAY = "thursady";
        public static final String TIMETABLE_FRIDAY = "friday";
        public static final String TIMETABLE_SATURDAY = "saturday";
        public static final String TIMETABLE_WEEKSTARTDATE = "weekstartdate";


        public static final String[][] COLUMNS =
                {
                        {TIMETABLE_CLASS, TYPE_TEXT},
                        {TIMETABLE_SECTION,TYPE_TEXT},
                        {TIMETABLE_WEEKSTARTDATE,TYPE_TEXT},
                        {TIMETABLE_MONDAY, TYPE_TEXT},
                        {TIMETABLE_TUESDAY, TYPE_TEXT},
                        {TIMETABLE_WEDNSADY, TYPE_TEXT},
                        {TIMETABLE_THUESDAY,TYPE_TEXT},
                        {TIMETABLE_FRIDAY,TYPE_TEXT},
                        {TIMETABLE_SATURDAY,TYPE_TEXT},
                };
        }

    /**
     * Same day columns as TimeTable, but rows are tied to TIMETABLE_ID, stored as "staff_id". That
     * column is plain TEXT and not a key, so one staff id can have several rows, even for the same
     * weekstartdate.
     */
    public static class StaffTimeTable implements BaseColumns {
        public static final String TABLE_NAME = "stafftimetable";
        public static final String TIMETABLE_ID= "staff_id";
        public static final String TIMETABLE_MONDAY = "monday";
        public static final String TIMETABLE_TUESDAY = "tuesday";
        public static final String TIMETABLE_WEDNSADY= "wednsday";
        public static final String TIMETABLE_THUESDAY = "thursady";
        public static final String TIMETABLE_FRIDAY = "friday";
        public static final String TIMETABLE_SATURDAY = "saturday";
        public static final String TIMETABLE_WEEKSTARTDATE = "weekstartdate";


        public static final String[][] COLUMNS =
                {
                        {TIMETABLE_ID, TYPE_TEXT},
                        {TIMETABLE_WEEKSTARTDATE,TYPE_TEXT},
                        {TIMETABLE_MONDAY, TYPE_TEXT},
                        {TIMETABLE_TUESDAY, TYPE_TEXT},
                        {TIMETABLE_WEDNSADY, TYPE_TEXT},
                        {TIMETABLE_THUESDAY,TYPE_TEXT},
                        {TIMETABLE_FRIDAY,TYPE_TEXT},
                        {TIMETABLE_SATURDAY,TYPE_TEXT},
                };
    }

    /**
     * ATTENDANCE_ROLLNO is the TEXT primary key, so each roll number has at most one row across
     * all standards and divisions.
     */
    public static class Attendance implements BaseColumns {
        public static final String TABLE_NAME = "attendance";
        public static final String ATTENDANCE_ROLLNO = "rollno";
        public static final String ATTENDANCE_CLASS = "standard";
        public static final String ATTENDANCE_SECTION = "division";
        /**
         * Total, present and percentage are stored as TEXT. A numeric comparison or sort in SQL
         * needs a CAST; without one, "9" compares greater than "10".
         */
        public static final String ATTENDANCE_TOTAL = "total";
        public static final String ATTENDANCE_PRESENT = "present";
        public static final String ATTENDANCE_PERCENTAGE="percentage";
        public static final String ATTENDANCE_LIST ="attendancelist";
        /**
         * Holds the same string as ATTENDANCE_LIST, so both constants name the single
         * "attendancelist" column, which COLUMNS lists once.
         */
        public static final String ATTENDANCE_Monthwise ="attendancelist";

        public static final String[][] COLUMNS =
                {
                        {ATTENDANCE_ROLLNO, TYPE_STRING_PRIMARY_KEY},
                        {ATTENDANCE_CLASS, TYPE_TEXT},
                        {ATTENDANCE_SECTION, TYPE_TEXT},
                        {ATTENDANCE_TOTAL,TYPE_TEXT},
                        {ATTENDANCE_PRESENT,TYPE_TEXT},
                        {ATTENDANCE_PERCENTAGE,TYPE_TEXT},
                        {ATTENDANCE_LIST,TYPE_TEXT}
                };
    }

    /**
     * There is no key, so a roll number can have many rows. The schema does not stop two rows for
     * the same roll number and month.
     */
    public static class MonthwiseAttendance implements BaseColumns{
        public static final String TABLE_NAME = "monthwiseattendance";
        public static final String MONTHWISE_ROLLNO = "monthwiserollno";
        public static final String MONTH = "month";
        public static final String ATTENDANCE_MONTHWISESTATUS ="attendancestatus";

        public static final String[][] COLUMNS =
                {
                        {MONTHWISE_ROLLNO, TYPE_TEXT},
                        {MONTH, TYPE_TEXT},
                        {ATTENDANCE_MONTHWISESTATUS,TYPE_TEXT}
                };
    }

    /**
     * There is one row per roll number. Paid and due amounts are TEXT, so SQL that compares or
     * orders them numerically needs a CAST.
     */
    public static class FeeDetails implements BaseColumns {
        public static final String TABLE_NAME = "feedetails";
        public static final String FEE_ROLLNO = "feerollno";
        public static final String FEE_PAID = "feepaid";
        public static final String FEE_DUE="feedue";
        public static final String[][] COLUMNS =
                {
                        {FEE_ROLLNO, TYPE_STRING_PRIMARY_KEY},
                        {FEE_PAID, TYPE_TEXT},
                        {FEE_DUE, TYPE_TEXT}
                };
    }

    /**
     * Rows are keyed by the autoincrement _ID. STANDARDID is plain TEXT, so the same standard id
     * can appear in several rows.
     */
    public static class AllStandardDetails implements BaseColumns{
        public static final String TABLE_NAME = "allstandarDetails";
        public static final String STANDARDNAME = "standardname";
        public static final String STANDARDID = "standardid";
        public static final String STANDARDSECTION="standardsection";
        public static final String STANDARDSTREAM="standardstream";
        public static final String STANDARDCOLOUR="standardcolour";
        /**
         * This constant's stored name is "standardcount". The counts here are INT and sort
         * numerically, unlike the TEXT totals in Attendance.
         */
        public static final String STUDENTCOUNT = "standardcount";
        public static final String STUDENTPRESENTCOUNT="studentpresentcount";
        public static final String UPCOMINGASIGNAMENTS="upcomingassignemts";
        public static final String UPCOMINGWORKDONE="upcomingworkdone";
        /**
         * STAFFTYPE is INT here but TEXT in StaffProfile, which uses the same "stafftype" column
         * name.
         */
        public static final String STAFFTYPE = "stafftype";

        public static final String[][] COLUMNS =
                {
                        {_ID, TYPE_PRIMARY_KEY},
                        {STANDARDNAME, TYPE_TEXT},
                        {STANDARDID, TYPE_TEXT},
                        {STANDARDSECTION, TYPE_TEXT},
                        {STANDARDSTREAM, TYPE_TEXT},
                        {STANDARDCOLOUR, TYPE_TEXT},
                        {STUDENTCOUNT, TYPE_INT},
                        {STUDENTPRESENTCOUNT,TYPE_INT},
                        {UPCOMINGASIGNAMENTS, TYPE_INT},
                        {UPCOMINGWORKDONE, TYPE_INT},
                        {STAFFTYPE, TYPE_INT},
                };
    }

    /**
     * ROLLNUM is the TEXT primary key, giving one row per roll number regardless of standard or
     * division.
     */
    public static class AllStudentDetails implements BaseColumns{
        public static final String TABLE_NAME = "allstudentDetails";
        /**
         * Stored names are "studentstaus" and, for ATTENDANCESTATUS, "attendancestaus", as
         * spelled. The student status is INT while the attendance status is TEXT.
         */
        public static final String STUDENTSTATUS = "studentstaus";
        public static final String ROLLNUM = "rollnum";
        /**
         * STUDENTNAME is stored as the column "name", not "studentname".
         */
        public static final String STUDENTNAME = "name";
        public static final String STANDARDNAME = "studentstandardname";
        public static final String STANDARDDIVISION="studentstandarddivision";
        public static final String PHONENUM = "phonenum";
        public static final String EMERGENCYNUM="emergencynum";
        public static final String EMERGENCYEMAIL="mail";
        public static final String ATTENDANCESTATUS="attendancestaus";

        public static final String[][] COLUMNS =
                {
                        {ROLLNUM, TYPE_STRING_PRIMARY_KEY},
                        {STANDARDNAME, TYPE_TEXT},
                        {STANDARDDIVISION, TYPE_TEXT},
                        {STUDENTNAME, TYPE_TEXT},
                        {PHONENUM, TYPE_TEXT},
                        {EMERGENCYNUM, TYPE_TEXT},
                        {EMERGENCYEMAIL, TYPE_TEXT},
                        {STUDENTSTATUS, TYPE_INT},
                        {ATTENDANCESTATUS,TYPE_TEXT}
                };
    }

    /**
     * Rows are keyed only by the autoincrement _ID, so nothing in the schema stops two rows for
     * the same standard, staff, date and period.
     */
    public static class StandardAttendanceStatus implements BaseColumns{
        public static final String TABLE_NAME = "standardattendance";
        public static final String ATTENDANCESTANDARDID = "attendacestandardid";
        public static final String ATTENDANCESTANDARDNAME = "attendacestandardname";
        public static final String ATTENDANCESTANDARDDIVISIONNAME = "attendacestandarddivisionname";
        public static final String ATTENDANCESTAFFID = "attendacestaffid";
        public static final String ATTENDANCESTATUS = "attendacestatus";
        public static final String ATTENDANCEDATE = "attendacedate";
        /**
         * STATUS and ATTENDANCEPERIOD are INT columns, while ATTENDANCESTATUS is TEXT.
         */
        public static final String STATUS = "status";
        public static final String ATTENDANCEPERIOD = "period";

        public static final String[][] COLUMNS =
                {
                        {_ID, TYPE_PRIMARY_KEY},
                        {ATTENDANCESTANDARDID, TYPE_TEXT},
                        {ATTENDANCESTANDARDNAME, TYPE_TEXT},
                        {ATTENDANCESTANDARDDIVISIONNAME, TYPE_TEXT},
                        {ATTENDANCESTAFFID, TYPE_TEXT},
                        {ATTENDANCESTATUS, TYPE_TEXT},
                        {ATTENDANCEDATE, TYPE_TEXT},
                        {STATUS, TYPE_INT},
                        {ATTENDANCEPERIOD, TYPE_INT}
                };
    }

    /**
     * There is no primary key, but MESSAGE_ID is TEXT UNIQUE. A repeated message id is rejected on
     * insert, while rows with a null message id can repeat.
     */
    public static class MessagecentreColumns implements BaseColumns
    {
        public static final String TABLE_NAME = "messageInfo";
        /**
         * UID maps to the column "student_id", not "uid" as in other tables.
         */
        public static final String UID = "student_id";
        public static final String MESSAGE_ID = "message_id";
        public static final String MESSAGE_DESCRIPTION="message_description";
        public static final String MESSAGE_DATE ="message_date";
        public static final String MESSAGE_SECTION = "message_section";
        public static final String MESSAGE_CLASS = "message_class";

        public static final String[][] COLUMNS =
                {
                        {MESSAGE_ID, TYPE_TEXT_UNIQUE},
                        {UID,TYPE_TEXT},
                        {MESSAGE_DESCRIPTION,TYPE_TEXT},
                        {MESSAGE_DATE,TYPE_TEXT},
                        {MESSAGE_CLASS,TYPE_TEXT},
                        {MESSAGE_SECTION,TYPE_TEXT},
                };
    }

    /**
     * Here MESSAGE_ID is the TEXT primary key, not just a unique column as in
     * MessagecentreColumns.
     */
    public static class MessagecentreColumnsstaff implements BaseColumns
    {
        public static final String TABLE_NAME = "messageInfoStaff";
        public static final String MESSAGE_ID = "message_id";
        public static final String MESSAGE_DESCRIPTION="message_description";
        public static final String MESSAGE_DATE ="message_date";
        /**
         * These two constants hold mixed-case column strings. SQLite treats column names
         * case-insensitively, so any casing in SQL still matches them.
         */
        public static final String AcademicType ="Academictype";
        public static final String StaffID ="staffID";


        public static final String[][] COLUMNS =
                {
                        {MESSAGE_ID, TYPE_STRING_PRIMARY_KEY},
                        {MESSAGE_DESCRIPTION,TYPE_TEXT},
                        {MESSAGE_DATE,TYPE_TEXT},
                        {AcademicType,TYPE_TEXT},
                        {StaffID,TYPE_TEXT},
                };
    }

    /**
     * STUDENTUID is the TEXT primary key, so each uid has at most one profile row.
     */
    public static class StudentProfile implements BaseColumns
    {
        public static final String TABLE_NAME = "StudentProfile";
        public static final String STUDENTUID = "studentuid";
        public static final String LOGINTYPE="logintype";
        /**
         * ISLOGIN and ISACTIVE use TYPE_BOOLEAN and hold whatever integer is written, which is 1
         * or 0 when a Boolean goes through ContentValues.
         */
        public static final String ISLOGIN="islogin";
        public static final String ISACTIVE="active";
        public static final String STUDENTDIVISION="stddivision";
        public static final String STUDENTSTREAM="stdstream";
        public static final String STUDENTSTANDARD="stdstandard";
        public static final String ROLLNUMBER="stdrollnumber";
        public static final String STUDENTREGNUMBER="stdregno";
        public static final String STUDENTNAME="stdname";
        public static final String STUDENTSEX="stdsex";
        public static final String STUDENTDOB="stddob";
        public static final String STUDENTCITY="stdcity";
        public static final String STUDENTPINCODE="stdpincode";
        public static final String STUDENTREGION="stdregion";
        public static final String STUDENTCASTE="stdcaste";
        public static final String STUDENTCATEGORY="stdcategory";
        public static final String STUDENTFATHERNAME="stdfathername";
        public static final String STUDENTFATHERPHONE="stdfatherphone";
        public static final String STUDENTMOTHERNAME="stdmothername";
        /**
         * STUDENTMOTHERPHONE is stored as "stdphone", while the father's phone is
         * "stdfatherphone".
         */
        public static final String STUDENTMOTHERPHONE="stdphone";
        public static final String STUDENTADMLANG="stdadmlang";
        public static final String STUDENTFIRSTLANG="stdfirstlang";
        public static final String STUDENTELECTIVE="stdelective";
        public static final String STUDENTPHOTOID="stdphotoid";
        /**
         * STUDENTSTATUS is TEXT here, whereas AllStudentDetails stores its status as INT.
         */
        public static final String STUDENTSTATUS="stdstatus";
        /**
         * Created and modified dates use TYPE_DATE_TIME with NUMERIC affinity. A timestamp written
         * as a number stays a number; formatted date text stays text.
         */
        public static final String CREATEDDATE="createddate";
        public static final String MODIFIEDDATE="modifieddate";
        public static final String profile_path="student_profile_path";




        public static final String[][] COLUMNS =
                {
                        {STUDENTUID, TYPE_STRING_PRIMARY_KEY},
                        {LOGINTYPE,TYPE_TEXT},
                        {ISLOGIN,TYPE_BOOLEAN},
                        {ISACTIVE,TYPE_BOOLEAN},
                        {STUDENTDIVISION,TYPE_TEXT},
                        {STUDENTSTREAM,TYPE_TEXT},
                        {STUDENTSTANDARD,TYPE_TEXT},
                        {ROLLNUMBER,TYPE_TEXT},
                        {STUDENTREGNUMBER,TYPE_TEXT},
                        {STUDENTNAME,TYPE_TEXT},
                        {STUDENTSEX,TYPE_TEXT},
                        {STUDENTDOB,TYPE_TEXT},
                        {STUDENTCITY,TYPE_TEXT},
                        {STUDENTPINCODE,TYPE_TEXT},
                        {STUDENTREGION,TYPE_TEXT},
                        {STUDENTCASTE,TYPE_TEXT},
                        {STUDENTCATEGORY,TYPE_TEXT},
                        {STUDENTFATHERNAME,TYPE_TEXT},
                        {STUDENTFATHERPHONE,TYPE_TEXT},
                        {STUDENTMOTHERNAME,TYPE_TEXT},
                        {STUDENTMOTHERPHONE,TYPE_TEXT},
                        {STUDENTADMLANG,TYPE_TEXT},
                        {STUDENTFIRSTLANG,TYPE_TEXT},
                        {STUDENTELECTIVE,TYPE_TEXT},
                        {STUDENTPHOTOID,TYPE_TEXT},
                        {STUDENTSTATUS,TYPE_TEXT},
                        {CREATEDDATE,TYPE_DATE_TIME},
                        {MODIFIEDDATE,TYPE_DATE_TIME},
                        {profile_path,TYPE_TEXT},

                };
    }

    /**
     * STAFFID is the TEXT primary key, so each staff id has at most one profile row.
     */
    public static class StaffProfile implements BaseColumns
    {
        public static final String TABLE_NAME = "StaffProfile";
        public static final String STAFFID = "staffid";
        public static final String STAFFNAME="staffname";
        /**
         * STAFFRFID is stored as "astaffrfid" as written, so SQL must use that string or this
         * constant.
         */
        public static final String STAFFRFID="astaffrfid";
        public static final String STAFFDOB="staffdob";
        public static final String STAFFSEX="staffsex";
        public static final String STAFFQUALIFICATION="staffqualification";
        public static final String STAFFEXP="staffwexperience";
        public static final String STAFFDES="staffdes";
        public static final String STAFFSECTION="staffsection";
        /**
         * STAFFPHONR is stored as "staffphone" and STAFFPHONE1 as "staffphone1"; they are two
         * separate columns.
         */
        public static final String STAFFPHONR="staffphone";
        public static final String STAFFPHONE1="staffphone1";
        /**
         * STAFFADRESS maps to the column "staffadrress", spelled that way.
         */
        public static final String STAFFADRESS="staffadrress";
        public static final String STAFFTYPE="stafftype";
        public static final String STAFFPHOTO="staffphoto";
        public static final String STAFFISLOGIN="stafflogin";
        public static final String STAFFISACTIVE="staffisactive";
        public static final String CREATEDDATE="createddate";
        public static final String MODIFIEDDATE="modifieddate";
        public static final String profile_path="staffprofilepath";





        /**
         * COLUMNS puts profile_path before MODIFIEDDATE and STAFFSECTION last, unlike the
         * declaration order above. The blank lines before the closing brace add no entries.
         */
        public static final String[][] COLUMNS =
                {
                        {STAFFID, TYPE_STRING_PRIMARY_KEY},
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
     * CIRCULARUID is the TEXT primary key, so each circular uid has one row, which also holds its
     * list text, standard and division.
     */
    public static class CircularDetails implements BaseColumns {

        public static final String TABLE_NAME = "circular";
        public static final String CIRCULARLIST = "circularlist";
        public static final String CIRCULARUID = "circularuid";
        public static final String CIRCULAR_CLASS= "standard";
        public static final String CIRCULAR_SECTION = "division";

        public static final String[][] COLUMNS =
                {
                        {CIRCULARUID, TYPE_STRING_PRIMARY_KEY},
                        {CIRCULARLIST, TYPE_TEXT},
                        {CIRCULAR_CLASS,TYPE_TEXT},
                        {CIRCULAR_SECTION,TYPE_TEXT}

                };
    }

    /**
     * UID is the TEXT primary key, so a feedback row is replaced or rejected when its uid already
     * exists, depending on the insert's conflict mode.
     */
    public static class FeedBackDetails implements BaseColumns {

        public static final String TABLE_NAME = "feedBackInfo";
        public static final String FEEDBACK = "feedback";
        public static final String UID = "uid";
        public static final String FEEDBACK_CLASS= "standard";
        public static final String FEEDBACK_SECTION = "division";

        public static final String[][] COLUMNS =
                {
                        {FEEDBACK, TYPE_TEXT},
                        {UID,TYPE_STRING_PRIMARY_KEY},
                        {FEEDBACK_CLASS,TYPE_TEXT},
                        {FEEDBACK_SECTION,TYPE_TEXT}

                };
    }

    /**
     * MESSAGE_FROM, stored as "staffid", is the primary key, so the table holds at most one row
     * per staff id. Writing again for the same id needs an update or a replacing insert.
     */
    public static class ComposeMessagecentreColumns implements BaseColumns
    {
        public static final String TABLE_NAME = "composemessageInfo";
        public static final String MESSAGE_FROM = "staffid";
        public static final String MESSAGES = "messages";

        public static final String[][] COLUMNS =
                {
                        {MESSAGE_FROM, TYPE_STRING_PRIMARY_KEY},
                        {MESSAGES,TYPE_TEXT},

                };
    }

    /**
     * UID is the TEXT primary key, giving one dashboard item text per uid.
     */
    public static class DashBoardItemsColumns implements BaseColumns
    {
        public static final String TABLE_NAME = "dashboardItems";
        public static final String UID = "uid";
        /**
         * The stored column name is "dashboradItem" as spelled, so queries must use that string or
         * this constant.
         */
        public static final String DASHBOARDITEM = "dashboradItem";


        public static final String[][] COLUMNS =
                {
                        {UID, TYPE_STRING_PRIMARY_KEY},
                        {DASHBOARDITEM,TYPE_TEXT},

                };
    }
}
