/*
 * Drives the destination screens: it loads the transferee's profile, builds a destination address,
 * and fills destinationBB with countries, state/city choices, guide sections, a country report and
 * section pages fetched through DestinationService. Each server call goes through the inherited
 * callService with a request lambda and handlers that write the result into destinationBB, which
 * the view reads. Order matters: init loads the profile, setDefaultCity copies its country code,
 * loadCountriesList matches that code to pick the selected country id, and the state/city and
 * guide loads then use that id. Change listeners reload only the affected part.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.DestinationBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.request.springboard.Country;
import com.talnerio.mobile.objects.request.springboard.StateCityObject;
import com.talnerio.mobile.objects.response.springboard.GuideContent;
import com.talnerio.mobile.objects.springboard.SbTransfereeProfileInfoObject;
import com.talnerio.mobile.objects.springboard.destination.Report;
import com.talnerio.mobile.objects.springboard.destination.ReportSection;
import com.talnerio.mobile.objects.springboard.destination.SectionPage;
import com.talnerio.mobile.service.springboard.DestinationService;
import com.talnerio.mobile.service.springboard.PushNotificationService;
import com.talnerio.mobile.service.springboard.SetupService;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.javax.faces.model.SelectItem;

public class DestinationController extends AbstractSpringboardController {

    /**
     * Backing bean resolved when the controller is created; every loader and listener below writes
     * its results here rather than returning data.
     */
    private DestinationBB destinationBB = getBean("destinationBB", DestinationBB.class);

    /**
     * Profile fetched by loadTransfereeProfile; setDestinationAddress and setDefaultCity read it
     * and do nothing while it is null.
     */
    private SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject;

    public DestinationController() {
        super();
    }

    /**
     * Returns null, which keeps the current view, whenever isDeviceOffline reports true. Otherwise
     * it loads the profile, the address and the notification count, then adds the placeholder
     * entry.
     */
    public String init() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }

        // load the user profile
        loadTransfereeProfile();    
        // Must follow loadTransfereeProfile, since it reads the profile field that call fills.
        setDestinationAddress();
        getNotifications();

        // Select-one entry
        SelectItem si = new SelectItem();
        si.setLabel("Select One");
        // The value uses the same "first,second" comma form that loadGuide splits, so choosing
        // this entry sends "0" and "0" as the city guide parameters.
        si.setValue("0,0");
        // The same SelectItem instance is added to both lists.
        destinationBB.getCountryCitiesList().add(si);
        destinationBB.getStateCityList().add(si);    
        return "success";
    }
       
    /**
     * Builds "city, state" for the US and "city, country name" otherwise, e.g. Austin/TX/US gives
     * "Austin, TX" and Lyon/France/FR gives "Lyon, France"; a null country code takes the non-US
     * branch.
     */
    private void setDestinationAddress()
    {
        String destinationAddress = null;
        if (this.sbTransfereeProfileInfoObject != null)
        {
            if (sbTransfereeProfileInfoObject.getDestCountryCode() != null && sbTransfereeProfileInfoObject.getDestCountryCode().equals("US"))
                destinationAddress = sbTransfereeProfileInfoObject.getDestCity().concat(", ").concat(sbTransfereeProfileInfoObject.getDestStateCode());
            else
                destinationAddress = sbTransfereeProfileInfoObject.getDestCity().concat(", ").concat(sbTransfereeProfileInfoObject.getDestCountryName());
            destinationBB.setDestinationAddress(destinationAddress);
            // The stored country code is what later selects the country's report.
            destinationBB.setSelectedCountryCode(sbTransfereeProfileInfoObject.getDestCountryCode());
        }       
    }

    public String aboutYourCity() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        System.out.println("Test 1");

        // Copies the profile's city, country and country code into destinationBB;
        // loadCountriesList relies on that country code.
        setDefaultCity();

        System.out.println("Test 2");
        // Load the first list of countries
        loadCountriesList();
        System.out.println("Test 3");
        // Load the initial name of city and State combobox list
        loadInitialStateCitiesList();
        System.out.println("this.destinationBB.getSelectedCountryCode() " + destinationBB.getSelectedCountryCode());
        // The guide loads only when a country id was chosen, either by a match in
        // loadCountriesList or by an earlier selection.
        if (destinationBB.getSelectedCountryId() != null)
            loadGuide(destinationBB.getSelectedCountryId(), destinationBB.getStateCityId());

        return "success";
    }

    public void processCountryChangeListener(ValueChangeEvent e) {
        String selectedCountryId = e.getNewValue().toString();
        // Stores the new id so loadStateCitiesList below requests the state/city list for this
        // country.
        if (selectedCountryId != null) {
            destinationBB.setSelectedCountryId(selectedCountryId);
        }
        System.out.println("Selected Country ID : " + selectedCountryId);
        loadStateCitiesList();
        // A null state/city value makes loadGuide request the country guide instead of a city
        // guide.
        loadGuide(selectedCountryId, null);
    }

    public void processStateCityChangeListener(ValueChangeEvent e) {
        // Uses the state/city value already held in destinationBB, in "first,second" form,
        // together with the current country id.
        loadGuide(this.destinationBB.getSelectedCountryId(), this.destinationBB.getStateCityId());
    }

    public void processCityChangeListener(ValueChangeEvent e) {
        String selectedCountryCode = null;
        if (e.getNewValue() != null) {
            // The event value is stored as the selected country code, which is the key loadReport
            // sends.
            selectedCountryCode = String.valueOf(e.getNewValue());
            destinationBB.setSelectedCountryCode(selectedCountryCode);
            loadReport();
        }
        Object[] params = null;
        params = new Object[] { "" };
        // Calls the page's aboutYourCity JavaScript function with one empty string argument,
        // whether or not a new value was given.
        invokeJavaScriptFunction("aboutYourCity", params);
    }

    public String processPlace() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        Object object1 = getBean("viewScope.filterPage", Long.class);
        if (object1 != null && object1 instanceof ReportSection) {
            ReportSection reportSection = (ReportSection) object1;
            if (reportSection != null && reportSection.getSectionDetail() != null &&
                reportSection.getSectionDetail().getSectionPages() != null &&
                reportSection.getSectionDetail().getSectionPages().size() > 0) {
                String countryId = destinationBB.getSelectedCountryCode();
                String sectionId = reportSection.getSectionId();
                // First pass: loadPageDetails writes each page's description into the same
                // SectionPage object, so the second pass sees the fetched text.
                for (SectionPage page : reportSection.getSectionDetail().getSectionPages()) {
                    String pageId = page.getPageId();
                    loadPageDetails(countryId, sectionId, pageId, page);
                }
                for (SectionPage page : reportSection.getSectionDetail().getSectionPages()) {
                    String pageDescription = page.getPageDescription();
                    // skip pages without a description
                    if(pageDescription == null) {
                        continue;
                    }
                    // route links in the description through openDestinationWeb
                    List<String> list = Utils.extractUrls(pageDescription);
                    for (String url : list) {
                        if (pageDescription.contains(url)) {
                            pageDescription = pageDescription.replace(url, "javascript:openDestinationWeb(\'" + url + "\')");
                            String urlName = ">javascript:openDestinationWeb(\'" + url + "\')";
                            if (pageDescription.contains(urlName)) {
                                pageDescription =
                                        pageDescription.replace(urlName, ">" + url);
                            }
                        }
                        // The target attribute is stripped, so the rewritten link is handled by
                        // openDestinationWeb in the same view.
                        if (pageDescription.contains("target=\"_blank\"")) {
                            pageDescription =
                                    pageDescription.replace("target=\"_blank\"", "");
                        }
                    }
                    page.setPageDescription(pageDescription);
                }
            }
            // The section is stored even when it has no pages, in which case its pages are left
            // untouched.
            destinationBB.setReportSection(reportSection);
        }
        return "success";
    }

    /*
     * load countries list
     */
    private String loadCountriesList()
    {
        // The response handler returns "success" and the error handler "error"; that string is
        // what this method returns.
        return callService(
            () -> {
                return DestinationService.getCountriesList();
            },
            (response) -> {
                Country[] countryObjects = response.getCountryList();
                destinationBB.setCountryList(countryObjects);

                // Picks the country whose ISO code equals the profile's country code; with several
                // matches the last wins, and with none the previously selected id stays.
                for (Country country : countryObjects) {
                    if (country.getIso_code().equals(destinationBB.getDestinationCountryCode())) {
                       destinationBB.setSelectedCountryId(country.getId());
                    }
                }
                System.out.println("Selected country id : " + destinationBB.getSelectedCountryId());
                return "success";
            },
            (error) -> {
                return "error";
            }
        );    
    }
    
    /* load state cities list if any.
     */
    private String loadStateCitiesList() {
        
        return callService(
            () -> {
                return  DestinationService.getStateCities(destinationBB.getSelectedCountryId());    
            },
            (response) -> {
                List<StateCityObject> stateCityObjects = response.getStateCityObject();
                destinationBB.setStateCityCombo(stateCityObjects);
                return "success";
            },
            (error) -> {
                return "error";
            }
        );    
    }

    /**
     * Same request and handling as loadStateCitiesList; aboutYourCity calls it after the country
     * id has been picked.
     */
    private String loadInitialStateCitiesList()
    {
        return callService(  
            () -> {
                return DestinationService.getStateCities(destinationBB.getSelectedCountryId());
            },
            (response) -> {
                List<StateCityObject> stateCityObjects = response.getStateCityObject();
                destinationBB.setStateCityCombo(stateCityObjects);
                return "success";
            },
            (error) -> {
                return "error";
            }
         );               
    }

    public void getGuide(ValueChangeEvent valueChangeEvent) {
        String guideHeaderSelected = valueChangeEvent.getNewValue().toString();
        // Shows the content of the guide section whose header equals the chosen value; if none
        // matches, the description is left unchanged.
        for (GuideContent gc : destinationBB.getGuideContents()) {
            if (gc.getGuideHeader() != null && gc.getGuideHeader().equals(guideHeaderSelected)) {
                destinationBB.setReportDescription(gc.getGuideContent());
            }
        }
    }

    /**
     * Takes the header from viewScope instead of the event, and stores it as selected even when no
     * guide section carries it.
     */
    public void getGuideForHeader(ActionEvent actionEvent) {
        String guideHeaderSelected = getBean("viewScope.guideHeader", String.class);
        destinationBB.setSelectedGuideHeader(guideHeaderSelected);
        for (GuideContent gc : destinationBB.getGuideContents()) {
            if (gc.getGuideHeader() != null && gc.getGuideHeader().equals(guideHeaderSelected)) {
                destinationBB.setReportDescription(gc.getGuideContent());
                destinationBB.setGuideHeader(guideHeaderSelected);
            }
        }
    }

    /**
     * With a state/city value such as "12,34", requests the city guide for "12" and "34"; with
     * null, or when splitting or that request throws, it falls back to the country guide with the
     * fixed arguments shown.
     */
    private String loadGuide(String selectedCountryID, String stateCityIdValue) {
        return callService(
            () -> {
                try {
                    if (stateCityIdValue != null) {
                        // A value with no comma leaves one element, so values[1] throws and the
                        // catch below leads to the country guide request.
                        String[] values = stateCityIdValue.split(",");
                        return DestinationService.getGuideContents(selectedCountryID, values[0], values[1], "cityGuide");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();        
                }

                return DestinationService.getGuideContents(selectedCountryID, "47", "64", "countryGuide");
            },
            (response) -> {
                List<GuideContent> guideContentList = response.getGuideContents();
                destinationBB.setGuideContents(guideContentList);
                List<SelectItem> selectItemList = new ArrayList<SelectItem>();
                // Each header becomes both the label and the value of a select item, in response
                // order.
                for (GuideContent gc : guideContentList) {
                    SelectItem si = new SelectItem();
                    si.setValue(gc.getGuideHeader());
                    si.setLabel(gc.getGuideHeader());
                    selectItemList.add(si);
                    // The section headed "Overview" supplies the initial description; without one,
                    // the previous description remains.
                    if (gc.getGuideHeader() != null && gc.getGuideHeader().equals("Overview")) {
                        destinationBB.setReportDescription(gc.getGuideContent());
                    }
                }
                // "Overview" is chosen as the current header even if the response has no such
                // section.
                destinationBB.setGuideHeader("Overview");
                destinationBB.setSelectedGuideHeader("Overview");
                destinationBB.setGuideHeaders(selectItemList);
                return "success";  
            },
            (error) -> {
                return "error";  
            }
          );    
    }

    private String loadReport() {
        
        return  callService(
            () -> {
                 // The report is keyed by the selected country code, not the country id used by
                 // the guide calls.
                 return DestinationService.getReportObject(destinationBB.getSelectedCountryCode());
            },
            (response) -> {
                Report report = response;
                destinationBB.setReportSectionsList(report.getReportSectionsList());
                if (report.getReportDescription() != null) {
                    destinationBB.setReportDescription(report.getReportDescription());
                } else {
                    destinationBB.setReportDescription("");
                }
                return "success";  
            },
            (error) -> {
                return "error";  
            }
        );  
    }

    /**
     * The handler writes into the given SectionPage, so processPlace's page objects are updated in
     * place; the returned outcome is not checked by that caller.
     */
    private String loadPageDetails(String countryId, String sectionId, String pageId, SectionPage sectionPage) {
        
        return  callService(
            () -> {
                return DestinationService.getPageDetails(countryId, sectionId, pageId);
            },
            (response) -> {
                sectionPage.setPageDescription(response.getPageDescription());
                return "success";  
            },
            (error) -> {
                return "error";  
            } 
        );
    }

    public String getNotifications() {
        // Only a request and a response handler are passed; the count changes only when the list
        // is non-null, otherwise the earlier count stays.
        return  callService(
            () -> {
                return PushNotificationService.getNotifications(this.getCurrentUserSbTransfereeId());
            },
            (response) -> {
                if (response.getNotificationsList() != null) {
                    destinationBB.setNotificationCount(response.getNotificationsList().size());
                }
                return "success";  
            }
        );    
    }

    public String gotoFeature() {
        // The feature id is taken from viewScope and handed to the inherited goToFeature.
        String param = getBean("viewScope.featureId", String.class);
        goToFeature(param);
        return "success";
    }    
    
    /**
     * Fetches the profile for the current transferee and keeps it in the field; if the call fails,
     * the field keeps its previous value.
     */
    protected String loadTransfereeProfile()
    {
        String sbTransfereeId = getCurrentUserTransfereeId();
        
        return callService(
            () -> {
                return  SetupService.getTransfereeProfile(sbTransfereeId);
            },
            (response) -> {
                this.sbTransfereeProfileInfoObject = response.getSbTransfereeProfileInfoObject();
                return "success";
            },
            (error) -> {
                return "error";
            } 
        );
    }
    
    /**
     * Does nothing without a profile, which leaves destinationCountryCode as it was for
     * loadCountriesList to match against.
     */
    private void setDefaultCity()
    {
        if (this.sbTransfereeProfileInfoObject != null)
        {
            this.destinationBB.setDestinationCity(sbTransfereeProfileInfoObject.getDestCity());
            this.destinationBB.setDestinationCountry(sbTransfereeProfileInfoObject.getDestCountryName());   
            this.destinationBB.setDestinationCountryCode(sbTransfereeProfileInfoObject.getDestCountryCode());
        }
    }

    @Override
    public void visitWebsite(String param) {
        super.visitWebsite(param);
    }

    public void setSbTransfereeProfileInfoObject(SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
        this.sbTransfereeProfileInfoObject = sbTransfereeProfileInfoObject;
    }

    public SbTransfereeProfileInfoObject getSbTransfereeProfileInfoObject() {
        return sbTransfereeProfileInfoObject;
    }
    
    /**
     * The next task flow is read before the online check, but it is returned only when
     * isDeviceOffline reports false.
     */
    public String redirectTaskFlow() {
        String action =  getBean("#{viewScope.nextTaskFlow}", String.class);
        if(ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return action;
    }

    /**
     * Returns null to stay on the current view when isDeviceOffline reports true, otherwise
     * "success".
     */
    public String relocationIntrestPoint(){
        if(ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return "success";
    }
}
