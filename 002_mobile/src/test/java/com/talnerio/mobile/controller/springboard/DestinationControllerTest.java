/*
 * Walks the destination controller from its init through the city, country, state-city and header
 * changes to a report section's pages. Each step registers its replies, calls the controller and
 * checks the backing bean and the exact query sent. Request indexes are counted across the whole
 * test, so each one also shows that earlier steps made no extra call. It ends offline, where the
 * same entry point returns null and sends nothing.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

class DestinationControllerTest extends AppRun {

    /**
     * Joins each select item's label into one string, each followed by ';', so order and the
     * leading entry are checked in one assertion.
     */
    private static String labels(Object selectItems) {
        StringBuilder s = new StringBuilder();
        for (Object item : (List<?>) selectItems) {
            s.append(((oracle.adfmf.javax.faces.model.SelectItem) item).getLabel()).append(';');
        }
        return s.toString();
    }

    /** B2: the destination guide opens on the user's city, changes country, state-city and header, and shows a report section's pages. */
    @Test
    void showsDestinationGuide() throws Exception {
        loginSpringboard();
        go("destination");
        reply("springboardSetup/getTransfereeProfile", json("{'sbTransfereeProfileInfoObject': {'destCity': 'Lyon',"
            + " 'destCountryCode': 'FR', 'destCountryName': 'France'}}"));
        reply("pushNotification/getNotifications", json("{'notificationsList': [{}, {}]}"));
        assertEquals("success", el("#{DestinationController.init()}"));
        // The profile's city and country name are joined with a comma, and the notification count
        // is the list's length, two here.
        assertEquals("Lyon, France", el("#{destinationBB.destinationAddress}"));
        assertEquals(2, el("#{destinationBB.notificationCount}"));
        assertEquals("transfereeId=T42", requests("/springboardSetup/getTransfereeProfile").get(0).query);

        reply("destination/getCountryList", json("{'countryList': [{'id': '195', 'name': 'United States', 'iso_code': 'US'},"
            + " {'id': '75', 'name': 'France', 'iso_code': 'FR'}]}"));
        reply("destination/getStatesAndCities", json("{'stateCityObject': [{'stateCityId': '12,34', 'stateCityName': 'Lyon'},"
            + " {'stateCityId': '12,35', 'stateCityName': 'Paris'}]}"));
        reply("destination/getGuides", json("{'guideContents': [{'guideHeader': 'Overview', 'guideContent': 'Lyon sits on two rivers.'},"
            + " {'guideHeader': 'Food', 'guideContent': 'Bouchons.'}]}"));
        assertEquals("success", el("#{DestinationController.aboutYourCity()}"));
        // Country id 75 matches the profile's FR code against iso_code, and Lyon's state-city,
        // 12,34, is selected.
        assertEquals("75", el("#{destinationBB.selectedCountryId}"));
        assertEquals("12,34", el("#{destinationBB.stateCityId}"));
        assertEquals("Select One;Lyon;Paris;", labels(el("#{destinationBB.stateCityList}")));
        assertEquals("Lyon sits on two rivers.", el("#{destinationBB.reportDescription}"));
        assertTrue(requests("/destination/getGuides").get(0).query.contains("type=cityGuide"));
        // Only the part after the comma in 12,34 goes to the guide request as cityId.
        assertTrue(requests("/destination/getGuides").get(0).query.contains("cityId=34"));

        set("#{viewScope.guideHeader}", "Food");
        // getGuideForHeader reads the header from viewScope.guideHeader, set just above, and shows
        // the matching loaded guide.
        el("#{DestinationController.getGuideForHeader(null)}");
        assertEquals("Bouchons.", el("#{destinationBB.reportDescription}"));
        change("DestinationController.getGuide", "Food", "Overview");
        assertEquals("Lyon sits on two rivers.", el("#{destinationBB.reportDescription}"));

        set("#{destinationBB.stateCityId}", "12,35");
        change("DestinationController.processStateCityChangeListener", "12,34", "12,35");
        // Index 1 shows the two header switches asked the server nothing. The new state-city sends
        // cityId=35.
        assertTrue(requests("/destination/getGuides").get(1).query.contains("cityId=35"));
        reply("destination/getStatesAndCities", json("{'stateCityObject': [{'stateCityId': '44,2', 'stateCityName': 'Texas - Austin'}]}"));
        change("DestinationController.processCountryChangeListener", "75", "195");
        assertEquals("selectedCountryId=195", requests("/destination/getStatesAndCities").get(1).query);
        assertEquals("Select One;Texas - Austin;", labels(el("#{destinationBB.stateCityList}")));
        // A country change reloads the state-cities for the new id and fetches a country guide as
        // request 2.
        assertTrue(requests("/destination/getGuides").get(2).query.contains("type=countryGuide"));

        reply("destination/getReportObject", json("{'reportId': 'R1', 'reportDescription': 'Living in France',"
            + " 'reportSectionsList': [{'sectionId': 'S1', 'sectionDetail': {'sectionTitle': 'Health', 'sectionId': 'S1',"
            + " 'sectionPages': [{'pageId': 'P1', 'pageName': 'Doctors'}, {'pageId': 'P2', 'pageName': 'Pharmacies'}]}}]}"));
        // The city listener passes the country code to the report request. The only JavaScript so
        // far is aboutYourCity().
        change("DestinationController.processCityChangeListener", null, "FR");
        assertEquals("Living in France", el("#{destinationBB.reportDescription}"));
        assertEquals("selectedCountryCode=FR", requests("/destination/getReportObject").get(0).query);
        assertEquals(List.of("aboutYourCity()"), js());

        reply("destination/getPageDescription", json("{'pageDescription': 'See <a href=\\'https://health.example/fr\\' target=\\'_blank\\'>"
            + "https://health.example/fr</a>'}"));
        set("#{viewScope.filterPage}", el("#{destinationBB.reportSectionsList[0]}"));
        assertEquals("success", el("#{DestinationController.processPlace()}"));
        // One description request goes out per page of the chosen section, two here. The link's
        // href becomes an openDestinationWeb call and its target attribute is dropped.
        assertEquals(2, requests("/destination/getPageDescription").size());
        assertEquals("See <a href=\"javascript:openDestinationWeb('https://health.example/fr')\" >https://health.example/fr</a>",
                     el("#{destinationBB.reportSection.sectionDetail.sectionPages[1].pageDescription}"));

        System.setProperty("maf.device.online", "false");
        // Offline, aboutYourCity returns null, its network alert follows the earlier call, and no
        // second country-list request is made.
        assertEquals(null, el("#{DestinationController.aboutYourCity()}"));
        assertTrue(js().get(1).startsWith("networkAlert(It appears there is a network connection issue."));
        assertEquals(1, requests("/destination/getCountryList").size());
    }
}
