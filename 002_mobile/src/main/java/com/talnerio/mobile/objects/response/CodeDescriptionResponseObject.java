/*
 * Response carrying one CodeDescriptionObject on top of ErrorResponseObject. The field has no
 * default, so the getter returns null until the setter is called.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.CodeDescriptionObject;

public class CodeDescriptionResponseObject extends ErrorResponseObject {
    private CodeDescriptionObject codeDescriptionObject;

    public void setCodeDescriptionObject(CodeDescriptionObject codeDescriptionObject) {
        this.codeDescriptionObject = codeDescriptionObject;
    }

    public CodeDescriptionObject getCodeDescriptionObject() {
        return codeDescriptionObject;
    }
}
