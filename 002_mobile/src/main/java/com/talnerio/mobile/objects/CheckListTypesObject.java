package com.talnerio.mobile.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one list of checklist items for each time bucket, running from weeks before the move to
 * after it. The constructor fills every bucket with an empty list, so a getter returns null only
 * after its setter was given null.
 */
public class CheckListTypesObject {

	private List<CheckListItemObject> lst_6_8WeeksBefore;
	private List<CheckListItemObject> lst_4_6WeeksBefore;
	private List<CheckListItemObject> lst_2_3WeeksBefore;
	private List<CheckListItemObject> lst_1WeeksBefore;
	private List<CheckListItemObject> lst_2_3DaysBefore;
	
	private List<CheckListItemObject> lstMovingDay;
	private List<CheckListItemObject> lstAfterMove;
	
	public CheckListTypesObject(){

		// Each bucket gets its own ArrayList. Adding to one bucket never changes another.
		lst_6_8WeeksBefore = new ArrayList<CheckListItemObject>();
		lst_4_6WeeksBefore = new ArrayList<CheckListItemObject>();
		lst_2_3WeeksBefore = new ArrayList<CheckListItemObject>();
		lst_1WeeksBefore = new ArrayList<CheckListItemObject>();
		lst_2_3DaysBefore = new ArrayList<CheckListItemObject>();
		lstMovingDay = new ArrayList<CheckListItemObject>();
		lstAfterMove = new ArrayList<CheckListItemObject>();
	}

	/**
	 * @param lst_6_8WeeksBefore the lst_6_8WeeksBefore to set
	 */
	public void setLst_6_8WeeksBefore(List<CheckListItemObject> lst_6_8WeeksBefore) {
		// Stores the caller's list itself, not a copy, so later changes made through either
		// reference show in both. Null is accepted and comes back from the getter.
		this.lst_6_8WeeksBefore = lst_6_8WeeksBefore;
	}

	/**
	 * @return the lst_6_8WeeksBefore
	 */
	public List<CheckListItemObject> getLst_6_8WeeksBefore() {
		// Returns the stored list, so callers can add items to this bucket without calling the
		// setter again.
		return lst_6_8WeeksBefore;
	}

	/**
	 * @param lst_4_6WeeksBefore the lst_4_6WeeksBefore to set
	 */
	public void setLst_4_6WeeksBefore(List<CheckListItemObject> lst_4_6WeeksBefore) {
		this.lst_4_6WeeksBefore = lst_4_6WeeksBefore;
	}

	/**
	 * @return the lst_4_6WeeksBefore
	 */
	public List<CheckListItemObject> getLst_4_6WeeksBefore() {
		return lst_4_6WeeksBefore;
	}

	/**
	 * @param lst_2_3WeeksBefore the lst_2_3WeeksBefore to set
	 */
	public void setLst_2_3WeeksBefore(List<CheckListItemObject> lst_2_3WeeksBefore) {
		this.lst_2_3WeeksBefore = lst_2_3WeeksBefore;
	}

	/**
	 * @return the lst_2_3WeeksBefore
	 */
	public List<CheckListItemObject> getLst_2_3WeeksBefore() {
		return lst_2_3WeeksBefore;
	}

	/**
	 * @param lst_1WeeksBefore the lst_1WeeksBefore to set
	 */
	public void setLst_1WeeksBefore(List<CheckListItemObject> lst_1WeeksBefore) {
		this.lst_1WeeksBefore = lst_1WeeksBefore;
	}

	/**
	 * @return the lst_1WeeksBefore
	 */
	public List<CheckListItemObject> getLst_1WeeksBefore() {
		return lst_1WeeksBefore;
	}

	/**
	 * @param lst_2_3DaysBefore the lst_2_3DaysBefore to set
	 */
	public void setLst_2_3DaysBefore(List<CheckListItemObject> lst_2_3DaysBefore) {
		this.lst_2_3DaysBefore = lst_2_3DaysBefore;
	}

	/**
	 * @return the lst_2_3DaysBefore
	 */
	public List<CheckListItemObject> getLst_2_3DaysBefore() {
		return lst_2_3DaysBefore;
	}

	/**
	 * @param lstMovingDay the lstMovingDay to set
	 */
	public void setLstMovingDay(List<CheckListItemObject> lstMovingDay) {
		this.lstMovingDay = lstMovingDay;
	}

	/**
	 * @return the lstMovingDay
	 */
	public List<CheckListItemObject> getLstMovingDay() {
		return lstMovingDay;
	}

	/**
	 * @param lstAfterMove the lstAfterMove to set
	 */
	public void setLstAfterMove(List<CheckListItemObject> lstAfterMove) {
		this.lstAfterMove = lstAfterMove;
	}

	/**
	 * @return the lstAfterMove
	 */
	public List<CheckListItemObject> getLstAfterMove() {
		return lstAfterMove;
	}
}
