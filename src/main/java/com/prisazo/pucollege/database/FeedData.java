/*
 * Defines the schema of a local SQLite-style database as string constants. Each nested class
 * stands for one table and holds its TABLE_NAME, one constant per column name, and a COLUMNS array
 * whose rows pair a column name with a type clause taken from the shared TYPE_ constants at the
 * top. No methods are declared, so nothing here runs or changes state. The classes only supply
 * names and type clauses for other code to read. Every nested class implements Android's
 * BaseColumns and so inherits _ID and _COUNT, yet only AllStandardDetails,
 * StandardAttendanceStatus, TeachersColumns and FavouriteColumns list _ID in COLUMNS.
 */
package com.prisazo.pucollege.database;

import android.provider.BaseColumns;

/**
 * Serves only as a namespace: it has no instance fields or methods, and every nested class is
 * static, so a table is reached as FeedData.StudentProfile and so on without creating a FeedData.
 * Adding a column constant does not add it to that table's COLUMNS; each array is written out by
 * hand and must be extended separately.
 */
public class FeedData {
    /**
     * These type clauses are package-private, so only classes in com.prisazo.pucollege.database
     * can read them, while the nested classes are public. In SQLite an INTEGER PRIMARY KEY column
     * becomes an alias for the rowid, so an insert that leaves it out gets the next id.
     * AUTOINCREMENT stops ids from being reused: if ids 1 to 5 exist and row 5 is deleted, the
     * next insert still gets 6.
     */
    static final String TYPE_PRIMARY_KEY = "INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE";
    /**
     * TEXT affinity stores numbers as text, so such columns compare by characters: "100" sorts
     * before "30" because "1" comes before "3".
     */
    static final String TYPE_TEXT = "TEXT";
    /**
     * Any type name containing INT gets INTEGER affinity in SQLite, so text that reads as a whole
     * number, such as "42", is stored as the integer 42.
     */
    static final String TYPE_INT = "INT";
    /**
     * The UNIQUE constraint makes a second row with the same non-NULL value fail the constraint,
     * while SQLite lets any number of NULLs through.
     */
    static final String TYPE_INT_UNIQUE = "INT UNIQUE";
    /**
     * Used by MessagecentreColumns.MESSAGE_ID and FavouriteColumns.FAVOURITE_URL; the same NULL
     * rule as TYPE_INT_UNIQUE applies.
     */
    static final String TYPE_TEXT_UNIQUE = "TEXT UNIQUE";
    /**
     * Contains INT, so SQLite gives it the same INTEGER affinity as TYPE_INT; SQLite integers are
     * stored as signed 64-bit values under either name.
     */
    static final String TYPE_BIGINT = "BIGINT";
    /**
     * Holds exactly the same clause as TYPE_PRIMARY_KEY, so either one produces the same
     * auto-assigned integer key.
     */
    static final String EVENT_IMAGE_PRIMARY_KEY = "INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE";
    /**
     * A TEXT primary key is not a rowid alias, so SQLite never fills the value in; the inserting
     * code must supply it, and a second row with the same text fails the key. SQLite also accepts
     * NULL in a non-integer primary key unless NOT NULL is declared, which this clause does not
     * do.
     */
    static final String TYPE_STRING_PRIMARY_KEY = "TEXT PRIMARY KEY UNIQUE";
    /**
     * SQLite has no boolean type and ignores the (1) size, so this gives INTEGER affinity: flags
     * are stored as plain integers, normally 0 or 1, and a value such as 7 is not rejected.
     */
    static final String TYPE_BOOLEAN = "INTEGER(1)";
    /**
     * DATETIME matches none of SQLite's affinity keywords, so the column gets NUMERIC affinity: a
     * value that reads as a number is stored as a number, and any other text stays text.
     */
    static final String TYPE_DATE_TIME = "DATETIME";


    /**
     * Student profile table keyed by the text column studentuid, so one row per uid. ISLOGIN and
     * ISACTIVE use TYPE_BOOLEAN, the created and modified columns use TYPE_DATE_TIME, and every
     * other column is TEXT.
     */
    public static class StudentProfile implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "StudentProfile";

        public static final String STUDENTUID = "studentuid";
        public static final String LOGINTYPE = "logintype";
        /**
         * The ISACTIVE constant maps to the column string active; code must use the constant's
         * value, not its name, when naming the column.
         */
        public static final String ISLOGIN = "islogin";
        public static final String ISACTIVE = "active";
        public static final String STUDENTDIVISION = "stddivision";
        public static final String STUDENTSTREAM = "stdstream";
        public static final String STUDENTSTANDARD = "stdstandard";
        /**
         * Roll and registration numbers are TEXT, so leading zeros survive: "007" stays "007"
         * rather than becoming 7.
         */
        public static final String ROLLNUMBER = "stdrollnumber";
        public static final String STUDENTREGNUMBER = "stdregno";
        public static final String STUDENTNAME = "stdname";
        public static final String STUDENTSEX = "stdsex";
        public static final String STUDENTDOB = "stddob";
        public static final String STUDENTCITY = "stdcity";
        public static final String STUDENTPINCODE = "stdpincode";
        public static final String STUDENTREGION = "stdregion";
        public static final String STUDENTCASTE = "stdcaste";
        public static final String STUDENTCATEGORY = "stdcategory";
        public static final String STUDENTFATHERNAME = "stdfathername";
        public static final String STUDENTFATHERPHONE = "stdfatherphone";
        public static final String STUDENTMOTHERNAME = "stdmothername";
        /**
         * The column string behind this constant is stdphone, so queries must go through the
         * constant to reach it.
         */
        public static final String STUDENTMOTHERPHONE = "stdphone";
        public static final String STUDENTADMLANG = "stdadmlang";
        public static final String STUDENTFIRSTLANG = "stdfirstlang";
        public static final String STUDENTELECTIVE = "stdelective";
        public static final String STUDENTPHOTOID = "stdphotoid";
        public static final String STUDENTSTATUS = "stdstatus";
        /**
         * CREATEDDATE and MODIFIEDDATE hold the same strings as StaffProfile's constants; they are
         * still separate columns because each belongs to its own table.
         */
        public static final String CREATEDDATE = "createddate";
        public static final String MODIFIEDDATE = "modifieddate";
        /**
         * This is the last row of this table's COLUMNS; a new column must also be appended there
         * for the array to list it.
         */
        public static final String profile_path = "student_profile_path";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {STUDENTUID     , FeedData.TYPE_STRING_PRIMARY_KEY},
                {LOGINTYPE, FeedData.TYPE_TEXT},
                {ISLOGIN         , FeedData.TYPE_BOOLEAN},
                {ISACTIVE     , FeedData.TYPE_BOOLEAN},
                {STUDENTDIVISION      , FeedData.TYPE_TEXT},
                {STUDENTSTREAM     , FeedData.TYPE_TEXT},
                {STUDENTSTANDARD     , FeedData.TYPE_TEXT},
                {ROLLNUMBER       , FeedData.TYPE_TEXT},
                {STUDENTREGNUMBER, FeedData.TYPE_TEXT},
                {STUDENTNAME ,FeedData.TYPE_TEXT},
                {STUDENTSEX      , FeedData.TYPE_TEXT},
                {STUDENTDOB,FeedData.TYPE_TEXT},
                {STUDENTCITY          , FeedData.TYPE_TEXT},
                {STUDENTPINCODE  , FeedData.TYPE_TEXT},
                {STUDENTREGION    , FeedData.TYPE_TEXT},
                {STUDENTCASTE     ,FeedData.TYPE_TEXT},
                {STUDENTCATEGORY , FeedData.TYPE_TEXT},
                {STUDENTFATHERNAME, FeedData.TYPE_TEXT},
                {STUDENTFATHERPHONE   , FeedData.TYPE_TEXT},
                {STUDENTMOTHERNAME , FeedData.TYPE_TEXT},
                {STUDENTMOTHERPHONE ,FeedData.TYPE_TEXT},
                {STUDENTADMLANG      , FeedData.TYPE_TEXT},
                {STUDENTFIRSTLANG     , FeedData.TYPE_TEXT},
                {STUDENTELECTIVE         ,FeedData.TYPE_TEXT},
                {STUDENTPHOTOID     , FeedData.TYPE_TEXT},
                {STUDENTSTATUS, FeedData.TYPE_TEXT},
                {CREATEDDATE      , FeedData.TYPE_DATE_TIME},
                {MODIFIEDDATE     , FeedData.TYPE_DATE_TIME},
                {profile_path,FeedData.TYPE_TEXT},


        };
    }

    /**
     * Staff profile table keyed by the text column staffid, so one row per staff id. The login and
     * active flags are integers through TYPE_BOOLEAN, and the created and modified columns use
     * TYPE_DATE_TIME.
     */
    public static class StaffProfile implements BaseColumns{

        /**
         * Table name
         */
        public static final String TABLE_NAME = "StaffProfile";

        public static final String STAFFID = "staffid";
        public static final String STAFFNAME = "staffname";
        /**
         * The stored column string is astaffrfid; it differs from the constant's name, so the
         * constant must be used to name it.
         */
        public static final String STAFFRFID = "astaffrfid";
        public static final String STAFFDOB = "staffdob";
        public static final String STAFFSEX = "staffsex";
        public static final String STAFFQUALIFICATION = "staffqualification";
        public static final String STAFFEXP = "staffwexperience";
        public static final String STAFFDES = "staffdes";
        /**
         * Two separate phone columns, staffphone and staffphone1, both TEXT, so a leading zero
         * such as in 0123 is kept.
         */
        public static final String STAFFPHONR = "staffphone";
        public static final String STAFFPHONE1 = "staffphone1";
        public static final String STAFFADRESS = "staffadrress";
        public static final String STAFFTYPE = "stafftype";
        public static final String STAFFPHOTO = "staffphoto";
        public static final String STAFFISLOGIN = "stafflogin";
        public static final String STAFFISACTIVE = "staffisactive";
        public static final String CREATEDDATE = "createddate";
        /**
         * Its value staffprofilepath differs from StudentProfile.profile_path, so the two profile
         * tables do not share this column name.
         */
        public static final String profile_path ="staffprofilepath";
        public static final String MODIFIEDDATE = "modifieddate";
        /**
         * STAFFSECTION is the last row of COLUMNS here and, like most staff columns, is plain
         * TEXT.
         */
        public static final String STAFFSECTION = "staffsection";

        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {STAFFID, FeedData.TYPE_STRING_PRIMARY_KEY},
                {STAFFNAME, FeedData.TYPE_TEXT},
                {STAFFRFID, FeedData.TYPE_TEXT},
                {STAFFDOB, FeedData.TYPE_TEXT},
                {STAFFSEX, FeedData.TYPE_TEXT},
                {STAFFQUALIFICATION, FeedData.TYPE_TEXT},
                {STAFFEXP, FeedData.TYPE_TEXT},
                {STAFFDES, FeedData.TYPE_TEXT},
                {STAFFPHONR, FeedData.TYPE_TEXT},
                {STAFFPHONE1, FeedData.TYPE_TEXT},
                {STAFFADRESS, FeedData.TYPE_TEXT},
                {STAFFTYPE, FeedData.TYPE_TEXT},
                {STAFFPHOTO, FeedData.TYPE_TEXT},
                {STAFFISLOGIN, FeedData.TYPE_BOOLEAN},
                {STAFFISACTIVE, FeedData.TYPE_BOOLEAN},
                {CREATEDDATE, FeedData.TYPE_DATE_TIME},
                {profile_path, FeedData.TYPE_TEXT},
                {MODIFIEDDATE,FeedData.TYPE_DATE_TIME},
                {STAFFSECTION, FeedData.TYPE_TEXT}


        };

    }

    /**
     * Events table
     */
    public static class EventDetails implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "eventInfo";

        /**
         * Column for event information
         */
        public static final String EVENTS = "events";
        /**
         * Both event columns are plain TEXT and neither is a key, so several rows may share an
         * event uid. With no primary key in COLUMNS, SQLite's hidden rowid is the only thing that
         * tells rows apart.
         */
        public static final String EVENT_UID = "eventuid";

        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {EVENTS, FeedData.TYPE_TEXT},
                {EVENT_UID, FeedData.TYPE_TEXT}
        };
    }

    /**
     * Assignment table whose ASSIGNMENTID uses TYPE_PRIMARY_KEY, so SQLite assigns the id when an
     * insert leaves it out. Most of its column strings, from teacher through notifysms, are the
     * same as WorkdoneColumns uses.
     */
    public static class AssignmentColumns implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "assignmentInfo";

        /**
         * Column for assignment information
         */
        public static final String ASSIGNMENTID = "assignmentid";
        public static final String TEACHER = "teacher";
        public static final String STANDARD = "standard";
        public static final String DIVISION = "division";
        public static final String STREAM = "stream";
        public static final String SUBJECT = "subject";
        public static final String SUBJECTNAME = "subjectname";
        public static final String STAFFNAME = "staffname";
        /**
         * Start and end dates are TEXT, so comparing them orders by characters; that matches date
         * order only when every value uses one fixed-width format with the largest unit first.
         */
        public static final String START_DATE = "startdate";
        public static final String END_DATE = "enddate";
        public static final String ASSIGNMENT_NAME = "assignmentname";
        public static final String DETAILS = "details";
        /**
         * Each attachment column is a single TEXT cell per row, so any list of files has to fit
         * into that one string.
         */
        public static final String ATTACHEDIMAGEFILES = "attachedimagefiles";
        public static final String ATTACHEDDOCFILES= "attacheddocfiles";
        /**
         * STATUS and NOTIFYSMS use TYPE_INT, so numeric text written to them is stored as integers
         * and compares numerically.
         */
        public static final String STATUS= "status";
        public static final String NOTIFYSMS="notifysms";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {ASSIGNMENTID, FeedData.TYPE_PRIMARY_KEY},
                {TEACHER, FeedData.TYPE_TEXT},
                {STANDARD, FeedData.TYPE_TEXT},
                {DIVISION, FeedData.TYPE_TEXT},
                {STREAM, FeedData.TYPE_TEXT},
                {SUBJECT, FeedData.TYPE_TEXT},
                {SUBJECTNAME, FeedData.TYPE_TEXT},
                {STAFFNAME, FeedData.TYPE_TEXT},
                {START_DATE, FeedData.TYPE_TEXT},
                {END_DATE, FeedData.TYPE_TEXT},
                {ASSIGNMENT_NAME, FeedData.TYPE_TEXT},
                {DETAILS, FeedData.TYPE_TEXT},
                {ATTACHEDIMAGEFILES, FeedData.TYPE_TEXT},
                {ATTACHEDDOCFILES, FeedData.TYPE_TEXT},
                {STATUS, FeedData.TYPE_INT},
                {NOTIFYSMS, FeedData.TYPE_INT}

        };
    }

    /**
     * Per-standard summary rows keyed by the inherited _ID with TYPE_PRIMARY_KEY. STANDARDID is
     * plain TEXT, so two rows can carry the same standard id.
     */
    public static class AllStandardDetails implements BaseColumns {
        /**
         * SQLite matches table names without regard to ASCII case, so allstandardetails in any
         * letter case names this same table.
         */
        public static final String TABLE_NAME="allstandarDetails";
        public static final String STANDARDNAME = "standardname";
        public static final String STANDARDID = "standardid";
        public static final String STANDARDSECTION = "standardsection";
        public static final String STANDARDSTREAM ="standardstream";
        public static final String STANDARDCOLOUR = "standardcolour";
        /**
         * The STUDENTCOUNT constant maps to the column string standardcount.
         */
        public static final String STUDENTCOUNT = "standardcount";
        /**
         * The count columns use TYPE_INT, so they order numerically: 9 sorts before 10, unlike in
         * a TEXT column.
         */
        public static final String STUDENTPRESENTCOUNT = "studentpresentcount";
        public static final String UPCOMINGASIGNAMENTS = "upcomingassignemts";
        public static final String UPCOMINGWORKDONE = "upcomingworkdone";
        /**
         * STAFFTYPE is TYPE_INT in this table, while StaffProfile.STAFFTYPE is TEXT, so the same
         * idea is stored with different affinities in the two tables.
         */
        public static final String STAFFTYPE = "stafftype";


        /**
         * The _ID row uses BaseColumns._ID, whose value is _id.
         */
        public static final String[][] COLUMNS ={
                {_ID, FeedData.TYPE_PRIMARY_KEY},
                {STANDARDNAME, FeedData.TYPE_TEXT},
                {STANDARDID, FeedData.TYPE_TEXT},
                {STANDARDSECTION, FeedData.TYPE_TEXT},
                {STANDARDSTREAM, FeedData.TYPE_TEXT},
                {STANDARDCOLOUR, FeedData.TYPE_TEXT},
                {STUDENTCOUNT, FeedData.TYPE_INT},
                {STUDENTPRESENTCOUNT, FeedData.TYPE_INT},
                {UPCOMINGASIGNAMENTS, FeedData.TYPE_INT},
                {UPCOMINGWORKDONE, FeedData.TYPE_INT},
                {STAFFTYPE, FeedData.TYPE_INT}
        };
    }

    /**
     * Table with no key column; rows differ only by their assignments, standard and division text,
     * so inserting the same values twice stores two rows.
     */
    public static class StudentAssignmentDetails implements BaseColumns {
        public static final String TABLE_NAME = "studentassignment";
        public static final String ASSIGNMENTS = "assignments";
        public static final String ASSIGNMENT_CLASS = "standard";
        public static final String ASSIGNMENT_SECTION = "division";

        /**
         * The trailing comma after the last row is allowed by Java and adds no empty entry to the
         * array.
         */
        public static final String[][] COLUMNS = {
                {ASSIGNMENTS, FeedData.TYPE_TEXT},
                {ASSIGNMENT_CLASS, FeedData.TYPE_TEXT},
                {ASSIGNMENT_SECTION, FeedData.TYPE_TEXT},
        };
    }

    /**
     * Built like StudentAssignmentDetails but with a stream column added; it has no key, so
     * repeated inserts of the same values add duplicate rows.
     */
    public static class StudentWorkdoneDetails implements BaseColumns {
        public static final String TABLE_NAME = "studentworkdone";
        public static final String WORKDONES = "workdones";
        public static final String WORKDONE_CLASS = "standard";
        public static final String WORKDONE_SECTION = "division";
        public static final String WORKDONE_STREAM = "stream";


        /**
         * Each inner array has exactly two entries, a column name and its type clause, matching
         * every other COLUMNS array in this class.
         */
        public static final String[][] COLUMNS = {
                {WORKDONES, FeedData.TYPE_TEXT},
                {WORKDONE_CLASS, FeedData.TYPE_TEXT},
                {WORKDONE_SECTION, FeedData.TYPE_TEXT},
                {WORKDONE_STREAM, FeedData.TYPE_TEXT}

        };
    }

    /**
     * Workdone table laid out like AssignmentColumns, with WORKDONEID as an auto-assigned integer
     * key, but with start time, end time and workdate in place of start and end dates.
     */
    public static class WorkdoneColumns implements BaseColumns {
        public static final String TABLE_NAME = "workdoneInfo";
        public static final String WORKDONEID = "workdoneid";
        public static final String TEACHER = "teacher";
        public static final String STANDARD = "standard";
        public static final String DIVISION = "division";
        public static final String STREAM = "stream";
        public static final String SUBJECT = "subject";
        public static final String SUBJECTNAME = "subjectname";
        public static final String STAFFNAME = "staffname";
        public static final String START_TIME = "starttime";
        public static final String END_TIME = "endtime";
        /**
         * In COLUMNS the workdate row sits between starttime and endtime, so the array order
         * differs from the order of these constants.
         */
        public static final String WORKDONE_DATE = "workdate";
        public static final String WORKDONE_NAME = "workdonename";
        public static final String DETAILS = "details";
        public static final String ATTACHEDIMAGEFILES = "attachedimagefiles";
        public static final String ATTACHEDDOCFILES = "attacheddocfiles";
        public static final String STATUS = "status";
        public static final String NOTIFYSMS = "notifysms";


        /**
         * Like the assignment table, only the status and notifysms columns are TYPE_INT; all times
         * and dates here are TEXT.
         */
        public static final String[][] COLUMNS = {
                {WORKDONEID, FeedData.TYPE_PRIMARY_KEY},
                {TEACHER, FeedData.TYPE_TEXT},
                {STANDARD, FeedData.TYPE_TEXT},
                {DIVISION, FeedData.TYPE_TEXT},
                {STREAM, FeedData.TYPE_TEXT},
                {SUBJECT, FeedData.TYPE_TEXT},
                {SUBJECTNAME, FeedData.TYPE_TEXT},
                {STAFFNAME, FeedData.TYPE_TEXT},
                {START_TIME, FeedData.TYPE_TEXT},
                {WORKDONE_DATE, FeedData.TYPE_TEXT},
                {END_TIME, FeedData.TYPE_TEXT},

                {WORKDONE_NAME, FeedData.TYPE_TEXT},
                {DETAILS, FeedData.TYPE_TEXT},
                {ATTACHEDIMAGEFILES, FeedData.TYPE_TEXT},
                {ATTACHEDDOCFILES, FeedData.TYPE_TEXT},
                {STATUS, FeedData.TYPE_INT},
                {NOTIFYSMS, FeedData.TYPE_INT},

        };

    }


    /**
     * Attendance summary keyed by rollno as a text primary key. Only rollno is the key, so a roll
     * number that appears in two different standards or divisions collides on the same key.
     */
    public static class Attendance implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "attendance";

        /**
         * Columns for saving attendance information
         */
        public static final String ATTENDANCE_ROLLNO = "rollno";
        public static final String ATTENDANCE_CLASS = "standard";
        public static final String ATTENDANCE_SECTION = "division";
        /**
         * Total, present and percentage are TEXT, so a value such as 87.5 is stored as the string
         * "87.5" and must be converted before numeric ordering.
         */
        public static final String ATTENDANCE_TOTAL = "total";
        public static final String ATTENDANCE_PRESENT = "present";
        public static final String ATTENDANCE_PERCENTAGE="percentage";
        public static final String ATTENDANCE_LIST="attendancelist";
        /**
         * Holds the same string as ATTENDANCE_LIST, so both constants name the attendancelist
         * column; COLUMNS lists it once.
         */
        public static final String ATTENDANCE_Monthwise="attendancelist";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {ATTENDANCE_ROLLNO    , FeedData.TYPE_STRING_PRIMARY_KEY},
                {ATTENDANCE_CLASS    , FeedData.TYPE_TEXT},
                {ATTENDANCE_SECTION   , FeedData.TYPE_TEXT},
                {ATTENDANCE_TOTAL , FeedData.TYPE_TEXT},
                {ATTENDANCE_PRESENT      , FeedData.TYPE_TEXT},
                {ATTENDANCE_PERCENTAGE    , FeedData.TYPE_TEXT},
                {ATTENDANCE_LIST    , FeedData.TYPE_TEXT},
        };
    }

    /**
     * One row per roll number and month, with no key, so the same pair may be stored more than
     * once. Its roll column string is monthwiserollno, distinct from Attendance's rollno.
     */
    public static class MonthwiseAttendance implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "monthwiseattendance";

        /**
         * Columns for saving attendance information
         */
        public static final String MONTHWISE_ROLLNO = "monthwiserollno";
        public static final String MONTH = "month";
        public static final String ATTENDANCE_MONTHWISESTATUS = "attendancestatus";

        /**
         * All three columns are plain TEXT, including the month and the status.
         */
        public static final String[][] COLUMNS = {
               {MONTHWISE_ROLLNO , FeedData.TYPE_TEXT},
               {MONTH, FeedData.TYPE_TEXT},
               {ATTENDANCE_MONTHWISESTATUS, FeedData.TYPE_TEXT}
        };

    }

    /**
     * Fee table keyed by feerollno, so one row per roll number. Paid and due amounts are TEXT, so
     * ordering by feedue compares characters: "250" sorts after "1500" because "2" comes after
     * "1".
     */
    public static class FeeDetails implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "feedetails";

        /**
         * Column for fee information
         */
        public static final String FEE_ROLLNO = "feerollno";
        public static final String FEE_PAID = "feepaid";
        public static final String FEE_DUE = "feedue";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {FEE_ROLLNO , FeedData.TYPE_STRING_PRIMARY_KEY},
                {FEE_PAID , FeedData.TYPE_TEXT},
                {FEE_DUE , FeedData.TYPE_TEXT},
        };
    }

    /**
     * Student list keyed by rollnum as a text primary key, so one row per roll number regardless
     * of standard or division.
     */
    public static class AllStudentDetails implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "allstudentDetails";

        /**
         * Columns for saving student details
         */
        public static final String ROLLNUM = "rollnum";
        public static final String STANDARDNAME = "studentstandardname";
        public static final String STANDARDDIVISION = "studentstandarddivision";
        public static final String STUDENTNAME = "name";
        public static final String PHONENUM = "phonenum";
        public static final String EMERGENCYNUM = "emergencynum";
        /**
         * The EMERGENCYEMAIL constant maps to the column string mail.
         */
        public static final String EMERGENCYEMAIL = "mail";
        /**
         * STUDENTSTATUS uses TYPE_INT, while ATTENDANCESTATUS below it is TEXT, so only the first
         * compares numerically.
         */
        public static final String STUDENTSTATUS = "studentstaus";
        public static final String ATTENDANCESTATUS = "attendancestaus";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {ROLLNUM , FeedData.TYPE_STRING_PRIMARY_KEY},
                {STANDARDNAME   , FeedData.TYPE_TEXT},
                {STANDARDDIVISION   , FeedData.TYPE_TEXT},
                {STUDENTNAME , FeedData.TYPE_TEXT},
                {PHONENUM   , FeedData.TYPE_TEXT},
                {EMERGENCYNUM   , FeedData.TYPE_TEXT},
                {EMERGENCYEMAIL   , FeedData.TYPE_TEXT},
                {STUDENTSTATUS   , FeedData.TYPE_INT},
                {ATTENDANCESTATUS   , FeedData.TYPE_TEXT},

        };
    }

    /**
     * Weekly timetable with one TEXT column for each weekday from monday to saturday and no sunday
     * column. There is no key, so rows for the same standard, division and weekstartdate can
     * repeat.
     */
    public static class TimeTable implements BaseColumns{
        /**
         * Table name
         */
        public static final String TABLE_NAME = "timetable";

        /**
         * Column for timetable information
         */
        public static final String TIMETABLE_CLASS = "standard";
        public static final String TIMETABLE_SECTION = "division";
        public static final String TIMETABLE_WEEKSTARTDATE="weekstartdate";
        public static final String  TIMETABLE_MONDAY = "monday";
        public static final String TIMETABLE_TUESDAY = "tuesday";
        /**
         * The column strings wednsday and thursady are the same strings StaffTimeTable uses, so
         * the two tables line up column for column from weekstartdate onward.
         */
        public static final String TIMETABLE_WEDNSADY  = "wednsday";
        public static final String TIMETABLE_THUESDAY = "thursady";
        public static final String TIMETABLE_FRIDAY  = "friday";
        public static final String TIMETABLE_SATURDAY  = "saturday";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {TIMETABLE_CLASS    , FeedData.TYPE_TEXT},
                {TIMETABLE_SECTION    , FeedData.TYPE_TEXT},
                {TIMETABLE_WEEKSTARTDATE  , FeedData.TYPE_TEXT},
                {TIMETABLE_MONDAY      , FeedData.TYPE_TEXT},
                {TIMETABLE_TUESDAY    , FeedData.TYPE_TEXT},
                {TIMETABLE_WEDNSADY      , FeedData.TYPE_TEXT},
                {TIMETABLE_THUESDAY    , FeedData.TYPE_TEXT},
                {TIMETABLE_FRIDAY      , FeedData.TYPE_TEXT},
                {TIMETABLE_SATURDAY  , FeedData.TYPE_TEXT},



        };
    }

    /**
     * Same weekday layout as TimeTable, with staff_id in place of standard and division. It also
     * has no key, so one staff id and week can have several rows.
     */
    public static class StaffTimeTable implements BaseColumns{
        /**
         * Table name
         */
        public static final String TABLE_NAME = "stafftimetable";

        /**
         * Column for stafftimetable information
         */
        public static final String TIMETABLE_ID = "staff_id";

        public static final String TIMETABLE_WEEKSTARTDATE="weekstartdate";
        public static final String  TIMETABLE_MONDAY = "monday";
        public static final String TIMETABLE_TUESDAY = "tuesday";
        public static final String TIMETABLE_WEDNSADY  = "wednsday";
        public static final String TIMETABLE_THUESDAY = "thursady";
        public static final String TIMETABLE_FRIDAY  = "friday";
        public static final String TIMETABLE_SATURDAY  = "saturday";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {TIMETABLE_ID    , FeedData.TYPE_TEXT},
                {TIMETABLE_WEEKSTARTDATE  , FeedData.TYPE_TEXT},
                {TIMETABLE_MONDAY      , FeedData.TYPE_TEXT},
                {TIMETABLE_TUESDAY    , FeedData.TYPE_TEXT},
                {TIMETABLE_WEDNSADY      , FeedData.TYPE_TEXT},
                {TIMETABLE_THUESDAY    , FeedData.TYPE_TEXT},
                {TIMETABLE_FRIDAY      , FeedData.TYPE_TEXT},
                {TIMETABLE_SATURDAY  , FeedData.TYPE_TEXT},



        };
    }

    /**
     * Attendance postings per standard, division, staff member and period, keyed by the
     * auto-assigned _ID. An insert that leaves _ID out never hits the key, so posting the same
     * values twice stores two rows.
     */
    public static class StandardAttendanceStatus implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "standardattendance";

        /**
         * Columns for posting attendance status
         */
        public static final String ATTENDANCESTANDARDID = "attendacestandardid";
        public static final String ATTENDANCESTANDARDNAME = "attendacestandardname";
        public static final String ATTENDANCESTANDARDDIVISIONNAME = "attendacestandarddivisionname";
        public static final String ATTENDANCESTAFFID = "attendacestaffid";
        public static final String ATTENDANCESTATUS = "attendacestatus";
        /**
         * The attendance date is TEXT, so it compares by characters, not as a date.
         */
        public static final String ATTENDANCEDATE="attendacedate";
        public static final String STATUS="status";
        /**
         * The period column uses TYPE_INT, so a value sent as "3" is stored as the integer 3 and
         * matches a numeric comparison with 3.
         */
        public static final String ATTENDANCEPERIOD="period";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {_ID     , FeedData.TYPE_PRIMARY_KEY},
                {ATTENDANCESTANDARDID       , FeedData.TYPE_TEXT},
                {ATTENDANCESTANDARDNAME  , FeedData.TYPE_TEXT},
                {ATTENDANCESTANDARDDIVISIONNAME     , FeedData.TYPE_TEXT},
                {ATTENDANCESTAFFID    , FeedData.TYPE_TEXT},
                {ATTENDANCESTATUS      , FeedData.TYPE_TEXT},
                {ATTENDANCEDATE  , FeedData.TYPE_TEXT},
                {STATUS  , FeedData.TYPE_INT},
                {ATTENDANCEPERIOD  , FeedData.TYPE_INT},

        };
    }

    /**
     * Staff id and name pairs keyed by _ID; staffid is plain TEXT, so nothing prevents duplicates.
     * The staffid string is the same as StaffProfile.STAFFID and
     * ComposeMessagecentreColumns.MESSAGE_FROM.
     */
    public static class TeachersColumns implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "staff";

        /**
         * Columns for staff information
         */
        public static final String STAFFID = "staffid";
        public static final String STAFFNAME = "staffname";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {_ID, FeedData.TYPE_PRIMARY_KEY},
                {STAFFNAME, FeedData.TYPE_TEXT},
                {STAFFID, FeedData.TYPE_TEXT},


        };
    }

    /**
     * Subject table keyed by subjectid as a text primary key, so each subject id appears in one
     * row.
     */
    public static class SubjectsColumns implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "subjects";

        /**
         * Columns for subject information
         */
        public static final String SUBJECTID = "subjectid";
        public static final String STANDARDNAME = "standardname";
        /**
         * SQLite column names are case-insensitive, so sectionname and streamname in lower case
         * reach these same columns.
         */
        public static final String SECTIONNAME = "sectionName";
        public static final String STREAMNAME = "streamName";
        public static final String SUBJECTNAME = "subjectname";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {SUBJECTID, FeedData.TYPE_STRING_PRIMARY_KEY},
                {STANDARDNAME, FeedData.TYPE_TEXT},
                {SECTIONNAME, FeedData.TYPE_TEXT},
                {STREAMNAME, FeedData.TYPE_TEXT},
                {SUBJECTNAME, FeedData.TYPE_TEXT},

        };
    }

    /**
     * Dashboard items keyed by uid, so each uid holds exactly one item text.
     */
    public static class DashBoardItemsColumns implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "dashboardItems";

        /**
         * Columns for dashboard item information
         */
        public static final String UID = "uid";
        public static final String DASHBOARDITEM = "dashboradItem";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {UID, FeedData.TYPE_STRING_PRIMARY_KEY},
                {DASHBOARDITEM, FeedData.TYPE_TEXT},

        };
    }

    /**
     * Circular table keyed by circularuid, so one row per circular uid; standard and division are
     * plain TEXT beside it.
     */
    public static class CircularDetails implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "circular";

        /**
         * Column for circular information
         */
        public static final String CIRCULARLIST = "circularlist";
        public static final String CIRCULARUID = "circularuid";
        public static final String CIRCULAR_CLASS = "standard";
        public static final String CIRCULAR_SECTION = "division";

        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {CIRCULARUID, FeedData.TYPE_STRING_PRIMARY_KEY},
                {CIRCULARLIST, FeedData.TYPE_TEXT},
                {CIRCULAR_CLASS, FeedData.TYPE_TEXT},
                {CIRCULAR_SECTION, FeedData.TYPE_TEXT},

        };
    }

    /**
     * Feedback table keyed by uid, which is only the second row of COLUMNS; a primary key need not
     * be the first column.
     */
    public static class FeedBackDetails implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "feedBackInfo";

        /**
         * Column for feedback information
         */
        public static final String FEEDBACK = "feedback";
        public static final String UID = "uid";
        public static final String FEEDBACK_CLASS = "standard";
        public static final String FEEDBACK_SECTION = "division";

        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {FEEDBACK, FeedData.TYPE_TEXT},
                {UID, FeedData.TYPE_STRING_PRIMARY_KEY},
                {FEEDBACK_CLASS, FeedData.TYPE_TEXT},
                {FEEDBACK_SECTION, FeedData.TYPE_TEXT},

        };
    }

    /**
     * Keyed by staffid through MESSAGE_FROM, so each staff id holds a single messages text, and a
     * second row for the same staff id fails the key.
     */
    public static class ComposeMessagecentreColumns implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "composemessageInfo";

        /**
         * Column for Compose MessageCentre information
         */
        public static final String MESSAGES = "messages";
        public static final String MESSAGE_FROM = "staffid";

        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {MESSAGE_FROM        , FeedData.TYPE_STRING_PRIMARY_KEY},
                {MESSAGES  , FeedData.TYPE_TEXT},

        };
    }

    /**
     * This table has no primary key. message_id is TEXT UNIQUE instead, so a repeated message id
     * fails the constraint; what happens then depends on the conflict mode the insert uses.
     */
    public static class MessagecentreColumns implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "messageInfo";

        /**
         * Column for MessageCentre information
         */
        public static final String MESSAGE_ID = "message_id";

        /**
         * The UID constant maps to the column string student_id.
         */
        public static final String UID = "student_id";
        public static final String MESSAGE_DESCRIPTION = "message_description";
        public static final String MESSAGE_CLASS = "message_class";
        public static final String MESSAGE_SECTION = "message_section";
        /**
         * In COLUMNS message_date comes before message_class and message_section, which differs
         * from the order of these constants.
         */
        public static final String MESSAGE_DATE = "message_date";

        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {MESSAGE_ID        , FeedData.TYPE_TEXT_UNIQUE},
                {UID  , FeedData.TYPE_TEXT},
                {MESSAGE_DESCRIPTION    , FeedData.TYPE_TEXT},
                {MESSAGE_DATE    , FeedData.TYPE_TEXT},
                {MESSAGE_CLASS    , FeedData.TYPE_TEXT},
                {MESSAGE_SECTION      , FeedData.TYPE_TEXT},

        };
    }

    /**
     * Staff-side message table keyed by message_id as a text primary key. It shares the
     * message_id, message_description and message_date strings with MessagecentreColumns, but it
     * is a separate table.
     */
    public static class MessagecentreColumnsstaff implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "messageInfoStaff";



        /**
         * Column for MessageCentre information
         */
        public static final String MESSAGE_ID = "message_id";
        public static final String MESSAGE_DESCRIPTION = "message_description";
        public static final String MESSAGE_DATE = "message_date";
        public static final String AcademicType = "Academictype";
        /**
         * The stored column string is staffID; SQLite matches column names regardless of case, so
         * staffid reaches the same column.
         */
        public static final String StaffID="staffID";





        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {MESSAGE_ID        , FeedData.TYPE_STRING_PRIMARY_KEY},
                {MESSAGE_DESCRIPTION    , FeedData.TYPE_TEXT},
                {MESSAGE_DATE    , FeedData.TYPE_TEXT},
                {AcademicType    , FeedData.TYPE_TEXT},
                {StaffID    , FeedData.TYPE_TEXT},

        };
    }

    /**
     * Favourites keyed by the auto-assigned _ID, with FAVOURITE_URL also UNIQUE, so saving the
     * same url twice fails even though each insert would get its own _ID.
     */
    public static class FavouriteColumns implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "favouriteInfo";

        /**
         * Column for Favourite information
         */
        public static final String FAVOURITE_URL = "favourite_url";
        public static final String FAVOURITE_IMAGENAME = "favourite_imagename";
        public static final String STAFFNAME = "staffname";
        public static final String SUBJECTNAME = "subjectname";
        public static final String FAVOURITE_ALBUMNAME = "favourite_albumname";
        /**
         * IS_FAVORITE uses TYPE_INT rather than TYPE_BOOLEAN; both give INTEGER affinity, so
         * values are stored the same way.
         */
        public static final String IS_FAVORITE = "is_favorite";

        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {_ID, FeedData.TYPE_PRIMARY_KEY},
                {FAVOURITE_URL, FeedData.TYPE_TEXT_UNIQUE},
                {FAVOURITE_IMAGENAME, FeedData.TYPE_TEXT},
                {STAFFNAME, FeedData.TYPE_TEXT},
                {SUBJECTNAME, FeedData.TYPE_TEXT},
                {FAVOURITE_ALBUMNAME, FeedData.TYPE_TEXT},
                {IS_FAVORITE, FeedData.TYPE_INT},
        };
    }

    /**
     * Result table keyed by uid, listed second in COLUMNS, so each uid holds one results text for
     * its standard and division.
     */
    public static class ResultDetails implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "resultInfo";

        /**
         * Column for result information
         */
        public static final String RESULTS = "results";
        public static final String RESULT_CLASS = "standard";
        public static final String RESULT_SECTION = "division";
        public static final String UID = "uid";

        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {RESULTS, FeedData.TYPE_TEXT},
                {UID, FeedData.TYPE_STRING_PRIMARY_KEY},
                {RESULT_CLASS, FeedData.TYPE_TEXT},
                {RESULT_SECTION, FeedData.TYPE_TEXT}


        };
    }

    /**
     * Exam table with no key column, so identical exams, standard and division values can be
     * stored in more than one row.
     */
    public static class ExamDetails implements BaseColumns {

        /**
         * Table name
         */
        public static final String TABLE_NAME = "examInfo";

        /**
         * Column for exam information
         */
        public static final String EXAMS = "exams";
        /**
         * EXAM_CLASS and EXAM_SECTION use the same standard and division strings as many other
         * tables; each stays a separate column in its own table.
         */
        public static final String EXAM_CLASS = "standard";
        public static final String EXAM_SECTION = "division";


        /**
         * All of the columns in the table
         */
        public static final String[][] COLUMNS = {
                {EXAMS, FeedData.TYPE_TEXT},
                {EXAM_CLASS, FeedData.TYPE_TEXT},
                {EXAM_SECTION, FeedData.TYPE_TEXT}

        };
    }
}
