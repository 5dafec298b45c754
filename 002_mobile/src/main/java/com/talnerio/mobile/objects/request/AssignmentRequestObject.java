/*
 * Parameters for a paged assignment lookup: a page number and a count, plus a transferee id and a
 * company id.
 */
package com.talnerio.mobile.objects.request;

public class AssignmentRequestObject {
	
	/**
	 * pageNumber and count are primitive ints, so an unset value reads as 0, not null. The Integer
	 * fields in the sub-service and summary requests behave differently.
	 */
	private int pageNumber;
	private int count;
	private String transfereeId;
	private String companyId;
	
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
	public int getPageNumber() {
		return this.pageNumber;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	public int getCount() {
		return this.count;
	}
	
	public void setTransfereeId(String transfereeId) {
		this.transfereeId = transfereeId;
	}
	public String getTransfereeId() {
		return this.transfereeId;
	}
	
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public String getCompanyId() {
		return this.companyId;
	}

}// end class AssignmentRequestObject
