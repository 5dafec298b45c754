package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.TaskAddEditBB;
import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.response.SbPreferredCurrencyResponseObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import com.talnerio.mobile.objects.springboard.ExpenseCodesInfoObject;
import com.talnerio.mobile.objects.springboard.SbExpenseInfoObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.SbTaskInfoObject;
import com.talnerio.mobile.service.springboard.CurrencyService;
import com.talnerio.mobile.service.springboard.ExchangeRateService;
import com.talnerio.mobile.service.springboard.ExpensesService;
import com.talnerio.mobile.service.springboard.ServicesService;
import com.talnerio.mobile.service.springboard.TasksService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.javax.faces.model.SelectItem;

public class TaskAddEditController extends AbstractSpringboardController {

	/**
	 * This is evaluated once, when the controller is created, so it keeps the transferee of the
	 * user current at that time.
	 */
	private Long transfereeId = getCurrentUserSbTransfereeIdAsLong();
	
	private String setExpenseReceipts(String assignmentId, SbExpenseInfoObject expense) {
		TaskAddEditBB taskBB = getBean("TaskAddEditBB", TaskAddEditBB.class);
		if (expense.getAuthDocId() == null) {
			taskBB.setReceipts(new ArrayList<DocumentInfoObject>());
		}
		
		return callService(
			() -> { // BgTask
				// Receipts are fetched only when the expense has an auth document id. Otherwise
				// the bean's receipts are cleared; on a null response they are left as they are.
				if (expense.getAuthDocId() != null) {
					String authDocId = String.valueOf(expense.getAuthDocId());
					return TasksService.getExpenseDocuments(assignmentId, authDocId);
				}
				return null;
			}, // BgTask
			response -> { // onSuccess
				if (response != null) {
					List<DocumentInfoObject> receipts = response.getReceiptsList();
					taskBB.setReceipts(receipts);
				}
				return "success";
			}); // onSuccess
		
	}
	
	public String cancelTaskEdit() {
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}
		// The alert and splash text are cleared so a message from an earlier save does not
		// reappear when the view is shown again.
		setBean("viewScope.showAlert", "N");
		setBean("viewScope.showAlertMessage", null);
		setBean("viewScope.splashScreenText", null);
		return "done";
	}
	
	public String loadOrCreateTask() {
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}
		
        Long serviceActivityId      = null;
		String eventDueDate         = null;
		String eventTitle           = null;
		TaskAddEditBB taskBB        = getBean("TaskAddEditBB", TaskAddEditBB.class);
		
		setBean("viewScope.showAlert", "N");
		setBean("viewScope.showAlertMessage", null);
		setBean("viewScope.splashScreenText", null);
		taskBB.setMaxDate(getCurrentDate());
		        
        Map<String, String> oUserData = (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
		SbTaskInfoObject task       = getBean("viewScope.editTask", SbTaskInfoObject.class);
		String viewTaskInd          = getBean("viewScope.viewTask", String.class);
		taskBB.setReadOnly(false);
		if ("Y".equals(viewTaskInd)) {
			taskBB.setReadOnly(true);
			setBean("viewScope.viewTask",null);
		}
		
		// Services and currencies are fetched only when their select lists are empty, so a list
		// loaded on an earlier visit is reused.
		if ((taskBB.getServiceSelectItems() == null) ||
			(taskBB.getServiceSelectItems().isEmpty())) {
			getTransfereeServices();
		}
		
		if ((taskBB.getCurrencySelectItems() == null) ||
			(taskBB.getCurrencySelectItems().isEmpty())) {
			loadCurrencies();
		}	            
		
		// An existing task enters edit mode only when it has an expense. A task without one, or a
		// new task, stays in create mode.
		taskBB.setEditMode(false);
		if (task != null) {
			// The task is always assigned to the transferee this controller was built for.
			task.setSbTransfereeId(transfereeId);
			serviceActivityId = task.getSbServiceActivityId();
			
			// Expense
			SbExpenseInfoObject expense = task.getExpense();
			if (expense != null) {
				String assignmentId = oUserData.get("assignmentId");
	            setExpenseReceipts(assignmentId, expense);
				taskBB.setExpense(expense);
				SbPreferredCurrencyResponseObject sbPreferredCurrencyResponseObject = 
						getPrefCurrencyDetails(
								getCurrentUserSbTransfereeId());        		
				
				String preferredCurrencyCode = sbPreferredCurrencyResponseObject.getPreferredCurrencyCode();
				String currencyCode = taskBB.getExpense().getCurrency();
				taskBB.setCurrency(currencyCode);
				showOrHideExchangeRate(preferredCurrencyCode, currencyCode);              
				// Set the exchange rate from the user exchange rate if it is available
				if (expense.getUserExchangeRate() != null && expense.getUserExchangeRate() > 0) {
					taskBB.setExchangeRate(expense.getUserExchangeRate());	
				} else {					
					taskBB.setExchangeRate(expense.getSystemExchangeRate());
				}
	            taskBB.setEditMode(true);
			}
			
            eventDueDate = task.getSbTaskDueDate();
            eventTitle = task.getSbtaskName();
		} else {
			// Retrieve the property we need from any scope variables passed in
			String viewingSelectionState = getBean("viewScope.viewingSelectionState", String.class);
			
			// Check if a service was passed in - we only do this for new Tasks having originated at a Service
			if ("service".equals(viewingSelectionState)) {
				serviceActivityId = getBean("viewScope.serviceActivityId", Long.class);
			}
		}
		
        // Record the eventDue date and Title (for creating an event on the actual calendar if it is enabled)
		taskBB.setEventDueDate(eventDueDate);
		taskBB.setEventTitle(eventTitle);
		
		// Set the current task
		taskBB.setTask(
			(task == null) ? 
				createNewTask(serviceActivityId) : task);
		
		// Refresh the service, if one is given
		if (serviceActivityId != null && serviceActivityId > 0) {
			taskBB.setSbServiceActivityId(String.valueOf(serviceActivityId));
			// Load expense codes for the service activity
			loadExpenseCodeForService(serviceActivityId);
		}		
		
		return "success";
	}
	
	public String createOrUpdateTask() {		
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}
		
        SbExpenseInfoObject expense = null;
        String sbServiceActivityId = null;
        SbTaskInfoObject task = null;
        Long assignmentId = null; 
        TaskAddEditBB taskBB = getBean("TaskAddEditBB", TaskAddEditBB.class);
        
        // Get the assignment id for the current user
        Map<String, String> oUserData = (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
        String sAssignmentId = oUserData.get("assignmentId");
         
        // retrieve task and service selection and get Service ID
        task = taskBB.getTask();
        sbServiceActivityId = taskBB.getSbServiceActivityId();
        // A null or empty selection leaves the task's current service activity id in place.
        if (sbServiceActivityId != null && sbServiceActivityId.length() > 0) {
            task.setSbServiceActivityId(Long.parseLong(sbServiceActivityId));
        }

        // retrieve expense and update Expense object
        // and add Receipt Attachments to expense
        expense = taskBB.getExpense();
        
        // Update the currency exchange data of the expense, if there is one
        if (expense != null)  {
        	// The expense follows the task's service activity, because prepareExpenseData does
        	// nothing without it.
        	expense.setServiceActivityId(task.getSbServiceActivityId());
	        prepareExpenseData(expense);
        }
        
        // Add the expense to the task and set the assignment ID
        task.setExpense(expense);
        // The assignment id is set only when the shared preferences hold one. Long.parseLong
        // throws NumberFormatException for non-numeric text.
        if (sAssignmentId != null) {
            assignmentId = Long.parseLong(sAssignmentId);
            task.setAssignmentId(assignmentId);     
        }
        
        // A null activity id means the task has never been saved, so the messages say "added"
        // rather than "updated".
        if (task.getSbTaskActivityId() == null) {
			setBean("viewScope.showAlert", "Y");
			setBean("viewScope.showAlertMessage", "Task added!");   
			setBean("viewScope.splashScreenText", "Adding task");	
		} else {
			setBean("viewScope.showAlert", "Y");
			setBean("viewScope.showAlertMessage", "Task updated!");
			setBean("viewScope.splashScreenText", "Updating task");
		}

		return callService(
			() -> { // BgTask
				// The task is read from the bean when the background task runs, not taken from the
				// local variable.
				return TasksService.saveTask(taskBB.getTask());
			}, // BgTask
			response -> { // onSuccess 
				return "success";
			}); // onSuccess		
	}

	/**
	 *  Called on the TaskAddEdit view.
	 *  Navigates back to the task list unless synching
	 *  is set to 'Y' or not set yet, in which case the
	 *  current task is synched.
 	 */
	public void syncTasks() {
		String syncTask = null;
		boolean showAlert = true;
		Map<String, String> oUserData = 
			(Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
		
		if (oUserData != null) {
			syncTask = oUserData.get("syncTask");				
			if (syncTask != null) {
				showAlert = false;
			}
		}
		// A null syncTask (never answered) counts the same as "Y" and syncs the task. Any other
		// stored value only navigates back.
		if ((syncTask != null) &&
			(!"Y".equals(syncTask))) {
			invokeJavaScriptFunction("onNavigateToTaskList", new Object[0]);	
		} else {	
			syncCurrentTask();
		}	
	}
	
	/**
	 * Call Java Script synchronize the current task active on the screen
	 */
	public void syncCurrentTask() {
		Object[] params = null;
		String title = null;
		String notes = null;
		String dueDate = null;
		String indicator = "N";
		String eventDueDate = null;
		String eventTitle = null;
		TaskAddEditBB taskBB        = getBean("TaskAddEditBB", TaskAddEditBB.class);
		Map<String, String> oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
		SbTaskInfoObject o = taskBB.getTask();
		title   = o.getSbtaskName();
		dueDate = o.getSbTaskDueDate();
		notes   = o.getSbTaskNote();
		
        eventDueDate = taskBB.getEventDueDate();
        eventTitle   = taskBB.getEventTitle();
        
        // Set the indicator if the due date and title are unchanged
        if ((eventDueDate != null) &&
    		(eventDueDate.equals(dueDate)) &&
        	(eventTitle != null) &&
        	(eventTitle.equals(title))) { 
        	indicator = "Y";
        }      
		
		// With neither title nor due date, nothing is sent, there is no navigation, and syncTask
		// keeps its value.
		if ((title != null || dueDate != null)) {
			params = new Object[]{title, notes, dueDate, eventDueDate, eventTitle, indicator};
			invokeJavaScriptFunction("createAllTasksEvent", params);
			// Storing "Y" makes later syncTasks calls sync without asking again until
			// setNoToSyncTasks stores "N".
			oUserData.put("syncTask", "Y");
			invokeJavaScriptFunction("onNavigateToTaskList", new Object[0]);
		}
	}
	
	/**
	 * Indicate that the user has clicked no, they have confirmed they
	 * do not want to synch their current task to the device's calendar
	 */
	public void setNoToSyncTasks() {
		Map<String, String> oUserData = 
			(Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
		// Any non-null value other than "Y" makes syncTasks skip the calendar and only navigate
		// back.
		oUserData.put("syncTask", "N");
	}
	
	private void prepareExpenseData(SbExpenseInfoObject expenseObject) {  
	    String preferredCurrencyCode  = null; 
	    String preferredCurrencyLocale = null;
	    Map<String, String> oUserData = null;
	    Double expenseAmount          = null;
	    Long serviceActivityId = null;
	    TaskAddEditBB taskBB          = null;	    
	    
		taskBB = getBean("TaskAddEditBB", TaskAddEditBB.class);	    
	    oUserData = (Map<String, String> ) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
	    
	    // Only continue if a valid service activity has been added
	    serviceActivityId = expenseObject.getServiceActivityId();
	    // With no service activity, none of the currency, amount, rate or receipt fields are
	    // refreshed, and the expense keeps its earlier values.
	    if (serviceActivityId != null) {
		    List<DocumentInfoObject> receipts = taskBB.getReceipts();
		    Double actualAmount = expenseObject.getActualAmount();
		    Double exchangeRate = taskBB.getExchangeRate();
		    String currencyCode = taskBB.getCurrency();
	        SbPreferredCurrencyResponseObject sbPreferredCurrencyResponseObject = 
	        	getPrefCurrencyDetails(
        			getCurrentUserSbTransfereeId());
	        // Preferred currency data of the current transferee for the expense
	        preferredCurrencyCode = sbPreferredCurrencyResponseObject.getPreferredCurrencyCode();		    
	        preferredCurrencyLocale = sbPreferredCurrencyResponseObject.getPreferredCurrencyLocale();
	        
	        // Now update the expense with the actual currency
	        if (actualAmount != null && exchangeRate != null) {
	        	// The converted amount is the amount in the selected currency times the rate shown
	        	// on screen. For example, 50.0 at 1.2346 gives 61.73. If either value is null,
	        	// expenseAmount stays null and the next line clears any earlier amount on the
	        	// expense.
	        	expenseAmount = actualAmount * exchangeRate;
	        }
	        
	        // Populate the expenses preferred currency and exchange rate fields.
	        expenseObject.setExpenseAmount(expenseAmount);
		    expenseObject.setPreferredCurrencyCode(preferredCurrencyCode);
	        expenseObject.setPreferredCurrencyLocale(preferredCurrencyLocale);
		    expenseObject.setExchangeRate(exchangeRate);
	        // For a new expense the user exchange rate is set to the current rate as well
	        if (taskBB.getEditMode() == false){
	        	expenseObject.setUserExchangeRate(exchangeRate);
	        }
	        // The system rate is overwritten with the on-screen rate on every save, whether the
	        // expense is new or edited.
	        expenseObject.setSystemExchangeRate(exchangeRate);
		    expenseObject.setCurrency(currencyCode);		    
		    if (receipts != null) {
		    	expenseObject.setReceipts(receipts);
		    }  	
	    }    	   	    
	}
	
	private String loadExchangeRate(String currencyCode) {	     
		TaskAddEditBB taskBB = getBean("TaskAddEditBB", TaskAddEditBB.class);
	    Map<String, String> oUserData = 
			  (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
	    
	    if (oUserData != null) {
	        SbPreferredCurrencyResponseObject sbPreferredCurrencyResponseObject = 
	        	getPrefCurrencyDetails(
        			getCurrentUserSbTransfereeId());
	        String preferredCurrencyCode = sbPreferredCurrencyResponseObject.getPreferredCurrencyCode();
	        showOrHideExchangeRate(preferredCurrencyCode, currencyCode);
		    return callService(
			    () -> { // BgTask
			        return ExchangeRateService.getNewExchangeRate(currencyCode, preferredCurrencyCode, null); 
		        }, // BgTask
		        response -> { // onSuccess
					Double exchangeRate  = response.getNewExchangeRate();
					// Round this number to 4 decimal places
					BigDecimal bd = BigDecimal.valueOf(exchangeRate.doubleValue());
                 	// ROUND_UP rounds away from zero on any digit past the fourth decimal, so the
                 	// stored rate is never below the fetched value. For example, 1.23451 becomes
                 	// 1.2346, not 1.2345.
                 	exchangeRate = bd.setScale(4, BigDecimal.ROUND_UP).doubleValue();
					taskBB.setExchangeRate(exchangeRate);
					return "success";
		        }); // onSuccess
	    }
	    return "success";
	}
	
	private void showOrHideExchangeRate(String preferredCurrencyCode, String currencyCode) {
		TaskAddEditBB taskBB = getBean("TaskAddEditBB", TaskAddEditBB.class);		
		// Do not show exchange rate if the preferred currency is selected  
		if (preferredCurrencyCode != null && preferredCurrencyCode.equals (currencyCode)) {
			taskBB.setShowExchangeRate(false);							
		} else {
			taskBB.setShowExchangeRate(true);
		} 
	}
	
	/**
	 * Retrieve the services for the transferee
	 */
	protected String getTransfereeServices() {		
		TaskAddEditBB taskBB = getBean("TaskAddEditBB", TaskAddEditBB.class);
		
		return callService(
			() -> { // BgTask
				return ServicesService.getTransfereeServices(transfereeId.toString());
			}, // BgTask
			response -> { // onSuccess
				List<SbServiceInfoObject> services = response.getSbServiceInfoObject();
				taskBB.setServices(services);
				return "success";
			}, // onSuccess
			error -> { // onFailure
				// On failure an empty list is stored so the page can still render. Because the
				// list is empty, the next loadOrCreateTask retries the call.
				taskBB.setServices(Collections.<SbServiceInfoObject> emptyList());
				return "success";
			}); // onFailure		
	}
	
	protected String loadCurrencies() {
		TaskAddEditBB taskBB = getBean("TaskAddEditBB", TaskAddEditBB.class);
		return callService(
			() -> { // BgTask
				return CurrencyService.getSbCurrencies();
			}, // BgTask
			response -> { // onSuccess
				List<CurrencyObject> currencies = response.getCurrencyObject();
				taskBB.setCurrencies(currencies);
				return "success";
			}); // onSuccess	
	}
	
	/**
	 * Loads the expense codes associated with
	 * the given service activity
	 */
	protected String loadExpenseCodeForService(Long serviceActivityId) {
		TaskAddEditBB taskBB = getBean("TaskAddEditBB", TaskAddEditBB.class);
		if (serviceActivityId == null) { 
			return null;
		}
		return callService(
			() -> { // BgTask
				return ExpensesService.getExpenseCodesList(String.valueOf(serviceActivityId));
			}, // BgTask
			response -> { // onSuccess
				taskBB.setExpenseCodeObject(response.getExpenseCodeObject());
				return "success";
			}, // onSuccess
			error -> { // onFailure
				// On failure the previously loaded expense codes stay in the bean.
				return "error";
			}); // onFailure
	}
	
	public void addNoteActionListener(ActionEvent actionEvent) {
		TaskAddEditBB taskBB        = getBean("TaskAddEditBB", TaskAddEditBB.class);
		taskBB.setAddingNote(true);	
	}
	
	public void addExpenseActionListener(ActionEvent actionEvent) {
		String paramServiceActivityId = null;
		
		TaskAddEditBB taskBB        = getBean("TaskAddEditBB", TaskAddEditBB.class);
		
		taskBB.setExpense(createNewExpense());
		
		// Start the expense codes with a placeholder select item
		List<SelectItem> expenseCodeSelectItems =
			new ArrayList<SelectItem>();
		// "-1" is the placeholder value. createNewExpense and categoryChangeListener set the
		// expense code to the same value so this item shows as selected.
		SelectItem item = new SelectItem("-1", "Please make a selection");
		expenseCodeSelectItems.add(item);	
		taskBB.setExpenseCodeSelectItems(expenseCodeSelectItems); 
		
	    Map<String, String> oUserData =
			(Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
	    
	    if (oUserData != null) {
	        SbPreferredCurrencyResponseObject sbPreferredCurrencyResponseObject = 
	        	getPrefCurrencyDetails(
        			getCurrentUserSbTransfereeId());
	        String preferredCurrencyCode = sbPreferredCurrencyResponseObject.getPreferredCurrencyCode();
	        // Source and target currency are both the preferred currency here, so
	        // showOrHideExchangeRate hides the rate field for a new expense.
	        loadExchangeRate(preferredCurrencyCode);
	    }		
		
		paramServiceActivityId = taskBB.getSbServiceActivityId();
		if (paramServiceActivityId != null) {
			Long serviceActivityId = Long.parseLong(paramServiceActivityId);
			loadExpenseCodeForService(serviceActivityId);
		}
					
		taskBB.setAddingExpense(true);
	}
	
	public void categoryChangeListener(String paramServiceActivityId) {
		TaskAddEditBB taskBB        = getBean("TaskAddEditBB", TaskAddEditBB.class);
		if (paramServiceActivityId != null) {
			if (taskBB.getHasExpense()) {
				SbExpenseInfoObject expense = taskBB.getExpense();
				// The old code belongs to the previous service activity, so it is reset to the
				// "-1" placeholder before that activity's codes are loaded.
				expense.setExpenseCode("-1");
				taskBB.setExpense(expense);
				Long serviceActivityId = Long.parseLong(paramServiceActivityId);
				taskBB.getExpense().setServiceActivityId(serviceActivityId);
				loadExpenseCodeForService(serviceActivityId);
			}							
		}
	}
	
	private SbTaskInfoObject createNewTask(Long serviceActivityId) {
		SbTaskInfoObject newTask = new SbTaskInfoObject();
		newTask.setSbServiceActivityId(serviceActivityId);
        newTask.setSbTransfereeId(transfereeId);

		return newTask;
	}
	
    /*
     * When an attached receipt is deleted,
     * this is invoked, it takes the name of the
     * file to remove and removes it from the list
     * of 'new' receipts.
     */
	public String deleteReceipt() {
		List<DocumentInfoObject> newReceipts = null;
		TaskAddEditBB taskBB = getBean("TaskAddEditBB",
				TaskAddEditBB.class);
		List<DocumentInfoObject> receipts = taskBB.getReceipts();
		newReceipts = new ArrayList<DocumentInfoObject>();
		String fileName =
			getBean("viewScope.receiptToDelete", String.class);
		
		// Every receipt whose name matches is dropped. The bean gets a new list rather than the
		// old one modified in place.
		for (DocumentInfoObject o : receipts) {
			if (o.getFileName().equals(fileName)) {
				continue;
			} else {
				newReceipts.add(o);
			}
		}
		taskBB.setReceipts(newReceipts);
		
		return "success";
	}		
	
	/**
	 * Calls the JS Bridge to display an action sheet letting the user choose between
	 * using the device camera or accessing an existing picture from the Photo libary.
	 */
	public String selectPictureSource() {
		try { 
			invokeJavaScriptFunction ("springboardServices.showPictureSourceSelectionDialog");
		} catch (Exception ex) {
			ex.printStackTrace();
		}		
		return null;
	}
	
    /*
     * Launch the capture device (if present) so we can
     * then add a new receipt to the task.
     */
	public String getAttachmentPictureFromCamera() {
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}
		
		return getAttachmentPicture(PictureSource.CAMERA);
	}
	
	/*
	 * Do the same as the camera variant but rather than launching the 
	 * capture device, use the PHOTO LIBRARY to let the user pick an
	 * existing picture.   
	 */
	public String getAttachmentPictureFromLibrary() {
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}
		
		return getAttachmentPicture(PictureSource.PHOTO_LIBRARY);
	}
	
	/*
	 * Adds the captured picture as a new receipt
	 * of the task so that the user can see it.
	 * It is sent along when the task is saved.
	 */
    private String getAttachmentPicture(PictureSource source) {
    	 
        TaskAddEditBB taskBB = getBean("TaskAddEditBB",
                                                   TaskAddEditBB.class);                              
        return getPictureFromSource(source,                                                                               
                                    picture -> {
                                             if (picture != null
                                                     && picture.length() > 0) {
                                                 DocumentInfoObject d = new DocumentInfoObject();
                                                 d.setFileData(picture);
                                                 // Each picture gets a unique name, because
                                                 // deleteReceipt removes receipts by file name and
                                                 // would otherwise drop every receipt sharing that
                                                 // name.
                                                 d.setFileName(FileHelper.generateUniqueFileNameWithPrefixAndExtension("Receipt", "jpg"));                            
                                                 List<DocumentInfoObject> receipts =
                                                     taskBB.getReceipts();
                                                 // The first picture on a task with no receipts
                                                 // starts a fresh list.
                                                 if (receipts == null) {
                                                     receipts =
                                                         new ArrayList<DocumentInfoObject>();
                                                 }
                                                 receipts.add(d);
                                                 taskBB.setReceipts(receipts);
                                             } 
                    });
    }
	
	/**
	 * Create a new expense with a transferee ID matching
	 * the current transferee and the service ID of the 
	 * current task
	 */	
	private SbExpenseInfoObject createNewExpense() {
		TaskAddEditBB taskBB = 
			getBean("TaskAddEditBB", TaskAddEditBB.class);
		
		Long sbServiceActivityId = 
			taskBB.getTask().getSbServiceActivityId();
		
		SbExpenseInfoObject newExpense = new SbExpenseInfoObject();
        newExpense.setServiceActivityId(sbServiceActivityId);
        newExpense.setSbTransfereeId(transfereeId);
		
		List<ExpenseCodesInfoObject> expenseCodesInfoObject = 
			taskBB.getExpenseCodeObject();
		// Default the expense code to the first available one
		if (expenseCodesInfoObject != null && 
			expenseCodesInfoObject.size() > 0) {			
			newExpense.setExpenseCode(
				String.valueOf(taskBB.getExpenseCodeObject().get(0).getExpenseCode()));			
		}	
		
        // Get the preferred currency details of the current transferee
        SbPreferredCurrencyResponseObject sbPreferredCurrencyResponseObject = 
        	getPrefCurrencyDetails(
    			getCurrentUserSbTransfereeId());
        // Default the selected currency in the UI to be the current preferred one 
        String preferredCurrencyCode = sbPreferredCurrencyResponseObject.getPreferredCurrencyCode();
        taskBB.setCurrency(preferredCurrencyCode);

        // Initialise the expense code here to -1 so that the user is required 
        // to select a valid expense code
		newExpense.setExpenseCode("-1");
		return newExpense;
	}
	
	/**
	 * When a currency is changed (selected from the list),
	 * we must update the exchange rate
	 * @param currencyCode
	 */
	public void processCurrencyChangeListener(String currencyCode) {
		TaskAddEditBB taskBB = getBean("TaskAddEditBB", TaskAddEditBB.class);
		taskBB.setCurrency(currencyCode);
		loadExchangeRate(currencyCode);		
	}
}
