/*
 * Wraps a single destination Report; it does not extend ErrorResponseObject, so it has no
 * inherited fields.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.springboard.destination.Report;

public class DestinationReportResponseObject {
    private Report report;

	public void setReport(Report report) {
		this.report = report;
	}

	public Report getReport() {
		return report;
	}



}
