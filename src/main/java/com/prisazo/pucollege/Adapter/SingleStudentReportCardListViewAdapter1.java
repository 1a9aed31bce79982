package com.prisazo.pucollege.Adapter;

import android.content.Context;

import com.prisazo.pucollege.model.Result;

import java.util.List;

/**
 * Report card rows for a freshly fetched result list; shown like the cached list.
 */
public class SingleStudentReportCardListViewAdapter1 extends SingleStudentReportCardListViewAdapter {

    public SingleStudentReportCardListViewAdapter1(Context context, List<Result> results) {
        super(context, results);
    }
}
