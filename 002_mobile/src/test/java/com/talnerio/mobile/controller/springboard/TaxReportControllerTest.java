/*
 * Tests the tax report screens: opening the two downloadable reports through the report reader,
 * reading and saving year-end tax info, and the error paths. open() logs in with numeric ids,
 * registers the summary text replies and runs init, which every later call needs. The report
 * request carries its parameters in an encrypted iToken, so token() decrypts it with AESEncrypter
 * to check them. links.host points the reader at the local backend, and it is cleared after each
 * test so it does not carry over.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.airesencrypter.util.AESEncrypter;
import com.talnerio.mobile.AppRun;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.MafRuntime;

class TaxReportControllerTest extends AppRun {

    @AfterEach
    void clearLinksHost() {
        System.clearProperty("links.host");
    }

    private void open() throws Exception {
        // Numeric ids make the report token carry them as plain numbers.
        login(springboardUser().replace("\"T42\"", "\"4242\"").replace("\"A1\"", "\"5150\""));
        go("sb_more");
        reply("springboardReports/getTaxSummaryText", json("{'text1Paragraph1': 'Your relocation benefits are taxable.',"
            + " 'taxReportHelpLink': 'https://help.example/tax'}"));
        reply("springboardReports/getYearEndTaxHelpText", "{}");
        assertEquals("success", el("#{TaxReportController.init()}"));
    }

    private String token(int request) throws Exception {
        String query = requests("/relonet/faces/taxreportreader").get(request).query;
        // Strips the iToken= prefix that the query starts with, then decrypts the rest.
        return AESEncrypter.decrypt(query.substring("iToken=".length()));
    }

    /** B6: both reports are downloaded through the report reader and shown; the tax info is read, changed and saved. */
    @Test
    void opensReportsAndUpdatesTaxInfo() throws Exception {
        open();
        assertEquals("Your relocation benefits are taxable.", el("#{taxReportBB.taxSummaryTextResponse.text1Paragraph1}"));
        assertEquals("isDomestic=N", requests("/springboardReports/getTaxSummaryText").get(0).query);

        System.setProperty("links.host", "http://127.0.0.1:" + backend.port());
        reply("relonet/faces/taxreportreader", "PK-zip-bytes");
        assertEquals("success", el("#{TaxReportController.openTaxFilingReport()}"));
        // The tax report is a zip named TaxInfo.zip, marked taxable and not domestic, with the
        // transferee and assignment ids last.
        assertEquals("reportType=SBTaxReport&taxable=Y&taxFileName=TaxInfo.zip&domesticTax=N&sbTransfereeId=4242&assignmentId=5150", token(0));
        assertEquals("success", el("#{TaxReportController.openExecutiveSummaryReport()}"));
        assertTrue(token(1).startsWith("reportType=SBExecSummaryReport&taxable=N&taxFileName=SummaryReport.pdf&executiveSummary=Y"));
        List<String> shown = MafRuntime.shownFiles();
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).endsWith("/TaxInfo.zip") && shown.get(1).endsWith("/SummaryReport.pdf"), shown.toString());
        // The zip was written next to the PDF, so both reports share one download folder.
        assertEquals("PK-zip-bytes", Files.readString(Path.of(shown.get(1).replace("file://", "")).resolveSibling("TaxInfo.zip")));

        reply("springboardReports/getYearEndDetails", json("{'yearEndInfoObject': {'transfereeId': 4242, 'numberDependents': '2',"
            + " 'transfereeDeduction': 'Standard', 'transfereeEstimate': '1500.5', 'yearEndYear': '2026'}}"));
        assertEquals("success", el("#{TaxReportController.openTaxInfoDetails()}"));
        // The stored estimate is formatted to two decimals and stays disabled while the deduction
        // is Standard.
        assertEquals("1500.50", el("#{taxReportBB.transfereeEstimate}"));
        assertEquals(false, el("#{taxReportBB.transfereeEstimateEnable}"));
        // The query also carries companyId. Removing it together with its ampersand leaves only
        // the transferee id to compare.
        assertEquals("transfereeId=4242", requests("/springboardReports/getYearEndDetails").get(0).query.replaceAll("&?companyId=C7&?", ""));

        change("TaxReportController.processDeductionType", "Standard", "Estimated");
        assertEquals(true, el("#{taxReportBB.transfereeEstimateEnable}"));
        set("#{taxReportBB.transfereeDeduction}", "Estimated");
        set("#{taxReportBB.transfereeEstimate}", "2000.00");
        change("TaxReportController.processNoOfDependent", "2", "2");
        // The dependents change keeps the same value yet clears the field, so the save below
        // leaves numberDependents out.
        assertEquals(null, el("#{taxReportBB.numberDependents}"));
        reply("springboardReports/saveYearEndDetails", "{}");
        assertEquals("success", el("#{TaxReportController.updateTaxInfo()}"));
        String saved = requests("/springboardReports/saveYearEndDetails").get(0).body;
        // The save carries the new deduction and estimate, with the logged-in user as updatedBy.
        assertTrue(saved.contains("\"transfereeDeduction\":\"Estimated\"") && saved.contains("\"transfereeEstimate\":\"2000.00\"")
                   && saved.contains("\"updatedBy\":\"alice\"") && !saved.contains("numberDependents"), saved);
        // Cancel reloads the details, which brings the original estimate back.
        assertEquals("back", el("#{TaxReportController.cancel()}"));
        assertEquals(2, requests("/springboardReports/getYearEndDetails").size());
        assertEquals("1500.50", el("#{taxReportBB.transfereeEstimate}"));

        el("#{TaxReportController.visitWebsite()}");
        // The earlier steps left three clearTaxInfoError calls before the help link is opened.
        assertEquals(List.of("clearTaxInfoError()", "clearTaxInfoError()", "clearTaxInfoError()", "springboardServices.showWebsite(https://help.example/tax)"), js());
    }

    /** B6: a report the reader does not have is told to the user (on iOS after the zip hook); a refused save stays on the page. */
    @Test
    void missingReportOrRefusedSave() throws Exception {
        open();
        System.setProperty("links.host", "http://127.0.0.1:" + backend.port());
        System.setProperty("maf.device.os", "iOS");
        // No report reply is registered, so on iOS the zip hook fires before the missing-file
        // alert and nothing is shown.
        assertEquals("success", el("#{TaxReportController.openTaxFilingReport()}"));
        assertEquals(List.of("onZipDownload()", "networkAlert(No file to download, )"), js());
        assertTrue(MafRuntime.shownFiles().isEmpty());

        reply("springboardReports/getYearEndDetails", "{}");
        el("#{TaxReportController.openTaxInfoDetails()}");
        reply("springboardReports/saveYearEndDetails", json("{'errorCode': 'Y1', 'message': 'The fiscal year has ended'}"));
        assertEquals("error", el("#{TaxReportController.updateTaxInfo()}"));
        // With an empty details reply, the estimate is sent as 0.00, and the error reply makes the
        // save return "error".
        assertTrue(requests("/springboardReports/saveYearEndDetails").get(0).body.contains("\"transfereeEstimate\":\"0.00\""));
    }
}
