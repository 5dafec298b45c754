package com.talnerio.mobile.helper;

public final class StringHelper {

    private StringHelper() {
        super();
    }

    /**
     * Two nulls count as equal. Whitespace around either side is ignored, so " Y" equals "y".
     */
    public static boolean equalsIgnoreCaseTrimNullSafe(String s1, String s2) {
        if (s1 == null && s2 == null) {
            return true;
        }

        if (s1 == null || s2 == null) {
            return false;
        }

        return s1.trim().equalsIgnoreCase(s2.trim());
    }

    /**
     * If the string is null return true.  If the string is empty return true.  If the string contains only whitespace return true.
     * @param s1
     * @return boolean indicating that the string is either null, empty, or only contains whitespace
     */
    public static boolean isNullOrEmpty(String s1) {
        if (s1 == null) {
            return true;
        }

        // trim only strips characters up to U+0020, so a string holding just a non-breaking space
        // counts as not empty.
        return s1.trim().isEmpty();
    }

    /**
     * If the string is not null and it is not empty return true.
     * The same as !StringHelper.isNullOrEmpty(s1);
     * @param s1
     * @return boolean indicating that the string is not null and is not empty
     */
    public static boolean isNotNullOrEmpty(String s1) {
        return !isNullOrEmpty(s1);
    }

    /**
     * If any of the strings are null return true.  If any of the strings are empty return true.  If any of the strings contain only whitespace return true.
     * If the array is empty return false.
     * @param strings
     * @return boolean indicating that any of the strings are either null, empty, or only contain whitespace
     */
    public static boolean isAnyNullOrEmpty(String... strings) {
        // A null array, as opposed to no arguments, throws NullPointerException at strings.length.
        if (strings.length == 0) {
            return false;
        }

        for (String s : strings) {
            if (isNullOrEmpty(s)) {
                return true;
            }
        }
        return false;
    }
}
