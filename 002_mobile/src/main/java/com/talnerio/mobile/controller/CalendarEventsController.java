/*
 * Loads one month of calendar events for the user's assignment and pushes them into the CalendarBB
 * backing bean. loadCalendar fetches the current month. calendarNavidation fetches whichever month
 * and year the bean holds, wrapping one step past either end into the next or previous year. Both
 * read assignment and transferee ids from the shared user-data map, request days 1 to 31 from the
 * events service and build week rows with CalenderHelper. They finish in loadDatesInTheView, which
 * fills seven rows, records month, year and label, and fires a view update.
 */
package com.talnerio.mobile.controller;

import com.talnerio.mobile.bb.CalendarEventsBB;
import com.talnerio.mobile.helper.CalenderHelper;
import com.talnerio.mobile.helper.ValidationHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.CalendarEventDate;
import com.talnerio.mobile.objects.response.CalendarResponseObject;
import com.talnerio.mobile.service.CalenderEventsService;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class CalendarEventsController {
    
    /**
     * Both this field and the user-data map are resolved from EL once, in the constructor, so each
     * controller instance keeps the objects found at construction time.
     */
    private CalendarEventsBB calendarEventsBB = null;
    private Map<String, String> oUserData = null;
    
    public CalendarEventsController() {
        calendarEventsBB = (CalendarEventsBB) AdfmfJavaUtilities.getELValue("#{CalendarBB}");
        oUserData = (Map) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    }
    
    /**
     * Returns "success" when the page should be shown, including after an alert has been raised.
     * It returns null when the device is offline, when the service gives nothing, on the
     * unauthorized error (after resetting the signOut feature) or on any exception.
     */
    public String loadCalendar(){
      try {
        //Handles the toast message when the device is offline
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        Integer year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added: January gives 0 + 1 = 1, matching the 1
        // to 12 range later passed to the service and helper.
        Integer month = calendar.get(Calendar.MONTH) + 1;
        Integer currentDate = calendar.get(Calendar.DATE);
        Integer startDate = 1;
        // Days 1 to 31 are requested for every month, whatever its real length.
        Integer endDate = 31;
          
        String sAssignmentId = oUserData.get("assignmentId");
        String sTransfereeId = oUserData.get("transfereeId");
        
        CalendarResponseObject oResponseObject =
            CalenderEventsService.getCalandarEvents(sAssignmentId, sTransfereeId, year.toString(),month.toString(),
                                                    startDate.toString(),endDate.toString());
          
        if (oResponseObject == null) {
            return null;
        }
        if (oResponseObject.getError() != null) {
            // Errors are matched by their exact trimmed text, ignoring case. Unauthorized access
            // resets the signOut feature instead of showing an alert.
            if (oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                AdfmfContainerUtilities.resetFeature("signOut", true);
                return null;
            } else if (oResponseObject.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
                return "success";
            } else {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                return "success";
            }
        }
          
        //Error condition returned by the service
        if (oResponseObject.getErrorCode() != null) {
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObject.getMessage());
            return "success";
        }
          
        //Get the particular dates list
        List<List<CalendarEventDate>> datesList =
            CalenderHelper.getParticularMonthDates(month.toString(), year.toString(),
                                                   oResponseObject.getServiceActivityObjectList());
          
        // The current date is set only on this initial load; navigation clears it.
        calendarEventsBB.setCurrentDate(currentDate.toString());
        calendarEventsBB.setCurrentMonth(month.toString());
          
        loadDatesInTheView(datesList,month,year);
          
        return "success";
      } catch (Exception e) {
          ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
          return null;
      }
    }
   
    /**
     * Reads the month and year already stored in the bean, which may be one step out of range.
     * Month 13 with year N becomes month 1 with year N + 1, and month 0 becomes month 12 with year
     * N - 1.
     */
    public void calendarNavidation(ActionEvent actionEvent) {
        try {
            // The indicator is shown first and hidden in the finally block, so every early return
            // below still hides it.
            ViewResponseHelper.showIndicator();
            //Handles the toast message when the device is offline
            if (ViewResponseHelper.isDeviceOffline()) {
                return;
            }
            Integer year = calendarEventsBB.getYear();
            Integer month = calendarEventsBB.getMonth();

            // A null year or month makes toString throw here, and the catch hands that to
            // exceptionResponseHandler.
            if(!ValidationHelper.nullCheck(year.toString(),month.toString())){
                return;
            }
            Integer startDate = 1;
            Integer endDate = 31;

            // Only a single step is wrapped; a month of 14 or -1 would be passed to the service as
            // is.
            if (month > 12) {
                month = 1;
                year = year + 1;
            }
            if (month < 1) {
                month = 12;
                year = year - 1;
            }


            String sAssignmentId = oUserData.get("assignmentId");
            String sTransfereeId =oUserData.get("transfereeId");

            CalendarResponseObject oResponseObject =
                CalenderEventsService.getCalandarEvents(sAssignmentId, sTransfereeId, year.toString(),
                                                        month.toString(), startDate.toString(), endDate.toString());

            if(oResponseObject==null){
                return;
            }
            // A true result from responseHandler stops here, leaving the bean's rows, month and
            // year unchanged.
            if (ViewResponseHelper.responseHandler(oResponseObject)) {
                return;
            }
            //Get the particular dates list
            List<List<CalendarEventDate>> datesList =
                CalenderHelper.getParticularMonthDates(month.toString(), year.toString(),
                                                       oResponseObject.getServiceActivityObjectList());

            // Unlike loadCalendar, navigation clears the current date rather than setting it.
            calendarEventsBB.setCurrentDate(null);
            loadDatesInTheView(datesList,month,year);
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        }
        finally{
            ViewResponseHelper.hideIndicator();
        }
    }
    

    /**
     * Does nothing when datesList is null. Otherwise it reads indexes 0 to 6, sending 0 to lineOne
     * through 6 to lineSeven. A list shorter than seven throws IndexOutOfBoundsException, which
     * both callers catch.
     */
    private void loadDatesInTheView(List<List<CalendarEventDate>> datesList,Integer month,Integer year){
        if (datesList != null) {
            for (int i = 0; i <= 6; i++) {
                List<CalendarEventDate> tt = datesList.get(i);
                if (i == 0) {
                    calendarEventsBB.getCalendarDateSequence().setLineOne(tt);
                } else if (i == 1) {
                    calendarEventsBB.getCalendarDateSequence().setLineTwo(tt);
                } else if (i == 2) {
                    calendarEventsBB.getCalendarDateSequence().setLineThree(tt);
                } else if (i == 3) {
                    calendarEventsBB.getCalendarDateSequence().setLineFour(tt);
                } else if (i == 4) {
                    calendarEventsBB.getCalendarDateSequence().setLineFive(tt);
                } else if (i == 5) {
                    calendarEventsBB.getCalendarDateSequence().setLineSix(tt);
                } else if (i == 6) {
                    calendarEventsBB.getCalendarDateSequence().setLineSeven(tt);
                }
            }
            
            // Month and year are saved only after rows load, so the wrapped values from navigation
            // become the base for the next step.
            calendarEventsBB.setMonth(month);
            calendarEventsBB.setYear(year);
            calendarEventsBB.setMonthLabel(CalenderHelper.getMonthName(month));

            // Called once after all rows and labels are set, so a single update covers them.
            calendarEventsBB.fireUpdateChangesTotheView();
        }
    }
}
