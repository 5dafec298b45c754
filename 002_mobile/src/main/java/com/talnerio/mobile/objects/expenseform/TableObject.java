/*
 * A table name with its rows.
 */
package com.talnerio.mobile.objects.expenseform;

import java.util.ArrayList;
import java.util.List;

/**
 * The named table of an expense form, row by row.
 */
public class TableObject {
	private String name;
	/**
	 * Starts as an empty list, so getTable returns null only after setTable is given null;
	 * setTable replaces the list itself, not its contents.
	 */
	private List<RowObject> table = new ArrayList<RowObject>();

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTable(List<RowObject> table) {
		this.table = table;
	}

	public List<RowObject> getTable() {
		return table;
	}
}
