/*
 * Covers the tasks list page: loading tasks and services, filtering by service, completing and
 * reactivating single tasks, completing all, changing due dates, deleting, and mirroring those
 * changes into the device calendar. The helpers build task-list replies in which only one service
 * is selected and one task is already complete, so every list and count can be traced. Each list
 * action calls a backend endpoint and then reloads the list, so the tests register the next list
 * reply before the action. Calendar events are raised only after the user agrees to sync, and a
 * later refusal stops them.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TasksControllerTest extends AppRun {

    /**
     * A null due date becomes a JSON null rather than a quoted string. The note is built from the
     * id, which the calendar calls later show.
     */
    private static String task(long id, String name, String due, String complete) {
        // The only quoted 'N' in a task is its complete indicator, so replacing 'N' with 'Y' marks
        // the task complete.
        return "{'sbTaskActivityId': " + id + ", 'sbtaskName': '" + name + "', 'sbTaskDueDate': " + (due == null ? "null" : "'" + due + "'")
            + ", 'sbTaskNote': 'note " + id + "', 'sbTaskCompleteInd': '" + complete + "', 'sbServiceActivityId': 12}";
    }

    private static String tasks(String... tasks) {
        // Moving is selected and Visa is not, so only Moving should reach the service select list.
        return json("{'sbTaskInfoObject': [" + String.join(",", tasks) + "], 'servicesList': ["
            + "{'serviceActivityId': 12, 'serviceName': 'Moving', 'serviceType': 'APPROVED', 'selectedInd': 'Y'},"
            + "{'serviceActivityId': 13, 'serviceName': 'Visa', 'serviceType': 'APPROVED', 'selectedInd': 'N'}]}");
    }

    private static final String PACK = task(101, "Pack books", "2027-02-01", "N");
    private static final String CAR = task(102, "Sell car", "2027-02-10", "N");
    /**
     * The bank task has no due date, so it must never reach the calendar.
     */
    private static final String BANK = task(103, "Open bank account", null, "N");

    /** The springboard user of springboard-login.json, whose assignment id is a number as the backend gives it. */
    private void login() throws Exception {
        login(springboardUser().replace("\"A1\"", "\"4711\""));
        reply("pushNotification/getNotifications", json("{'notificationsList': [{}]}"));
        // Task 104 is already complete, which gives three active tasks and one completed task.
        reply("tasksAndExpenses/getTasksList", tasks(PACK, CAR, BANK, task(104, "Book movers", "2027-01-15", "Y")));
        go("tasks");
    }

    /** P11: the tasks list, filtered by a service; a task is completed and reactivated; all are completed. */
    @Test
    void listsFiltersAndCompletesTasks() throws Exception {
        login();
        reply("tasksAndExpenses/getTasksListForService", tasks(PACK, CAR));
        set("#{viewScope.showAlertMessage}", " ");
        assertEquals("success", el("#{TasksController.loadTasksInit()}"));
        assertEquals("N", el("#{TasksBB.showAlert}"));

        assertEquals("successOrError", el("#{TasksController.loadTasksAndServicesForTransferee()}"));
        assertEquals("sbTransfereeId=9", requests("/tasksAndExpenses/getTasksList").get(0).query);
        assertEquals(1, el("#{TasksBB.notificationCount}"));
        assertEquals(List.of("Pack books", "Sell car", "Open bank account"), el("#{TasksBB.activeTasks.stream().map(t -> t.sbtaskName).toList()}"));
        assertEquals(1, el("#{TasksBB.completedTaskCount}"));
        assertEquals(List.of("Please make a selection", "Moving"), el("#{TasksBB.servicesSelectItems.stream().map(s -> s.label).toList()}"));
        // The first load asks whether to sync dated tasks to the calendar, and this prompt stays
        // at index 0 of the recorded calls.
        assertTrue(js().get(0).startsWith("onSyncAllTasks(Would you like to sync the tasks with due dates to your calendar?"), js().get(0));

        set("#{TasksBB.viewingSelectionState}", "service");
        set("#{TasksBB.selectedServiceId}", 12L);
        // The change from -1 to 12 reloads through the per-service endpoint, sending both the
        // service id and the transferee id.
        change("TasksController.selectedServiceChangeListener", -1L, 12L);
        String query = requests("/tasksAndExpenses/getTasksListForService").get(0).query;
        assertTrue(query.contains("serviceActivityId=12") && query.contains("sbTransfereeId=9"), query);
        assertEquals(2, el("#{TasksBB.activeTaskCount}"));

        reply("tasksAndExpenses/completeTask", "{}");
        reply("tasksAndExpenses/getTasksListForService", tasks(PACK.replace("'N'", "'Y'"), CAR));
        // The id is taken from the list as loaded, here 101. The reply registered just before
        // makes the reload show that task as complete.
        el("#{TasksController.markTaskAsCompleteChangeListener(TasksBB.activeTasks[0].sbTaskActivityId)}");
        assertEquals("sbTaskActivityId=101", requests("/tasksAndExpenses/completeTask").get(0).query);
        assertEquals(List.of("Sell car"), el("#{TasksBB.activeTasks.stream().map(t -> t.sbtaskName).toList()}"));
        reply("tasksAndExpenses/activateTask", "{}");
        reply("tasksAndExpenses/getTasksListForService", tasks(PACK, CAR));
        el("#{TasksController.markTaskAsActivateChangeListener(TasksBB.completedTasks[0].sbTaskActivityId)}");
        assertEquals("sbTaskActivityId=101", requests("/tasksAndExpenses/activateTask").get(0).query);
        assertEquals(2, el("#{TasksBB.activeTaskCount}"));
        // Completing focuses the completed section and reactivating focuses the active section, in
        // that order.
        assertEquals(List.of("focusOnCompletedTask()", "focusOnActiveTask()"), js().subList(1, 3));

        set("#{TasksBB.viewingSelectionState}", "all");
        set("#{TasksBB.selectedServiceId}", -1L);
        // Completing all at first only raises a confirmation and sets resetCompleteAll.
        // completeAllTasks does the actual work.
        el("#{TasksController.onActionCompleteAll(null)}");
        assertEquals(true, el("#{TasksBB.resetCompleteAll}"));
        assertEquals("onMarkAllTaskComplete(, Great! By marking all tasks as finished, all the services will be completed.)", js().get(3));
        reply("tasksAndExpenses/completeAllTasksForTransferee", "{}");
        reply("tasksAndExpenses/getTasksList", tasks(PACK.replace("'N'", "'Y'"), CAR.replace("'N'", "'Y'")));
        el("#{TasksController.completeAllTasks()}");
        assertEquals("sbTransfereeId=9", requests("/tasksAndExpenses/completeAllTasksForTransferee").get(0).query);
        assertEquals(false, el("#{TasksBB.resetCompleteAll}"));
        // The closing message names the destination from the logged-in user, and callerSource is
        // set to tasks.
        assertEquals("onCompleteAllTasks(Congratulations on completing your move to Lyon, France., Do you have any additional expenses to account for?)",
                     js().get(js().size() - 1));
        assertEquals("tasks", el("#{viewScope.callerSource}"));
    }

    /** P11: a task's due date is changed and a task deleted, each mirrored in the calendar once the user agreed to sync. */
    @Test
    void changesDueDateDeletesAndSyncsCalendar() throws Exception {
        login();
        Map<String, String> ud = userData();
        reply("springboardSetup/saveSyncTasksInd", "{}");
        reply("tasksAndExpenses/saveTask", "{}");
        reply("tasksAndExpenses/deleteTask", "{}");
        el("#{TasksController.loadTasksAndServicesForTransferee()}");

        // Only active tasks with a due date become events: the books task and the car task, not
        // the bank task or the completed one. The stored sync answer becomes Y.
        el("#{TasksController.syncAllTasks()}");
        assertEquals(List.of("createAllTasksEvent(Pack books, note 101, 2027-02-01, null, null, null)",
                             "createAllTasksEvent(Sell car, note 102, 2027-02-10, null, null, null)"), js().subList(1, 3));
        assertTrue(requests("/springboardSetup/saveSyncTasksInd").get(0).query.contains("syncTasksInd=Y"));
        assertEquals("Y", ud.get("syncTask"));

        set("#{viewScope.updateDueDate}", el("#{TasksBB.activeTasks[1]}"));
        set("#{viewScope.callOnPopup}", "N");
        set("#{TasksBB.sbTaskDueDate}", "2027-02-20");
        // With callOnPopup set to N, the due date is accepted but nothing is saved.
        assertEquals("success", el("#{TasksController.updateDueDate()}"));
        assertTrue(requests("/tasksAndExpenses/saveTask").isEmpty());
        set("#{viewScope.updateDueDate}", el("#{TasksBB.activeTasks[1]}"));
        set("#{viewScope.callOnPopup}", "Y");
        assertEquals("success", el("#{TasksController.updateDueDate()}"));
        String saved = requests("/tasksAndExpenses/saveTask").get(0).body;
        // The saved task keeps its id and gets the new date as midnight with a -04:00 offset. View
        // scope is cleared afterwards.
        assertTrue(saved.contains("\"sbTaskActivityId\":102,\"assignmentId\":4711") && saved.contains("\"sbTaskDueDate\":\"2027-02-20T00:00:00-04:00\"")
                   && saved.contains("\"sbTransfereeId\":9"), saved);
        assertNull(el("#{viewScope.updateDueDate}"));
        // Because syncing was accepted, the changed date is mirrored by an event ending in N.
        assertEquals("createAllTasksEvent(Sell car, note 102, 2027-02-20, null, null, N)", js().get(3));

        el("#{TasksController.showTaskDeleteConfirmationActionListener(null)}");
        // Without an id in view scope, the delete sends nothing.
        el("#{TasksController.deleteTask()}");
        assertTrue(requests("/tasksAndExpenses/deleteTask").isEmpty());
        set("#{viewScope.sbTaskActivityIdToDelete}", 103L);
        set("#{viewScope.deleteTask}", el("#{TasksBB.activeTasks[2]}"));
        el("#{TasksController.showTaskDeleteConfirmationActionListener(null)}");
        // The dialog names the controller class and the method that the confirm button should call
        // back.
        assertEquals("springboardCommon.showConfirmationDialog(Are you sure you want to delete this task?, , Cancel, Delete, "
                     + "com.talnerio.mobile.controller.springboard.TasksController, deleteTask)", js().get(4));
        el("#{TasksController.deleteTask()}");
        assertEquals("sbTaskActivityId=103", requests("/tasksAndExpenses/deleteTask").get(0).query);
        // The deleted task's calendar event is removed, matched by name and note.
        assertEquals("deleteTasksEvent(Open bank account, note 103, null)", js().get(5));

        el("#{TasksController.dontSyncTasks()}");
        // Two separate keys are written. syncTasksInd gets O; dontAskToSyncTasks then sets
        // syncTask to D, which is also sent to the backend.
        assertEquals("O", ud.get("syncTasksInd"));
        el("#{TasksController.dontAskToSyncTasks()}");
        assertEquals("D", ud.get("syncTask"));
        assertTrue(requests("/springboardSetup/saveSyncTasksInd").get(2).query.contains("syncTasksInd=D"));
        assertEquals(6, js().size());

        // Once declined, a changed due date puts nothing in the calendar and keeps the refusal.
        set("#{viewScope.updateDueDate}", el("#{TasksBB.activeTasks[1]}"));
        set("#{TasksBB.sbTaskDueDate}", "2027-02-21");
        // callOnPopup is still Y from the earlier step, so the save goes out, but the refusal
        // keeps the calendar untouched.
        assertEquals("success", el("#{TasksController.updateDueDate()}"));
        assertEquals(2, requests("/tasksAndExpenses/saveTask").size());
        assertEquals("D", ud.get("syncTask"));
        assertEquals(6, js().size());
    }
}
