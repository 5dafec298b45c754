/*
 * A single table row held as a list of CellObject cells. The list starts empty, and setRow
 * replaces it as a whole.
 */
package com.talnerio.mobile.objects.expenseform;

import java.util.ArrayList;
import java.util.List;

public class RowObject {

	private List<CellObject> row = new ArrayList<CellObject>();

	public void setRow(List<CellObject> row) {
		this.row = row;
	}

	public List<CellObject> getRow() {
		return this.row;
	}

}// end class RowObject
