/*
 * A pronouns code and its description as two plain strings, read and written without checks.
 */
package com.talnerio.mobile.objects.springboard;

/**
 * A preferred pronouns code and its description.
 */
public class PreferredPronounsObject {
	private String code;
	private String desc;

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
