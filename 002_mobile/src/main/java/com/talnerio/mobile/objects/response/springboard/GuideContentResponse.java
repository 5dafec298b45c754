/*
 * Bundles a list of GuideContent sections with one CrimeStatsObject; the two are set separately,
 * and either stays null if its setter is never called.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

import java.util.List;

public class GuideContentResponse extends ErrorResponseObject {
	private List<GuideContent> guideContents;
	private CrimeStatsObject crimeStats;

	public void setGuideContents(List<GuideContent> guideContents) {
		this.guideContents = guideContents;
	}

	public List<GuideContent> getGuideContents() {
		return guideContents;
	}

	public void setCrimeStats(CrimeStatsObject crimeStats) {
		this.crimeStats = crimeStats;
	}

	public CrimeStatsObject getCrimeStats() {
		return crimeStats;
	}






}
