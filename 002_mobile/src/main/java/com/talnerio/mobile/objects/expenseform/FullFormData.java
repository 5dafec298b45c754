/*
 * Bundles one expense form's field layout, two ExpenseFormDataObject values and the documents
 * attached to the form. Each part is set and read on its own.
 */
package com.talnerio.mobile.objects.expenseform;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the form definition, the form data and its documents
 */
public class FullFormData {

	/**
	 * documents starts as an empty list and is replaced, not copied, by setDocuments. The other
	 * three fields start null.
	 */
	private List<ExpenseFormDocumentsObject> documents = new ArrayList<ExpenseFormDocumentsObject>();
	private FieldTableObject formDefinition;
	/**
	 * formDataDefinition and formData have the same type and are set independently, so nothing
	 * stops a caller from using the wrong setter. Nothing here links their contents either.
	 */
	private ExpenseFormDataObject formDataDefinition;
	private ExpenseFormDataObject formData;

	public void setDocuments(List<ExpenseFormDocumentsObject> documents) {
		this.documents = documents;
	}

	public List<ExpenseFormDocumentsObject> getDocuments() {
		return this.documents;
	}

	public void setFormDefinition(FieldTableObject formDefinition) {
		this.formDefinition = formDefinition;
	}

	public FieldTableObject getFormDefinition() {
		return this.formDefinition;
	}

	public void setFormDataDefinition(ExpenseFormDataObject formDataDefinition) {
		this.formDataDefinition = formDataDefinition;
	}

	public ExpenseFormDataObject getFormDataDefinition() {
		return this.formDataDefinition;
	}

	public void setFormData(ExpenseFormDataObject formData) {
		this.formData = formData;
	}

	public ExpenseFormDataObject getFormData() {
		return this.formData;
	}

}// end class FullFormData
