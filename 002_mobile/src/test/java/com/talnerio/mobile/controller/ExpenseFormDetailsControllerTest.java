/*
 * Covers the expense-form details controller on form EF-100 of the expenseform reply set. It loads
 * a form with its lines, totals and receipts, creates forms and lines, and picks categories,
 * types, dates, currencies and payment preference. It also attaches, views and deletes receipts,
 * saves and submits, and leaves with unsaved changes. openForm gives every test the same start,
 * call passes text arguments through view-scope variables as the page's script does, and line
 * builds one expense line's JSON. LINES and COMPONENTS read bean lists back as compact strings, so
 * one assertion checks order and values together.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.BackendStandIn;
import standin.MafRuntime;

/** The expense-form jobs X8-X17 of ExpenseFormDetailsController on the form of test resource expenseform. */
class ExpenseFormDetailsControllerTest extends AppRun {

    /**
     * The alert for an unusable reply, compared word for word.
     */
    private static final String GENERIC = "networkAlert(Something went wrong while processing the request. "
        + "If you need immediate assistance, please reach out to your Contoso rep., Error)";
    /**
     * Reads each line as "sno category/type amount", for example "1 Travel/Airfare 120.50".
     */
    private static final String LINES = "#{expenseDetailBB.lstExpenseList.stream().map(e -> e.snoValue.concat(' ')"
        + ".concat(e.categoryValue).concat('/').concat(e.expTypeValue).concat(' ').concat(e.amount)).toList()}";
    /**
     * Template whose %s is a list expression. It gives "name=value/codeDesc", with a null value
     * shown empty, as in "reimCurrency=/Select One".
     */
    private static final String COMPONENTS = "#{expenseDetailBB.%s.stream().map(c -> c.name.concat('=')"
        + ".concat(c.value == null ? '' : c.value).concat('/').concat(c.codeDesc)).toList()}";
    /** The form page's fields as its JavaScript hands them to save or submit. */
    private static final String FORM = "{'expenseListObject': [{'name': 'formName', 'value': 'March move'},"
        + " {'name': 'currency', 'value': 'US Dollar', 'code': 'USD'}, {'name': 'payPreference', 'value': 'Checking', 'code': 'P1'},"
        + " {'name': 'receipts', 'value': '%s'}]}";

    /**
     * Tests that download documents point links.host at the local backend; clearing it keeps the
     * next test from inheriting it.
     */
    @AfterEach
    void clearLinksHost() {
        System.clearProperty("links.host");
    }

    /** Logs in, opens exp_form with its single expense assignment and opens form EF-100 as its list's row would. */
    private Object openForm() throws Exception {
        login(null);
        replies("expenseform");
        el("#{ReloStatusController.loadReloStatusInView()}");
        go("exp_form");
        el("#{ExpenseForm.loadExpenseAssignments()}");
        set("#{expenseFormBB.SExpenseFormId}", "EF-100");
        // The outcome is returned so opensForm can assert it; the other tests ignore it.
        return el("#{ExpenseFormDetailsController.loadExpenseDetailsInView()}");
    }

    /** Calls a method of ExpenseFormDetailsController with text arguments, as the page's JavaScript does. */
    private static Object call(String method, String... args) {
        StringBuilder expression = new StringBuilder("#{ExpenseFormDetailsController.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            set("#{viewScope.arg" + i + "}", json(args[i]));
            // Each argument is stored as viewScope.argN and the expression names those variables.
            // The text reaches the method as a value instead of being written into the EL, for
            // example "addNewExpense(viewScope.arg0, viewScope.arg1, viewScope.arg2)".
            expression.append(i == 0 ? "" : ", ").append("viewScope.arg").append(i);
        }
        return el(expression.append(")}").toString());
    }

    private static String line(String start, String category, String type, String code, String amount, String detail) {
        // %1$s repeats the first argument, so end date equals start date. Ordinary %s keep
        // counting on their own, so the next %s takes the category.
        return String.format("{'expenseListObject': [{'name': 'srvStartDate', 'value': '%s'}, {'name': 'srvEndDate', 'value': '%1$s'},"
            + " {'name': 'category', 'value': '%s'}, {'name': 'expType', 'value': '%s', 'code': '%s'},"
            + " {'name': 'expAmount', 'value': '%s'}, {'name': 'detail', 'value': '%s'}]}", start, category, type, code, amount, detail);
    }

    /**
     * Fails with an index error if no JavaScript call has been recorded.
     */
    private String lastJs() {
        List<String> calls = js();
        return calls.get(calls.size() - 1);
    }

    /** X8: the form's fields, lines, totals and receipts label reach expenseDetailBB; a reply without a form is reported. */
    @Test
    void opensForm() throws Exception {
        assertEquals("success", openForm());
        assertEquals("expenseFormId=EF-100&", requests("/expenseForm/getExpenseForm").get(0).query);
        // The code lookup sends the currency query with the form's current code USD, and the
        // categories of its two lines.
        String codes = requests("/expenseForm/getCodeDescriptionInfo").get(0).body;
        assertTrue(codes.contains("{\"type\":\"currency\",\"table\":\"CURRENCY_CODES\",\"labelCol\":\"CURRENCY_DESC\","
                                  + "\"valueCol\":\"CURRENCY_CODE\",\"fieldItemObject\":{\"code\":\"USD\"}}"), codes);
        assertTrue(codes.contains("\"categoryExpnsTypeCodes\":[{\"categoryCode\":\"Travel\"},{\"categoryCode\":\"Lodging\"}]"), codes);
        assertEquals("March move", el("#{expenseDetailBB.formName}"));
        assertEquals("EF-100", el("#{expenseDetailBB.formId.value}"));
        // payPreference shows the description from the reply set. reimCurrency has no value and so
        // shows "Select One".
        assertEquals(List.of("currency=USD/US Dollar", "reimCurrency=/Select One", "payPreference=P1/Checking ...1234",
                             "receiptsNote=Keep your original receipts/Select One"),
                     el(String.format(COMPONENTS, "allComponents.subList(0, 4)")));
        // The fifth component is the lines table, typed outputExpense.
        assertEquals("outputExpense", el("#{expenseDetailBB.allComponents[4].type}"));
        assertEquals(List.of("1 Travel/Airfare 120.50", "2 Lodging/Hotel 30.00"), el(LINES));
        // 120.50 + 30.00 = 150.50, and everything on this form is reimbursable.
        assertEquals("150.50", el("#{expenseDetailBB.totalExpense}"));
        assertEquals("150.50", el("#{expenseDetailBB.totalReim}"));
        assertEquals("Upload/View Receipts", el("#{expenseDetailBB.uploadReceiptLabel}"));
        assertEquals(1, el("#{expenseDetailBB.totalDocument}"));
        // A freshly loaded form counts as unchanged, which the back-button test relies on.
        assertEquals(false, el("#{expenseDetailBB.isDataChange()}"));

        // A reply without a form returns null and raises the load alert.
        reply("expenseForm/getExpenseForm", "{}");
        assertEquals(null, el("#{ExpenseFormDetailsController.loadExpenseDetailsInView()}"));
        assertEquals("networkAlert(Unable to load the expense report.  Please contact your Acme rep if you need further "
                     + "assistance., Unable to load expense form)", lastJs());
    }

    /** X9: a new form is created for the assignment; offline nothing is asked. */
    @Test
    void createsNewForm() throws Exception {
        openForm();
        // The new form takes its id and token from the reply and starts with no lines and no
        // receipts.
        assertEquals("success", el("#{ExpenseFormDetailsController.createNewForm()}"));
        assertEquals("assignmentId=EA1&transfereeId=T42&", requests("/expenseForm/createExpenseForm").get(0).query);
        assertEquals("EF-102", el("#{expenseDetailBB.formId.value}"));
        assertEquals("tok-10", el("#{expenseDetailBB.formToken}"));
        assertEquals("Upload Receipts", el("#{expenseDetailBB.uploadReceiptLabel}"));
        assertEquals(0, el("#{expenseDetailBB.totalDocument}"));
        assertEquals(List.of(), el(LINES));

        // Offline, nothing is created and no second request is sent.
        System.setProperty("maf.device.online", "false");
        assertEquals(null, el("#{ExpenseFormDetailsController.createNewForm()}"));
        assertEquals(1, requests("/expenseForm/createExpenseForm").size());
    }

    /** X10: a new line gets the expense table's columns, empty; a form of 20 lines takes no more. */
    @Test
    void startsNewLine() throws Exception {
        openForm();
        // The six column templates come out with type and maxlength. Drop-downs start at "Select
        // One", and the EL appends a value only when it is not empty.
        assertEquals("success", el("#{ExpenseFormDetailsController.createNewExpense()}"));
        assertEquals(List.of("srvStartDate datePicker 10", "srvEndDate datePicker 10", "category dropDown 40 Select One",
                             "expType dropDown 40 Select One", "expAmount inputText 10", "detail textArea 200"),
                     el("#{expenseDetailBB.expenseDetailsComponents.stream().map(c -> c.name.concat(' ').concat(c.type)"
                        + ".concat(' ').concat(c.maxlength).concat(c.value == '' ? '' : ' '.concat(c.value))).toList()}"));

        // The form already has 2 lines; 18 adds with an empty row id bring it to 20.
        for (int i = 0; i < 18; i++) {
            call("addNewExpense", line("03/09/2024", "Travel", "Taxi", "TAXI", "10", "Ride"), "", "1");
        }
        // A 21st line is refused with null and a warning naming the limit of 20.
        assertEquals(null, el("#{ExpenseFormDetailsController.createNewExpense()}"));
        assertEquals("networkAlert(The max allowed number of expenses per form is 20.  Please delete those lines and resubmit., Warning)",
                     lastJs());
    }

    /** X11: a line opens with its values and its category found; with no line picked nothing opens. */
    @Test
    void opensLine() throws Exception {
        openForm();
        // With no expenseObject picked yet, nothing opens and null comes back.
        assertEquals(null, el("#{ExpenseFormDetailsController.loadExpenseItemDetailInView()}"));
        set("#{expenseDetailBB.expenseObject}", el("#{expenseDetailBB.lstExpenseList[1]}"));
        // Opens the second line (index 1) with its values in the six components.
        assertEquals("success", el("#{ExpenseFormDetailsController.loadExpenseItemDetailInView()}"));
        assertEquals(List.of("srvStartDate=03/02/2024", "srvEndDate=03/03/2024", "category=Lodging", "expType=Hotel",
                             "expAmount=30.00", "detail=Hotel night"),
                     el("#{expenseDetailBB.expenseDetailsComponents.stream().map(c -> c.name.concat('=').concat(c.value)).toList()}"));
        assertEquals("HOTEL", el("#{expenseDetailBB.expenseDetailsComponents[3].expTypeCode}"));
        assertEquals("2", el("#{expenseDetailBB.categoryRowId}"));
        assertEquals("1", el("#{expenseDetailBB.selectedExpenseRowId}"));
        // Category codes are asked for the company, the assignment and the domestic flag.
        assertEquals("companyId=C7&assignmentId=EA1&isDomestic=true&", requests("/expenseForm/getCategoryExpenseCodes").get(0).query);
    }

    /** X12: category, then expense type (a type without receipts says so), then a date; a type before a category is refused. */
    @Test
    void picksCategoryTypeAndDate() throws Exception {
        openForm();
        el("#{ExpenseFormDetailsController.createNewExpense()}");
        set("#{pageFlowScope.type}", "expType");
        // Asking for expense types before a category is picked returns null with an alert.
        assertEquals(null, el("#{ExpenseFormDetailsController.loadCategoryList()}"));
        assertEquals("networkAlert(Please select a category first., )", lastJs());

        set("#{pageFlowScope.type}", "category");
        // The category list outcome is "categoryList", and the list starts with the placeholder.
        assertEquals("categoryList", el("#{ExpenseFormDetailsController.loadCategoryList()}"));
        assertEquals(List.of("Select One", "Travel", "Lodging"), el("#{expenseDetailBB.categoryExpCode.stream().map(c -> c.categoryDesc).toList()}"));
        set("#{expenseDetailBB.categoryRowId}", "1");
        set("#{expenseDetailBB.componentRowId}", "2");
        // categoryRowId 1 is Travel, and componentRowId 2 is the category column (third after the
        // two dates).
        assertEquals("success", el("#{ExpenseFormDetailsController.loadExpenseTypeCodesInViewOnSelectCategory()}"));
        set("#{pageFlowScope.type}", "expType");
        // Types are now those of Travel, again headed by "Select One".
        assertEquals("expCodeList", el("#{ExpenseFormDetailsController.loadCategoryList()}"));
        assertEquals(List.of("Select One", "Airfare", "Taxi"), el("#{expenseDetailBB.expenseTypeCodes.stream().map(c -> c.expenseDesc).toList()}"));
        set("#{expenseDetailBB.expenseRowId}", "2");
        set("#{expenseDetailBB.receiptsReq}", "N");
        set("#{expenseDetailBB.componentRowId}", "3");
        // expenseRowId 2 is Taxi in the expType column (3). receiptsReq "N" triggers the "not
        // mandatory" alert.
        assertEquals("success", el("#{ExpenseFormDetailsController.onSelectExpenseCode()}"));
        set("#{pageFlowScope.name}", "srvStartDate");
        // setDate reports the picked field back to the page as onDateSelect and marks the line
        // changed.
        el("#{ExpenseFormDetailsController.setDate(null)}");

        assertEquals(List.of("Travel", "Taxi TAXI"), el("#{expenseDetailBB.expenseDetailsComponents.subList(2, 4).stream()"
                                                           + ".map(c -> c.expTypeCode == null ? c.value : c.value.concat(' ').concat(c.expTypeCode)).toList()}"));
        assertEquals(List.of("networkAlert(Receipts are not mandatory for the expense type marked in green., )",
                             "onDateSelect(srvStartDate, )"), js().subList(js().size() - 2, js().size()));
        assertEquals(true, el("#{expenseDetailBB.isDataChangeInExpenseItem()}"));
        // One category-codes request served both the category and the type lists.
        assertEquals(1, requests("/expenseForm/getCategoryExpenseCodes").size());
    }

    /** X13: a line is edited, added and deleted, and the totals follow; an amount that is no number changes nothing. */
    @Test
    void addsEditsAndDeletesLines() throws Exception {
        openForm();
        // Row id "0" replaces the first line (Airfare 120.50 becomes Taxi 45) and is returned. The
        // amount is shown as 45.00, and the total becomes 45 + 30 = 75.00.
        assertEquals("0", call("addNewExpense", line("03/05/2024", "Travel", "Taxi", "TAXI", "45", "Taxi to airport"), "0", "1"));
        assertEquals(List.of("1 Travel/Taxi 45.00", "2 Lodging/Hotel 30.00"), el(LINES));
        assertEquals("75.00", el("#{expenseDetailBB.totalExpense}"));
        el("#{ExpenseFormDetailsController.createNewExpense()}");
        // An empty row id appends the line as number 3, giving 75.00 + 99.99 = 174.99.
        call("addNewExpense", line("03/06/2024", "Lodging", "Hotel", "HOTEL", "99.99", "Second night"), "", "1");
        assertEquals(List.of("1 Travel/Taxi 45.00", "2 Lodging/Hotel 30.00", "3 Lodging/Hotel 99.99"), el(LINES));
        assertEquals("174.99", el("#{expenseDetailBB.totalExpense}"));
        assertEquals("174.99", el("#{expenseDetailBB.totalReim}"));

        set("#{expenseDetailBB.expenseObject}", el("#{expenseDetailBB.lstExpenseList[0]}"));
        el("#{ExpenseFormDetailsController.loadExpenseItemDetailInView()}");
        // Deleting the opened first line returns "1000". The rest sum to 30.00 + 99.99 = 129.99,
        // and the form is marked changed.
        assertEquals("1000", el("#{ExpenseFormDetailsController.deleteSelectedExpense()}"));
        assertEquals(List.of("Lodging/Hotel 30.00", "Lodging/Hotel 99.99"),
                     el("#{expenseDetailBB.lstExpenseList.stream().map(e -> e.categoryValue.concat('/').concat(e.expTypeValue).concat(' ').concat(e.amount)).toList()}"));
        assertEquals("129.99", el("#{expenseDetailBB.totalReim}"));
        assertEquals(true, el("#{expenseDetailBB.isDataChange()}"));

        // A non-numeric amount returns null and raises the generic alert, then
        // clearExpenseLocalStorage(). The list and totals stay as they were.
        assertEquals(null, call("addNewExpense", line("03/07/2024", "Travel", "Taxi", "TAXI", "ten", "Taxi"), "", "1"));
        assertEquals(List.of(GENERIC, "clearExpenseLocalStorage()"), js().subList(js().size() - 2, js().size()));
        assertEquals(2, el("#{expenseDetailBB.lstExpenseList.size()}"));
        assertEquals("129.99", el("#{expenseDetailBB.totalExpense}"));
    }

    /** X14: currency (US dollar first), reimbursement currency and payment preference are picked; no payment preference is reported. */
    @Test
    void picksCurrenciesAndPaymentPreference() throws Exception {
        openForm();
        String[][] picks = { { "currency", "0", "EUR", "Euro" }, { "reimCurrency", "1", "GBP", "Pound Sterling" },
                             { "payPreference", "2", "P2", "Savings" } };
        // Each pick is: component name, its componentRowId, code, description.
        for (String[] pick : picks) {
            // Only payment preference gets its own reply. The currencies use the reply set's list,
            // which puts USD first.
            if (pick[0].equals("payPreference")) {
                reply("expenseForm/getFieldItems", "{\"fieldItemObject\": [{\"code\": \"\", \"description\": \"Select One\"},"
                      + " {\"code\": \"P1\", \"description\": \"Checking ...1234\"}, {\"code\": \"P2\", \"description\": \"Savings\"}]}");
            }
            set("#{expenseDetailBB.componentName}", pick[0]);
            assertEquals("success", el("#{ExpenseFormDetailsController.loadPaymentPrefListInView()}"));
            assertEquals(pick[0].equals("payPreference") ? List.of("P1", "P2") : List.of("USD", "EUR", "GBP"),
                         el("#{expenseDetailBB.fieldItems.stream().map(f -> f.code).toList()}"));
            set("#{expenseDetailBB.componentRowId}", pick[1]);
            set("#{pageFlowScope.code}", pick[2]);
            set("#{pageFlowScope.desc}", pick[3]);
            // The pick is echoed to the page as persistDropDownData(name, description, code).
            assertEquals("success", el("#{ExpenseFormDetailsController.onSelectFielfItems()}"));
            assertEquals(String.format("persistDropDownData(%s, %s, %s)", pick[0], pick[3], pick[2]), lastJs());
        }
        assertEquals(List.of("currency=EUR/Euro", "reimCurrency=GBP/Pound Sterling", "payPreference=P2/Savings"),
                     el(String.format(COMPONENTS, "allComponents.subList(0, 3)")));
        // The two currency picks also land in their own bean fields.
        assertEquals("EUR", el("#{expenseDetailBB.cuurencyOfExpense}"));
        assertEquals("GBP", el("#{expenseDetailBB.cuurencyOfReim}"));
        // One field-items request per pick, in pick order.
        List<BackendStandIn.Request> asked = requests("/expenseForm/getFieldItems");
        assertEquals("{\"table\":\"CURRENCY_CODES\",\"labelCol\":\"CURRENCY_DESC\",\"valueCol\":\"CURRENCY_CODE\",\"fieldItemObject\":{\"code\":\"USD\"}}",
                     asked.get(0).body);
        assertTrue(asked.get(1).body.contains("where cce.company_id \\u003d  C7 and"), asked.get(1).body);
        // Payment preferences are limited to transferee T42 and sent with the current code P1.
        assertTrue(asked.get(2).body.contains("\"condition\":\"TRANSFEREE_ID \\u003d T42\",\"fieldItemObject\":{\"code\":\"P1\"}"));

        // A reply holding only the "Select One" placeholder leaves an empty list.
        reply("expenseForm/getFieldItems", "{\"fieldItemObject\": [{\"code\": \"\", \"description\": \"Select One\"}]}");
        set("#{expenseDetailBB.componentName}", "currency");
        assertEquals("success", el("#{ExpenseFormDetailsController.loadPaymentPrefListInView()}"));
        assertEquals(List.of(), el("#{expenseDetailBB.fieldItems}"));
        set("#{expenseDetailBB.componentName}", "payPreference");
        // For currencies that is still "success", but for payment preference it returns null with
        // an alert.
        assertEquals(null, el("#{ExpenseFormDetailsController.loadPaymentPrefListInView()}"));
        assertEquals("networkAlert(There are no payment preferences entered, please log into ReloNet Web Services to add an account., "
                     + "Payment Preference)", lastJs());
    }

    /** X15: a receipt is taken from the device, described, viewed and deleted; a stored one is viewed and deleted; a missing one is reported. */
    @Test
    void attachesViewsAndDeletesReceipts() throws Exception {
        Path picture = tmp.resolve("receipt.jpg");
        Files.write(picture, new byte[3000]);
        // The picture property and links.host must be set before openForm and the upload call that
        // read them.
        System.setProperty("maf.device.picture", picture.toString());
        System.setProperty("links.host", "http://127.0.0.1:" + backend.port());
        openForm();
        // The picked image goes to getReceiptDescription as Base64, and its byte size is kept in
        // uploadSize.
        el("#{ExpenseFormDetailsController.selectFileForUpload('1')}");
        String image = Base64.getEncoder().encodeToString(new byte[3000]);
        assertEquals("getReceiptDescription(" + image + ")", lastJs());
        assertEquals(3000L, el("#{expenseDetailBB.uploadSize}"));
        // A blank description is stored as "n/a". The count goes from 1 to 2, and the new receipt
        // is attributed to the logged-in user.
        call("uploadDocuments", image, " ");
        assertEquals(2, el("#{expenseDetailBB.totalDocument}"));
        String newName = (String) el("#{expenseDetailBB.newlyAttachedDocument[0].fileName}");
        // The name holds two six-digit groups and ends in .jpeg, so only the pattern can be
        // checked.
        assertTrue(newName.matches("Receipt_\\d{6}_\\d{6}\\.jpeg"), newName);
        assertEquals("n/a", el("#{expenseDetailBB.newlyAttachedDocument[0].description}"));
        assertEquals("alice", el("#{expenseDetailBB.newlyAttachedDocument[0].updatedByUserName}"));

        set("#{pageFlowScope.url}", image);
        // A new receipt's Base64 data is shown directly through viewImage, with no download.
        el("#{ExpenseFormDetailsController.viewAttachedDocuments(null)}");
        assertEquals("viewImage(" + image + ")", lastJs());
        set("#{pageFlowScope.url}", "https://docs.example/docs/taxi.pdf?token=");
        set("#{pageFlowScope.fileName}", "taxi.pdf");
        set("#{pageFlowScope.id}", "D1");
        // A stored receipt is downloaded with the form's token added to its empty token parameter,
        // then saved under app/dir3 and shown.
        el("#{ExpenseFormDetailsController.viewAttachedDocuments(null)}");
        assertEquals(List.of("file://" + tmp.resolve("app/dir3/taxi.pdf")), MafRuntime.shownFiles());
        assertEquals("token=tok-9", requests("/docs/taxi.pdf").get(0).query);

        // Deleting by file name drops a new receipt from newlyAttachedDocument. A stored one has
        // its id D1 queued in deletedAttachedDocument.
        for (String name : List.of(newName, "taxi.pdf")) {
            set("#{pageFlowScope.filename}", name);
            el("#{ExpenseFormDetailsController.deleteDocuments(null)}");
        }
        // Both deletions bring the count from 2 to 0.
        assertEquals(0, el("#{expenseDetailBB.totalDocument}"));
        assertEquals(List.of(), el("#{expenseDetailBB.newlyAttachedDocument}"));
        assertEquals(List.of("D1"), el("#{expenseDetailBB.deletedAttachedDocument}"));

        set("#{pageFlowScope.url}", "https://docs.example/docs/gone.pdf?token=");
        // No reply is queued for gone.pdf, so viewing it reports "No file to download".
        el("#{ExpenseFormDetailsController.viewAttachedDocuments(null)}");
        assertEquals("networkAlert(No file to download, )", lastJs());
    }

    /** X16: a draft is saved with its data, lines and new receipts in the XML body; a form whose reply carried error messages saves too. */
    @Test
    void savesDraft() throws Exception {
        String form = new String(getClass().getResourceAsStream("/expenseform/expenseForm/getExpenseForm.json").readAllBytes());
        openForm();
        call("uploadDocuments", "AAECAwQ=", "Taxi receipt");
        set("#{pageFlowScope.filename}", "taxi.pdf");
        el("#{ExpenseFormDetailsController.deleteDocuments(null)}");
        // Saves after adding one receipt and deleting the stored one, with receipts flag "N".
        call("saveOrSubmitForm", String.format(FORM, "N"), "save");

        // Each piece must appear in the XML body: draft status D, the 150.50 total, the first
        // line's cells in order, the deleted id and the new attachment.
        String body = requests("/expenseForm/saveExpenseForm").get(0).body;
        for (String part : List.of("<formStatus>D</formStatus>", "<formTotal>150.50</formTotal>", "<transfereeName>Alice Martin</transfereeName>",
                                   "<assignmentId>EA1</assignmentId>", "<serviceId>S9</serviceId>", "<token>tok-9</token>",
                                   "<rel:DataElement name=\"currency\" value=\"USD\"><rel:domain-mapper semantic-name=\"\"/></rel:DataElement>",
                                   "<rel:row><rel:cell elementName=\"sno\" value=\"1\"/><rel:cell elementName=\"srvStartDate\" value=\"03/01/2024\"/>"
                                   + "<rel:cell elementName=\"srvEndDate\" value=\"03/02/2024\"/><rel:cell elementName=\"expAmount\" value=\"120.50\"/>"
                                   + "<rel:cell elementName=\"category\" value=\"Travel\"/><rel:cell elementName=\"expType\" value=\"AIR\"/>"
                                   + "<rel:cell elementName=\"detail\" value=\"Flight to Lyon\"/></rel:row>",
                                   "<docAttachmentIdsToBeDeleted>D1</docAttachmentIdsToBeDeleted>",
                                   "<newlyAttachedDocumentObjects>", "<fileData>AAECAwQ=</fileData>", "<description>Taxi receipt</description>",
                                   "<category>EXPENSE</category>")) {
            assertTrue(body.contains(part), part + " in " + body);
        }
        // The save notice is the second-to-last call. After it the summary list is refreshed once,
        // the changed flag is reset and the new attachments are cleared.
        assertEquals("saveForm(The expense form has been saved as a draft and is not yet submitted to Acme.  To submit to Acme for "
                     + "processing, please save your final version and click the Submit button., Warning)", js().get(js().size() - 2));
        assertEquals(1, requests("/expenseForm/getSummaryPage").size());
        assertEquals(false, el("#{expenseDetailBB.isDataChange()}"));
        assertEquals(List.of(), el("#{expenseDetailBB.newlyAttachedDocument}"));

        // Puts an errorMessageObject before the "formType" key of the stored reply, then reloads
        // the form.
        reply("expenseForm/getExpenseForm", form.replace("\"formType\"", "\"errorMessageObject\": [{\"message\": \"Line 2 needs a receipt\"}], \"formType\""));
        el("#{ExpenseFormDetailsController.loadExpenseDetailsInView()}");
        call("saveOrSubmitForm", String.format(FORM, "N"), "save");
        // Whitespace between tags is removed first, so the match ignores indentation of the echoed
        // error block of length 1.
        assertTrue(requests("/expenseForm/saveExpenseForm").get(1).body.replaceAll(">\\s+<", "><").contains(
            "<errorMessageObject length=\"1\"><errorResponseObject><message>Line 2 needs a receipt</message></errorResponseObject>"));
        assertTrue(js().get(js().size() - 2).startsWith("saveForm("), js().toString());
    }

    /** X16: submit stops on a form without lines, on a line missing a mandatory field and on missing receipts, then goes through. */
    @Test
    void submitsForm() throws Exception {
        openForm();
        // A new form has no lines, so submit stops with an alert.
        el("#{ExpenseFormDetailsController.createNewForm()}");
        call("saveOrSubmitForm", String.format(FORM, "N"), "submit");
        assertEquals("networkAlert(Please add an expense in order to submit the Expense Form., )", lastJs());

        // Reloading brings back EF-100's two lines.
        el("#{ExpenseFormDetailsController.loadExpenseDetailsInView()}");
        // The new third line has an empty detail. Submit highlights row 2 with changeColor and
        // stops.
        call("addNewExpense", line("03/06/2024", "Lodging", "Hotel", "HOTEL", "99.99", ""), "", "1");
        call("saveOrSubmitForm", String.format(FORM, "N"), "submit");
        assertEquals(List.of("changeColor(2)", "networkAlert(Please fill the mandatory fields in the highlighted expense items., )"),
                     js().subList(js().size() - 2, js().size()));
        set("#{expenseDetailBB.selectedExpenseRowId}", "2");
        // Removes the incomplete line again so the next step only tests receipts.
        el("#{ExpenseFormDetailsController.deleteSelectedExpense()}");

        set("#{pageFlowScope.filename}", "taxi.pdf");
        el("#{ExpenseFormDetailsController.deleteDocuments(null)}");
        // With the stored receipt gone and the flag "N", submit stops for missing receipts and
        // sends nothing.
        call("saveOrSubmitForm", String.format(FORM, "N"), "submit");
        assertTrue(lastJs().endsWith("please upload scanned receipts or mark the check \"Will send receipts by mail\", Missing receipts)"), lastJs());
        assertEquals(List.of(), requests("/expenseForm/submitExpenseForm"));

        // Flag "Y" lets the submit through.
        call("saveOrSubmitForm", String.format(FORM, "Y"), "submit");
        String body = requests("/expenseForm/submitExpenseForm").get(0).body;
        // The body has status O and lists both remaining lines' indexes as ",0,1".
        assertTrue(body.contains("<formStatus>O</formStatus>") && body.contains("<mandatoryReceiptsRowNumbers>,0,1</mandatoryReceiptsRowNumbers>"), body);
        assertTrue(js().contains("submissionForm(Expense form EF-100 was submitted., )"), js().toString());
        // After the confirmation, the page takes the reply's HTML, the lines are cleared and the
        // summary list is refreshed once.
        assertEquals("<p>Form EF-100</p>", el("#{expenseDetailBB.htmlContent}"));
        assertEquals(List.of(), el("#{expenseDetailBB.lstExpenseList}"));
        assertEquals(1, requests("/expenseForm/getSummaryPage").size());
    }

    /** X17: leaving a form or a line with unsaved changes warns and stays; without changes it goes back. */
    @Test
    void warnsBeforeLeavingUnsavedChanges() throws Exception {
        openForm();
        // Without changes, leaving the form succeeds and clears the page's local storage.
        assertEquals("success", el("#{ExpenseFormDetailsController.onBackButtonPress()}"));
        assertEquals("clearLocalStorage()", lastJs());
        set("#{expenseDetailBB.expenseObject}", el("#{expenseDetailBB.lstExpenseList[0]}"));
        el("#{ExpenseFormDetailsController.loadExpenseItemDetailInView()}");
        // Leaving an unchanged line also succeeds, clearing only the line's storage.
        assertEquals("success", el("#{ExpenseFormDetailsController.onBackButtonPressFromExpenseItem()}"));
        assertEquals("clearExpenseLocalStorage()", lastJs());

        set("#{expenseDetailBB.expenseObject}", el("#{expenseDetailBB.lstExpenseList[0]}"));
        el("#{ExpenseFormDetailsController.loadExpenseItemDetailInView()}");
        set("#{pageFlowScope.name}", "srvEndDate");
        // setDate marks the opened line changed.
        el("#{ExpenseFormDetailsController.setDate(null)}");
        // The changed line now keeps the page, returns null and asks the page through
        // onExpenseBackKeyPress().
        assertEquals(null, el("#{ExpenseFormDetailsController.onBackButtonPressFromExpenseItem()}"));
        assertEquals("onExpenseBackKeyPress()", lastJs());
        // Marks the form changed, so leaving it returns null and shows expenseDataSaveWarning().
        el("#{ExpenseFormDetailsController.setValueForDataChange()}");
        assertEquals(null, el("#{ExpenseFormDetailsController.onBackButtonPress()}"));
        assertEquals("expenseDataSaveWarning()", lastJs());
    }
}
