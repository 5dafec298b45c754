/*
 * Wraps one CodeDescriptionObject as a request body. The field starts null and is passed through
 * unchanged.
 */
package com.talnerio.mobile.objects.request;

import com.talnerio.mobile.objects.CodeDescriptionObject;

public class CodeDescriptionRequestObject {

	private CodeDescriptionObject codeDescriptionObject;
	
	public void setCodeDescriptionObject(CodeDescriptionObject codeDescriptionObject) {
		this.codeDescriptionObject = codeDescriptionObject;
	}
	
	public CodeDescriptionObject getCodeDescriptionObject() {
		return this.codeDescriptionObject;
	}

}// end class CodeDescriptionRequestObject
