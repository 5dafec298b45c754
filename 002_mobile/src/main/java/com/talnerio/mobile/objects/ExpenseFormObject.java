package com.talnerio.mobile.objects;

import com.talnerio.mobile.objects.expenseform.ExpenseFormDocumentsObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementArray;

/**
 * One expense form mapped to XML with Simple XML. Each annotated field is optional on read, and a
 * missing element leaves the field null rather than failing the whole document.
 */
public class ExpenseFormObject {

	/**
	 * required=false lets a document without this element deserialize; assignmentId then stays
	 * null.
	 */
	@Element(required=false)
	private String assignmentId;
    /**
     * This field has no annotation, so Simple XML neither writes nor reads it. It stays null
     * unless setAttachedDocumentObjects fills it.
     */
    private List<ExpenseFormDocumentsObject> attachedDocumentObjects;
	@Element(required=false)
	private String companyId;
	@Element(required=false)
	private String companyName;

	@Element(required=false)
	private String createdBy;
	@Element(required=false)
	private String userName;
	@Element(required=false)
	private String createdDate;
	@Element(required=false)
	private String currencyOfExpense;
	@Element(required=false)
	private String currencyOfReimbursement;
	@Element(required=false)
	private String destLocation;
	@Element(required=false)
	private String email;
	@Element(required=false)
    private String expenseDocumentId;
	@Element(required=false)
	private String expenseFormId;
	@Element(required=false)
	private String expenseFormName;
	/**
	 * data=true writes the value inside a CDATA section, so markup characters in the form data
	 * pass through unescaped. The same applies to the two definition fields below.
	 */
	@Element(required=false, data=true)
	private String formData;
	@Element(required=false, data=true)
	private String formDataDefinition;
	@Element(required=false, data=true)
	private String formDefinition;
	@Element(required=false)
	private String formDefinitionId;
	@Element(required=false)
	private String formStatus;
	/**
	 * formTotal is text. Parse it before arithmetic, and read it together with the currency
	 * fields.
	 */
	@Element(required=false)
	private String formTotal;
	@Element(required=false)
	private String formType;
	/**
	 * originalReceipts and originalReceiptsRequired are flags held as Strings. Their accepted
	 * values are set by the code that reads them.
	 */
	@Element(required=false)
	private String originalReceipts;
	@Element(required=false)
	private String originalReceiptsRequired;
	@Element(required=false)
	private String payPrefOptional;
	@Element(required=false)
	private String paymentPrefId;
	@Element(required=false)
	private String serviceId;
	@Element(required=false)
	private String subServiceId;
	@Element(required=false)
	private String supervisorSignRequired;
	@Element(required=false)
	private String token;
	@Element(required=false)
	private String transfereeId;
	@Element(required=false)
	private String transfereeName;
	@Element(required=false)
	private String updateStatus;
	/**
	 * The XML element name is taken from the field name, so the spelling viewExpnFormRequried must
	 * match incoming documents exactly. Renaming the field changes the element name.
	 */
	@Element(required=false)
	private String viewExpnFormRequried;
    @Element(required=false)
    private String mandatoryReceiptsRowNumbers;
	/**
	 * Unlike the form data fields, htmlContent has no data=true, so its markup characters are
	 * escaped when written rather than placed in CDATA.
	 */
	@Element(required=false)
	private String htmlContent;
	/**
	 * Null when the response carries no error element, so check before iterating.
	 */
	@ElementArray(required=false)
	private ErrorResponseObject[] errorMessageObject;
	

	/**
	 * @param htmlContent the htmlContent to set
	 */
	public void setHtmlContent(String htmlContent) {
		this.htmlContent = htmlContent;
	}
	/**
	 * @return the htmlContent
	 */
	public String getHtmlContent() {
		return htmlContent;
	}
	/**
	 * @param errorMessageObject the errorMessageObject to set
	 */
	public void setErrorMessageObject(ErrorResponseObject[] errorMessageObject) {
		// Stores the caller's array itself, so later changes to that array show through the
		// getter.
		this.errorMessageObject = errorMessageObject;
	}
	/**
	 * @return the errorMessageObject
	 */
	public ErrorResponseObject[] getErrorMessageObject() {
		return errorMessageObject;
	}
	/**
	 * @param assignmentId the assignmentId to set
	 */
	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
	}
	/**
	 * @return the assignmentId
	 */
	public String getAssignmentId() {
		return assignmentId;
	}
	/**
	 * @param attachedDocumentObjects the attachedDocumentObjects to set
	 */
	public void setAttachedDocumentObjects(
			List<ExpenseFormDocumentsObject> attachedDocumentObjects) {
		// Stores the caller's list without copying. Since Simple XML skips this field, the list is
		// never filled by deserialization.
		this.attachedDocumentObjects = attachedDocumentObjects;
	}
	/**
	 * @return the attachedDocumentObjects
	 */
	public List<ExpenseFormDocumentsObject> getAttachedDocumentObjects() {
		return attachedDocumentObjects;
	}
	/**
	 * @param companyId the companyId to set
	 */
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	/**
	 * @return the companyId
	 */
	public String getCompanyId() {
		return companyId;
	}
	/**
	 * @param companyName the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}
	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	/**
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}
	/**
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	/**
	 * @return the createdDate
	 */
	public String getCreatedDate() {
		return createdDate;
	}
	/**
	 * @param currencyOfExpense the currencyOfExpense to set
	 */
	public void setCurrencyOfExpense(String currencyOfExpense) {
		this.currencyOfExpense = currencyOfExpense;
	}
	/**
	 * @return the currencyOfExpense
	 */
	public String getCurrencyOfExpense() {
		return currencyOfExpense;
	}
	/**
	 * @param currencyOfReimbursement the currencyOfReimbursement to set
	 */
	public void setCurrencyOfReimbursement(String currencyOfReimbursement) {
		this.currencyOfReimbursement = currencyOfReimbursement;
	}
	/**
	 * @return the currencyOfReimbursement
	 */
	public String getCurrencyOfReimbursement() {
		return currencyOfReimbursement;
	}
	/**
	 * @param destLocation the destLocation to set
	 */
	public void setDestLocation(String destLocation) {
		this.destLocation = destLocation;
	}
	/**
	 * @return the destLocation
	 */
	public String getDestLocation() {
		return destLocation;
	}
	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}
	/**
	 * @param expenseDocumentId the expenseDocumentId to set
	 */
	public void setExpenseDocumentId(String expenseDocumentId) {
		this.expenseDocumentId = expenseDocumentId;
	}
	/**
	 * @return the expenseDocumentId
	 */
	public String getExpenseDocumentId() {
		return expenseDocumentId;
	}
	/**
	 * @param expenseFormId the expenseFormId to set
	 */
	public void setExpenseFormId(String expenseFormId) {
		this.expenseFormId = expenseFormId;
	}
	/**
	 * @return the expenseFormId
	 */
	public String getExpenseFormId() {
		return expenseFormId;
	}
	/**
	 * @param expenseFormName the expenseFormName to set
	 */
	public void setExpenseFormName(String expenseFormName) {
		this.expenseFormName = expenseFormName;
	}
	/**
	 * @return the expenseFormName
	 */
	public String getExpenseFormName() {
		return expenseFormName;
	}
	/**
	 * @param formData the formData to set
	 */
	public void setFormData(String formData) {
		this.formData = formData;
	}
	/**
	 * @return the formData
	 */
	public String getFormData() {
		return formData;
	}
	/**
	 * @param formDataDefinition the formDataDefinition to set
	 */
	public void setFormDataDefinition(String formDataDefinition) {
		this.formDataDefinition = formDataDefinition;
	}
	/**
	 * @return the formDataDefinition
	 */
	public String getFormDataDefinition() {
		return formDataDefinition;
	}
	/**
	 * @param formDefinition the formDefinition to set
	 */
	public void setFormDefinition(String formDefinition) {
		this.formDefinition = formDefinition;
	}
	/**
	 * @return the formDefinition
	 */
	public String getFormDefinition() {
		return formDefinition;
	}
	/**
	 * @param formDefinitionId the formDefinitionId to set
	 */
	public void setFormDefinitionId(String formDefinitionId) {
		this.formDefinitionId = formDefinitionId;
	}
	/**
	 * @return the formDefinitionId
	 */
	public String getFormDefinitionId() {
		return formDefinitionId;
	}
	/**
	 * @param formStatus the formStatus to set
	 */
	public void setFormStatus(String formStatus) {
		this.formStatus = formStatus;
	}


    /**
     * @param mandatoryReceiptsRowNumbers the mandatoryReceiptsRowNumbers to set
     */
    public void setMandatoryReceiptsRowNumbers(String mandatoryReceiptsRowNumbers) {
        this.mandatoryReceiptsRowNumbers = mandatoryReceiptsRowNumbers;
    }

    /**
     * @return the mandatoryReceiptsRowNumbers
     */
    public String getMandatoryReceiptsRowNumbers() {
        return mandatoryReceiptsRowNumbers;
    }

    /**
	 * @return the formStatus
	 */
	public String getFormStatus() {
		return formStatus;
	}
	/**
	 * @param formTotal the formTotal to set
	 */
	public void setFormTotal(String formTotal) {
		this.formTotal = formTotal;
	}
	/**
	 * @return the formTotal
	 */
	public String getFormTotal() {
		return formTotal;
	}
	/**
	 * @param formType the formType to set
	 */
	public void setFormType(String formType) {
		this.formType = formType;
	}
	/**
	 * @return the formType
	 */
	public String getFormType() {
		return formType;
	}
	/**
	 * @param originalReceipts the originalReceipts to set
	 */
	public void setOriginalReceipts(String originalReceipts) {
		this.originalReceipts = originalReceipts;
	}
	/**
	 * @return the originalReceipts
	 */
	public String getOriginalReceipts() {
		return originalReceipts;
	}
	/**
	 * @param originalReceiptsRequired the originalReceiptsRequired to set
	 */
	public void setOriginalReceiptsRequired(String originalReceiptsRequired) {
		this.originalReceiptsRequired = originalReceiptsRequired;
	}
	/**
	 * @return the originalReceiptsRequired
	 */
	public String getOriginalReceiptsRequired() {
		return originalReceiptsRequired;
	}
	/**
	 * @param payPrefOptional the payPrefOptional to set
	 */
	public void setPayPrefOptional(String payPrefOptional) {
		this.payPrefOptional = payPrefOptional;
	}
	/**
	 * @return the payPrefOptional
	 */
	public String getPayPrefOptional() {
		return payPrefOptional;
	}
	/**
	 * @param paymentPrefId the paymentPrefId to set
	 */
	public void setPaymentPrefId(String paymentPrefId) {
		this.paymentPrefId = paymentPrefId;
	}
	/**
	 * @return the paymentPrefId
	 */
	public String getPaymentPrefId() {
		return paymentPrefId;
	}
	/**
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}
	/**
	 * @param subServiceId the subServiceId to set
	 */
	public void setSubServiceId(String subServiceId) {
		this.subServiceId = subServiceId;
	}
	/**
	 * @return the subServiceId
	 */
	public String getSubServiceId() {
		return subServiceId;
	}
	/**
	 * @param supervisorSignRequired the supervisorSignRequired to set
	 */
	public void setSupervisorSignRequired(String supervisorSignRequired) {
		this.supervisorSignRequired = supervisorSignRequired;
	}
	/**
	 * @return the supervisorSignRequired
	 */
	public String getSupervisorSignRequired() {
		return supervisorSignRequired;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @param transfereeId the transfereeId to set
	 */
	public void setTransfereeId(String transfereeId) {
		this.transfereeId = transfereeId;
	}
	/**
	 * @return the transfereeId
	 */
	public String getTransfereeId() {
		return transfereeId;
	}
	/**
	 * @param transfereeName the transfereeName to set
	 */
	public void setTransfereeName(String transfereeName) {
		this.transfereeName = transfereeName;
	}
	/**
	 * @return the transfereeName
	 */
	public String getTransfereeName() {
		return transfereeName;
	}
	/**
	 * @param updateStatus the updateStatus to set
	 */
	public void setUpdateStatus(String updateStatus) {
		this.updateStatus = updateStatus;
	}
	/**
	 * @return the updateStatus
	 */
	public String getUpdateStatus() {
		return updateStatus;
	}
	/**
	 * @param viewExpnFormRequried the viewExpnFormRequried to set
	 */
	public void setViewExpnFormRequried(String viewExpnFormRequried) {
		this.viewExpnFormRequried = viewExpnFormRequried;
	}
	/**
	 * @return the viewExpnFormRequried
	 */
	public String getViewExpnFormRequried() {
		return viewExpnFormRequried;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	
}
