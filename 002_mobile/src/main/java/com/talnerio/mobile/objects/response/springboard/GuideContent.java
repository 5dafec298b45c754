/*
 * Holds one guide section's header and body text; it extends ErrorResponseObject and also serves
 * as the list element inside GuideContentResponse.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class GuideContent extends ErrorResponseObject{
	private String guideHeader;
	private String guideContent;
	
	public void setGuideHeader(String guideHeader) {
		this.guideHeader = guideHeader;
	}

	public String getGuideHeader() {
		return guideHeader;
	}

	public String getGuideContent() {
		return guideContent;
	}

	public void setGuideContent(String guideContent) {
		this.guideContent = guideContent;
	}

}
