/*
 * Wraps a single YearEndInfoObject from the request package inside a response that extends
 * ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.YearEndInfoObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class YearEndResponseObject extends ErrorResponseObject {
	  /**
	   * Null until setYearEndInfoObject is called; the getter hands back the very reference that
	   * was stored.
	   */
	  private YearEndInfoObject yearEndInfoObject;
	  
	  public void setYearEndInfoObject(YearEndInfoObject yearEndInfoObject){
		  this.yearEndInfoObject  = yearEndInfoObject;
	  }
	  
	  public YearEndInfoObject getYearEndInfoObject(){
		  return(yearEndInfoObject);
	  }
}
