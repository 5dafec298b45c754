/*
 * Builds a month view as a list of week rows, each row holding one cell per weekday starting with
 * Sunday. Cells before the first of the month are null. Every real day becomes a
 * CalendarEventDate, flagged and labelled when an event's date text equals its day number. The
 * helpers isLeapYear and day supply February's length and the weekday of the first. getMonthName
 * separately maps a 1-based month number to the default locale's month name.
 */
package com.talnerio.mobile.helper;

import com.talnerio.mobile.objects.CalendarEventDate;
import com.talnerio.mobile.objects.CalendarEventObject;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class CalenderHelper {
    private CalenderHelper() {
        super();
    }

    public static List<List<CalendarEventDate>> getParticularMonthDates(String sMonth, String sYear,
                                                                        List<CalendarEventObject> eventDates) {
        // The result stays null unless nullCheck accepts both strings; Integer.parseInt throws
        // NumberFormatException on non-numeric text.
        List<List<CalendarEventDate>> lstDates = null;

        if (ValidationHelper.nullCheck(sMonth, sYear)) {
            int M = Integer.parseInt(sMonth);
            int Y = Integer.parseInt(sYear);
            String[] months =
            { "", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October",
              "November", "December" };
            int[] days = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
            // Only this local copy of the table is changed, so February has 29 days for leap years
            // and 28 otherwise.
            if (M == 2 && isLeapYear(Y))

                days[M] = 29;

            // Weekday of the 1st, from 0 to 6, which is also the number of blank cells that come
            // before it.
            Integer startDay = day(M, 1, Y);

            lstDates = new ArrayList<List<CalendarEventDate>>();
            // cell is the 1-based position in the whole grid, counting blank cells; dayOfMonth is
            // the next date to place.
            Integer cell = 1;
            Integer dayOfMonth = 1;

            // Always seven rows, and rows after the last day stay empty. Example: a 30-day month
            // starting on weekday 3 gives three nulls and days 1-4 in row one, days 5-11 in row
            // two, and so on to days 26-30 in row five, with rows six and seven empty.
            for (Integer week = 1; week <= 7; week++) {
                List<CalendarEventDate> tempLst = new ArrayList<CalendarEventDate>();
                if (week == 1) {
                    // leading empty cells before the first day of the month
                    for (Integer blankIndex = 1; blankIndex <= startDay; blankIndex++) {
                        tempLst.add(null);
                        cell++;
                        if (blankIndex == startDay)
                            break;
                    }
                    // Runs until the grid position reaches a multiple of 7, which ends the
                    // Saturday column, or until it passes the last day at days[M] + startDay.
                    for (Integer firstWeekDay = cell; firstWeekDay <= days[M] + startDay; firstWeekDay++) {
                        CalendarEventDate tempObject = new CalendarEventDate();

                        tempObject.setDate(dayOfMonth);
                        if (eventDates != null) {
                            List<String> tempLablelLst = new ArrayList<String>();
                            for (CalendarEventObject temp : eventDates) {
                                // Only the trimmed date text is compared, ignoring case, with the
                                // day number as text. "5" matches but "05" does not, and no month
                                // or year is checked here.
                                if (temp.getTracingDate() != null && temp.getTracingDate().getDate() != null &&
                                    temp.getTracingDate().getDate().trim().equalsIgnoreCase(dayOfMonth.toString())) {
                                    tempObject.setEvent(true);
                                    tempLablelLst.add(temp.getReloCalendarLabel());
                                }
                            }
                            // An empty list is set when no event matches, and the label is left
                            // unset when eventDates is null.
                            tempObject.setEventLabel(tempLablelLst);
                        }
                        tempLst.add(tempObject);

                        cell++;
                        dayOfMonth++;

                        if ((firstWeekDay % 7 == 0) || firstWeekDay == days[M] + startDay)
                            break;
                    }
                } else {

                    // Later rows carry on from where the previous row stopped. Once cell passes
                    // days[M] + startDay this loop does not run, and the row is added empty.
                    for (Integer dayIndex = cell; dayIndex <= days[M] + startDay; dayIndex++) {
                        CalendarEventDate tempObject = new CalendarEventDate();
                        tempObject.setDate(dayOfMonth);
                        if (eventDates != null) {
                            List<String> tempLablelLst = new ArrayList<String>();
                            for (CalendarEventObject temp : eventDates) {
                                if (temp.getTracingDate() != null && temp.getTracingDate().getDate() != null &&
                                    temp.getTracingDate().getDate().trim().equalsIgnoreCase(dayOfMonth.toString())) {
                                    tempObject.setEvent(true);
                                    tempLablelLst.add(temp.getReloCalendarLabel());
                                }
                            }
                            tempObject.setEventLabel(tempLablelLst);
                        }
                        tempLst.add(tempObject);
                        cell++;
                        dayOfMonth++;

                        if ((dayIndex % 7 == 0) || dayIndex == days[M] + startDay)

                            break;
                    }

                }
                lstDates.add(tempLst);
            }
        }
        return lstDates;
    }

    public static boolean isLeapYear(int year) {
        // Divisible by 4 but not by 100, or divisible by 400. A year divisible by 100 but not by
        // 400 is therefore not a leap year.
        if (year % 4 == 0 && year % 100 != 0)
            return true;
        if (year % 400 == 0)
            return true;
        return false;
    }

    // day of week (0 = Sunday) for the given month, day and year
    public static int day(int M, int D, int Y) {
        // January and February count as months 11 and 12 of the previous year. For M=1, (14-M)/12
        // is 1, so y=Y-1 and m=11; for March onward the shift is 0 and m=M-2.
        int y = Y - (14 - M) / 12;
        int x = y + y / 4 - y / 100 + y / 400;
        int m = M + 12 * ((14 - M) / 12) - 2;
        // The (31*m)/12 term adds up the days in the shifted months, and x adds the leap days that
        // come before year y.
        int d = (D + x + (31 * m) / 12) % 7;
        return d;
    }

    public static String getMonthName(Integer month) {
        String monthString = null;
        if (month != null) {
            DateFormatSymbols dfs = new DateFormatSymbols();
            String[] months = dfs.getMonths();
            // The month is 1-based, so 1 gives the first name in the array; a value of 0 or a
            // negative value throws ArrayIndexOutOfBoundsException.
            monthString = months[month - 1];
        }
        return monthString;
    }


}
