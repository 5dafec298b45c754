/*
 * Backing bean state for a destination screen: country and state/city option lists, the report
 * text and sections, and guide content. setCountryList and setStateCityCombo build option lists
 * and pick an initial selection by matching destinationCity, destinationCountry and
 * destinationCountryCode, so those must be set before either builder runs. Setters for values the
 * view displays go through refreshProperty, which fires a property change and a provider refresh
 * on the propertyChangeSupport and providerChangeSupport fields inherited from AbstractChangeBB;
 * the plain setters notify nobody.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.request.springboard.Country;
import com.talnerio.mobile.objects.request.springboard.StateCityObject;
import com.talnerio.mobile.objects.response.springboard.GuideContent;
import com.talnerio.mobile.objects.springboard.destination.ReportSection;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.adfmf.javax.faces.model.SelectItem;

public class DestinationBB extends AbstractChangeBB {
    /**
     * Starts empty and is only appended to by setCountryList, so calling that method twice leaves
     * two placeholders and duplicate countries in the list.
     */
    private List<SelectItem> countryCitiesList = new ArrayList<SelectItem>();
    private String destinationAddress;
    private String selectedCountryCode;
    private String selectedCountryId;
    private ReportSection reportSection;
    private String reportDescription;
    private List<ReportSection> reportSectionsList;
    private String destinationCity;
    private String destinationCountry;
    private String destinationCountryCode;
    private Integer notificationCount = 0;
    private List<GuideContent> guideContents;
    private List<SelectItem> guideHeaders = new ArrayList<SelectItem>();
    private String guideHeader;
    private List<SelectItem> stateCityList = new ArrayList<SelectItem>();
    private List<SelectItem> cityList;
    private String stateCityId;
    private String selectedStateId;
    /**
     * cityList and selectedCityId are only stored and returned here, never derived from other
     * state.
     */
    private String selectedCityId = null;
    private String selectedGuideHeader;
    
    /**
     * Option values are country ids, so selectedCountryCode ends up holding an id or the
     * placeholder "0,0", not an ISO code. selectedCountryId is set separately, from the country
     * whose getIso_code() equals destinationCountryCode; getIso_code() must be non-null for every
     * country or equals throws.
     */
    public void setCountryList(Country[] countryObjects) {
        SelectItem selectItem = new SelectItem();
        selectItem.setLabel("Select One");
        selectItem.setValue("0,0");
        countryCitiesList.add(selectItem);
        
        for (Country o : countryObjects) {
            SelectItem item = new SelectItem();
            item.setLabel(o.getName());
            item.setValue(o.getId());
            if(o.getIso_code().equals(destinationCountryCode)){
                selectedCountryId = o.getId();
            }
            countryCitiesList.add(item);
        }
        // The placeholder is sorted along with the countries, so it lands wherever "Select One"
        // falls alphabetically, not necessarily first. Every label must be non-null for
        // compareToIgnoreCase.
        Collections.sort(countryCitiesList, new Comparator<SelectItem>() {                
            @Override
            public int compare(SelectItem selectItem, SelectItem selectItem2) {
                return selectItem.getLabel().compareToIgnoreCase(selectItem2.getLabel());
            }
        });
        
        if (!countryCitiesList.isEmpty()) {
            //Get Country based on city
            String city = destinationCity != null ? destinationCity.toLowerCase() : null;
            // Matching is a lowercase substring test, and the first hit in sorted order wins. Any
            // earlier value of selectedCountryCode is overwritten when a label matches the city.
            if(city!=null&&!city.equals("")){
                for(SelectItem countryCode : countryCitiesList){
                    if(countryCode.getLabel().toLowerCase().contains(city)){
                        selectedCountryCode = countryCode.getValue().toString();
                        break;
                    }
                }
            }
            //Get Country based on Country
            if(((selectedCountryCode==null||selectedCountryCode.equals(""))&&destinationCountry!=null&&!destinationCountry.equals("")))
            {
                for(SelectItem countryCode : countryCitiesList){
                    String country = destinationCountry.toLowerCase();
                    if(countryCode.getLabel().toLowerCase().contains(country))
                    {
                        selectedCountryCode = countryCode.getValue().toString();
                        break;
                    }
                }
            }
            
            // Falls back to the "Select One" placeholder.
            if(selectedCountryCode==null||selectedCountryCode.equals(""))
            {
                selectedCountryCode = String.valueOf(selectItem.getValue());
            }
        }
    }
    /**
     * Fires the bean property change first and then the provider refresh, both under the same
     * property name, so bindings re-read the new value.
     */
    private void refreshProperty(String property, Object oldOis, Object newOis) {
      propertyChangeSupport.firePropertyChange(property, oldOis, newOis);
      providerChangeSupport.fireProviderRefresh(property);
    }

    /**
     * Replaces the list itself; a later setCountryList appends to whatever list was passed in
     * here.
     */
    public void setCountryCitiesList(List<SelectItem> countryCitiesList) {
        this.countryCitiesList = countryCitiesList;
    }

    public List<SelectItem> getCountryCitiesList() {
        return countryCitiesList;
    }

    public void setDestinationAddress(String destinationAddress) {
        String oldValue = this.destinationAddress;
        this.destinationAddress = destinationAddress;
        refreshProperty("destinationAddress", oldValue, this.destinationAddress);   
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    /**
     * These plain setters fire no change events, so a value set here shows in the view only after
     * some other refresh.
     */
    public void setSelectedCountryCode(String selectedCountryCode) {
        this.selectedCountryCode = selectedCountryCode;
    }

    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }

    public void setReportDescription(String reportDescription) {
        List<String> extractedUrls = Utils.extractUrls(reportDescription);
        for (String url : extractedUrls) {
          if(!url.contains("https://encrypted")){
            if(reportDescription.contains(url)){
              reportDescription = reportDescription.replace(url,"javascript:openDestinationWeb('" + url+"')"); 
            }
          }
        // This check sits inside the URL loop, so target="_blank" is stripped only when at least
        // one URL was extracted, even if that URL was skipped.
        if(reportDescription.contains("target=\"_blank\""))
        {
            reportDescription = reportDescription.replace("target=\"_blank\"", "");
        }
        }
        if(reportDescription.contains("<img "))
        {
            // The pattern has no regex metacharacters, so replaceAll behaves as a literal replace
            // of every "<img " occurrence.
            reportDescription = reportDescription.replaceAll("<img ", "<img width=\"100%\" ");
        }        
        String oldValue = this.reportDescription;
        this.reportDescription = reportDescription;
        refreshProperty("reportDescription", oldValue, this.reportDescription); 
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public void setReportSectionsList(List<ReportSection> reportSectionsList) {
        List<ReportSection> oldValue = this.reportSectionsList;
        this.reportSectionsList = reportSectionsList;
        refreshProperty("reportSectionsList", oldValue, this.reportSectionsList);
    }

    public List<ReportSection> getReportSectionsList() {
        return reportSectionsList;
    }

    public void setReportSection(ReportSection reportSection) {
        ReportSection oldValue = this.reportSection;
        this.reportSection = reportSection;
        refreshProperty("reportSection", oldValue, this.reportSection);
    }

    public ReportSection getReportSection() {
        return reportSection;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    /**
     * Unlike most setters here, this one fires only the property change and no provider refresh.
     */
    public void setNotificationCount(Integer notificationCount) {
        Integer old = this.notificationCount;
        this.notificationCount = notificationCount;
        propertyChangeSupport.firePropertyChange("notificationCount", old,
                                               this.notificationCount);
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public void setSelectedCountryId(String selectedCountryId) {
        this.selectedCountryId = selectedCountryId;
    }

    public String getSelectedCountryId() {
        return selectedCountryId;
    }

    public void setDestinationCountryCode(String destinationCountryCode) {
        this.destinationCountryCode = destinationCountryCode;
    }

    public String getDestinationCountryCode() {
        return destinationCountryCode;
    }
    
    public void setGuideContents(List<GuideContent> guideContents) {
        List<GuideContent> oldGuideContents = this.guideContents;
        this.guideContents = guideContents;
        refreshProperty("guideContents", oldGuideContents, this.guideContents);
    }

    public List<GuideContent> getGuideContents() { 
        return guideContents;
    }

    public void setGuideHeaders(List<SelectItem> guideHeaders) {
        List<SelectItem> oldGuideHeaders = this.guideHeaders;
        this.guideHeaders = guideHeaders;
        refreshProperty("guideHeaders", oldGuideHeaders, this.guideHeaders);
    }

    public List<SelectItem> getGuideHeaders() {
        return guideHeaders;
    }

    public void setGuideHeader(String guideHeader) {
        String oldGuideHeader = this.guideHeader;
        this.guideHeader = guideHeader;
        refreshProperty("guideHeader", oldGuideHeader, this.guideHeader);
    }

    public String getGuideHeader() {
        return guideHeader;
    }

    public void setStateCityList(List<SelectItem> stateCityList) {
        List<SelectItem> tempStateCityList = this.stateCityList;
        this.stateCityList = stateCityList;
        refreshProperty("stateCityList", tempStateCityList, this.stateCityList);
    }

    public List<SelectItem> getStateCityList() {
        return stateCityList;
    }

    public void setStateCityId(String stateCityId) {
        String tempStateCityId = this.stateCityId;
        this.stateCityId = stateCityId;
        refreshProperty("stateCityId", tempStateCityId, this.stateCityId);
    }

    public String getStateCityId() {
        return stateCityId;
    }

    public void setCityList(List<SelectItem> cityList) {
        this.cityList = cityList;
    }

    public List<SelectItem> getCityList() {
        return cityList;
    }

    public void setSelectedStateId(String selectedStateId) {
        this.selectedStateId = selectedStateId;
    }

    public String getSelectedStateId() {
        return selectedStateId;
    }

    public void setSelectedCityId(String selectedCityId) {
        this.selectedCityId = selectedCityId;
    }

    public String getSelectedCityId() {
        return selectedCityId;
    }

     /**
      * Unlike setCountryList, this builds a fresh list, keeps the placeholder first and does not
      * sort. The selection test is exact and case-sensitive, and the loop does not break, so the
      * last matching entry sets stateCityId.
      */
     public void setStateCityCombo(List<StateCityObject>stateCityObjects) {
         try {
             List<SelectItem> tempStateCityList = new ArrayList<SelectItem>();                  
             SelectItem tempSel = new SelectItem();
             tempSel.setLabel("Select One");
             tempSel.setValue("0,0");
             tempStateCityList.add(tempSel);
             
             for (StateCityObject stateCity : stateCityObjects) {
                 SelectItem selectItem = new SelectItem();
                 selectItem.setLabel(stateCity.getStateCityName());
                 selectItem.setValue(stateCity.getStateCityId());
                 tempStateCityList.add(selectItem);
                 
                 // For this country the names read "state - city"; match on the city part
                 if(selectedCountryId!=null && selectedCountryId.equals("195")){
                     // For country id "195", names are split on " - " and the second part is
                     // compared. For example, "StateA - CityB" matches a destinationCity of
                     // "CityB". A name without " - " throws ArrayIndexOutOfBoundsException.
                     String[] cityName = stateCity.getStateCityName().split(" - ");
                     if(destinationCity!=null && destinationCity.equals(cityName[1].trim())){
                         setStateCityId(stateCity.getStateCityId());
                     } 
                 }else {
                     if(destinationCity!=null && destinationCity.equals(stateCity.getStateCityName().trim())){
                         setStateCityId(stateCity.getStateCityId());
                    }
                 }
             }
             
             // The list is published once after the loop, so listeners see one refresh.
             setStateCityList(tempStateCityList);
         } catch (Exception ex) {
                        ex.printStackTrace();
         }      
     }    
     
     /**
      * Kept separate from guideHeader; each is refreshed under its own property name.
      */
     public void setSelectedGuideHeader(String selectedGuideHeader) {
         String tempSelectedGuideHeader = this.selectedGuideHeader;
         this.selectedGuideHeader = selectedGuideHeader;
         refreshProperty("selectedGuideHeader", tempSelectedGuideHeader, this.selectedGuideHeader);
     }

     public String getSelectedGuideHeader() {
         return selectedGuideHeader;
     }

 }
