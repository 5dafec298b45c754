/*
 * Response holder for four separate help-text paragraphs, extending ErrorResponseObject; callers
 * fill each paragraph through its own setter and read it back through the matching getter.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class YearEndHelpTextResponse extends ErrorResponseObject {
	
		/**
		 * One declaration covers all four String fields; each stays null until its setter runs,
		 * and nothing here checks, trims or joins them.
		 */
		private String 	paragraph1,
						paragraph2,
						paragraph3,
						paragraph4;		

		public void 	setParagraph1(String paragraph1){ this.paragraph1 = paragraph1; }
		public String 	getParagraph1(){ return this.paragraph1; }
				
		public void 	setParagraph2(String paragraph2){ this.paragraph2 = paragraph2; }
		public String 	getParagraph2(){ return this.paragraph2; }
				
		public void 	setParagraph3(String paragraph3){ this.paragraph3 = paragraph3; }
		public String 	getParagraph3(){ return this.paragraph3; }
				
		public void 	setParagraph4(String paragraph4){ this.paragraph4 = paragraph4; }
		public String 	getParagraph4(){ return this.paragraph4; }
				
}
