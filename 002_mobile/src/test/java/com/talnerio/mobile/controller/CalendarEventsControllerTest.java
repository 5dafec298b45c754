/*
 * Drives the calendar controller through the same expressions its page uses. A shared login step
 * picks assignment A1 before the calendar opens. Each test then queues backend replies, calls the
 * controller, and checks the request body it sent and the CalendarBB values the page binds to.
 * cell turns a date into the week row and weekday index of calendarDateSequence. Month navigation
 * is tested by setting the bean's month one step out of range and letting the controller roll the
 * year.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class CalendarEventsControllerTest extends AppRun {

    /**
     * Week-row property names. cell indexes them with position / 7. A 31-day month whose first day
     * is a Saturday ends at 6 + 31 - 1 = 36, which is row 5, so cell never reaches the seventh
     * entry.
     */
    private static final String[] LINES = { "lineOne", "lineTwo", "lineThree", "lineFour", "lineFive", "lineSix", "lineSeven" };

    /**
     * The assignment and overview replies must be queued before loadReloStatusInView, because that
     * call picks A1. The later getServiceActivity body carries A1 only because of this order.
     */
    private void loginToCalendar() throws Exception {
        login(null);
        reply("reloStatus/getAssignments", "{\"assignments\": [{\"assignmentId\": \"A1\"}]}");
        reply("reloStatus/getReloOverview", "{\"reloOverviewObject\": {\"name\": \"Alice Smith\"}}");
        assertEquals("success", el("#{ReloStatusController.loadReloStatusInView()}"));
        go("calendar");
    }

    /** The grid cell of a day (Sunday-first weeks), as the page reads it. */
    private static String cell(int year, int month, int day, String property) {
        // getValue runs from 1 for Monday to 7 for Sunday, so % 7 puts Sunday in column 0 and
        // gives the first day's column. January 2027 starts on a Friday (5), so day 31 lands at 5
        // + 30 = 35: row lineSix, column 0.
        int position = LocalDate.of(year, month, 1).getDayOfWeek().getValue() % 7 + day - 1;
        // Yields, for example, "#{CalendarBB.calendarDateSequence.lineSix[0].date}", the path the
        // page reads for that cell.
        return "#{CalendarBB.calendarDateSequence." + LINES[position / 7] + "[" + position % 7 + "]." + property + "}";
    }

    /**
     * Uses the JVM's default locale, so the expected label follows the machine's language rather
     * than a fixed English name.
     */
    private static String monthName(int month) {
        return Month.of(month).getDisplayName(TextStyle.FULL, Locale.getDefault());
    }

    /** R11: this month's events on the grid, then the next and previous months across a year's end. */
    @Test
    void calendarAndMonths() throws Exception {
        loginToCalendar();
        // Activities carry only a day of the month. Two land on day 5, and both must appear in
        // that cell's eventLabel in reply order.
        reply("reloStatus/getServiceActivity", json("{'serviceActivityObjectList': [{'reloCalendarLabel': 'Movers arrive', 'tracingDate': {'date': '5'}},"
            + " {'reloCalendarLabel': 'Lease starts', 'tracingDate': {'date': '5'}}, {'reloCalendarLabel': 'Flight', 'tracingDate': {'date': '20'}}]}"));
        // The test runs on the real current month, so the month and year in the expected body
        // change from run to run.
        LocalDate today = LocalDate.now();
        int year = today.getYear();
        int month = today.getMonthValue();
        assertEquals("success", el("#{CalendarEventsController.loadCalendar()}"));
        // The request spans day 1 to day 31 of the shown month, even in shorter months. It carries
        // A1 from the status load and transferee T42 from the login.
        assertEquals("{\"assignmentId\":\"A1\",\"startDate\":{\"date\":\"1\",\"month\":\"" + month + "\",\"year\":\"" + year
            + "\"},\"endDate\":{\"date\":\"31\",\"month\":\"" + month + "\",\"year\":\"" + year + "\"},\"transfereeId\":\"T42\"}",
                     requests("/reloStatus/getServiceActivity").get(0).body);
        assertEquals(monthName(month), el("#{CalendarBB.monthLabel}"));
        assertEquals("" + today.getDayOfMonth(), el("#{CalendarBB.currentDate}"));
        assertEquals(1, el(cell(year, month, 1, "date")));
        assertEquals(List.of("Movers arrive", "Lease starts"), el(cell(year, month, 5, "eventLabel")));
        assertEquals(true, el(cell(year, month, 5, "event")));
        assertEquals(List.of("Flight"), el(cell(year, month, 20, "eventLabel")));
        // A day without events yields an empty list, not null.
        assertEquals(List.of(), el(cell(year, month, 6, "eventLabel")));

        // An empty activity list serves both navigation requests, so only the month arithmetic and
        // the requests are checked.
        reply("reloStatus/getServiceActivity", "{\"serviceActivityObjectList\": []}");
        set("#{CalendarBB.year}", "2026");
        set("#{CalendarBB.month}", "13");
        // Month 13 of 2026 must become January 2027: the request, the label and the year all move
        // on together.
        el("#{CalendarEventsController.calendarNavidation(null)}");
        assertTrue(requests("/reloStatus/getServiceActivity").get(1).body.contains("\"month\":\"1\",\"year\":\"2027\""));
        assertEquals(monthName(1), el("#{CalendarBB.monthLabel}"));
        assertEquals(2027, el("#{CalendarBB.year}"));
        assertNull(el("#{CalendarBB.currentDate}"));
        assertEquals(31, el(cell(2027, 1, 31, "date")));

        set("#{CalendarBB.month}", "0");
        // Month 0 rolls back to December of the previous year, the reverse of the step above.
        el("#{CalendarEventsController.calendarNavidation(null)}");
        assertTrue(requests("/reloStatus/getServiceActivity").get(2).body.contains("\"month\":\"12\",\"year\":\"2026\""));
        assertEquals(monthName(12), el("#{CalendarBB.monthLabel}"));
        assertEquals(12, el("#{CalendarBB.month}"));
        // Successful loads and navigations raise no JavaScript alert.
        assertEquals(List.of(), js());
    }

    /** R11: offline nothing is asked; a refused month shows the server's message and the grid stays. */
    @Test
    void calendarOfflineOrRefused() throws Exception {
        loginToCalendar();
        System.setProperty("maf.device.online", "false");
        // Offline, the load returns null and only raises an alert titled "Unable to Connect".
        assertNull(el("#{CalendarEventsController.loadCalendar()}"));
        assertEquals(List.of("networkAlert(It appears there is a network connection issue.  Please check your internet connection and try again, Unable to Connect)"), js());
        System.clearProperty("maf.device.online");

        // An errorCode reply still gives "success", but its message goes to pageFlowScope.expired
        // and no month label is set.
        reply("reloStatus/getServiceActivity", "{\"errorCode\": \"130\", \"message\": \"No activities for this month\"}");
        assertEquals("success", el("#{CalendarEventsController.loadCalendar()}"));
        assertEquals("No activities for this month", el("#{pageFlowScope.expired}"));
        assertNull(el("#{CalendarBB.monthLabel}"));
        // Only the online call reached getServiceActivity; the offline one sent nothing.
        assertTrue(requests("/reloStatus/getServiceActivity").size() == 1);
    }
}
