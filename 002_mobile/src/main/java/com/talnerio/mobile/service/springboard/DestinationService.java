/*
 * Client calls that fetch destination data by country, then more narrowly by state, city, section
 * or page, each a POST to a /destination resource with the arguments as URL parameters. The
 * inherited helper requires response types that extend ErrorResponseObject, so Report and
 * SectionPage must extend it too, and any non-JSON reply lands in their error field.
 */
package com.talnerio.mobile.service.springboard;

import static com.talnerio.mobile.service.springboard.ServiceUrl.fromResource;

import com.talnerio.mobile.objects.response.springboard.DestinationCountriesResponseObject;
import com.talnerio.mobile.objects.response.springboard.DestinationStateCitiesResponseObject;
import com.talnerio.mobile.objects.response.springboard.GuideContentResponse;
import com.talnerio.mobile.objects.springboard.destination.Report;
import com.talnerio.mobile.objects.springboard.destination.SectionPage;

public class DestinationService extends AbstractSpringboardService {
    /**
     * Takes no arguments, so the request carries neither parameters nor a body.
     */
    public static DestinationCountriesResponseObject getCountriesList() {
        return invokeService(fromResource("/destination/getCountryList"), DestinationCountriesResponseObject.class);
    }

    public static Report getReportObject(String selectedCountryCode) {
        return invokeService(fromResource("/destination/getReportObject")
            .withParameter("selectedCountryCode=", selectedCountryCode), Report.class);
    }

    /**
     * The three ids are added in the order country, section, page.
     */
    public static SectionPage getPageDetails(String countryId, String sectionId, String pageId) {
        return invokeService(fromResource("/destination/getPageDescription")
            .withParameter("countryId=", countryId)
            .withParameter("sectionId=", sectionId)
            .withParameter("pageId=", pageId), SectionPage.class);
    }

    /**
     * All four arguments are added as parameters in the order given; type is passed through as a
     * plain string.
     */
    public static GuideContentResponse getGuideContents(String countryId, String stateId, String cityId, String type) {
        return invokeService(fromResource("/destination/getGuides")
            .withParameter("countryId=", countryId)
            .withParameter("stateId=", stateId)
            .withParameter("cityId=", cityId)
            .withParameter("type=", type), GuideContentResponse.class);
    }

    public static DestinationStateCitiesResponseObject getStateCities(String selectedCountryId) {
        return invokeService(fromResource("/destination/getStatesAndCities")
            .withParameter("selectedCountryId=", selectedCountryId), DestinationStateCitiesResponseObject.class);
    }
}
