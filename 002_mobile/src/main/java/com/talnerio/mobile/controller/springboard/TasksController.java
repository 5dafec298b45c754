/*
 * Drives the springboard tasks screen. It loads the current transferee's tasks into the TasksBB
 * bean, either for one selected service or for all services, and handles completing, reactivating
 * and deleting tasks and changing due dates. Server calls go through callService, and most success
 * handlers reload the list through loadTasks so the bean matches the server. Calendar sync is
 * tracked by the "syncTask" and "syncTasksInd" entries in the UserData.sharedPreference map:
 * syncTasks asks the user, and syncAllTasks, dontSyncTasks and dontAskToSyncTasks store the answer
 * through SetupService and in that map. Dialogs and calendar events are produced by calling named
 * JavaScript functions.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.TasksBB;
import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.SbTaskInfoObject;
import com.talnerio.mobile.service.springboard.PushNotificationService;
import com.talnerio.mobile.service.springboard.SetupService;
import com.talnerio.mobile.service.springboard.TasksService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

/**
 * getBean, setBean, callService, invokeJavaScriptFunction, the current-user id lookups and
 * getDestination are not declared here, so they come from AbstractSpringboardController.
 */
public class TasksController extends AbstractSpringboardController {

    /**
     * Copies view-scope inputs into TasksBB before the page loads. The serviceActivityId copied
     * here lets loadTasksAndServicesForTransferee pick the single-service path. The alert fields
     * are copied only when the message is non-blank; otherwise showAlert is forced to "N".
     */
    public String loadTasksInit() {
        ViewResponseHelper.hideIndicator();
        TasksBB tasksBB = getBean("TasksBB", TasksBB.class);
        tasksBB.setServiceActivityId(getBean("viewScope.serviceActivityId", Long.class));
        // Cleared first so splash text from an earlier visit does not survive when no alert
        // message arrives.
        tasksBB.setSplashScreenText(null);
        String showAlert = getBean("viewScope.showAlert", String.class);
        String showAlertMessage = getBean("viewScope.showAlertMessage", String.class);
        String splashScreenText = getBean("viewScope.splashScreenText", String.class);
        if (showAlertMessage != null && showAlertMessage.trim().length() > 0) {
            tasksBB.setShowAlert(showAlert);
            tasksBB.setShowAlertMessage(showAlertMessage);
            tasksBB.setSplashScreenText(splashScreenText);
        } else {
            tasksBB.setShowAlert("N");
        }
        return "success";
    }

    /**
     * Main page-load action. While offline it returns null without loading. Otherwise it refreshes
     * the notification count, loads tasks for one service or for all, and may then ask about
     * calendar sync. Any exception goes to exceptionResponseHandler, and both outcomes return
     * "successOrError".
     */
    public String loadTasksAndServicesForTransferee() {
        ViewResponseHelper.hideIndicator();
        try {
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            this.getNotifications();
            String navigateTo = null;
            TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
            Long serviceActivityId = tasksBB.getServiceActivityId();
            // With no explicit id, the previously selected service is reused, but only while the
            // view is already in "service" state.
            if (serviceActivityId == null) {
                String viewingSelectionState = tasksBB.getViewingSelectionState();
                if ("service".equals(viewingSelectionState)) {
                    serviceActivityId = tasksBB.getSelectedServiceId();
                }
            }
            // Only a positive id switches the bean into service view. For example, id 12 loads
            // service 12's tasks, while null or 0 loads all of the transferee's tasks.
            if (serviceActivityId != null && serviceActivityId > 0l) {
                tasksBB.setSelectedServiceId(serviceActivityId);
                tasksBB.setViewingSelectionState("service");
                navigateTo = callServices(this::loadTasksForTransfereeService);
            } else {
                navigateTo = callServices(this::loadTasksForTransferee);
            }
            // Runs after the load. It shows a prompt only while no "syncTask" entry is stored.
            syncTasks();
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return "successOrError";
        } finally {
            ViewResponseHelper.hideIndicator();
        }
        return "successOrError";
    }

    /**
     * Saves a due date chosen in a popup. The task comes from viewScope.updateDueDate and the
     * popup answer from viewScope.callOnPopup. Only the answer "Y" triggers a save; any other
     * answer returns "success" without a server call.
     */
    public String updateDueDate() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        SbTaskInfoObject task = getBean("viewScope.updateDueDate", SbTaskInfoObject.class);
        String param = getBean("viewScope.callOnPopup", String.class);
           
            Map<String, String> oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
            String sAssignmentId = oUserData.get("assignmentId");
            if (sAssignmentId != null) {
                // A non-numeric assignmentId preference makes Long.parseLong throw
                // NumberFormatException.
                Long assignmentId = Long.parseLong(sAssignmentId);
                task.setAssignmentId(assignmentId);
            }
                TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
                Long sbTransfereeId = this.getCurrentUserSbTransfereeIdAsLong();
                task.setSbTransfereeId(sbTransfereeId);
                // The edited date is held in TasksBB, not on the task object, so it is copied
                // across before saving.
                String sbTaskDueDate = tasksBB.getSbTaskDueDate();
                task.setSbTaskDueDate(sbTaskDueDate);
                // Clears the view-scope entry before the save. The local variable still refers to
                // the task.
                setBean("viewScope.updateDueDate", null);
                if ("Y".equals(param) && task != null) {
                    // On success, the calendar event for this task is written and the list
                    // reloaded. On error, the bean's due date is reset to an empty string. Both
                    // paths return "success".
                    return callService(() -> {
                        return TasksService.saveTask(task);
                    }, response -> {
                          syncCurrentTask(task);
                          this.loadTasks();
                          return "success";
                    }, error -> {
                        tasksBB.setSbTaskDueDate("");
                        return"success";});
                }
        return "success";
    }
    
    /**
     * Writes one task to the device calendar through createAllTasksEvent. A missing "syncTask"
     * entry counts as consent and is then stored as "Y". Any other value except "Y" skips the
     * calendar.
     */
    public void syncCurrentTask(SbTaskInfoObject o){
        Object[] params = null;
        String title = null;
        String notes = null;
        String dueDate = null;
        String indicator = "N";
        Map<String, String> oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
        String syncTask = oUserData.get("syncTask");
        if (syncTask == null || "Y".equals(syncTask)) {
            // set the title or subject and the body of the event
            title = o.getSbtaskName();
            dueDate = o.getSbTaskDueDate();
            notes = o.getSbTaskNote();
            // One of title or due date is enough here. syncAllTasks requires both.
            if (title != null || dueDate != null) {
                // The arguments are title, notes, due date, two nulls, and the indicator "N".
                // syncAllTasks passes null in that last slot.
                params = new Object[] { title, notes, dueDate, null, null,  indicator};
                invokeJavaScriptFunction("createAllTasksEvent",params);
                // Remember in the shared preferences that tasks are synced
                oUserData.put("syncTask", "Y");
            }
        }
      }
    
      // Asks the user whether to sync the tasks to the calendar
      // while no sync choice has been stored yet.
      private  void syncTasks() {
        String syncTask = null;
        String syncTasksInd = null;
        // A missing map leaves both values null, which shows no prompt.
        Map<String, String> oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
        if (oUserData != null) {
          syncTask = oUserData.get("syncTask");
          syncTasksInd = oUserData.get("syncTasksInd");
        }
        // The prompt appears only while syncTask is unset. syncTasksInd "N" opens the plain sync
        // dialog, and "O" opens the dialog with a don't-ask choice. Null, "D" or any other value
        // shows nothing.
        if (syncTask == null) {
            Object[] params = null;
          
              params = new Object[] { "Would you like to sync the tasks with due dates to your calendar?\nOnce you agree all the current tasks as well as updates made to these tasks in the future will be auto updated to your devices calendar."};

            if ("N".equals(syncTasksInd)) {
              invokeJavaScriptFunction("onSyncAllTasks", params);
            } else if ("O".equals(syncTasksInd)) {
              invokeJavaScriptFunction("onSyncTasksWithDontAsk", params);
            }
          }
      }
      
  // Synchronize all tasks with due dates.
      public void syncAllTasks() {
        String title = null;
        String notes = null;
        String dueDate = null;
        String sbTransfereeId = null;
        Object[] params = null;
        // Loops over TasksBB's active tasks and creates an event only when both title and due date
        // are set. For example, three active tasks with one undated task produce two events.
        Map<String, String> oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
        TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
        List<SbTaskInfoObject> todoList = tasksBB.getActiveTasks();
        for (SbTaskInfoObject o : todoList) {
          // set the title or subject and the body of the event
          title = o.getSbtaskName();
          dueDate = o.getSbTaskDueDate();
          notes = o.getSbTaskNote();
          if (title != null && dueDate != null) {
            params = new Object[] { title, notes, dueDate, null, null, null };
            invokeJavaScriptFunction("createAllTasksEvent",params);
          }
        }
        // update the DB so the user dont get asked this again.
        sbTransfereeId = this.getCurrentUserSbTransfereeId();
        // Stores "Y" on the server and in both preference entries. syncTasks then stops prompting,
        // and later saves and deletes keep the calendar updated.
        SetupService.saveSyncTasksInd(sbTransfereeId, "Y");
       
      oUserData.put("syncTasksInd", "Y");
      oUserData.put("syncTask", "Y");
      }

      // Method to call for the dontSyncTasks
      public void dontSyncTasks() {
        // "O" goes into both entries. Because "syncTask" is then non-null, syncTasks no longer
        // prompts, and because it is not "Y", single-task saves and deletes skip the calendar.
        String status = "O";
        Map<String, String> oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
        String sbTransfereeId = this.getCurrentUserSbTransfereeId();
        SetupService.saveSyncTasksInd(sbTransfereeId, status);
      oUserData.put("syncTasksInd", status);
      oUserData.put("syncTask", status);
      }

      // Method to call for the DON'T ASK again
      public void dontAskToSyncTasks() {
        // "D" has the same effect on calendar updates. syncTasks has no branch for "D", so even
        // without "syncTask" no prompt is shown.
        String status = "D";
        Map<String, String> oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
        String sbTransfereeId = this.getCurrentUserSbTransfereeId();
        SetupService.saveSyncTasksInd(sbTransfereeId, status);
      oUserData.put("syncTasksInd", status);
      oUserData.put("syncTask", status);
      }

    public void selectedServiceChangeListener(ValueChangeEvent valueChangeEvent) {
        // Compares references with ==. Distinct objects with equal content still cause a reload.
        if (valueChangeEvent.getNewValue() == valueChangeEvent.getOldValue()) {
            return;
        }
        this.loadTasks();
    }

    public void viewSelectionStateChangeListener(ValueChangeEvent valueChangeEvent) {
        if (valueChangeEvent.getNewValue() == valueChangeEvent.getOldValue()) {
            return;
        }
        this.loadTasks();
    }

    /**
     * Marks one task complete. On success it reloads, may show the all-done dialog, and, when
     * active tasks remain, calls focusOnCompletedTask with a single empty-string argument.
     */
    public void markTaskAsCompleteChangeListener(Integer sbTaskActivityId) {
        this.callService(() -> TasksService.markTaskAsComplete(sbTaskActivityId.toString()),
                 response -> {
            this.loadTasks();
            this.openOnAllTaskComplete();
            TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
            // Reads the count after loadTasks, so it reflects the reloaded list.
            if (tasksBB.getActiveTaskCount().intValue() > 0) {
                Object[] params = null;
          
                  params = new Object[] { ""};


              invokeJavaScriptFunction("focusOnCompletedTask", params);
            }
            return null;
        });
    }
    
     /**
      * Reactivates a task. On success it clears the resetCompleteAll flag, focuses the active list
      * and returns loadTasks' result from the handler.
      */
     public void markTaskAsActivateChangeListener(Integer sbTaskActivityId) {
        TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
        this.callService(() -> TasksService.markTaskAsActivate(sbTaskActivityId.toString()),
                 response -> {
                        tasksBB.setResetCompleteAll(false);
                        Object[] params = null;
          
                          params = new Object[] { ""};

                       invokeJavaScriptFunction("focusOnActiveTask", params);
                       return this.loadTasks();
        });
     }

    public void showTaskDeleteConfirmationActionListener(ActionEvent actionEvent) {
        // Nothing happens unless a task id is waiting in view scope; deleteTask reads the same
        // entry.
        Long taskId = getBean("viewScope.sbTaskActivityIdToDelete", Long.class);
        if (taskId == null) {
            return;
        }
        // The last two arguments name this controller class and its deleteTask method, which the
        // dialog uses as the callback.
        invokeJavaScriptFunction("springboardCommon.showConfirmationDialog", new Object[] {
            "Are you sure you want to delete this task?", "", "Cancel", "Delete", 
            "com.talnerio.mobile.controller.springboard.TasksController", 
            "deleteTask"
        });
    }

    
  public void onActionCompleteAll(ActionEvent actionEvent) {
        // The action event and the value-change event share one handler.
        showTaskCompleteAllConfirmationChangeListener();
  }
    
  public void onValcueChangeCompleteAll(ValueChangeEvent valueChangeEvent) {
        showTaskCompleteAllConfirmationChangeListener();
  }
    
    /**
     * Sets resetCompleteAll to true; onCancel and completeAllTasks set it back to false. The
     * wording depends on the viewing state. Service view without a selected id, and any state
     * other than "all" or "service", return without a dialog.
     */
    public void showTaskCompleteAllConfirmationChangeListener() {
    Object[] params = null;
    TasksBB tasksBB = getBean("TasksBB", TasksBB.class);
    tasksBB.setResetCompleteAll(true);
     if (StringHelper.equalsIgnoreCaseTrimNullSafe(tasksBB.getViewingSelectionState(), "all")) {
      // The text depends on whether all tasks or a single service are shown
      params = new Object[] { "", "Great! By marking all tasks as finished, all the services will be completed." };
      invokeJavaScriptFunction("onMarkAllTaskComplete", params);
    }else if (StringHelper.equalsIgnoreCaseTrimNullSafe(tasksBB.getViewingSelectionState(), "service")) {
      if ( tasksBB.getSelectedServiceId() == null ) return;
      params = new Object[] { "", "Great! By marking all tasks as finished, this service will be completed."  };
      invokeJavaScriptFunction("onMarkAllTaskComplete", params);
    }else
      return;
      // The same params are passed first to onMarkAllTaskComplete and then to the generic
      // confirmation dialog.
      invokeJavaScriptFunction("springboardCommon.showConfirmationDialog", params);
  }

    public void deleteTask() {
        // Invoked as the dialog callback named in showTaskDeleteConfirmationActionListener.
        Long taskId = getBean("viewScope.sbTaskActivityIdToDelete", Long.class);
        if (taskId == null) {
            return;
        }
        this.callService(() -> TasksService.deleteTask(taskId),
                 response -> {
                        // After a successful delete, it reloads and checks for the all-done state,
                        // then removes the calendar event while sync is enabled or unset.
                        this.loadTasks();
                        this.openOnAllTaskComplete();
                        Map<String, String> oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
                        if (oUserData!= null) {
                          String syncTask = oUserData.get("syncTask");
                          if (syncTask == null || "Y".equals(syncTask)) {
                            this.deleteEvent();
                            // deleteEvent reads viewScope.deleteTask, so the entry is cleared only
                            // after that call.
                            this.setBean("viewScope.deleteTask", null);
                          }
                        }
                        return null;
            });
    }
    
  //delete the calender event
  public void deleteEvent() {
    Object[] params = null;
    String title =null;
    String notes =null;
    String dueDate=null;
    // Calls deleteTasksEvent with title, notes and due date so the device can find the matching
    // event. It runs when at least one of title or due date is set.
    SbTaskInfoObject task = getBean("viewScope.deleteTask", SbTaskInfoObject.class);
    title = task.getSbtaskName();
    dueDate =task.getSbTaskDueDate();
    notes = task.getSbTaskNote();
    if (title != null || dueDate!= null) {
        params = new Object[] { title, notes, dueDate };
        invokeJavaScriptFunction("deleteTasksEvent",params);
    }
 }

    public void completeAllTasks() {
        // Completes either all tasks of the transferee or the tasks of the selected service
        TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
        tasksBB.setResetCompleteAll(false);
        String state = tasksBB.getViewingSelectionState();
        Long transfereeId = this.getCurrentUserSbTransfereeIdAsLong();
        // A null or -1 selected service forces the transferee-wide path. For example, state
        // "service" with id -1 calls markAllTasksAsCompleteForTransferee.
        if ((tasksBB.getSelectedServiceId() == null) || (tasksBB.getSelectedServiceId() == -1))
            state = "all";

        if (StringHelper.equalsIgnoreCaseTrimNullSafe(state, "all")) {
            this.callService(() -> TasksService.markAllTasksAsCompleteForTransferee(transfereeId), response -> {
                this.loadTasks();
                this.openOnAllTaskComplete();
                return null;
            });
        } else if (StringHelper.equalsIgnoreCaseTrimNullSafe(state, "service")) {
            if ( tasksBB.getSelectedServiceId() == null ) return;
            // The service path passes both ids as strings, while the transferee-wide path passes
            // the id as a Long.
            this.callService(() -> TasksService.markAllTasksAsCompleteForService(tasksBB.getSelectedServiceId().toString(),this.getCurrentUserSbTransfereeId()), response -> {
                this.loadTasks();
                this.openOnAllTaskComplete();
                return null;
            });
        } else
            return;
    }

   public void onCancel() {
       TasksBB tasksBB = getBean("TasksBB", TasksBB.class);
       // Clears the flag set by showTaskCompleteAllConfirmationChangeListener when the dialog is
       // dismissed.
       tasksBB.setResetCompleteAll(false);
   }

    
    private void openOnAllTaskComplete() {
        TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
        // No congratulation appears while a single service with a positive id is shown. For
        // example, service view with id 5 returns here, while "all" view with zero active tasks
        // shows the dialog.
        if ("service".equals(tasksBB.getViewingSelectionState()) && tasksBB.getSelectedServiceId() > 0l)
            return;
        if (tasksBB.getActiveTaskCount().intValue() == 0) {
            String destination = null;
            Object[] params = null;
            destination=this.getDestination();
            params = new Object[] { "Congratulations on completing your move to " +destination+".", "Do you have any additional expenses to account for?" };
            // Marks the tasks page as the caller for the follow-up expense dialog.
            setBean("#{viewScope.callerSource}", "tasks");
            invokeJavaScriptFunction("onCompleteAllTasks", params);
        }
    }
    
    public String navigateToAddExpense(String navigator){
        // Stores the chosen flow outcome for redirectTaskFlow and returns null, so no navigation
        // happens here.
        setBean("#{viewScope.nextTaskFlow}", navigator);
        return null;
    }

    protected String loadTasksForTransfereeService() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
        // Reads the selected service from TasksBB and delegates, so that id must be set before
        // this path is taken.
        Long serviceActivityId = tasksBB.getSelectedServiceId();
        return loadTasksForTransfereeServiceId(serviceActivityId);
    }
    
    protected String loadTasksForTransfereeServiceId(Long selectedServiceId) {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
        // The id goes through toString, so it must be non-null. On error the task list is emptied
        // but the services list keeps its earlier value.
        return callService(() -> TasksService.getTasksForService(selectedServiceId.toString(), this.getCurrentUserSbTransfereeId()), response -> {
            List<SbTaskInfoObject> tasks = response.getSbTaskInfoObject();
            tasksBB.setTasks(tasks);
            List<SbServiceInfoObject> services = response.getServicesList();
            tasksBB.setServices(services);
            return "success";
        }, error -> {
            tasksBB.setTasks(Collections.emptyList());
            return "success"; // On error still go to the tasks page.
        });
    }

    private String loadTasks() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
        String viewingSelectionState = tasksBB.getViewingSelectionState();
        Long selectedServiceId = tasksBB.getSelectedServiceId();
        // Any non-negative id counts here, unlike the positive check in
        // loadTasksAndServicesForTransferee. For example, service view with id 0 loads service
        // "0", while null or -1 loads all tasks.
        if (StringHelper.equalsIgnoreCaseTrimNullSafe(viewingSelectionState, "service") && selectedServiceId != null && selectedServiceId >= 0l)
            return loadTasksForTransfereeServiceId(selectedServiceId);
        else
            return loadTasksForTransferee();
    }
    
    protected String loadTasksForTransferee() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        Long transfereeId = this.getCurrentUserSbTransfereeIdAsLong();
        TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);
        // Fills both tasks and services from a single response. Both success and error return
        // "success".
        return callService(() -> TasksService.getTasksForTransferee(transfereeId),
                 response -> {
            List<SbTaskInfoObject> tasks = response.getSbTaskInfoObject();
            tasksBB.setTasks(tasks);
            List<SbServiceInfoObject> services = response.getServicesList();
            tasksBB.setServices(services);
            return "success";
        }, error -> {
            tasksBB.setTasks(Collections.emptyList());
            return "success";   // On error still go to the tasks page.
        });
    }

  public String getNotifications() {
    if (ViewResponseHelper.isDeviceOffline()) {
      return null;
    }

    TasksBB tasksBB = this.getBean("TasksBB", TasksBB.class);

    return this.callService(() -> {
      return PushNotificationService.getNotifications(this.getCurrentUserSbTransfereeId());
    }, (response) -> {
      // A null list leaves the previous notification count unchanged.
      if (response.getNotificationsList() != null) {
        tasksBB.setNotificationCount(response.getNotificationsList().size());
      }
    
      return "success";
    });
  }

    public void redirectToService(String featureId) {
        // Delegates to the inherited goToFeature with the given feature id.
        goToFeature(featureId);
    }
    
    public String redirectTaskFlow() {
        // Returns the outcome stored by navigateToAddExpense as the navigation result. Offline, it
        // returns null so the page stays put.
        String actionString = getBean("#{viewScope.nextTaskFlow}", String.class);
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return actionString;
    }

    @Override
    public void visitWebsite(String url) {
        // Keeps the inherited behaviour unchanged.
        super.visitWebsite(url);
    }
}
