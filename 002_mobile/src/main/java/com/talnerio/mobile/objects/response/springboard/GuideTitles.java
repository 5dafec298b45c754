/*
 * Holds a map of guide titles, with string keys and values, and has no ErrorResponseObject base.
 */
package com.talnerio.mobile.objects.response.springboard;

import java.util.Map;

public class GuideTitles {
	Map<String, String> guideTitle;
	
	public void setGuideTitle(Map<String, String> guideTitle) {
		this.guideTitle = guideTitle;
	}

	public Map<String, String> getGuideTitle() {
		return guideTitle;
	}
}
