/*
 * Holds the state behind the task list pages: the tasks split into active and completed lists, the
 * services offered for selection, and the alert, notification and splash-screen values. setTasks
 * is the entry point for task data. It drops tasks marked for delete, then sets the overall flag
 * and count, then derives the two sorted sublists, each with its own flag and count. Services are
 * accepted only while none are held, and each accepted list rebuilds the select items. Most
 * setters go through refreshProperty, so property listeners and the data provider are both
 * notified.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.SbTaskInfoObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import oracle.adfmf.javax.faces.model.SelectItem;

/**
 * BB bindings for the task list pages.
 */
public class TasksBB extends AbstractChangeBB
{
    /** All {@link SbServiceInfoObject}s. */
    private List<SbServiceInfoObject> services;

    /** Holds the select items of the {@link SbServiceInfoObject#isStandard() standard} services. */
    private List<SelectItem> servicesSelectItems;

    /** Holds the selected service ID. */
    private Long selectedServiceId = -1L;

    /**
     * The current task view, "all" until another value is set.
     */
    private String viewingSelectionState = "all";

    /** Holds active and completed {@link SbTaskInfoObject}s not marked for delete. */
    private List<SbTaskInfoObject> tasks;

    /**
     * These flags and counts are written only by setTasks and its helpers; the counts stay null
     * until setTasks first runs.
     */
    private boolean hasTasks;

    private Integer totalTaskCount;

    private List<SbTaskInfoObject> activeTasks;

    private boolean hasActiveTasks;

    private Integer activeTaskCount;

    private List<SbTaskInfoObject> completedTasks;

    private boolean hasCompletedTasks;

    private Integer completedTaskCount;

    private boolean resetCompleteAll;
    
    /**
     * Starts at 0 and is replaced as given, including null.
     */
    private Integer notificationCount = 0;
    
    /**
     * Alert visibility as a string flag, "N" initially; the message text is held separately in
     * showAlertMessage.
     */
    private String showAlert = "N";
    private String showAlertMessage;
    /**
     * The due date is kept as a string; its setter notifies listeners.
     */
    private String sbTaskDueDate;

    /** Holds the service activity ID. */
    private Long serviceActivityId;
    
    /**
     * Text for the splash screen, null until set.
     */
    private String splashScreenText;

    /** Sets if the alert is being displayed. */
    public void setShowAlert(String showAlert)
    {
        String oldValue = this.showAlert;
        this.showAlert = showAlert;
        refreshProperty("showAlert", oldValue, this.showAlert);
    }

    public String getShowAlert()
    {
        return showAlert;
    }

    /** Sets the alert message. */
    public void setShowAlertMessage(String showAlertMessage)
    {
        String oldValue = this.showAlertMessage;
        this.showAlertMessage = showAlertMessage;
        refreshProperty("showAlertMessage", oldValue, this.showAlertMessage);
    }

    public String getShowAlertMessage()
    {
        return showAlertMessage;
    }
    
    public List<SbServiceInfoObject> getServices()
    {
        return services;
    }

    /**
     * Only the first non-empty services list is kept, and once this.services holds entries later
     * calls are ignored. For example, a first call with three services stores them and builds the
     * items, and a second call with five changes nothing. A null or empty first call stores an
     * empty list, so the next call is still processed.
     */
    public void setServices(List<SbServiceInfoObject> services)
    {
        boolean process = false;
        
        if ((this.services == null) || (this.services.isEmpty()))
        {
            process = true;
        }
        
        if (process)
        {
            List<SbServiceInfoObject> accessorServices = services == null
                                                       ? Collections.emptyList()
                                                       : services;
    
            // update local variable
            List<SbServiceInfoObject> oldValue = this.services;
            this.services = accessorServices;
            refreshProperty("services", oldValue, this.services);
            
            setServiceSelectItemsFromAllServices(this.services);
        }
    }

    /**
     * Keeps standard services ordered by service type, with the activity ID as value and the name
     * as label. When no standard service exists the field is still replaced by the empty list, but
     * no placeholder is added and no refresh is fired.
     */
    private void setServiceSelectItemsFromAllServices(List<SbServiceInfoObject> allServices)
    {
        List<SelectItem> oldValue = servicesSelectItems;

        servicesSelectItems = allServices.stream()
                                         .filter(s -> s.isStandard())
                                         .sorted(Comparator.comparing(SbServiceInfoObject::getServiceType))
                                         .map(s -> new SelectItem(s.getServiceActivityId(), s.getServiceName()))
                                         .collect(Collectors.toList());

        if (servicesSelectItems != null && servicesSelectItems.size() > 0)
        {
            // add NO-OP selection into the select items
            servicesSelectItems.add(0, new SelectItem(-1, "Please make a selection"));

            refreshProperty("servicesSelectItems", oldValue, servicesSelectItems);
        }
    }

    public List<SelectItem> getServicesSelectItems()
    {
        return servicesSelectItems;
    }

    /**
     * Starts at -1L, the same number as the placeholder's value in servicesSelectItems.
     */
    public void setSelectedServiceId(Long selectedServiceId)
    {
        Long oldValue = this.selectedServiceId;
        this.selectedServiceId = selectedServiceId;
        refreshProperty("selectedServiceId", oldValue, this.selectedServiceId);
    }

    public Long getSelectedServiceId()
    {
        return selectedServiceId;
    }

    /** Sets the {@link #viewingSelectionState current task view}. */
    public void setViewingSelectionState(String viewingSelectionState)
    {
        String oldValue = this.viewingSelectionState;
        this.viewingSelectionState = viewingSelectionState;
        refreshProperty("viewingSelectionState", oldValue, this.viewingSelectionState);
    }

    public String getViewingSelectionState()
    {
        return viewingSelectionState;
    }

    /** Gets the current list of {@link SbTaskInfoObject}s. */
    public List<SbTaskInfoObject> getTasks()
    {
        return tasks;
    }

    /**
     * Null becomes an empty list before filtering. The filtered list is stored before the
     * dependent setters run because they read this.tasks. The active and completed filters test
     * the complete flag in opposite ways, so after this call activeTaskCount plus
     * completedTaskCount equals totalTaskCount.
     */
    public void setTasks(List<SbTaskInfoObject> tasks)
    {
        List<SbTaskInfoObject> accessorTasks = tasks == null
                                             ? Collections.emptyList()
                                             : tasks;

        // ignore tasks marked for delete
        accessorTasks = accessorTasks.stream()
                                     .filter(t -> !t.isSbTaskDeleteIndAsBoolean())
                                     .collect(Collectors.toList());

        // tasks
        List<SbTaskInfoObject> oldValue = this.tasks;
        this.tasks = accessorTasks;
        refreshProperty("tasks", oldValue, this.tasks);
        setHasTasks(!this.tasks.isEmpty());
        setTotalTaskCount(this.tasks.size());

        // update task-dependent attributes
        setActiveTasksFromAllTasks(this.tasks);
        setCompletedTasksFromAllTasks(this.tasks);
    }

    public boolean getHasTasks()
    {
        return hasTasks;
    }

    private void setHasTasks(boolean hasTasks)
    {
        boolean oldValue = this.hasTasks;
        this.hasTasks = hasTasks;
        refreshProperty("hasTasks", oldValue, this.hasTasks);
    }

    /** Gets the total number of {@link #tasks}. */
    public Integer getTotalTaskCount()
    {
        return totalTaskCount;
    }

    private void setTotalTaskCount(Integer totalTaskCount)
    {
        Integer oldValue = this.totalTaskCount;
        this.totalTaskCount = totalTaskCount;
        refreshProperty("totalTaskCount", oldValue, this.totalTaskCount);
    }

    public List<SbTaskInfoObject> getActiveTasks()
    {
        return activeTasks;
    }

    /**
     * Keeps tasks not marked complete and sorts them by priority, highest first, with a null
     * priority counted as 0. For example, priorities 5, null and 2 come out as 5, 2, null.
     */
    private void setActiveTasksFromAllTasks(List<SbTaskInfoObject> allTasks)
    {
        List<SbTaskInfoObject> accessorAllTasks = allTasks.stream()
                                                          .filter(t -> !t.isSbTaskCompleteIndAsBoolean())
                                                          .sorted((t1, t2) -> {
                                                              // null priorities will fall to the bottom
                                                              Long p1 = (t1.getPriority() == null ? 0L : t1.getPriority().longValue());
                                                              Long p2 = (t2.getPriority() == null ? 0L : t2.getPriority().longValue());
                                                              return Long.compare(p2, p1);
                                                          })
                                                          .collect(Collectors.toList());

        // set local variable
        List<SbTaskInfoObject> oldValue = activeTasks;
        // The list is stored before the flag and count are set, so both describe the new list.
        activeTasks = accessorAllTasks;
        refreshProperty("activeTasks", oldValue, activeTasks);
        setHasActiveTasks(!activeTasks.isEmpty());
        setActiveTaskCount(activeTasks.size());
    }

    public boolean getHasActiveTasks()
    {
        return hasActiveTasks;
    }

    private void setHasActiveTasks(boolean hasActiveTasks)
    {
        boolean oldValue = this.hasActiveTasks;
        this.hasActiveTasks = hasActiveTasks;
        refreshProperty("hasActiveTasks", oldValue, this.hasActiveTasks);
    }

    public Integer getActiveTaskCount()
    {
        return activeTaskCount;
    }

    private void setActiveTaskCount(Integer activeTaskCount)
    {
        Integer oldValue = this.activeTaskCount;
        this.activeTaskCount = activeTaskCount;
        refreshProperty("activeTaskCount", oldValue, this.activeTaskCount);
    }

    public List<SbTaskInfoObject> getCompletedTasks()
    {
        return completedTasks;
    }

    /**
     * Keeps completed tasks and sorts their updated-date strings in reverse text order. A null
     * date counts as the empty string, which sorts after any non-empty value. The order comes from
     * comparing text, not from parsed times.
     */
    private void setCompletedTasksFromAllTasks(List<SbTaskInfoObject> allTasks)
    {
        List<SbTaskInfoObject> accessorAllTasks = allTasks.stream()
                                                          .filter(t -> t.isSbTaskCompleteIndAsBoolean())
                                                          .sorted((t1, t2) -> {
                                                              // nulls go to the bottom
                                                              String s1 = (t1.getSbUpdatedDate() == null ? "" : t1.getSbUpdatedDate());
                                                              String s2 = (t2.getSbUpdatedDate() == null ? "" : t2.getSbUpdatedDate());
                                                              // most recently updated go to top
                                                              return s2.compareTo(s1);
                                                          })
                                                          .collect(Collectors.toList());

        // local variable
        List<SbTaskInfoObject> oldValue = completedTasks;
        // The list is stored before the flag and count are set, so both describe the new list.
        completedTasks = accessorAllTasks;
        refreshProperty("completedTasks", oldValue, completedTasks);
        setHasCompletedTasks(!completedTasks.isEmpty());
        setCompletedTaskCount(completedTasks.size());
    }

    public boolean getHasCompletedTasks()
    {
        return hasCompletedTasks;
    }

    private void setHasCompletedTasks(boolean hasCompletedTasks)
    {
        boolean oldValue = this.hasCompletedTasks;
        this.hasCompletedTasks = hasCompletedTasks;
        refreshProperty("hasCompletedTasks", oldValue, this.hasCompletedTasks);
    }

    public Integer getCompletedTaskCount()
    {
        return completedTaskCount;
    }

    private void setCompletedTaskCount(Integer completedTaskCount)
    {
        Integer oldValue = this.completedTaskCount;
        this.completedTaskCount = completedTaskCount;
        refreshProperty("completedTaskCount", oldValue, this.completedTaskCount);
    }

    /**
     * The flag is only stored here and announced to listeners; nothing in this class reads it.
     */
    public void setResetCompleteAll(boolean resetCompleteAll)
    {
        boolean oldValue = this.resetCompleteAll;
        this.resetCompleteAll = resetCompleteAll;
        refreshProperty("resetCompleteAll", oldValue, this.resetCompleteAll);
    }

    public boolean isResetCompleteAll()
    {
        return resetCompleteAll;
    }
    
    /**
     * Any value is accepted, including null, and announced under "notificationCount".
     */
    public void setNotificationCount(Integer notificationCount)
    {
        Integer old = this.notificationCount;
        this.notificationCount = notificationCount;
        refreshProperty("notificationCount", old, this.notificationCount);
    }

    public Integer getNotificationCount()
    {
        return notificationCount;
    }
    
    public void setSbTaskDueDate(String sbTaskDueDate)
    {
        String oldValue = this.sbTaskDueDate;
        this.sbTaskDueDate = sbTaskDueDate;
        refreshProperty("sbTaskDueDate", oldValue, this.sbTaskDueDate);
    }

    public String getSbTaskDueDate()
    {
        return sbTaskDueDate;
    }

    /**
     * This fires a property change first and then a provider refresh under the same property name.
     */
    private void refreshProperty(String property, Object oldValue, Object newValue)
    {
        propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
        providerChangeSupport.fireProviderRefresh(property);
    }

    /** Sets the service activity ID. */
    public void setServiceActivityId(Long serviceActivityId)
    {
        // Unlike most setters here, this one fires no change event, so bound views are not told of
        // a new value.
        this.serviceActivityId = serviceActivityId;
    }

    /** Gets the service activity ID. */
    public Long getServiceActivityId()
    {
        return serviceActivityId;
    }
    
    /** Sets the text to be displayed on the splash screen */
    public void setSplashScreenText(String splashScreenText)
    {
        String oldValue = this.splashScreenText;
        this.splashScreenText = splashScreenText;
        refreshProperty("splashScreenText", oldValue, this.splashScreenText);
    }

    /** Gets the text to be displayed on the splash screen */
    public String getSplashScreenText()
    {
        return splashScreenText;
    }
}
