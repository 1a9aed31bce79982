package com.prisazo.goodwill.utils;

/**
 * SQL fragments used to build the local queries, and the status of rows kept offline.
 */
public class Constant {

    public static final String SELECT = "SELECT ";
    public static final String SELECT_ALL = "SELECT * FROM ";
    public static final String FROM = " FROM ";
    public static final String WHERE = " WHERE ";
    public static final String AND = " AND ";

    // Status of attendance saved on the phone and not yet sent to the server.
    public static final int OFFLINE = 1;
}
