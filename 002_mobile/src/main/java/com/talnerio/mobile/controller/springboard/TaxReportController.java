/*
 * Drives a springboard tax-report screen around one shared taxReportBB bean. init sets the
 * lump-sum and domestic flags on that bean and loads the summary and help text. The other actions
 * read and write the same bean: year-end details are fetched once and cached, edited through the
 * value-change handlers, then copied into a YearEndInfoObject and saved. The two report actions
 * build a query string, encrypt it into a token appended to a base link, download the file and
 * then show it or raise a network alert.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.airesencrypter.util.AESEncrypter;
import com.talnerio.mobile.bb.springboard.TaxReportBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.ViewDocumentResponseObject;
import com.talnerio.mobile.objects.request.springboard.YearEndInfoObject;
import com.talnerio.mobile.objects.response.springboard.TaxSummaryTextResponse;
import com.talnerio.mobile.objects.response.springboard.YearEndHelpTextResponse;
import com.talnerio.mobile.objects.response.springboard.YearEndResponseObject;
import com.talnerio.mobile.service.MoreService;
import com.talnerio.mobile.util.Utils;

import java.util.Map;

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class TaxReportController extends  AbstractSpringboardController {

	/**
	 * The encrypted query string is appended here as it is, with no further encoding.
	 */
	private static String LINK_URL = "https://reports.example/relonet/faces/taxreportreader?iToken=";
	/**
	 * Sent as the reportType parameter by openTaxFilingReport; SB_EXEC_SUMMARY_REPORT plays the
	 * same role for openExecutiveSummaryReport.
	 */
	private static String SB_TAX_REPORT = "SBTaxReport";
	private static String SB_EXEC_SUMMARY_REPORT = "SBExecSummaryReport";
	
	/**
	 * Returns null when offline. Otherwise it returns "success" whatever the two load calls
	 * return.
	 */
	public String init() {
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);
				
		String lumpSumType = this.getLumpSumType();
		
		// Only "COMP" turns the component flag on; any other value, including null, writes false.
		if ("COMP".equals(lumpSumType)) {
			taxReportBB.setLumpsumAsComponent(true);
		}
		else {
			taxReportBB.setLumpsumAsComponent(false);
		}
		
		
		// Both codes must equal "US" to count as domestic, so US to US is domestic and US to CA is
		// not. Only the true case is written here; otherwise the bean keeps the value it already
		// held.
		Map<String,String> userData = (Map<String,String>)
		AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
		String origCountryCode = userData.get("originCountryCode");
		String destCountryCode = userData.get("destCountryCode");
		
		if ("US".equals(origCountryCode) && "US".equals(destCountryCode)) {
			taxReportBB.setDometicTransferee(true);
		}
		
		// Runs after the domestic flag is set because its service lambda reads isDometicTransferee
		// to send "Y" or "N".
		this.loadTaxSummaryText();
		
		this.loadYearEndTaxHelpText();
		
		return "success";
	}

	/**
	 * Calls the service only when no help text is cached on the bean. In that case it returns the
	 * callService result; a cached response gives null.
	 */
	private String loadYearEndTaxHelpText() {
	
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);

		YearEndHelpTextResponse yearEndHelpTextResponse =
		taxReportBB.getYearEndHelpTextResponse(); 

		if (yearEndHelpTextResponse == null) {
			return
			callService(() -> MoreService.getYearEndTaxHelpText(),
				(yearEndHelpTextResponse1) -> {
					taxReportBB.setYearEndHelpTextResponse(yearEndHelpTextResponse1);
					return "success";
				}, (error) -> {
					return "error";
				});
		}
		return null;
	}
	
	/**
	 * Passes callService the fetch of year-end details for the current transferee and company, a
	 * success handler and an error handler. A cached response skips the call and returns
	 * "success".
	 */
	private String loadYearEndDetails() {
	
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);

		YearEndResponseObject yearEndResponseObject =
		taxReportBB.getYearEndResponseObject(); 

		if (yearEndResponseObject == null) {
			return
			callService(() -> {
			String sbTransfereeId = this.getCurrentUserTransfereeId();			
			String companyId = this.getCompanyId();
				return MoreService.getYearEndDetails(sbTransfereeId, companyId);
			},
				(yearEndResponseObject1) -> {
					// default
					if(yearEndResponseObject1.getYearEndInfoObject() == null) {
						yearEndResponseObject1.setYearEndInfoObject(new YearEndInfoObject());
					}
					// An empty YearEndInfoObject is put in place of a missing one before caching,
					// so the field reads below and in updateTaxInfo find an object rather than
					// null.
					taxReportBB.setYearEndResponseObject(yearEndResponseObject1);
					
					if (taxReportBB.getYearEndResponseObject().getYearEndInfoObject() != null) {
					taxReportBB.setNumberDependents(taxReportBB.getYearEndResponseObject().getYearEndInfoObject().getNumberDependents());
					taxReportBB.setTransfereeDeduction(taxReportBB.getYearEndResponseObject().getYearEndInfoObject().getTransfereeDeduction());
					// The estimate is held on the bean as text formatted by Utils.formatAmount,
					// and updateTaxInfo sends that text back.
					taxReportBB.setTransfereeEstimate(Utils.formatAmount(taxReportBB.getYearEndResponseObject().getYearEndInfoObject().getTransfereeEstimate()));
					}
					
					// Calls the private String overload, not the event handler, so the estimate
					// field's enabled state matches the loaded deduction type.
					this.processDeductionType(taxReportBB.getYearEndResponseObject().getYearEndInfoObject().getTransfereeDeduction());
					return "success";
				}, (error) -> {
					return "error";
				});
		}
		return "success";
	}
	
	
	private String loadTaxSummaryText() {
		
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);


		TaxSummaryTextResponse taxSummaryTextResponse =
		taxReportBB.getTaxSummaryTextResponse(); 

		if (taxSummaryTextResponse == null) {
			return
			callService(() -> {
			String domestic = taxReportBB.isDometicTransferee() ? "Y" : "N";
			return MoreService.getTaxSummaryText(domestic );
			},
				(taxSummaryTextResponse1) -> {
					taxReportBB.setTaxSummaryTextResponse(taxSummaryTextResponse1);
					return "success";
				}, (error) -> {
					return "error";
				});
		}
		return "success";
	}
	
	/**
	 * Builds a query such as
	 * reportType=SBTaxReport&taxable=Y&taxFileName=TaxInfo.zip&domesticTax=N&sbTransfereeId=12&assignmentId=34.
	 * The values are joined without URL encoding.
	 */
	public String openTaxFilingReport() {
		
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}
		String reportType = null;
		String taxable = null;
		String taxFileName = null;
		String domesticTax = null;
		Long assignmentId = null;
		try {
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);		
		 
		reportType = SB_TAX_REPORT;
		taxable = "Y";
		taxFileName = "TaxInfo.zip";
		domesticTax = taxReportBB.isDometicTransferee() ? "Y" : "N";
    	
    	String sbTransfereeId = this.getCurrentUserTransfereeId();
	   	String paramAsignmentId = this.getCurrentUserAssignmentId();
	   	// Non-numeric assignment text throws NumberFormatException. The catch below takes it, so
	   	// nothing opens and "success" is still returned.
	   	if(paramAsignmentId != null)
	   		assignmentId = Long.parseLong(paramAsignmentId);
		
		StringBuilder urlBuilder = new StringBuilder();
		
		// reportType is the only parameter written without a leading "&", so it has to stay first
		// in the string.
		if (reportType != null) { 
			urlBuilder.append("reportType="+reportType);
		}
		
		if (taxable != null) {
			urlBuilder.append("&taxable="+taxable);
		}
		
		if (taxFileName != null) {
			urlBuilder.append("&taxFileName="+taxFileName);
		}
		
			if (domesticTax != null) {
				urlBuilder.append("&domesticTax="+domesticTax);
			}
			
			if (sbTransfereeId != null) {
				urlBuilder.append("&sbTransfereeId="+sbTransfereeId);
			}
			
			if (assignmentId != null) {
				urlBuilder.append("&assignmentId="+assignmentId);
			}
			
			String token  = AESEncrypter.encrypt(urlBuilder.toString());
			
			String url= LINK_URL + token;
			
			ViewDocumentResponseObject responseObject = Utils.getDocumentFromLink(url, taxFileName);
			// On iOS the page function onZipDownload is called with one empty-string argument
			// after the download and before the file is shown.
			if("iOS".equalsIgnoreCase(DeviceManagerFactory.getDeviceManager().getOs()))
			{				
		        Object[] params = null;
		        params = new Object[] { "" };
		        invokeJavaScriptFunction("onZipDownload", params);			
			}

			
			// A file path wins over an error. When both are null, nothing is shown.
			if (responseObject != null) {
				
				if(responseObject.getSPath() != null) {
				    DeviceManager dm = DeviceManagerFactory.getDeviceManager();
				    dm.displayFile(responseObject.getSPath(), responseObject.getSFileName());
				}
				
				else if(responseObject.getError() != null) {
					ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { responseObject.getError(), ""},
							  this.getCurrentFeatureId());
				}
				
			}
		} catch (Exception e) {
			// Any failure in the steps above is printed and swallowed.
			e.printStackTrace();
		}
		
		return "success";
	}
	
	/**
	 * Follows openTaxFilingReport, but sends taxable=N, a PDF file name and executiveSummary=Y,
	 * and makes no onZipDownload call.
	 */
	public String openExecutiveSummaryReport() {
		
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}

		String reportType = null;
		String taxable = null;
		String taxFileName = null;
		String domesticTax = null;
		String executiveSummary = null;
		String sbTransfereeId = null;
		Long assignmentId = null;

		try {
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);

    	reportType = SB_EXEC_SUMMARY_REPORT;
		taxable = "N";
		taxFileName = "SummaryReport.pdf";
		executiveSummary = "Y";
		domesticTax = taxReportBB.isDometicTransferee() ? "Y" : "N";
    	
    	sbTransfereeId = this.getCurrentUserTransfereeId();
	   	String paramAsignmentId = this.getCurrentUserAssignmentId();
	   	if(paramAsignmentId != null)
	   		assignmentId = Long.parseLong(paramAsignmentId);

		StringBuilder urlBuilder = new StringBuilder();

		if (reportType != null) { 
			urlBuilder.append("reportType="+reportType);
		}

		if (taxable != null) {
			urlBuilder.append("&taxable="+taxable);
		}

		if (taxFileName != null) {
			urlBuilder.append("&taxFileName="+taxFileName);
		}
		
			if (executiveSummary != null) {
				urlBuilder.append("&executiveSummary="+executiveSummary);
			}
			
			if (domesticTax != null) {
				urlBuilder.append("&domesticTax="+domesticTax);
			}
			
			if (sbTransfereeId != null) {
				urlBuilder.append("&sbTransfereeId="+sbTransfereeId);
			}
			
			if (assignmentId != null) {
				urlBuilder.append("&assignmentId="+assignmentId);
			}			
			
			String token  = AESEncrypter.encrypt(urlBuilder.toString());
			
			String url= LINK_URL + token;
			
			ViewDocumentResponseObject responseObject = Utils.getDocumentFromLink(url, taxFileName);
			if(responseObject != null) {
				
				if(responseObject.getSPath() != null) {
				    DeviceManager dm = DeviceManagerFactory.getDeviceManager();
				    dm.displayFile(responseObject.getSPath(), responseObject.getSFileName());
				}
				
				else if(responseObject.getError() != null) {
					ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { responseObject.getError(), ""},
							  this.getCurrentFeatureId());
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "success";
	}
	
	
	/**
	 * The result of loadYearEndDetails is ignored; the page moves on with "success".
	 */
	public String openTaxInfoDetails() {
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}

			this.loadYearEndDetails();
		
		return "success";
	}
	
	/**
	 * Changes the cached YearEndInfoObject in place. It relies on loadYearEndDetails having
	 * already stored a response on the bean.
	 */
	public String updateTaxInfo() {
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}
			String sbTransfereeId = this.getCurrentUserTransfereeId();
			TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);
		
			YearEndInfoObject yearEndInfoObject = taxReportBB.getYearEndResponseObject().getYearEndInfoObject();
			
			if (sbTransfereeId != null) 
				yearEndInfoObject.setTransfereeId(Long.parseLong(sbTransfereeId));
			
			String sbCaseId = this.getUserId();
			yearEndInfoObject.setUpdatedBy(sbCaseId);
			yearEndInfoObject.setTransfereeEstimate(taxReportBB.getTransfereeEstimate());

			//set transfereeEstimate to 0, if transferee is not estimating
			if(!"Estimated".equals(taxReportBB.getTransfereeDeduction()))
				yearEndInfoObject.setTransfereeEstimate("0.00");
			
			// Dependents and deduction come from the bean. The value-change handlers may have set
			// either one to null.
			yearEndInfoObject.setNumberDependents(taxReportBB.getNumberDependents());			
			yearEndInfoObject.setTransfereeDeduction(taxReportBB.getTransfereeDeduction());
			
			// The saved response is not written back to the bean, so the cache keeps the locally
			// edited object.
			return
				callService(() -> {
					return MoreService.saveYearEndDetails(yearEndInfoObject);
				},
				(yearEndResponseObject) -> {
					return "success";
				}, (error) -> {
					return "error";
				});
		}
	
	/**
	 * A null new value changes nothing. A different value is passed as text, so choosing
	 * "Estimated" enables the estimate field.
	 */
	public void processDeductionType(ValueChangeEvent e) {
		
			
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);
		
		Object oldValue = e.getOldValue();
		
		Object newValue = e.getNewValue();
		
		// selecting the same value again clears the deduction
		if (newValue != null) {
				if(newValue.equals(oldValue)) {
					taxReportBB.setTransfereeDeduction(null);
					// The empty string is not "Estimated", so clearing the deduction also disables
					// the estimate field.
					this.processDeductionType("");
				}
				else
					this.processDeductionType(newValue.toString());
		}
	}
	
	
	/**
	 * Only clears the dependent count when the same value is picked again. A different value is
	 * not written to the bean here.
	 */
	public void processNoOfDependent(ValueChangeEvent e) {
			
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);

		Object oldValue = e.getOldValue();
		
		Object newValue = e.getNewValue();
		
		if (newValue != null) {
				if(newValue.equals(oldValue))
					taxReportBB.setNumberDependents(null);
								
		}
	}
	
	
	/**
	 * Enables the estimate field only for the exact text "Estimated", so null or "" disable it.
	 * Every call also runs clearTaxInfoError in the current feature.
	 */
	private void processDeductionType(String value) {
	
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);
	
		if(value != null && value.equals("Estimated")) {
			taxReportBB.setTransfereeEstimateEnable(true);
		}
		else {
			taxReportBB.setTransfereeEstimateEnable(false);
		}
		
		AdfmfContainerUtilities.invokeContainerJavaScriptFunction(this.getCurrentFeatureId(), 
							     "clearTaxInfoError", new Object[] {});
	}

	/**
	 * Reads the help link from the cached summary text and returns null, so no navigation outcome
	 * is produced.
	 */
	public String visitWebsite() {
	
		TaxReportBB taxReportBB = this.getBean("taxReportBB",
				TaxReportBB.class);
		
		String url = taxReportBB.getTaxSummaryTextResponse().getTaxReportHelpLink();
		this.visitWebsite(url);
		return null;
	}
		 
	/**
	 * A null url does nothing. iOS gets its own page function; every other OS uses
	 * springboardServices.showWebsite.
	 */
	@Override
	public void visitWebsite(String url) {
		if (url != null) { 
			  if (DeviceManagerFactory.getDeviceManager().getOs().equalsIgnoreCase("iOS")) 
				  invokeJavaScriptFunction("springboardServices.showWebsiteInIOS", new Object[]{url}); 
			  else 
		  	  invokeJavaScriptFunction("springboardServices.showWebsite",new Object[]{url});
		}
	}
	
	public String cancel() {
		// Drops the cached year-end response so the saved details are fetched again.
		this.getBean("taxReportBB", TaxReportBB.class).setYearEndResponseObject(null);
		// With the cache cleared, this calls the service again. Its result is ignored and "back"
		// is returned.
		this.loadYearEndDetails();
		
		return "back";
	}
	
	/**
	 * Returns the outcome stored in viewScope.nextTaskFlow, or null when offline. The bean is read
	 * before the offline check.
	 */
	public String redirectTaskFlow() {
		
		String actionString = this.getBean("#{viewScope.nextTaskFlow}",
				String.class);
		
		if (ViewResponseHelper.isDeviceOffline()) {
			return null;
		}	

		return actionString;
	}

}
