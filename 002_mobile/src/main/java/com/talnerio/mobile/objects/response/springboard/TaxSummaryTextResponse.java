/*
 * Response that carries four paragraph text strings and a taxReportHelpLink string, all plain
 * fields with Lombok-generated getters and setters.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxSummaryTextResponse extends ErrorResponseObject {

    private String text1Paragraph1;
    private String text1Paragraph2;
    private String text2Paragraph1;
    private String text2Paragraph2;
    private String taxReportHelpLink;
}
