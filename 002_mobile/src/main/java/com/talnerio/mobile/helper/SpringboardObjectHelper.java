package com.talnerio.mobile.helper;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Helper methods for converting dates and Y/N indicators.
 */
public final class SpringboardObjectHelper {

    private static final String BOOLEAN_IND_NULL_STATE = null;
    private static final String BOOLEAN_IND_Y_STATE = "Y";
    private static final String BOOLEAN_IND_N_STATE = "N";

    private SpringboardObjectHelper() {
        super();
    }

    public static LocalDate asLocalDate(String date) {
        return LocalDate.parse(date, DateTimeFormatter.ISO_DATE);
    }

    public static LocalDateTime asLocalDateTime(String date) {
        // The input must carry an offset, as in "...T00:00:00-04:00". The offset is dropped
        // without conversion, so the result keeps the input's own clock time.
        return LocalDateTime.parse(date, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public static LocalDateTime asLocalDateTimeFromMillisecondsSinceEpoch(long millisecondsSinceEpoch) {
        Instant i = Instant.ofEpochMilli(millisecondsSinceEpoch);
        return LocalDateTime.ofInstant(i, ZoneId.of("US/Eastern"));
    }

    public static Date asDateFromMillisecondsSinceEpoch(long millisecondsSinceEpoch) {
        LocalDateTime t = asLocalDateTimeFromMillisecondsSinceEpoch(millisecondsSinceEpoch);
        return Date.from(t.atZone(ZoneId.of("US/Eastern")).toInstant());
    }

    // A LocalDateTime has no offset, so it is read in the same zone used above
    public static long fromLocalDateTime(LocalDateTime date) {
        return date.atZone(ZoneId.of("US/Eastern")).toInstant().toEpochMilli();
    }

    public static boolean asBooleanInd(String ind) {
        // Trimmed and case-insensitive: " y " and "Y" are true; null and any other text are false.
        return StringHelper.equalsIgnoreCaseTrimNullSafe(ind, "y");
    }

    public static String booleanIndFromBoolean(Boolean value) {
        if (value == null) {
            // Null stays null rather than becoming "N", so "not set" stays distinct from false.
            return BOOLEAN_IND_NULL_STATE;
        } else {
            return value ? BOOLEAN_IND_Y_STATE : BOOLEAN_IND_N_STATE;
        }
    }

    //Appends a midnight time and a -04:00 offset to a date string.
    public static String getNewDateString(String oldDate) {
        String newDate = null;

        if(oldDate != null) {
            // Always appends the fixed -04:00 offset, so the result has the form asLocalDateTime
            // expects.
            newDate = oldDate + "T00:00:00-04:00";
        }

        return newDate;
    }

    //Gets just the first 10 characters (the date part) from the incoming date string.
    public static String getDateSubString(String oldDate) {
        String newDate = null;

        if(oldDate != null) {
            // Strings shorter than 10 characters throw StringIndexOutOfBoundsException.
            newDate = oldDate.substring(0, 10);
        }

        return newDate;
    }
}
