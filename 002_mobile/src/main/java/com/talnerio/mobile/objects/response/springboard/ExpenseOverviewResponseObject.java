/*
 * Summarises expenses against a budget: four amounts as boxed Doubles, a formatted string for
 * each, a list of service entries and a full-service benefit flag. Every field is set and read on
 * its own. Callers must fill each numeric value and its formatted twin themselves, because nothing
 * here computes one from the other or keeps them in step.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.SbServiceLightInfoObject;

import java.util.List;

public class ExpenseOverviewResponseObject extends ErrorResponseObject{
	/**
	 * Boxed, so null marks an unset amount; unboxing a null value throws NullPointerException.
	 */
	private Double totalBudget;
	private Double totalSpent;
	/**
	 * Stored as given, with no subtraction of totalSpent from totalBudget here; a caller that sets
	 * totalBudget to 1000.0 and totalSpent to 400.0 must also set 600.0 itself.
	 */
	private Double remainingBudget;
	private Double anticipatedTaxDeduction;
	/**
	 * The list of service entries, held by reference.
	 */
	private List<SbServiceLightInfoObject> sbServiceLightInfoObject;
	private String formattedTotalBudget;
	private String formattedTotalSpent;
	private String formattedRmainingBudget;
	private String formattedAnticipatedTaxDeduction;
	/**
	 * Primitive, so it stays false until setFullServiceBenefit runs.
	 */
	private boolean fullServiceBenefit;
	
	public void setFormattedTotalBudget(String formattedTotalBudget) {
		this.formattedTotalBudget = formattedTotalBudget;
	}

	public String getFormattedTotalBudget() {
		return formattedTotalBudget;
	}

	public void setFormattedTotalSpent(String formattedTotalSpent) {
		this.formattedTotalSpent = formattedTotalSpent;
	}

	public String getFormattedTotalSpent() {
		return formattedTotalSpent;
	}

	public void setFormattedRmainingBudget(String formattedRmainingBudget) {
		this.formattedRmainingBudget = formattedRmainingBudget;
	}

	public String getFormattedRmainingBudget() {
		return formattedRmainingBudget;
	}

	public void setFormattedAnticipatedTaxDeduction(
			String formattedAnticipatedTaxDeduction) {
		this.formattedAnticipatedTaxDeduction = formattedAnticipatedTaxDeduction;
	}

	public String getFormattedAnticipatedTaxDeduction() {
		return formattedAnticipatedTaxDeduction;
	}

	public void setSbServiceLightInfoObject(
			List<SbServiceLightInfoObject> sbServiceLightInfoObject) {
		this.sbServiceLightInfoObject = sbServiceLightInfoObject;
	}

	public List<SbServiceLightInfoObject> getSbServiceLightInfoObject() {
		return sbServiceLightInfoObject;
	}

	public void setTotalBudget(Double totalBudget) {
		this.totalBudget = totalBudget;
	}

	public Double getTotalBudget() {
		return totalBudget;
	}
	
	public void setTotalSpent(Double totalSpent) {
		this.totalSpent = totalSpent;
	}

	public Double getTotalSpent() {
		return totalSpent;
	}
	
	public void setRemainingBudget(Double remainingBudget) {
		this.remainingBudget = remainingBudget;
	}

	public Double getRemainingBudget() {
		return remainingBudget;
	}
	
	public void setAnticipatedTaxDeduction(Double anticipatedTaxDeduction) {
		this.anticipatedTaxDeduction = anticipatedTaxDeduction;
	}
	public Double getAnticipatedTaxDeduction() {
		return anticipatedTaxDeduction;
	}

	public void setFullServiceBenefit(boolean fullServiceBenefit) {
		this.fullServiceBenefit = fullServiceBenefit;
	}

	public boolean isFullServiceBenefit() {
		return fullServiceBenefit;
	}


}
