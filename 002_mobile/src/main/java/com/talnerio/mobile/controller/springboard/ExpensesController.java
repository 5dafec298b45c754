/*
 * Drives the expense screens: it loads budget figures, currencies, expense codes, exchange rates
 * and expense forms from the service classes and writes the results into the ExpensesBB,
 * expenseFormBB and expenseDetailBB beans that the views read. addExpense and editExpense first
 * prepare ExpensesBB and then call loadData, which fetches the rate, currency list and expense
 * codes the form needs. saveOrUpdateExpense copies the form fields back into the bean's expense
 * object, saves it, and then reloads the overview. Receipts are kept as DocumentInfoObject lists,
 * either on the bean, where they are saved with the form, or on the expense object, where they are
 * saved at once. Many entry points return a null outcome when ViewResponseHelper.isDeviceOffline
 * reports no network. Steps share state only through the beans and the
 * "#{UserData.sharedPreference}" map, so the fields one step writes are what the next step reads.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.ExpenseFormBB;
import com.talnerio.mobile.bb.ExpenseFormDetailsBB;
import com.talnerio.mobile.bb.springboard.ExpensesBB;
import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.AssignmentObject;
import com.talnerio.mobile.objects.ExpFormSummaryObject;
import com.talnerio.mobile.objects.response.AssignmentResponseObject;
import com.talnerio.mobile.objects.response.ExpFormSummaryResponseObject;
import com.talnerio.mobile.objects.response.SbPreferredCurrencyResponseObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import com.talnerio.mobile.objects.springboard.SbExpenseInfoObject;
import com.talnerio.mobile.service.ExpenseFormService;
import com.talnerio.mobile.service.springboard.CurrencyService;
import com.talnerio.mobile.service.springboard.ExchangeRateService;
import com.talnerio.mobile.service.springboard.ExpensesService;
import com.talnerio.mobile.service.springboard.PushNotificationService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

/**
 * Extends AbstractSpringboardController, whose getBean, callService, callServices,
 * invokeJavaScriptFunction and getPictureFromSource helpers are used throughout.
 */
public class ExpensesController extends AbstractSpringboardController {

  /**
   * Refreshes the notification count first and then fetches the budget overview for the current
   * transferee into ExpensesBB. The outcome is "success" or "error" from the two handlers, or null
   * when offline. saveExpense and deleteExpense also use it as their success handler, so the
   * overview figures refresh after every save or delete.
   */
  protected String loadExpensesOverviewForTransferee()  {
    if (ViewResponseHelper.isDeviceOffline())  return null;
    getNotifications();
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    final Long transfereeId = getCurrentUserSbTransfereeIdAsLong();
    return callService(() -> ExpensesService.getExpensesOverview(transfereeId.toString()),
                       response -> {
                         expensesBB.setAnticipatedTaxDed(response.getFormattedAnticipatedTaxDeduction());
                         expensesBB.setAvailableToSpend(response.getFormattedRmainingBudget());
                         expensesBB.setTotalSpent(response.getFormattedTotalSpent());
                         expensesBB.setTotalBudget(response.getFormattedTotalBudget());
                         expensesBB.setMaxBudgetValue(response.getTotalBudget());
                         expensesBB.setDblAvailableToSpend(response.getRemainingBudget());
                         expensesBB.setServices(response.getSbServiceLightInfoObject());
                         // The over-budget flag comes from the raw remaining budget, not the
                         // formatted text: -25.0 gives true, while 0.0 and above give false.
                         expensesBB.setOverBudget(response.getRemainingBudget() < 0d);
                         expensesBB.setFullServiceBenefit(response.isFullServiceBenefit());
                         Long serviceActivityId = expensesBB.getServiceActivityId();
                         expensesBB.setServiceActivityId(serviceActivityId);
                         return "success";
                       },
                       error -> "error");
  }
  
  
  /**
   * No error handler is passed. loadData calls this only while ExpensesBB holds no currencies, so
   * the list is fetched once and then reused.
   */
  protected String loadCurrencies() {
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    return callService(() -> CurrencyService.getSbCurrencies(),
                       response -> {
                         List<CurrencyObject> currencies = response.getCurrencyObject();
                         expensesBB.setCurrencies(currencies);
                         return "success";
                       });
  }
  
  /**
   * A null id returns null without a service call. Otherwise the fetched codes replace the bean's
   * expense code list. loadData and the service picker listener both call this.
   */
  protected String loadExpenseCodeForService(String serviceActivityId)  {
    if (serviceActivityId == null)  return null;
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    return callService(() -> ExpensesService.getExpenseCodesList(serviceActivityId),
                       response -> {
                         expensesBB.setExpenseCodeObject(response.getExpenseCodeObject());
                         return "success";
                       },
                        error -> "error");
  }
  
  /**
   * Loads the exchange rate from the given currency to the preferred currency.
   * The loaded rate is only applied when no user rate is given.
   */
  protected String loadExchangeRate(final String currencyCode, final Double userRate) {
    // The preferred currency must already be on the bean, which addExpense and editExpense set
    // before loadData runs.
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    final String preferredCurrencyCode = expensesBB.getPreferredCurrencyCode();
    // Visibility is set before the service call, so the rate field shows or hides even if the call
    // fails.
    showOrHideExchangeRate(preferredCurrencyCode,currencyCode);
    return callService(() -> ExchangeRateService.getNewExchangeRate(currencyCode, preferredCurrencyCode, null),
                       response -> {
                         Double exchangeRate = response.getNewExchangeRate();
                         BigDecimal bd = BigDecimal.valueOf(exchangeRate.doubleValue());
                         // ROUND_UP rounds away from zero at four decimals, so 1.08372 becomes
                         // 1.0838.
                         exchangeRate = bd.setScale(4, BigDecimal.ROUND_UP).doubleValue();
                         // Only the first locale entry's format is used. A null or empty list
                         // leaves the previous display format on the bean.
                         List<LocaleListInfoObject> localeList = response.getLocaleList();
                         if (localeList != null && localeList.size() > 0) {
                           LocaleListInfoObject localeListInfoObject = localeList.get(0);
                           String dispalyFormat = localeListInfoObject.getLocaleFormat();
                           expensesBB.setDispalyFormat(dispalyFormat);
                         }
                         // A user rate is non-null when editExpense passes the stored rate through
                         // loadData. In that case the fetched rate is computed but discarded, so
                         // editing an expense keeps its saved rate.
                         if (userRate == null) {
                           expensesBB.setExchangeRate(exchangeRate);
                         }
                         return "success";
                       });
  }
  
  /**
   * Navigates to the feature whose id the view placed in viewScope.featureId.
   */
  public String gotoFeature() {
    String featureId = getBean("viewScope.featureId", String.class);
    goToFeature(featureId);
    return "success";

  }

  /**
   * Entry point for the overview screen. It clears any splash text left by a save, records whether
   * the lump-sum type is "COMP", loads the overview and, for full-service benefits, the expense
   * forms. It returns "successOrError" whatever the calls produced.
   */
  public String loadExpensesOverview()  {
    if (ViewResponseHelper.isDeviceOffline()) return null;
    ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    expensesBB.setSplashScreenText(null);
    final String lumpSumType = getLumpSumType();
    // "COMP".equals(...) is null-safe, so a null lump-sum type takes the false branch.
    if ("COMP".equals(lumpSumType)) {
      expensesBB.setFullBenafitService(true);
    } else {
      expensesBB.setFullBenafitService(false);
    }
    callServices(this::loadExpensesOverviewForTransferee);
    // This flag is written by the overview handler from the response, so it is read only after
    // callServices returns, and it reflects whatever that handler has set by then.
    if(expensesBB.isFullServiceBenefit()){
      loadAllExpenseForms();
    }
    return "successOrError";
    
  }

  public void loadAllExpenseForms(){
    callServices(this::loadExpenseFormsInView);
  }
  
  
  /**
   * Runs after a form save. It reloads the forms and then copies the view-scope alert message into
   * ExpensesBB. A non-null message sets showAlert to "Y", and a null one sets "N".
   */
  public void loadPostSave(){    
    loadAllExpenseForms();
    String showAlertMessage =  getBean("#{viewScope.showAlertMessage}", String.class);
    ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    expensesBB.setShowAlertMessage(showAlertMessage);
    if(showAlertMessage != null){
      expensesBB.setShowAlert("Y");
    }else{
      expensesBB.setShowAlert("N");
    }
  }
  
  
  /**
   * Reads the assignment and transferee ids from the shared preference map and fetches the
   * assignments. It stores their count and the first assignment, checks online expense access, and
   * then fetches the form summary into expenseFormBB. It returns "success" when an alert was shown
   * or the list was set. It returns null when offline, on sign-out, when access is blocked with
   * several assignments, on a null summary, or on any exception.
   */
  @SuppressWarnings("unchecked")
  public String loadExpenseFormsInView()  {
    try {
      if (ViewResponseHelper.isDeviceOffline())
        return null;
      ExpenseFormBB expenseFormBB = getBean("expenseFormBB", ExpenseFormBB.class);
      ExpenseFormDetailsBB expenseFormDetailBB = getBean("expenseDetailBB", ExpenseFormDetailsBB.class);
      Map<String,String> oUserData = (Map<String,String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
      String sAssignmentId = oUserData.get("assignmentId");
      String sTransfereeId = oUserData.get("transfereeId");
      String firstName = getFirstName();
      String lastName = getLastName();
      // The display name joins the parts with ", ": first "X" and last "Y" give "X, Y", and only
      // last "Y" gives "Y". The name is stored only when an assignment exists.
      StringBuilder nameBuilder = new StringBuilder();
      if(firstName != null){
        nameBuilder.append(firstName);
        nameBuilder.append(", ");
      }
      if(lastName != null){
        nameBuilder.append(lastName);
      }
      
  
      
      AssignmentResponseObject oAssignmentResponseObject =
        ExpenseFormService.getExpenseAssignments(-1, 1, sAssignmentId, sTransfereeId);
  
      List <AssignmentObject> assignments = oAssignmentResponseObject.getAssignments();
      // The count is stored as a string such as "1" because later branches compare it with
      // equalsIgnoreCase("1").
      if (assignments != null)
        oUserData.put("assignment_count", (new Integer(assignments.size())).toString());
  
      String asgmtId = null;
  
      // Only the first assignment is used. Its id and service id go into the shared map and into
      // the two form beans, so the form screens open on that assignment.
      if (assignments != null && assignments.size() > 0) {
        asgmtId = assignments.get(0).getAssignmentId();
        String serviceId = assignments.get(0).getServiceId();
        oUserData.put("serviceId", serviceId);
        oUserData.put("ExpenseAssignmentId",asgmtId);
        oUserData.put("transferreName",nameBuilder.toString());
        expenseFormBB.setExpenseAssignmentId(asgmtId);
        expenseFormDetailBB.setServiceId(serviceId);
      }
      String onlineExpAccess = oUserData.get("onlineExpenseAccess");
      // A missing "onlineExpenseAccess" entry, or a null assignment list, throws, and the catch
      // below turns that into a null outcome.
      if(onlineExpAccess.equalsIgnoreCase("false")){
        // With access off, a single assignment gets a session alert, and the add button is hidden
        // so no new form can be started; the outcome is still "success". With several assignments,
        // the method shows a titled network alert and returns null.
        if(oUserData.get("assignment_count").equalsIgnoreCase("1")){
          ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("Please note that expense processing is not available via the mobile app for this relocation.  Please contact your Northwind representative for instructions regarding reimbursing your relocation expenses.");
          expenseFormBB.setShowAddButton(false);
          return "success";
        }else{
          ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Please note that expense processing is not available via the mobile app for this relocation.  Please contact your Northwind representative for instructions regarding reimbursing your relocation expenses.", "Unable to create expense form" }, getCurrentFeatureId());
          return null;
        }
      }
      ExpFormSummaryResponseObject oResponseObject =
        ExpenseFormService.getSummaryPage(-1, 1, sAssignmentId, sTransfereeId);
  
  
      // A null summary response returns null before any bean is changed.
      if (oResponseObject == null)
              return null;
  
  
      if (oResponseObject.getError() != null) 
      {
        // With a single assignment, one specific error text clears the shared preference map and
        // resets the "signOut" feature. Any other error text shows the "server_error" alert.
        if(oUserData.get("assignment_count").equalsIgnoreCase("1")){
          if(oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!"))
          {
            oUserData.clear();
            AdfmfContainerUtilities.resetFeature("signOut", true);
            return null;
          }
          else
          {
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
            return "success";
          } 
        } else {
          // With several assignments, the error goes to ViewResponseHelper.responseHandler: a true
          // result gives a null outcome, and false gives "success".
          if (ViewResponseHelper.responseHandler(oResponseObject))
              return null;
                  return "success";
        }
      }
      else
      {
        // An error code without an error text shows the server's message as a session alert.
        if (oResponseObject.getErrorCode() != null)
        {
          ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObject.getMessage());
          return "success";
        }
              else
        {
          List<ExpFormSummaryObject> expenseFormObject = oResponseObject.getExpenseFormSummaryObject();
          // A null form list leaves the previously loaded list on the bean and shows a "no forms"
          // alert instead. The alert style depends on the assignment count.
          if (expenseFormObject != null) {
            expenseFormBB.setExpFormList(oResponseObject.getExpenseFormSummaryObject());
          }
          else{
            if (oUserData.get("assignment_count").equalsIgnoreCase("1"))
              ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("no_exp_forms");
            else
              ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "There have been no expense forms saved.  To create a new expense reimbursement form, tap the (+) to get started.", "" }, getCurrentFeatureId());
            
          }
          return "success";
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }

  }
  
  

  /**
   * Rebuilds the bean's receipt list without every entry whose file name matches
   * viewScope.receiptToDelete. A match is also deleted on the server only when both the expense
   * activity id and the attachment id are known. A receipt added locally and never saved has no
   * attachment id, so it is only dropped from the list.
   */
  public String deleteReceipt() {
    String documentId = null;
    Long expenseActivityId = null;
    ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    List<DocumentInfoObject> receipts = expensesBB.getReceipts();
    List<DocumentInfoObject> newReceipts = new ArrayList<>();
    String fileName = getBean("viewScope.receiptToDelete", String.class);
    for (DocumentInfoObject o : receipts) {
      if (o.getFileName().equals(fileName)) {
        documentId = o.getDocumentAttachmentId();
        expenseActivityId = expensesBB.getExpenseObject().getExpenseActivityId();
        if (expenseActivityId != null && documentId != null) {
          ExpensesService.deleteExpenseAttachment(String.valueOf(expenseActivityId), documentId);
        }
      } else {
        newReceipts.add(o);
      }
    }

    expensesBB.setReceipts(newReceipts);
    return "success";
  }

  /**
   * Prepares a blank add form. The preferred currency becomes both the form currency and the
   * conversion target, and the expense code is set to "-1". Edit mode is turned off before
   * loadData, because loadData branches on it. loadData gets a null user rate, so the fetched rate
   * fills the form.
   */
  @SuppressWarnings("unchecked")
  public String addExpense() {
    if (ViewResponseHelper.isDeviceOffline())
      return null;
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    final Map<String,String> oUserData = (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    SbPreferredCurrencyResponseObject sbPreferredCurrencyResponseObject = getPrefCurrencyDetails(getCurrentUserSbTransfereeId());
    String preferredCurrencyCode = sbPreferredCurrencyResponseObject.getPreferredCurrencyCode();
    String preferredCurrencyLocale = sbPreferredCurrencyResponseObject.getPreferredCurrencyLocale();
    expensesBB.setCurrency(preferredCurrencyCode);
    expensesBB.setPreferredCurrencyCode(preferredCurrencyCode);
    expensesBB.setPreferredCurrencyLocale(preferredCurrencyLocale);
    expensesBB.setExpenseCode("-1");
    // resetParameters must run before loadData, because it installs the fresh expense object that
    // loadData writes the service activity id into.
    resetParameters();
    expensesBB.setEditMode(false);
    loadData(null);
    return "success";
  }



  /**
   * Fills the form from the selected expense in edit mode. Receipts are copied into a new list, so
   * adding or deleting receipts in the form does not touch the expense object's list until
   * saveOrUpdateExpense writes it back.
   */
  public String editExpense()  {
    if (ViewResponseHelper.isDeviceOffline())
      return null;
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    SbPreferredCurrencyResponseObject sbPreferredCurrencyResponseObject = getPrefCurrencyDetails(getCurrentUserSbTransfereeId());
    String preferredCurrencyCode = sbPreferredCurrencyResponseObject.getPreferredCurrencyCode();
    String preferredCurrencyLocale = sbPreferredCurrencyResponseObject.getPreferredCurrencyLocale();
    expensesBB.setPreferredCurrencyCode(preferredCurrencyCode);
    expensesBB.setPreferredCurrencyLocale(preferredCurrencyLocale);
    expensesBB.setEditMode(true);

    final SbExpenseInfoObject expenseObject = expensesBB.getExpenseObject();
    expensesBB.setShowAlert("N");

    expensesBB.setExpenseCode(expenseObject.getExpenseCode());
    final List<DocumentInfoObject> oldAttachedReceipts = expenseObject.getReceipts();
    final List<DocumentInfoObject> attachedReceipts = new ArrayList<DocumentInfoObject>();
    if (oldAttachedReceipts != null) {
      oldAttachedReceipts.forEach(o -> attachedReceipts.add(o));
    }
    expensesBB.setReceipts(attachedReceipts);
    expensesBB.setCurrency(expenseObject.getCurrency());
    if (expenseObject.getActualAmount() != null) {
      expensesBB.setActualAmount(String.valueOf(expenseObject.getActualAmount()));
    }
    expensesBB.setExpenseDesc(expenseObject.getExpenseDesc());
    expensesBB.setExpenseDate(expenseObject.getExpenseDate());
    expensesBB.setExpenseCode(expenseObject.getExpenseCode());
    // A positive user rate wins. A user rate of 0.0 or null falls back to the system rate, so an
    // expense saved with user rate 0.0 and system rate 1.0838 opens showing 1.0838.
    if (expenseObject != null && expenseObject.getUserExchangeRate() != null && expenseObject.getUserExchangeRate() > 0.0) {
      expensesBB.setExchangeRate(expenseObject.getUserExchangeRate());
    } else {
      expensesBB.setExchangeRate(expenseObject.getSystemExchangeRate());
    }
    // Passing the chosen rate as the user rate stops loadExchangeRate from replacing it with a
    // freshly fetched one.
    loadData(expensesBB.getExchangeRate());
    expensesBB.refreshData();

    return "success";
  }

  /**
   * Clears the form fields and installs a new SbExpenseInfoObject whose expense activity id is
   * unset, so the next saveExpense reports "Expense added!" rather than an update.
   */
  private void resetParameters() {
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);

    expensesBB.setActualAmount(null);
    expensesBB.setExpenseDesc(null);
    expensesBB.setExpenseDate(null);
    expensesBB.setReceipts(null);
    expensesBB.setShowAlert("N");
    SbExpenseInfoObject expenseObject = new SbExpenseInfoObject();
    expensesBB.setExpenseObject(expenseObject);
    expensesBB.refreshData();
  }

  
  /**
   * Loads everything the add or edit form needs. In edit mode the service comes from the expense
   * being edited; in add mode the bean's selected service is copied into the new expense object.
   * Currencies and service select items are built only while they are empty. Expense codes load
   * only when a service id is known.
   */
  private void loadData(Double userRate) {
    final Long serviceActivityId;
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    expensesBB.setMaxDate(getCurrentDate());
    if (expensesBB.isEditMode()) {
      serviceActivityId = expensesBB.getExpenseObject().getServiceActivityId();
    } else {
      serviceActivityId = expensesBB.getServiceActivityId();
      expensesBB.getExpenseObject().setServiceActivityId(serviceActivityId);
    }

    final String currencyCode = expensesBB.getCurrency();
    loadExchangeRate(currencyCode, userRate);

    if (expensesBB.getCurrencies() == null || expensesBB.getCurrencies().isEmpty()) {
      loadCurrencies();
    }

    if (expensesBB.getServicesSelectItems() == null || expensesBB.getServicesSelectItems().isEmpty()) {
      expensesBB.setServicesSelectItemsFromAllServices();
    }

    if (serviceActivityId != null) {
      loadExpenseCodeForService(String.valueOf(serviceActivityId));
    }
  }

  /**
   * Saving itself is not done here. The method only resets the form through addExpense so another
   * expense can be entered.
   */
  public String saveAndAddAnotherExpense() {
    if (ViewResponseHelper.isDeviceOffline())
      return null;
    return addExpense();
  }

  /**
   * Passes a null user rate, so a currency change always replaces the current rate with the
   * fetched one for the new currency.
   */
  public void processCurrencyChangeListener(final String currencyCode) {
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    expensesBB.setCurrency(currencyCode);
    loadExchangeRate(currencyCode, null);
  }
  
  /**
   * Reloads the expense codes whenever the service picker gets a non-null value. A cleared picker
   * keeps the old codes.
   */
  public void loadExpenseCodeListener(ValueChangeEvent e) {
    if (e.getNewValue() != null) {
      loadExpenseCodeForService(String.valueOf(e.getNewValue()));
    }
  }
  
  public String getAttachmentPictureFromCamera() {
    if (ViewResponseHelper.isDeviceOffline()) return null;
    return getAttachmentPicture(PictureSource.CAMERA);
  }
  
  public String getAttachmentPictureFromLibrary() {
    if (ViewResponseHelper.isDeviceOffline()) return null;
    return getAttachmentPicture(PictureSource.PHOTO_LIBRARY);
  }
  
  /**
   * Appends the picture as a receipt to the bean's list, which is saved only with the form. A null
   * or empty picture adds nothing. Each receipt gets a unique "Receipt" file name with a jpg
   * extension, which deleteReceipt later matches on.
   */
  private String getAttachmentPicture(final PictureSource source) {
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    return getPictureFromSource(source,
                                picture -> {
                                    if (picture != null && picture.length() > 0) {
                                      DocumentInfoObject d = new DocumentInfoObject();
                                      d.setFileData(picture);
                                      d.setFileName(FileHelper.generateUniqueFileNameWithPrefixAndExtension("Receipt", "jpg"));
                                      List<DocumentInfoObject> receipts = expensesBB.getReceipts();
                                      if (receipts == null) {
                                        receipts = new ArrayList<DocumentInfoObject>();
                                      }
                                      receipts.add(d);
                                      expensesBB.setReceipts(receipts);
                                    }
                                });
  }
  
  public String getAndSaveAttachmentPictureFromCamera() {
    if (ViewResponseHelper.isDeviceOffline()) return null;
    return getAndSaveAttachmentPicture(PictureSource.CAMERA);
  }
  
  public String getAndSaveAttachmentPictureFromLibrary() {
    if (ViewResponseHelper.isDeviceOffline()) return null;
    return getAndSaveAttachmentPicture(PictureSource.PHOTO_LIBRARY);
  }
  
  /**
   * Attaches the picture as a receipt to the current expense and saves the expense right away.
   */
  private String getAndSaveAttachmentPicture(final PictureSource source) {
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    return getPictureFromSource(source,
                                picture -> {
                                    // Unlike getAttachmentPicture, this adds the receipt to the
                                    // expense object's own list rather than the bean's. The new
                                    // receipt is then saved through saveExpense, and the form's
                                    // receipt list is left as it was.
                                    if (picture != null && picture.length() > 0) {
                                      SbExpenseInfoObject expenseObject = null;
                                      expenseObject = expensesBB.getExpenseObject();
                                      DocumentInfoObject d = new DocumentInfoObject();
                                      d.setFileData(picture);
                                      d.setFileName(FileHelper.generateUniqueFileNameWithPrefixAndExtension("Receipt", "jpg"));
                                      List<DocumentInfoObject> receipts = expenseObject.getReceipts();
                                      if (receipts == null) {
                                        receipts = new ArrayList<DocumentInfoObject>();
                                      }
                                      receipts.add(d);
                                      expenseObject.setReceipts(receipts);
                                      saveExpense(expenseObject);
                                    }
                                });
  }
  
  /**
   * Opens the source selection dialog in JavaScript. Failures are printed, and the outcome is
   * always null, so the page stays where it is.
   */
  public String selectPictureSource() {
    try {
      invokeJavaScriptFunction("springboardServices.showPictureSourceSelectionDialog");
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }
  
  public String saveOrUpdateExpense() {
    if (ViewResponseHelper.isDeviceOffline()) return null;
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    Double actualAmount = null;
    Double expenseAmount = null;
    final Long transfereeId = getCurrentUserSbTransfereeIdAsLong();

    SbExpenseInfoObject expenseObject = expensesBB.getExpenseObject();
    // add sb_transferee_id to the expense object
    expenseObject.setSbTransfereeId(transfereeId);
    final List<DocumentInfoObject> receipts = expensesBB.getReceipts();

    final String strActualAmount = expensesBB.getActualAmount();
    // A null amount stays null. Text that does not parse, such as "12,50", becomes 0.0 instead of
    // failing the save.
    if (strActualAmount != null) {
      try {
        actualAmount = Double.parseDouble(strActualAmount);
      } catch (Exception e) {
        actualAmount = 0.0;
      }
    }

    final String expenseDesc = expensesBB.getExpenseDesc();
    final String currency = expensesBB.getCurrency();
    final String expenseDate = expensesBB.getExpenseDate();
    // The service activity id and the other fields are read from the bean in both add and edit
    // mode.
    final Long serviceActivityId = expensesBB.getServiceActivityId();
    final String expenseCode = expensesBB.getExpenseCode();
    final Double exchangeRate = expensesBB.getExchangeRate();
    final String preferredCurrencyCode = expensesBB.getPreferredCurrencyCode();
    final String preferredCurrencyLocale = expensesBB.getPreferredCurrencyLocale();

    // The amount in the preferred currency is the entered amount times the rate: 100.0 at 1.0838
    // gives 108.38. If either value is missing, the expense amount is saved as null.
    if (actualAmount != null && exchangeRate != null) {
      expenseAmount = actualAmount * exchangeRate;
    }

    expenseObject.setExpenseAmount(expenseAmount);
    expenseObject.setExpenseDesc(expenseDesc);
    expenseObject.setCurrency(currency);
    expenseObject.setExpenseDate(expenseDate);
    expenseObject.setServiceActivityId(serviceActivityId);
    expenseObject.setExpenseCode(expenseCode);
    expenseObject.setActualAmount(actualAmount);
    expenseObject.setExchangeRate(exchangeRate);
    // The system rate is set only when adding, so an edit keeps the rate first recorded. The user
    // rate is overwritten with the form's rate on every save.
    if (!expensesBB.isEditMode()) {
      expenseObject.setSystemExchangeRate(exchangeRate);
    }
    expenseObject.setUserExchangeRate(exchangeRate);
    expenseObject.setPreferredCurrencyCode(preferredCurrencyCode);
    expenseObject.setPreferredCurrencyLocale(preferredCurrencyLocale);
    expenseObject.setReceipts(receipts);

    return saveExpense(expenseObject);
  }
 
  /**
   * Sets the alert and splash texts before the call, choosing "added" or "updated" by whether the
   * expense has an activity id. On success, the overview reload's outcome becomes the result. No
   * error handler is passed here.
   */
  private String saveExpense(final SbExpenseInfoObject expenseObject) {
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    expensesBB.setShowAlert("Y");
    if (expenseObject.getExpenseActivityId() == null) {
      expensesBB.setShowAlertMessage("Expense added!");
      expensesBB.setSplashScreenText("Adding expense");
    } else {
      expensesBB.setShowAlertMessage("Expense updated!");
      expensesBB.setSplashScreenText("Updating expense");
    }

    return callService(() -> ExpensesService.saveOrUpdateExpense(expenseObject),
                        response -> loadExpensesOverviewForTransferee());
  }
  
  /**
   * An expense with no activity id has never been saved, so the method returns null without a
   * service call.
   */
  public String deleteExpense() {
    if (ViewResponseHelper.isDeviceOffline()) return null;
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    final Long expenseActivityId = expensesBB.getExpenseObject().getExpenseActivityId();
    if (expenseActivityId != null) {
      return callService(() -> ExpensesService.deleteExpense(String.valueOf(expenseActivityId)),
                         response -> loadExpensesOverviewForTransferee());
    }
    return null;
  }

  /**
   * Shows the confirmation only for a saved expense. The dialog gets its message, an empty title
   * and the button labels, together with this class name and the method name deleteExpense.
   */
  public void showExpenseDeleteConfirmationActionListener(ActionEvent actionEvent) {
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    final Long expenseActivityId = expensesBB.getExpenseObject().getExpenseActivityId();
    if (expenseActivityId == null) {
      return;
    }
    invokeJavaScriptFunction("springboardCommon.showConfirmationDialog", new Object[] { "Are you sure you want to delete this expense?",
                             "", "Cancel", "Delete", "com.talnerio.mobile.controller.springboard.ExpensesController", "deleteExpense" });
  }
 
  public String getNotifications() {
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    return callService(() -> PushNotificationService.getNotifications(getCurrentUserSbTransfereeId()),
                       response -> {
                         // A null list leaves the previous notification count unchanged rather
                         // than resetting it to zero.
                         if(response.getNotificationsList() != null){
                           expensesBB.setNotificationCount(response.getNotificationsList().size());
                         } 
                         return "success";
                       });
  }
  
  /**
   * The rate field is hidden only when both codes match, for example "USD" and "USD". A null
   * preferred code always shows the field.
   */
  private void showOrHideExchangeRate(final String preferredCurrencyCode, final String currencyCode) {
    final ExpensesBB expensesBB = getBean("ExpensesBB", ExpensesBB.class);
    if (preferredCurrencyCode != null && preferredCurrencyCode.equals(currencyCode)) {
      expensesBB.setShowExchangeRate(false);
    } else {
      expensesBB.setShowExchangeRate(true);
    }
  }
  
  
  
  /**
   * Reads the next task flow from view scope and returns it as the navigation outcome. When
   * offline it returns null, so no navigation happens.
   */
  public String redirectTaskFlow() {
    String actionString = getBean("#{viewScope.nextTaskFlow}", String.class);
    if (ViewResponseHelper.isDeviceOffline())
      return null;
    return actionString;
  }



}
