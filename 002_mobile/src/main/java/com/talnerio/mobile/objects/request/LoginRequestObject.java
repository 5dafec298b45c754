/*
 * User name, password and device type sent together for a login. All three are plain strings with
 * no checks, and the password is held as given.
 */
package com.talnerio.mobile.objects.request;

/**
 * The credentials and device type sent to the login service.
 */
public class LoginRequestObject {
	private String userName;
	private String password;
	private String deviceType;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceType() {
		return deviceType;
	}
}
