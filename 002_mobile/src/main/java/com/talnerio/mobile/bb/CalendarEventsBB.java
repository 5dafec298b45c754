/*
 * Holds the state a calendar screen binds to: the selected year, month and date, display labels,
 * and a lazily created CalendarDateSequence. Most setters send the old and new value to bound
 * listeners through propertyChangeSupport. The ProviderChangeSupport in pcs instead tells the view
 * to re-read whole property paths by name. fireUpdateChangesTotheView uses it to refresh the seven
 * sequence rows and the header values in one pass.
 */
package com.talnerio.mobile.bb;

import com.talnerio.mobile.objects.CalendarDateSequence;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.java.beans.ProviderChangeListener;
import oracle.adfmf.java.beans.ProviderChangeSupport;

public class CalendarEventsBB {
    private Integer year;
    private Integer month;
    private Integer date;
    private String monthLabel;
    private String currentDate;
    private String currentMonth;
    private CalendarDateSequence calendarDateSequence;
    /**
     * Carries per-property change events to the listeners added through addPropertyChangeListener.
     */
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    /**
     * Carries provider refresh events by path name to listeners added through
     * addProviderChangeListener; it is protected, so subclasses can fire on it directly.
     */
    protected ProviderChangeSupport pcs = new ProviderChangeSupport(this);

    /**
     * Refreshes the seven row paths of calendarDateSequence plus year, month, monthLabel and
     * currentDate. Neither date nor currentMonth is in this list, so a view bound to them depends
     * on other updates.
     */
    public void fireUpdateChangesTotheView(){
        getPcs().fireProviderRefresh("calendarDateSequence.lineOne");
        getPcs().fireProviderRefresh("calendarDateSequence.lineTwo");
        getPcs().fireProviderRefresh("calendarDateSequence.lineThree");
        getPcs().fireProviderRefresh("calendarDateSequence.lineFour");
        getPcs().fireProviderRefresh("calendarDateSequence.lineFive");
        getPcs().fireProviderRefresh("calendarDateSequence.lineSix");
        getPcs().fireProviderRefresh("calendarDateSequence.lineSeven");
        getPcs().fireProviderRefresh("year");
        getPcs().fireProviderRefresh("month");
        getPcs().fireProviderRefresh("monthLabel");
        getPcs().fireProviderRefresh("currentDate");
 
    }

    /**
     * Unlike the other setters, this one fires no property change, so a bound view only sees a new
     * currentMonth when it re-reads the value.
     */
    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }
    public String getCurrentMonth() {
        return currentMonth;
    }


    public void setCurrentDate(String currentDate) {
        String oldCurrentDate = this.currentDate;
        this.currentDate = currentDate;
        propertyChangeSupport.firePropertyChange("currentDate", oldCurrentDate, currentDate);
    }

    public String getCurrentDate() {
        return currentDate;
    }


    public void setMonthLabel(String monthLabel) {
        String oldMonthLabel = this.monthLabel;
        this.monthLabel = monthLabel;
        propertyChangeSupport.firePropertyChange("monthLabel", oldMonthLabel, monthLabel);
    }

    public String getMonthLabel() {
        return monthLabel;
    }

    public void setYear(Integer year) {
        Integer oldYear = this.year;
        this.year = year;
        propertyChangeSupport.firePropertyChange("year", oldYear, year);
    }

    public Integer getYear() {
        return year;
    }

    public void setMonth(Integer month) {
        Integer oldMonth = this.month;
        this.month = month;
        propertyChangeSupport.firePropertyChange("month", oldMonth, month);
    }

    public Integer getMonth() {
        return month;
    }

    public void setDate(Integer date) {
        Integer oldDate = this.date;
        this.date = date;
        propertyChangeSupport.firePropertyChange("date", oldDate, date);
    }

    public Integer getDate() {
        return date;
    }

    /**
     * The event is fired on the new support object. Listeners added before the swap stay
     * registered on the old one, so they hear neither this event nor any later one.
     */
    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        PropertyChangeSupport oldPropertyChangeSupport = this.propertyChangeSupport;
        this.propertyChangeSupport = propertyChangeSupport;
        propertyChangeSupport.firePropertyChange("propertyChangeSupport", oldPropertyChangeSupport,
                                                 propertyChangeSupport);
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    public void setCalendarDateSequence(CalendarDateSequence calendarDateSequence) {
        CalendarDateSequence oldCalendarDateSequence = this.calendarDateSequence;
        this.calendarDateSequence = calendarDateSequence;
        propertyChangeSupport.firePropertyChange("calendarDateSequence", oldCalendarDateSequence,
                                                 calendarDateSequence);
    }

    /**
     * Creates an empty sequence on first access, so view paths such as
     * calendarDateSequence.lineOne always have an object to read. Creating it here fires no change
     * event.
     */
    public CalendarDateSequence getCalendarDateSequence() {
        if (this.calendarDateSequence == null) {
            this.calendarDateSequence = new CalendarDateSequence();
        }
        
        return calendarDateSequence;
    }

    /**
     * Provider listeners added before the swap stay on the old pcs, while every later refresh goes
     * to the new one.
     */
    public void setPcs(ProviderChangeSupport pcs) {
        ProviderChangeSupport oldPcs = this.pcs;
        this.pcs = pcs;
        propertyChangeSupport.firePropertyChange("pcs", oldPcs, pcs);
    }

    public ProviderChangeSupport getPcs() {
        return pcs;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.removePropertyChangeListener(l);
    }

    public void addProviderChangeListener(ProviderChangeListener l) {
        this.pcs.addProviderChangeListener(l);
    }

    public void removeProviderChangeListener(ProviderChangeListener l) {
        this.pcs.removeProviderChangeListener(l);
    }
}
