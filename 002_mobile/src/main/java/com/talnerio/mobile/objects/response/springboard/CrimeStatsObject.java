/*
 * Holds a crime statistics image and index as plain strings; unlike most sibling responses it has
 * no ErrorResponseObject base, and GuideContentResponse holds one as a field.
 */
package com.talnerio.mobile.objects.response.springboard;

public class CrimeStatsObject {

	private String crimeStatsImage;
	private String crimeStatsIndex;
	
	public void setCrimeStatsImage(String crimeStatsImage) {
   		this.crimeStatsImage = crimeStatsImage;
   	}
   	public String getCrimeStatsImage() {
   		return crimeStatsImage;
   	}
   	
    public void setCrimeStatsIndex(String crimeStatsIndex) {
   		this.crimeStatsIndex = crimeStatsIndex;
   	}
   	public String getCrimeStatsIndex() {
   		return crimeStatsIndex;
   	}

}
