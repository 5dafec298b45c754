/*
 * Static wrappers that build a ServiceUrl for one resource under /tasksAndExpenses, attach the
 * identifiers as named parameters and pass it, with the expected response class, to invokeService
 * or invokeServiceWithRequest inherited from AbstractSpringboardService. Task lists come back as
 * SbTaskListResponseObject, single-task actions as SbTaskResponseObject and expense documents as
 * DocumentResponseObject. Each Long overload converts its id with toString and delegates to the
 * String form, so it sends the same request. No state is kept between calls.
 */
package com.talnerio.mobile.service.springboard;

import com.talnerio.mobile.objects.response.springboard.DocumentResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbTaskListResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbTaskResponseObject;
import com.talnerio.mobile.objects.springboard.SbTaskInfoObject;

public class TasksService extends AbstractSpringboardService {
	/**
	 * Private so the class is used only through its static methods and cannot be instantiated from
	 * outside.
	 */
	private TasksService() {
	}

	public static SbTaskListResponseObject getTasksForTransferee(String sbTransfereeId) {
		return invokeService(ServiceUrl.fromResource("/tasksAndExpenses/getTasksList")
				.withParameter("sbTransfereeId=", sbTransfereeId), SbTaskListResponseObject.class);
	}
	
	/**
	 * Calls toString on the id, so a null Long throws NullPointerException before any URL is
	 * built; every Long overload below behaves the same way.
	 */
	public static SbTaskListResponseObject getTasksForTransferee(Long sbTransfereeId) {
		return getTasksForTransferee(sbTransfereeId.toString());
    }

	/**
	 * Adds the parameters in call order, service activity first and transferee second, to one
	 * request.
	 */
	public static SbTaskListResponseObject getTasksForService(String serviceActivityId, String sbTransfereeId) {
		return invokeService(ServiceUrl.fromResource("/tasksAndExpenses/getTasksListForService")
				.withParameter("serviceActivityId=", serviceActivityId)
				.withParameter("sbTransfereeId=", sbTransfereeId), SbTaskListResponseObject.class);
	}
	
	public static SbTaskListResponseObject getTasksForService(Long serviceActivityId, String sbTransfereeId) {
		return getTasksForService(serviceActivityId.toString(), sbTransfereeId);
    }
	public static SbTaskListResponseObject markAllTasksAsCompleteForTransferee(String sbTransfereeId) {
		return invokeService(ServiceUrl.fromResource("/tasksAndExpenses/completeAllTasksForTransferee")
				.withParameter("sbTransfereeId=", sbTransfereeId), SbTaskListResponseObject.class);
	}
	
	public static SbTaskListResponseObject markAllTasksAsCompleteForTransferee(Long sbTransfereeId) {
		return markAllTasksAsCompleteForTransferee(sbTransfereeId.toString());
    }

	/**
	 * Returns the task list response rather than a single task, like the transferee-wide
	 * completion above.
	 */
	public static SbTaskListResponseObject markAllTasksAsCompleteForService(String serviceActivityId, String sbTransfereeId) {
		return invokeService(ServiceUrl.fromResource("/tasksAndExpenses/completeAllTasksForService")
				.withParameter("sbServiceActivityId", serviceActivityId)
				.withParameter("sbTransfereeId=", sbTransfereeId), SbTaskListResponseObject.class);
	}

	public static SbTaskListResponseObject markAllTasksAsCompleteForService(Long serviceActivityId, String sbTransfereeId) {
		return markAllTasksAsCompleteForService(serviceActivityId.toString(), sbTransfereeId);
    }

	public static SbTaskResponseObject markTaskAsComplete(String sbTaskActivityId) {
		return invokeService(ServiceUrl.fromResource("/tasksAndExpenses/completeTask")
				.withParameter("sbTaskActivityId", sbTaskActivityId), SbTaskResponseObject.class);
	}

	/**
	 * Same request shape as markTaskAsComplete but against activateTask; it has no Long overload,
	 * so callers holding a Long convert it themselves.
	 */
	public static SbTaskResponseObject markTaskAsActivate(String sbTaskActivityId) {
		return invokeService(ServiceUrl.fromResource("/tasksAndExpenses/activateTask")
				.withParameter("sbTaskActivityId", sbTaskActivityId), SbTaskResponseObject.class);
	}

	public static SbTaskResponseObject markTaskAsComplete(Long sbTaskActivityId) {
	return markTaskAsComplete(sbTaskActivityId.toString());
    }

	/**
	 * The task object goes to invokeServiceWithRequest as the request payload instead of being
	 * attached as URL parameters.
	 */
	public static SbTaskResponseObject saveTask(SbTaskInfoObject task) {
		return invokeServiceWithRequest(ServiceUrl.fromResource("/tasksAndExpenses/saveTask"),
				SbTaskResponseObject.class, task);
	}

	public static SbTaskResponseObject deleteTask(String sbTaskActivityId) {
		return invokeService(ServiceUrl.fromResource("/tasksAndExpenses/deleteTask")
				.withParameter("sbTaskActivityId", sbTaskActivityId), SbTaskResponseObject.class);
	}

	public static SbTaskResponseObject deleteTask(Long sbTaskActivityId) {
	return deleteTask(sbTaskActivityId.toString());
    }
	/**
	 * Both ids are taken only as strings, with no Long overloads, and the result is a
	 * DocumentResponseObject rather than a task response.
	 */
	public static DocumentResponseObject getExpenseDocuments(String assignmentId, String authDocId) {
		return invokeService(ServiceUrl.fromResource("/tasksAndExpenses/getExpenseDocuments")
				.withParameter("assignmentId", assignmentId)
				.withParameter("authDocId", authDocId), DocumentResponseObject.class);
	}

}
