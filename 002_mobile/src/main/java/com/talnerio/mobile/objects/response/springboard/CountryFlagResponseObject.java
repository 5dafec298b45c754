/*
 * Holds a flag's name, path and image; reading the image rebuilds it from the name and path
 * whenever a name is set.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.util.Utils;

public class CountryFlagResponseObject extends ErrorResponseObject{
	private String flagImage;
	private String flagName;
	private String flagPath;
	
	public void setFlagImage(String flagImage) {
		this.flagImage = flagImage;
	}
	/**
	 * Side effect: a non-blank flagName overwrites the stored flagImage with
	 * Utils.getURLforImage(name, path), so a value from setFlagImage only survives when the name
	 * is null, empty or whitespace such as "  ".
	 */
	public String getFlagImage() {
		if ((getFlagName() != null) && (getFlagName().trim().length() > 0)) {
			flagImage = Utils.getURLforImage(getFlagName(), getFlagPath());
		}
		return flagImage;
	}

	public void setFlagName(String flagName) {
		this.flagName = flagName;
	}
	public String getFlagName() {
		return flagName;
	}
	public void setFlagPath(String flagPath) {
		this.flagPath = flagPath;
	}
	public String getFlagPath() {
		return flagPath;
	}

}
