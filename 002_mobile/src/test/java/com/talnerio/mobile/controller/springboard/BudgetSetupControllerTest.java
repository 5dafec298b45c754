/*
 * Walks the budget set-up controller through loading, editing, currency change, saving and
 * completion. It reads the results from the backing bean, the requests sent and the JavaScript
 * alerts. openBudget registers the replies the init needs and runs it once before each test. Later
 * steps swap replies just before the call that uses them, so each listener or save sees the
 * numbers the test expects. The two tests cover the main-app edit flow and the set-up flow, where
 * outcomes and extra requests differ.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

class BudgetSetupControllerTest extends AppRun {

    /**
     * Lump sum 10000 less tax 500 and services 3000 + 1500 leaves the 5 000,00 shown as remaining.
     * The tests' totals start from these numbers.
     */
    private static final String BUDGET = json("{'budgetDetailInfoObject': {'sbTransfereeId': 9, 'lumpSumAmount': 10000,"
        + " 'preferredCurrencyCode': 'EUR', 'preferredCurrencyLocale': 'fr_FR', 'exchangeRate': 1.1, 'editTaxWithHeld': true,"
        + " 'taxWithHeld': 500, 'formattedRemainingBudget': '5 000,00', 'selectedServices': ["
        + " {'serviceActivityId': 31, 'serviceName': 'Movers', 'budgetAmount': 3000, 'formattedBudgetAmount': '3 000,00'},"
        + " {'serviceActivityId': 32, 'serviceName': 'Housing', 'budgetAmount': 1500, 'formattedBudgetAmount': '1 500,00'}]}}");

    /**
     * tempPageStat, when given, goes into view scope before the init. In editsBudget,
     * loadBudgetDetails then returns that same value as its outcome.
     */
    private void openBudget(String tempPageStat) throws Exception {
        loginSpringboard();
        go("budget");
        reply("springboardServices/getBudgetDetail", BUDGET);
        reply("springboardServices/getFormattedNumberOnly", "{\"formattedNumber\": \"500,00\", \"formattedDoubleNumber\": 500}");
        reply("springboardSetup/getSbCurrencies", json("{'currencyObject': ["
            + "{'currencyCode': 'USD', 'currencyDesc': 'US Dollar', 'localeList': {'localeList': [{'localeString': 'en_US', 'displayFormat': '1,234.56'}]}},"
            + "{'currencyCode': 'EUR', 'currencyDesc': 'Euro', 'localeList': {'localeList': [{'localeString': 'fr_FR', 'displayFormat': '1 234,56'}]}}]}"));
        if (tempPageStat != null) {
            set("#{viewScope.tempPageStat}", tempPageStat);
        }
        assertEquals("success", el("#{BudgetSetupController.loadBudgetSetupInit()}"));
    }

    /** B1: the budget loads, amounts are formatted and totalled, the currency changes, and the edit is saved. */
    @Test
    void editsBudget() throws Exception {
        openBudget("budgetEditMainApp");
        assertEquals("budgetEditMainApp", el("#{BudgetSetupController.loadBudgetDetails()}"));
        assertEquals("5 000,00", el("#{BudgetSetupBB.formattedRemainingBudget}"));
        assertEquals("500,00", el("#{BudgetSetupBB.budgetDetail.formattedTaxWithHeld}"));
        // Two currencies give three entries, so the list holds one entry beyond the currencies.
        assertEquals(3, ((List<?>) el("#{BudgetSetupBB.currencyCodes}")).size());
        assertEquals(true, el("#{BudgetSetupBB.showAddContributionAmt}"));

        reply("springboardServices/getFormattedNumberOnly", "{\"formattedNumber\": \"2 000,00\", \"formattedDoubleNumber\": 2000}");
        reply("springboardServices/getFormattedNumber", "{\"formattedNumber\": \"7 000,00\"}");
        change("BudgetSetupController.transfereeAmtListener", "", "2000");
        assertEquals("2 000,00", el("#{BudgetSetupBB.budgetDetail.formattedTransfereeContributionAmt}"));
        // A contribution of 2000 raises the remaining budget: 10000 + 2000 − 500 − 4500 = 7000.
        // The server then formats that figure in the budget's fr_FR locale, as the query shows.
        assertEquals(7000.0, el("#{BudgetSetupBB.budgetDetail.remainingBudget}"));
        assertEquals("7 000,00", el("#{BudgetSetupBB.formattedRemainingBudget}"));
        assertEquals("number=7000.0&locale=fr_FR", requests("/springboardServices/getFormattedNumber").get(0).query);

        set("#{BudgetSetupBB.budgetDetail.selectedServices[1].formattedBudgetAmount}", "2000");
        el("#{BudgetSetupController.totalListener(BudgetSetupBB.budgetDetail.selectedServices[1])}");
        assertEquals(2000.0, el("#{BudgetSetupBB.budgetDetail.selectedServices[1].budgetAmount}"));
        // Housing goes from 1500 to 2000, which takes 500 off: 7000 − 500 = 6500. The amount is
        // read back from the formatted field the test set.
        assertEquals(6500.0, el("#{BudgetSetupBB.budgetDetail.remainingBudget}"));

        // Switching to USD takes en_US from that currency's locale list, before any exchange-rate
        // call.
        change("BudgetSetupController.localeListener", "EUR", "USD");
        assertEquals("en_US", el("#{BudgetSetupBB.budgetDetail.preferredCurrencyLocale}"));
        reply("springboardServices/changeExchangeRateForBudget", BUDGET.replace("fr_FR", "en_US").replace("5 000,00", "5,000.00"));
        // The exchange-rate call sends the edited budget, with the new locale and the
        // contribution, and shows the figures the server returns in en_US format.
        assertEquals("budgetEditMainApp", el("#{BudgetSetupController.changeExchangeRateForBudget()}"));
        assertEquals("5,000.00", el("#{BudgetSetupBB.formattedRemainingBudget}"));
        String sent = requests("/springboardServices/changeExchangeRateForBudget").get(0).body;
        assertTrue(sent.contains("\"preferredCurrencyLocale\":\"en_US\"") && sent.contains("\"transfereeContributionAmt\":2000.0"), sent);

        reply("springboardServices/saveBudgetDetail", BUDGET);
        reply("springboardServices/saveSetupCompleteStatus", "{}");
        reply("springboardServices/completeSetup", "{}");
        // Outside set-up the save leads to services and marks set-up complete with AFTER_LOGIN.
        // The replaceAll strips sbTransfereeId=9 and its ampersand, so the check holds in either
        // parameter order.
        assertEquals("services", el("#{BudgetSetupController.saveBudgetDetails()}"));
        assertTrue(requests("/springboardServices/saveBudgetDetail").get(0).body.contains("\"formattedRemainingBudget\":\"5,000.00\""));
        assertEquals("setupCompleteInd=AFTER_LOGIN", requests("/springboardServices/saveSetupCompleteStatus").get(0).query.replaceAll("&?sbTransfereeId=9&?", ""));
        assertEquals("sbTransfereeId=9", requests("/springboardServices/completeSetup").get(0).query);
        assertEquals(List.of(), js());
    }

    /** B1 in the set-up flow: the page is recorded, a bad amount blocks the save, set-up completes or is cancelled. */
    @Test
    void setUpRefusesBadAmountThenCompletes() throws Exception {
        // Init runs twice here, once in openBudget and again after appStatus is set to setup, so
        // the second run sees the set-up flow.
        openBudget(null);
        set("#{viewScope.appStatus}", "setup");
        el("#{BudgetSetupController.loadBudgetSetupInit()}");
        reply("springboardSetup/savePageAction", "{\"message\": \"saved\"}");
        // In set-up the page is recorded under the my_budget sub-page code, and the outcome is
        // setup rather than a page stat.
        assertEquals("setup", el("#{BudgetSetupController.loadBudgetDetails()}"));
        assertTrue(requests("/springboardSetup/savePageAction").get(0).query.contains("transfereeSubPageCode=my_budget"));

        // An error reply from the number formatter marks the typed amount as invalid.
        reply("springboardServices/getFormattedNumberOnly", "{\"errorCode\": \"01\"}");
        change("BudgetSetupController.taxWithHeldListener", "500", "5x");
        assertEquals("Please enter valid amount", el("#{BudgetSetupBB.taxWithHeldErrorMsg}"));
        // While the error message stands, save returns null, calls showBudgetALert and sends
        // nothing. completeSetup is blocked the same way and makes no request.
        assertEquals(null, el("#{BudgetSetupController.saveBudgetDetails()}"));
        assertEquals(List.of("showBudgetALert()"), js());
        assertTrue(requests("/springboardServices/saveBudgetDetail").isEmpty());
        assertEquals(null, el("#{BudgetSetupController.completeSetup()}"));
        assertTrue(requests("/springboardServices/saveSetupCompleteStatus").isEmpty() && requests("/springboardServices/completeSetup").isEmpty());

        reply("springboardServices/getFormattedNumberOnly", "{\"formattedNumber\": \"600,00\", \"formattedDoubleNumber\": 600}");
        reply("springboardServices/getFormattedNumber", "{\"formattedNumber\": \"4 900,00\"}");
        change("BudgetSetupController.taxWithHeldListener", "5x", "600");
        assertEquals(null, el("#{BudgetSetupBB.taxWithHeldErrorMsg}"));
        reply("springboardServices/saveBudgetDetail", BUDGET);
        reply("springboardServices/saveSetupCompleteStatus", "{}");
        reply("springboardServices/completeSetup", "{}");
        reply("springboardServices/updateTransfereeActionCodes", "{}");
        // In set-up a save leads to payment instead of services, and completion also updates the
        // transferee action codes once.
        assertEquals("payment", el("#{BudgetSetupController.saveBudgetDetails()}"));
        assertTrue(requests("/springboardServices/saveBudgetDetail").get(0).body.contains("\"taxWithHeld\":600.0"));
        assertEquals("success", el("#{BudgetSetupController.completeSetup()}"));
        assertEquals(1, requests("/springboardServices/updateTransfereeActionCodes").size());

        assertEquals("services", el("#{BudgetSetupController.cancelBudget()}"));
        assertEquals("loadServices", el("#{BudgetSetupController.redirectTaskFlow()}"));
        System.setProperty("maf.device.online", "false");
        // Offline, save sends nothing and ends with the network alert as the last JavaScript call.
        assertEquals(null, el("#{BudgetSetupController.saveBudgetDetails()}"));
        assertEquals("networkAlert(It appears there is a network connection issue.  Please check your internet connection and try again, Unable to Connect)",
                     js().get(js().size() - 1));
    }
}
