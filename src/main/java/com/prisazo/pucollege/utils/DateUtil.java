package com.prisazo.pucollege.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date conversions. Screens build dates as d/M/yyyy, show them as dd-MM-yyyy and
 * the server takes and gives yyyy-MM-dd. A value that does not parse is returned as is.
 */
public class DateUtil {

    private static final String PICKED = "d/M/yyyy";
    private static final String SHOWN = "dd-MM-yyyy";
    private static final String SERVER = "yyyy-MM-dd";
    private static final String EXAM = "dd MMM yyyy";

    private static String convert(String date, String from, String to) {
        try {
            SimpleDateFormat in = new SimpleDateFormat(from, Locale.ENGLISH);
            in.setLenient(false);
            return new SimpleDateFormat(to, Locale.ENGLISH).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        } catch (NullPointerException e) {
            return date;
        }
    }

    /** d/M/yyyy (as built from a picker) to the shown dd-MM-yyyy. */
    public static String FormatDate(String date) {
        return convert(date, PICKED, SHOWN);
    }

    /** The shown dd-MM-yyyy to the server's yyyy-MM-dd. */
    public static String PostDate(String date) {
        return convert(date, SHOWN, SERVER);
    }

    /** d/M/yyyy (as built from a picker) to the server's yyyy-MM-dd. */
    public static String FormatDatePostRequest(String date) {
        return convert(date, PICKED, SERVER);
    }

    /** The server's yyyy-MM-dd to the shown dd-MM-yyyy. */
    public static String FormatDateGetrequest(String date) {
        return convert(date, SERVER, SHOWN);
    }

    /** The server's yyyy-MM-dd to the exam time table form, e.g. 05 Mar 2018. */
    public static String dateExamTimeTable(String date) {
        return convert(date, SERVER, EXAM);
    }
}
