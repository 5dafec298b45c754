/*
 * Drives the budget setup screens: it loads the current transferee's budget detail into the
 * BudgetSetupBB bean, reformats typed amounts through a server call, recomputes the remaining
 * budget and saves or completes setup, returning navigation outcome strings. Most methods fetch
 * the bean by name again before use, so the fields hold only the latest fetched values shared with
 * the lambdas passed to callService. The value-change listeners validate input through
 * ServicesService.getFormattedNumberOnly, set the page-wide hasErrorOnPage flag and call
 * refreshTotalAmount on success; both save paths stop while that flag is set. loadBudgetDetails
 * returns the bean's app status, which loadBudgetSetupInit copies from view scope, so the init
 * must run first for that outcome to be set.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.BudgetSetupBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.response.springboard.FormattedNumberResponseObject;
import com.talnerio.mobile.objects.response.springboard.LocaleResponseObject;
import com.talnerio.mobile.objects.springboard.BudgetDetailInfoObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.LocaleInfoObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.service.springboard.BudgetSetupService;
import com.talnerio.mobile.service.springboard.CurrencyService;
import com.talnerio.mobile.service.springboard.ServicesService;
import com.talnerio.mobile.service.springboard.SetupService;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

/**
 * Controller class for New budget setup
 */
public class BudgetSetupController extends AbstractSpringboardController {

  /**
   * Fetched again at the start of most methods; the service callbacks read this field when they
   * run.
   */
  private BudgetSetupBB budgetSetupBB;
  /**
   * Set from the current user before each service call whose callback needs the id as a string.
   */
  private Long sbTransfereeId;
  /**
   * Shared preferences map; only loadBudgetSetupInit fills and reads it.
   */
  private Map<String, String> oUserData = null;

  public BudgetSetupController() {
    super();
  }

  /**
   * Prepares the bean from shared preferences and view-scope status, then always returns
   * "success".
   */
  public String loadBudgetSetupInit() {
    ViewResponseHelper.hideIndicator();
    oUserData =
        (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    // Both statuses come from view scope; if the temporary one is "budgetEditMainApp" it is copied
    // over appStatus below, so later outcomes in edit mode read "budgetEditMainApp".
    budgetSetupBB.setTempAppStatus(getBean("#{viewScope.tempPageStat}", String.class));
    budgetSetupBB.setAppStatus(getBean("#{viewScope.appStatus}", String.class));

    // paymentPrefExist is only ever set false here; with any other or missing payment type the
    // bean keeps its current value.
    if (oUserData.get("paymentType") != null)
       if (oUserData.get("paymentType").equals("CLIENTPAYROLL"))
            budgetSetupBB.setPaymentPrefExist(false);
        
    // Both conditions must hold: lump-sum type "COMP" and payment type "AIRESPAID".
    if (oUserData.get("lumpSumType") != null && oUserData.get("lumpSumType").equals("COMP") &&
            oUserData.get("paymentType") != null && oUserData.get("paymentType").equals("AIRESPAID"))
            budgetSetupBB.setCompAiresPaid(true);

    // Cleared on every init so a flag left from an earlier visit does not block saving.
    budgetSetupBB.setHasErrorOnPage(false);
    if (budgetSetupBB.getTempAppStatus() != null &&
        budgetSetupBB.getTempAppStatus().equals("budgetEditMainApp"))
      budgetSetupBB.setAppStatus(budgetSetupBB.getTempAppStatus());

    return "success";
  }

  /**
   * Fetches the budget detail, stores it with its formatted remaining budget, then fills
   * currencies and display flags in the response handler.
   */
  public String loadBudgetDetails() {
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    sbTransfereeId = getCurrentUserSbTransfereeIdAsLong();
    return callService(() -> BudgetSetupService.getBudgetDetails(sbTransfereeId), response -> {
      FormattedNumberResponseObject formattedNumberResponseObject;
      BudgetDetailInfoObject budgetDetailInfoObject = response.getBudgetDetailInfoObject();
      budgetSetupBB.setBudgetDetail(budgetDetailInfoObject);
      budgetSetupBB.setFormattedRemainingBudget(budgetDetailInfoObject.getFormattedRemainingBudget());
      // Tax withheld is re-formatted for the preferred locale only when a value exists and the
      // detail marks it editable.
      if (budgetSetupBB.getBudgetDetail().getTaxWithHeld() != null &&
          budgetSetupBB.getBudgetDetail().isEditTaxWithHeld()) {
        formattedNumberResponseObject =
            ServicesService.getFormattedNumberOnly(URLEncoder.encode(budgetSetupBB.getBudgetDetail()
                                                                                  .getTaxWithHeld()
                                                                                  .toString()),
                                                   budgetSetupBB.getBudgetDetail()
                                                                .getPreferredCurrencyLocale());
        budgetSetupBB.getBudgetDetail()
                     .setFormattedTaxWithHeld(formattedNumberResponseObject.getFormattedNumber());
      }
      // Must run after the detail is stored, because it reads the preferred currency code from it;
      // its result is ignored.
      loadCurrencies();

      // Reduces to "amount is null or exactly 0.0"; either case sets the flag.
      if (budgetSetupBB.getBudgetDetail().getTransfereeContributionAmt() == null ||
          (budgetSetupBB.getBudgetDetail().getTransfereeContributionAmt() != null &&
           budgetSetupBB.getBudgetDetail().getTransfereeContributionAmt() == 0.0))
        budgetSetupBB.setShowAddContributionAmt(true);
          
      // In setup mode the page visit is recorded every time details load.
      if (budgetSetupBB.getAppStatus() != null &&
          budgetSetupBB.getAppStatus().equals("setup")){
          savePageAction();
          }
      return budgetSetupBB.getAppStatus();
    });
      

  }
    
    /**
     * Marks setup complete without saving, leaves "loadServices" in view scope for
     * redirectTaskFlow and navigates to "services".
     */
    public String cancelBudget() {
        BudgetSetupService.completeSetup(getCurrentUserSbTransfereeId());
        setBean("#{viewScope.nextTaskFlow}", "loadServices");
        return "services";
    }

  public String saveBudgetDetails() {
    // Returns null, so no navigation happens, whenever isDeviceOffline reports true.
    if (ViewResponseHelper.isDeviceOffline())
      return null;
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    // hasErrorOnPage is raised by the amount listeners; saving is refused with a client-side alert
    // and a null outcome.
    if (budgetSetupBB.isHasErrorOnPage()) {
      invokeJavaScriptFunction("showBudgetALert");
      return null;
    }
    sbTransfereeId = getCurrentUserSbTransfereeIdAsLong();
    return callService(() -> BudgetSetupService.saveBudgetDetail(budgetSetupBB.getBudgetDetail()),
                       response -> {
        String returnString = null;
        // Runs first on every successful save, before the outcome branch is chosen.
        BudgetSetupService.updateSetupStatus("AFTER_LOGIN", sbTransfereeId.toString());
        BudgetDetailInfoObject budgetDetailInfoObject = response.getBudgetDetailInfoObject();
        budgetSetupBB.setBudgetDetail(budgetDetailInfoObject);
        budgetSetupBB.setFormattedRemainingBudget(budgetDetailInfoObject.getFormattedRemainingBudget());
         // The first branch wins: with appStatus "setup" the outcome is "payment" even if the
         // temporary status is "budgetEditMainApp"; only edit mode gives "services", and any other
         // state gives "done" without completing setup.
         if (budgetSetupBB.getAppStatus() != null &&
             budgetSetupBB.getAppStatus().equals("setup")){
             savePageAction();
             BudgetSetupService.completeSetup(getCurrentUserSbTransfereeId());
             returnString = "payment";
         }
           else if (budgetSetupBB.getTempAppStatus() != null &&
           budgetSetupBB.getTempAppStatus().equals("budgetEditMainApp")){
           BudgetSetupService.completeSetup(getCurrentUserSbTransfereeId());
           returnString = "services";
           }
         else
          returnString  = "done";
        return returnString;

      });
  }

  /**
   * Saves, then updates the setup status, completes setup and records the transferee action, in
   * that order.
   */
  public String completeSetup() {
    if (ViewResponseHelper.isDeviceOffline())
      return null;
    sbTransfereeId = getCurrentUserSbTransfereeIdAsLong();
    // The status update and completion follow only when saveBudgetOnly reports success.
    String saveResult = saveBudgetOnly();
    // A null from saveBudgetOnly, for offline or page errors, is passed straight back, so nothing
    // after runs.
    if (!"success".equals(saveResult))
      return saveResult;
    // Called directly rather than through callService, before the completion request.
    BudgetSetupService.updateSetupStatus("AFTER_LOGIN", sbTransfereeId.toString());
    return callService(() -> BudgetSetupService.completeSetup(getCurrentUserSbTransfereeId()),
                       response -> {
        BudgetSetupService.udpateTransfereeAction(getCurrentUserSbTransfereeId());
        return "success";
      });
  }

  /**
   * Same guards as saveBudgetDetails, but the response is discarded and the outcome is "success",
   * so the bean keeps its local values rather than the server's.
   */
  public String saveBudgetOnly() {
    if (ViewResponseHelper.isDeviceOffline())
      return null;
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    if (budgetSetupBB.isHasErrorOnPage()) {
      invokeJavaScriptFunction("showBudgetALert");
      return null;
    }
    sbTransfereeId = getCurrentUserSbTransfereeIdAsLong();
    return callService(() -> BudgetSetupService.saveBudgetDetail(budgetSetupBB.getBudgetDetail()),
                       response -> "success");
  }

  /**
   * Sends the current detail for a new exchange rate, replaces the bean's detail with the result
   * and returns appStatus as the outcome.
   */
  public String changeExchangeRateForBudget() {
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    sbTransfereeId = getCurrentUserSbTransfereeIdAsLong();
    return callService(() -> BudgetSetupService.changeExchangeRateForBudget(budgetSetupBB.getBudgetDetail()),
                       response -> {
      BudgetDetailInfoObject budgetDetailInfoObject = response.getBudgetDetailInfoObject();
            budgetSetupBB.setBudgetDetail(budgetDetailInfoObject);
            budgetSetupBB.setFormattedRemainingBudget(budgetDetailInfoObject.getFormattedRemainingBudget());
        return budgetSetupBB.getAppStatus();
      });
  }

    /**
     * In edit mode it returns "budgetEditMainApp" at once and writes nothing to view scope;
     * otherwise it records the page in setup mode and stores appStatus back to view scope, where
     * loadBudgetSetupInit reads it.
     */
    public String redirectPage(){
        budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
        if (budgetSetupBB.getTempAppStatus() != null &&
            budgetSetupBB.getTempAppStatus().equals("budgetEditMainApp")){
            return budgetSetupBB.getTempAppStatus();
            }
            if (budgetSetupBB.getAppStatus() != null &&
                budgetSetupBB.getAppStatus().equals("setup")){
                savePageAction();
            }
        setBean("#{viewScope.appStatus}",budgetSetupBB.getAppStatus());
        return budgetSetupBB.getAppStatus();
    }

  public void setBudgetSetupBB(BudgetSetupBB budgetSetupBB) {
    this.budgetSetupBB = budgetSetupBB;
  }

  public BudgetSetupBB getBudgetSetupBB() {
    return budgetSetupBB;
  }

  /**
   * Validates a new contribution amount; both the error and success branches fire bean change
   * events so the view refreshes either way.
   */
  public void transfereeAmtListener(ValueChangeEvent valueChange) {
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    // Cleared before validation so the result below decides the flag.
    budgetSetupBB.setHasErrorOnPage(false);
    budgetSetupBB.setTransfereeAmtErrorMsg(null);
    String transfereeAmt = valueChange.getNewValue().toString();
    // A blank field is treated as "0", so clearing it sets the contribution to zero and still
    // updates the total.
    if (transfereeAmt == null || transfereeAmt.trim().length() == 0)
      transfereeAmt = "0";

    FormattedNumberResponseObject formattedNumberResponseObject =
      ServicesService.getFormattedNumberOnly(URLEncoder.encode(transfereeAmt),
                                             budgetSetupBB.getBudgetDetail()
                                                          .getPreferredCurrencyLocale());

    // Code "01" gives a fixed message, "02" shows the server's text; any other non-null code flags
    // the error with no message.
    if (formattedNumberResponseObject.getErrorCode() != null) {
      if (formattedNumberResponseObject.getErrorCode().equals("01"))
        budgetSetupBB.setTransfereeAmtErrorMsg("Please enter valid amount");
      else if (formattedNumberResponseObject.getErrorCode().equals("02"))
        budgetSetupBB.setTransfereeAmtErrorMsg(formattedNumberResponseObject.getError());
      budgetSetupBB.setHasErrorOnPage(true);
      budgetSetupBB.fireTransfereeAmountChanges();
    } else{
        budgetSetupBB.setHasErrorOnPage(false);
        // Stores both the display string and the parsed double; refreshTotalAmount reads the
        // double.
        budgetSetupBB.getBudgetDetail()
                     .setFormattedTransfereeContributionAmt(formattedNumberResponseObject.getFormattedNumber());
        budgetSetupBB.getBudgetDetail()
                     .setTransfereeContributionAmt(formattedNumberResponseObject.getFormattedDoubleNumber());
        budgetSetupBB.fireTransfereeAmountChanges();
        refreshTotalAmount();
    }
  }

    /**
     * Same flow as transfereeAmtListener for tax withheld, except the error flag is not reset
     * before the server call.
     */
    public void taxWithHeldListener(ValueChangeEvent valueChange) {
      budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
      budgetSetupBB.setTaxWithHeldErrorMsg(null);
      String taxWithHeld = valueChange.getNewValue().toString();
      // Blank input becomes "0", setting tax withheld to zero.
      if (taxWithHeld == null || taxWithHeld.trim().length() == 0)
        taxWithHeld = "0";

        FormattedNumberResponseObject formattedNumberResponseObject =
          ServicesService.getFormattedNumberOnly(URLEncoder.encode(taxWithHeld),
                                                 budgetSetupBB.getBudgetDetail()
                                                              .getPreferredCurrencyLocale());
      if (formattedNumberResponseObject.getErrorCode() != null) {
        if (formattedNumberResponseObject.getErrorCode().equals("01"))
          budgetSetupBB.setTaxWithHeldErrorMsg("Please enter valid amount");
        else if (formattedNumberResponseObject.getErrorCode().equals("02"))
          budgetSetupBB.setTaxWithHeldErrorMsg(formattedNumberResponseObject.getError());
        budgetSetupBB.setHasErrorOnPage(true);
        budgetSetupBB.fireTaxWithHeldAmountChanges();
      } else {
          budgetSetupBB.setHasErrorOnPage(false);
          budgetSetupBB.getBudgetDetail()
                       .setFormattedTaxWithHeld(formattedNumberResponseObject.getFormattedNumber());
          budgetSetupBB.getBudgetDetail()
                       .setTaxWithHeld(formattedNumberResponseObject.getFormattedDoubleNumber());
          budgetSetupBB.fireTaxWithHeldAmountChanges();
          refreshTotalAmount();
      }
  }

  /**
   * Remaining budget equals lump sum plus contribution, minus positive service budgets, minus tax
   * withheld; e.g. lump 10000, contribution 500, services 3000 and 2000, tax 1000 gives 10500 -
   * 5000 - 1000 = 4500.
   */
  public void refreshTotalAmount() {
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);

    Double totalAmount = 0D;
    Double taxWithHeld = 0D;
    Double transfContrAmt = 0D;

    // A null tax or contribution counts as zero.
    if (budgetSetupBB.getBudgetDetail().getTaxWithHeld() != null)
      taxWithHeld = budgetSetupBB.getBudgetDetail().getTaxWithHeld();

    if (budgetSetupBB.getBudgetDetail().getTransfereeContributionAmt() != null)
      transfContrAmt = budgetSetupBB.getBudgetDetail().getTransfereeContributionAmt();

    // Services with a null, zero or negative budget are skipped, so they never raise the remaining
    // amount.
    for (SbServiceInfoObject sbServiceInfoObject : budgetSetupBB.getBudgetDetail()
                                                                .getSelectedServices())
      if (sbServiceInfoObject.getBudgetAmount() != null && sbServiceInfoObject.getBudgetAmount() > 0)
        totalAmount = totalAmount + sbServiceInfoObject.getBudgetAmount();

    // The result can be negative when allocations exceed the available amount.
    totalAmount =
        (budgetSetupBB.getBudgetDetail().getLumpSumAmount() + transfContrAmt) - totalAmount -
        taxWithHeld;

    budgetSetupBB.getBudgetDetail().setRemainingBudget(totalAmount);
    // Formatting is requested twice, once for the detail and once for the bean's own field, each a
    // separate server call.
    budgetSetupBB.getBudgetDetail()
                 .setFormattedRemainingBudget(getFormattedNumber(totalAmount,
                                                                 budgetSetupBB.getBudgetDetail()
                                                                              .getPreferredCurrencyLocale()));
    budgetSetupBB.setFormattedRemainingBudget(getFormattedNumber(totalAmount,
                                                                 budgetSetupBB.getBudgetDetail()
                                                                              .getPreferredCurrencyLocale()));
  }

  /**
   * Validates one service's edited amount and writes the result onto every selected service with
   * the same serviceActivityId.
   */
  public void totalListener(SbServiceInfoObject selectedService) {

    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    List<SbServiceInfoObject> tempServices =
      budgetSetupBB.getBudgetDetail().getSelectedServices();
    // A blank amount is replaced with "0" on the passed object itself before sending.
    if (selectedService.getFormattedBudgetAmount() == null ||
        selectedService.getFormattedBudgetAmount().trim().length() == 0)
      selectedService.setFormattedBudgetAmount("0");

    FormattedNumberResponseObject formattedNumberResponseObject =
      ServicesService.getFormattedNumberOnly(URLEncoder.encode(selectedService.getFormattedBudgetAmount()
                                                                              .toString()),
                                             budgetSetupBB.getBudgetDetail()
                                                          .getPreferredCurrencyLocale());

    // On error only the message changes; the stored budgetAmount stays as before, so the total is
    // not recomputed.
    if (formattedNumberResponseObject.getErrorCode() != null) {
      for (SbServiceInfoObject sbServiceInfoObject : tempServices) {
        if (sbServiceInfoObject.getServiceActivityId().equals(selectedService.getServiceActivityId())) {
          if (formattedNumberResponseObject.getErrorCode().equals("01"))
            sbServiceInfoObject.setBudgetErrorMsg("Please enter valid amount");
          else if (formattedNumberResponseObject.getErrorCode().equals("02"))
            sbServiceInfoObject.setBudgetErrorMsg(formattedNumberResponseObject.getError());
        }
      }
      budgetSetupBB.setHasErrorOnPage(true);
      budgetSetupBB.fireBudgetAmountChanges();
    }

    else {
      // hasErrorOnPage is one flag for the whole page; any successful entry sets it false.
      budgetSetupBB.setHasErrorOnPage(false);
      for (SbServiceInfoObject sbServiceInfoObject : tempServices) {
        if (sbServiceInfoObject.getServiceActivityId().equals(selectedService.getServiceActivityId())) {
          sbServiceInfoObject.setBudgetAmount(formattedNumberResponseObject.getFormattedDoubleNumber());
          sbServiceInfoObject.setFormattedBudgetAmount(formattedNumberResponseObject.getFormattedNumber());
          sbServiceInfoObject.setBudgetErrorMsg(null);
        }
      }
      budgetSetupBB.getBudgetDetail().setSelectedServices(tempServices);
      budgetSetupBB.fireBudgetAmountChanges();
      refreshTotalAmount();
    }
  }

  /**
   * Clears the flag loadBudgetDetails sets when no contribution amount exists.
   */
  public void showContributionAmt(ActionEvent actionEvent) {
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    budgetSetupBB.setShowAddContributionAmt(false);
  }

  /**
   * Sets the flag; this class never clears it.
   */
  public void showChangeCurrencyAction(ActionEvent actionEvent) {
      budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
      budgetSetupBB.setShowChangeCurrency(true);
  }
    
    /**
     * Unlike getFormattedNumberOnly, the amount is sent as Double.toString without URL encoding,
     * so 4500 goes as "4500.0"; returns the formatted string on success.
     */
    public String getFormattedNumber(Double amount, String localeString){
        return callService(() -> ServicesService.getFormattedNumber(amount.toString(), localeString),
                           response ->{
                                String formattedNumber = response.getFormattedNumber();
                                return formattedNumber;
                                }
                          );
    }

  /**
   * Loads the currency list into the bean and, for the currency matching the preferred code, its
   * locale list.
   */
  protected String loadCurrencies() {
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    return callService(() -> CurrencyService.getSbCurrencies(),
                       response -> {
        List<CurrencyObject> currencies = response.getCurrencyObject();
        budgetSetupBB.setCurrencyCodes(currencies);
        budgetSetupBB.setCurrencyCodesObject(currencies);
        // Stops at the first matching code; with no preferred code the locale list is left
        // unchanged.
        for (CurrencyObject currencyObject : currencies) {
          if (budgetSetupBB.getBudgetDetail().getPreferredCurrencyCode() != null &&
              currencyObject.getCurrencyCode()
                            .equals(budgetSetupBB.getBudgetDetail().getPreferredCurrencyCode())) {
            budgetSetupBB.setCurrencyLocales(currencyObject.getLocaleList()
                                                           .getLocaleList());
            break;
          }
        }
        return "success";
      },
                       error -> {
        budgetSetupBB.setCurrencyCodes(Collections.emptyList());
        return "success";
      });
  }

  /**
   * Depends on currencyCodesObject from loadCurrencies; a code not in that list changes nothing.
   */
  public void localeListener(ValueChangeEvent valueChange) {
    budgetSetupBB = getBean("BudgetSetupBB", BudgetSetupBB.class);
    for (CurrencyObject currencyObject : budgetSetupBB.getCurrencyCodesObject()) {
      if (valueChange.getNewValue()
                     .toString()
                     .equals(currencyObject.getCurrencyCode())) {
        LocaleResponseObject localeList = currencyObject.getLocaleList();
        budgetSetupBB.setCurrencyLocales(localeList.getLocaleList());
        // The preferred locale becomes the first locale of the chosen currency; with an empty or
        // null list the previous locale is kept.
        if (currencyObject.getLocaleList()
                          .getLocaleList() != null &&
            currencyObject.getLocaleList()
                          .getLocaleList()
                          .size() > 0)
          budgetSetupBB.getBudgetDetail()
                       .setPreferredCurrencyLocale(((LocaleInfoObject) currencyObject.getLocaleList()
                                                                                     .getLocaleList()
                                                                                     .get(0)).getLocaleString());
        break;
      }
    }
  }
    
    /**
     * Records that the transferee is on the "my_budget" page of "setup" and returns the server
     * message; callers in this class ignore it.
     */
    public String savePageAction() {
        return callService(() -> SetupService.saveTransfereePageAction(getCurrentUserSbTransfereeId(), "setup", "my_budget"),
                                  response -> {
                                    String responseMsg = response.getMessage();
                                    return responseMsg;
                                    }
                          );
        
    }
    
    //Redirect Taskflow
    public String redirectTaskFlow(){
        // Reads the flow name cancelBudget stored; when offline the outcome is null, so no
        // navigation happens.
        String actionString = getBean("#{viewScope.nextTaskFlow}", String.class);
        if (ViewResponseHelper.isDeviceOffline())
            return null;
        else
            return actionString;
    }
}
