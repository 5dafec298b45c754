package com.talnerio.mobile.helper;

import java.util.Map;

public class ValidationHelper {

    private ValidationHelper() {
        super();
    }

    /**
     * Check username and password is null or empty
     *
     * @param userName
     * @param password
     * @return true - if any of the fields are empty
     * false - if none of the fields are empty
     */
    public static boolean isCredentialEmpty(String userName, String password) {
        // Unlike StringHelper.isNullOrEmpty, there is no trim here, so "  " counts as filled in.
        boolean userNameEmpty = (userName == null) || (userName.isEmpty());
        boolean passwordEmpty = (password == null) || (password.isEmpty());
        return userNameEmpty || passwordEmpty;
    }

    /**
     * Check whether userName is null or empty.
     * @param userName
     * @return true if user name is null or empty
     */
    public static boolean isUserNameEmpty(String userName) {
        // A whitespace-only name counts as filled in here.
        boolean userNameEmpty = (userName == null) || (userName.isEmpty());
        return userNameEmpty;
    }

    /**
     * Comprehensively checking if the required field supplied are null or not.
     * @param inputValues
     * @return false - if any of the fields are null or empty
     * true - if none of the fields are null or empty
     */
    public static boolean nullCheck(String... inputValues) {
        // With no arguments the loop never runs and the result is true. A null array throws
        // NullPointerException.
        for (String value : inputValues) {
            if ((value == null) || (value.isEmpty())) {
                return false;
            }
        }
        return true;
    }

    /**
     * This overloaded method is created to validate pagination
     * Comprehensively checking if the required field supplied are null or not.
     * @param pageNumber
     * @param count
     * @param value1
     * @param value2
     * @return
     */
    public static boolean nullCheck(Integer pageNumber, Integer count, String value1, String value2) {
        boolean bPageNumber = (pageNumber != null);
        boolean bCount = (count != null);
        // Despite the names, value1Empty and value2Empty are true when the string has content, so
        // the method returns true only when every argument is present.
        boolean value1Empty = (value1 != null) && (!value1.isEmpty());
        boolean value2Empty = (value2 != null) && (!value2.isEmpty());
        return bPageNumber && bCount && value1Empty && value2Empty;
    }

    /**
     * This overloaded method is created to validate pagination
     * Comprehensively checking if the required field supplied are null or not.
     * @param pageNumber
     * @param value1
     * @return
     */
    public static boolean nullCheck(Integer pageNumber, String value1) {
        boolean bPageNumber = (pageNumber != null);
        boolean value1Empty = (value1 != null) && (!value1.isEmpty());
        return bPageNumber && value1Empty;
    }

    /**
     * This overloaded method is created to validate key value pair in the map
     * @param oUserData
     * @param key
     * @return
     */
    public static boolean nullCheck(Map<String, String> oUserData, String key) {
        // True only when the key maps to a non-null value; an empty string still counts as
        // present. A null map throws NullPointerException.
        boolean mapEmpty = oUserData.containsKey(key) && (oUserData.get(key) != null);
        return mapEmpty;
    }

    /**
     * This overloaded method is created to validate pagination
     * Comprehensively checking if the required field supplied are null or not.
     * @param pageNumber
     * @param count
     * @param value1
     * @param value2
     * @param value3
     * @return
     */
    public static boolean nullCheck(Integer pageNumber, Integer count, String value1, String value2, String value3) {
        // Same rule as the four-argument overload, extended to a third string.
        boolean bPageNumber = (pageNumber != null);
        boolean bCount = (count != null);
        boolean value1Empty = (value1 != null) && (!value1.isEmpty());
        boolean value2Empty = (value2 != null) && (!value2.isEmpty());
        boolean value3Empty = (value3 != null) && (!value3.isEmpty());
        return bPageNumber && bCount && value1Empty && value2Empty && value3Empty;
    } // nullCheck
}
