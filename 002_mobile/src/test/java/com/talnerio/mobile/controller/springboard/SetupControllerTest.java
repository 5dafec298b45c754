/*
 * Exercises profile set-up and editing: profile() stubs the profile, flag and save endpoints, then
 * each test drives the controller through el and reads back beans, user data, recorded requests
 * and script calls. The first test edits from the main app, covering pronoun mapping, currency
 * locales, flag images, number formatting, the address-change check and a refused save. The second
 * runs first-time set-up: greeting redirect, completion flag, picture upload and the save that
 * moves on to service selection.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SetupControllerTest extends AppRun {

    /**
     * The stored pronoun ze/zir is not among the offered codes, and the save reply differs only in
     * its move date, which the edit test reads back from user data.
     */
    private static final String PROFILE = "{'sbTransfereeId': '9', 'transfereeFirstName': 'Bo', 'transfereeLastName': 'Lind', 'origCountryCode': 'US',"
        + " 'destCountryCode': 'FR', 'anticipatedMovDate': '2027-03-01', 'prefCurrencyCode': 'EUR', 'preferredPronounCode': 'ze/zir', 'lastPage': 'profile'}";

    /**
     * Registers replies for loading and saving the profile and for flag images; GBP comes with an
     * empty localeList so the zero-locale case can be checked.
     */
    private void profile() {
        reply("springboardSetup/getTransfereeProfileData", json("{'sbTransfereeProfileInfoObject': " + PROFILE + ","
            + " 'stateCodesInfoObject': [{'stateCode': 'TX', 'stateName': 'Texas'}],"
            + " 'countryCodeInfoObject': [{'countryCode': 'US', 'countryDisplayName': 'United States'}, {'countryCode': 'FR', 'countryDisplayName': 'France'}],"
            + " 'currencyObject': [{'currencyCode': 'USD', 'currencyDesc': 'US Dollar', 'localeList': {'localeList': [{'localeString': 'en_US', 'displayFormat': '$1,000.00'}]}},"
            + " {'currencyCode': 'EUR', 'currencyDesc': 'Euro', 'localeList': {'localeList': [{'localeString': 'fr_FR', 'displayFormat': '1 000,00'},"
            + " {'localeString': 'de_DE', 'displayFormat': '1.000,00'}]}}, {'currencyCode': 'GBP', 'currencyDesc': 'Pound', 'localeList': {}}],"
            + " 'preferredPronounsObject': [{'code': 'she/her', 'desc': 'She/Her'}, {'code': 'Other', 'desc': 'Other'}]}"));
        reply("relonet/mobileimagereader", "FLAG");
        reply("springboardSetup/saveTransfereeProfile", json("{'sbTransfereeProfileInfoObject': " + PROFILE.replace("2027-03-01", "2027-04-01") + "}"));
    }

    /** P10 from the main app: the profile loads, a changed address is checked and, once confirmed, processed after the save. */
    @Test
    void editsProfileWithAddressChange() throws Exception {
        loginSpringboard();
        profile();
        reply("springboardSetup/checkProfileAddressChange", json("{'addressChanged': true, 'warningMsg': 'Your providers will be told'}"));
        reply("springboardSetup/processAddressChange", "{}");
        set("#{viewScope.appStatus}", "mainApp");

        // From the main app the redirect goes straight to the profile, and loading sends the
        // user's transferee id as the query.
        assertEquals("profile", el("#{SetupController.redirectSetupPage()}"));
        assertEquals("profile", el("#{SetupController.loadTransfereeDetails()}"));
        assertEquals("transfereeId=T42", requests("/springboardSetup/getTransfereeProfileData").get(0).query);
        // An unknown stored pronoun shows as Other with its text moved to otherPronounText, and
        // the list begins with a heading item before the two codes.
        assertEquals(List.of("Preferred Pronouns", "She/Her", "Other"), el("#{SetupBB.prefPronouns.stream().map(p -> p.label).toList()}"));
        assertEquals("Other", el("#{SetupBB.sbTransfereeProfileInfoObject.preferredPronounCode}"));
        assertEquals("ze/zir", el("#{SetupBB.otherPronounText}"));
        // The locale defaults to the first of EUR's two locales, fr_FR; the destination flag is
        // written to a local file whose URI the bean keeps.
        assertEquals("fr_FR", el("#{SetupBB.sbTransfereeProfileInfoObject.prefCurrencyLocale}"));
        assertEquals(2, el("#{SetupBB.localeCount}"));
        assertEquals("FLAG", Files.readString(Path.of(URI.create((String) el("#{SetupBB.destCountryFlag}")))));
        assertEquals(2, requests("/relonet/mobileimagereader").size());
        // Choosing a currency resets the locale to its first one, and GBP with no locales leaves
        // the count at zero.
        el("#{SetupController.localeListener('USD')}");
        assertEquals("en_US", el("#{SetupBB.sbTransfereeProfileInfoObject.prefCurrencyLocale}"));
        el("#{SetupController.localeListener('GBP')}");
        assertEquals(0, el("#{SetupBB.localeCount}"));
        reply("springboardServices/getFormattedNumber", json("{'formattedNumber': '1 234,50 €'}"));
        assertEquals("1 234,50 €", el("#{SetupController.getFormmatedCurrency(1234.5, 'fr_FR')}"));
        assertEquals("number=1234.5&locale=fr_FR", requests("/springboardServices/getFormattedNumber").get(0).query);

        set("#{SetupBB.sbTransfereeProfileInfoObject.anticipatedMovDate}", "2027-04-01");
        el("#{SetupController.destCountryChangeListener('DE')}");
        // With an address change reported, the check returns null so the page stays and shows the
        // warning; confirming then returns saveProfile.
        assertNull(el("#{SetupController.checkAddressChange()}"));
        assertTrue(requests("/springboardSetup/checkProfileAddressChange").get(0).body.contains("\"destCountryCode\":\"DE\""));
        assertEquals(List.of("addressChangeAlert(Your providers will be told, )"), js());
        assertEquals("saveProfile", el("#{SetupController.processAddressChange()}"));
        // From the main app a save returns back; the body carries the new country, the move date
        // with a -04:00 offset, lastPage service_selection and the free-text pronoun instead of
        // Other, and the address change is processed once.
        assertEquals("back", el("#{SetupController.saveTransfereeProfile()}"));
        String saved = requests("/springboardSetup/saveTransfereeProfile").get(0).body;
        assertTrue(saved.contains("\"destCountryCode\":\"DE\"") && saved.contains("\"anticipatedMovDate\":\"2027-04-01T00:00:00-04:00\"")
                   && saved.contains("\"lastPage\":\"service_selection\"") && saved.contains("\"preferredPronounCode\":\"ze/zir\""), saved);
        assertEquals(1, requests("/springboardSetup/processAddressChange").size());
        assertEquals("2027-04-01", userData().get("anticipatedMoveDate"));
        assertEquals("taskDueDateAlert()", js().get(1));

        // A reply with errorCode 400 gives outcome error and alerts with the error field's text.
        reply("springboardSetup/saveTransfereeProfile", json("{'errorCode': '400', 'error': 'Email is not valid'}"));
        assertEquals("error", el("#{SetupController.saveTransfereeProfile()}"));
        assertEquals("networkAlert(Email is not valid, )", js().get(2));
    }

    /** P10 in set-up: the greeting comes first, the picture is taken and uploaded, the profile is saved and set-up is marked done. */
    @Test
    void setsUpProfileWithPicture() throws Exception {
        loginSpringboard();
        profile();
        reply("springboardSetup/saveTransfereeProfileImage", json("{'sbTransfereeProfileInfoObject': "
            + PROFILE.replace("'lastPage'", "'transfereeImageFile': 'bo.jpg', 'transfereeImage': 'SlBFRw==', 'lastPage'") + "}"));
        reply("springboardServices/saveSetupCompleteStatus", "{}");
        go("setup");
        Map<String, String> ud = userData();

        // The map from userData is written to directly, and the redirect reads the greeting flag
        // from it; marking set-up done sends AFTER_LOGIN, after which the redirect moves on to
        // services.
        ud.put("intialGreetingFlag", "AFTER_SETUP");
        assertEquals("firstTime", el("#{SetupController.redirectSetupPage()}"));
        assertEquals("Bo", el("#{SetupBB.firstName}"));
        assertEquals("success", el("#{SetupController.updateSetupStatus()}"));
        String status = requests("/springboardServices/saveSetupCompleteStatus").get(0).query;
        assertTrue(status.contains("setupCompleteInd=AFTER_LOGIN") && status.contains("sbTransfereeId=9"), status);
        assertEquals("services", el("#{SetupController.redirectSetupPage()}"));
        assertEquals("setup", el("#{viewScope.appStatus}"));

        el("#{SetupController.loadTransfereeDetails()}");
        // Before a picture file is named, the camera step returns error and uploads nothing.
        assertEquals("error", el("#{SetupController.getAttachmentPictureFromCamera()}"));
        assertTrue(requests("/springboardSetup/saveTransfereeProfileImage").isEmpty());
        System.setProperty("maf.device.picture", Files.writeString(tmp.resolve("me.jpg"), "JPEG").toString());
        // The file's content is uploaded as Base64, and both the bean and user data keep the
        // returned image as a data URI with an empty media type.
        assertEquals("success", el("#{SetupController.getAttachmentPictureFromCamera()}"));
        assertTrue(requests("/springboardSetup/saveTransfereeProfileImage").get(0).body.contains("\"transfereeImage\":\"SlBFRw==\""));
        assertEquals("data:;base64,SlBFRw==", el("#{SetupBB.transfereeImage}"));
        assertEquals(true, el("#{SetupBB.imageExist}"));
        assertEquals("data:;base64,SlBFRw==", ud.get("devicePathToProfileImage"));

        // In set-up the save moves on to service_selection, the stored lastPage follows the
        // reply's profile, and no alert is raised.
        assertEquals("service_selection", el("#{SetupController.saveTransfereeProfile()}"));
        assertEquals("profile", ud.get("lastPage"));
        assertEquals(List.of(), js());
    }
}
