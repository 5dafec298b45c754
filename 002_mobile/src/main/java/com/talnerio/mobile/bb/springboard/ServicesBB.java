/*
 * Holds data for a services screen. That data is the standard services list, a full-benefit flag,
 * the user's name and destination, days until the move, a profile image path and a notification
 * count. Only the services list and the notification count raise property change events; the other
 * fields are plain properties. Setting the services list also announces the derived
 * hasStandardServices flag, so a view bound to that flag updates without a setter of its own.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;

import java.util.List;

public class ServicesBB extends AbstractChangeBB {

    /**
     * Starts null; getHasStandardServices treats null and an empty list alike.
     */
    private List<SbServiceInfoObject> standardServices = null;
    private boolean fullBenafitService;
    private String firstName;
    private String lastName;
    private String destination;
    private long daysUntilMove;
    private String devicePathToProfileImage;
    /**
     * Starts at zero rather than null, so readers get a number before any setter runs.
     */
    private Integer notificationCount = 0;
    
    public ServicesBB() {
        super();
    }
    
    public List<SbServiceInfoObject> getStandardServices() {
        return standardServices;
    }
    
    public void setStandardServices(List<SbServiceInfoObject> standardServices) {
        List<SbServiceInfoObject> old = this.standardServices;
        // The flag is computed before and after the swap so its event carries both values; for
        // example null to a two-item list goes from false to true.
        Boolean oldHasSS = getHasStandardServices();
        this.standardServices = standardServices;
        Boolean newHasSS = getHasStandardServices();
        propertyChangeSupport.firePropertyChange("standardServices", old, standardServices);
        propertyChangeSupport.firePropertyChange("hasStandardServices",oldHasSS, newHasSS);
    }
    
    public Boolean getHasStandardServices() {
        // The null check comes first so a null list gives false instead of throwing.
        return ((standardServices != null) && standardServices.size()>0);
    }
    
    /**
     * Raises only a property change, with no provider refresh.
     */
    private void refreshProperty(String property, Object oldValue, Object newValue) {
        this.propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
    }
    
    /**
     * Raises only a provider refresh, for use after items in the current list change without a new
     * list being set.
     */
    public void fireUpdateStandardServices() {
        providerChangeSupport.fireProviderRefresh("standardServices");
    }

    public void setFullBenafitService(boolean fullBenafitService) {
        this.fullBenafitService = fullBenafitService;
    }

    public boolean isFullBenafitService() {
        return fullBenafitService;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public void setDaysUntilMove(long daysUntilMove) {
        this.daysUntilMove = daysUntilMove;
    }

    public long getDaysUntilMove() {
        return daysUntilMove;
    }

    public void setDevicePathToProfileImage(String devicePathToProfileImage) {
        this.devicePathToProfileImage = devicePathToProfileImage;
    }

    public String getDevicePathToProfileImage() {
        return devicePathToProfileImage;
    }

    public void setNotificationCount(Integer notificationCount) {
        Integer old = this.notificationCount;
        this.notificationCount = notificationCount;
        this.refreshProperty("notificationCount", old, this.notificationCount);
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }
}
