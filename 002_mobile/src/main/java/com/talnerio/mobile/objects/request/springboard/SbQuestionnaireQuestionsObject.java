/*
 * Holds one answer string for each questionnaire question across the springboard service
 * categories, so a caller can fill in whichever answers apply and pass the whole object on as a
 * single request. Every field is a separate String that starts as null and is reached only through
 * its own setter and getter pair. No method checks, trims or combines values, and no call depends
 * on another having been made first. The class adds nothing to what AbstractSpringboardRequest
 * provides except these fields and their accessors.
 */
package com.talnerio.mobile.objects.request.springboard;

/**
 * Adds 59 private String fields in 14 groups, and each has exactly one setter and one getter.
 * Within a group the questions are numbered from 1 with no gaps. Adding a question needs a field
 * plus a matching accessor pair, because the accessors are the only way code outside the class can
 * reach a value.
 */
public class SbQuestionnaireQuestionsObject extends AbstractSpringboardRequest{
	/**Furniture Rental Questions**/
	private String sbFurnitureRentalQuestion1;
	/**Temporary Housing Questions**/
	private String sbTempHousingQuestion1;
	/**
	 * Temporary housing questions 2 to 6, like every field here, start as null and hold whatever
	 * text the caller last set, with no rule on length or content.
	 */
	private String sbTempHousingQuestion2;
	private String sbTempHousingQuestion3;
	private String sbTempHousingQuestion4;
	private String sbTempHousingQuestion5;
	private String sbTempHousingQuestion6;
	/**Auto Rental Questions**/
	private String sbAutoRentalQuestion1;
	/**Auto Shipping Questions**/
	private String sbAutoShipQuestion1;
	
	/**Education assistance Questions**/
	private String sbEducationAssistanceQuestion1;
	/**Language Classes Questions**/
	private String sbLangClassQuestion1;
	/**Home Purchase Questions**/
	private String sbHomePurchaseQuestion1;
	/**
	 * Home purchase questions 2 to 7; the group has seven fields, each read and written only
	 * through its own accessor pair further down.
	 */
	private String sbHomePurchaseQuestion2;
	private String sbHomePurchaseQuestion3;
	private String sbHomePurchaseQuestion4;
	private String sbHomePurchaseQuestion5;
	private String sbHomePurchaseQuestion6;
	private String sbHomePurchaseQuestion7;
	/**Home Sale Questions**/
	private String sbHomeSaleQuestion1;
	/**
	 * Home sale questions 2 to 7, laid out like the seven home purchase fields; the two groups
	 * share no storage, so setting one never changes the other.
	 */
	private String sbHomeSaleQuestion2;
	private String sbHomeSaleQuestion3;
	private String sbHomeSaleQuestion4;
	private String sbHomeSaleQuestion5;
	private String sbHomeSaleQuestion6;
	private String sbHomeSaleQuestion7;
	/**Rental Assistance Questions**/
	private String sbRentalAssistanceQuestion1;
	/**
	 * Rental assistance questions 2 to 5, making five in this group.
	 */
	private String sbRentalAssistanceQuestion2;
	private String sbRentalAssistanceQuestion3;
	private String sbRentalAssistanceQuestion4;
	private String sbRentalAssistanceQuestion5;
	/**Property Management Questions**/
	private String sbPropManagementQuestion1;
	/**
	 * Property management questions 2 and 3, making three in this group.
	 */
	private String sbPropManagementQuestion2;
	private String sbPropManagementQuestion3;
	/**Household Goods Questions**/
	private String sbHHGoodsQuestion1;
	/**
	 * Household goods is the largest group, with 15 questions; the accessors for 14 and 15 sit
	 * apart from the rest, after the first visa question.
	 */
	private String sbHHGoodsQuestion2;
	private String sbHHGoodsQuestion3;
	private String sbHHGoodsQuestion4;
	private String sbHHGoodsQuestion5;
	private String sbHHGoodsQuestion6;
	private String sbHHGoodsQuestion7;
	private String sbHHGoodsQuestion8;
	private String sbHHGoodsQuestion9;
	private String sbHHGoodsQuestion10;
	private String sbHHGoodsQuestion11;
	private String sbHHGoodsQuestion12;
	private String sbHHGoodsQuestion13;
	private String sbHHGoodsQuestion14;
	private String sbHHGoodsQuestion15;
	/**Hotel Questions**/
	private String sbHotelQuestion1;
	/**Visa Questions**/
	private String sbVisaQuestion1;
	/**
	 * Visa questions 2 and 3; their accessors follow household goods 14 and 15 rather than visa
	 * question 1.
	 */
	private String sbVisaQuestion2;
	private String sbVisaQuestion3;
	/**Pet Shipment Questions**/
	private String sbPetShipmentQuestion1;
	/**
	 * Pet shipment questions 2 to 7, the last group declared; its seven accessor pairs run in
	 * order near the end of the class.
	 */
	private String sbPetShipmentQuestion2;
	private String sbPetShipmentQuestion3;
	private String sbPetShipmentQuestion4;
	private String sbPetShipmentQuestion5;
	private String sbPetShipmentQuestion6;
	private String sbPetShipmentQuestion7;
	/**
	 * Stores the argument as given, with no null check, trimming or validation, so passing null
	 * clears an earlier answer; every other setter in the class behaves the same way.
	 */
	public void setSbFurnitureRentalQuestion1(String sbFurnitureRentalQuestion1) {
		this.sbFurnitureRentalQuestion1 = sbFurnitureRentalQuestion1;
	}
	/**
	 * Returns the last stored value, or null if the setter was never called; like every getter
	 * here it changes nothing, so calling it any number of times is harmless.
	 */
	public String getSbFurnitureRentalQuestion1() {
		return sbFurnitureRentalQuestion1;
	}
	/**
	 * The accessor names follow JavaBeans naming. Because the name after get or set starts with
	 * one capital followed by a lowercase letter, the derived property name is
	 * sbTempHousingQuestion1, which matches the field, so bean-based tools see the same names as
	 * the fields.
	 */
	public void setSbTempHousingQuestion1(String sbTempHousingQuestion1) {
		this.sbTempHousingQuestion1 = sbTempHousingQuestion1;
	}
	public String getSbTempHousingQuestion1() {
		return sbTempHousingQuestion1;
	}
	public void setSbTempHousingQuestion2(String sbTempHousingQuestion2) {
		this.sbTempHousingQuestion2 = sbTempHousingQuestion2;
	}
	public String getSbTempHousingQuestion2() {
		return sbTempHousingQuestion2;
	}
	public void setSbTempHousingQuestion3(String sbTempHousingQuestion3) {
		this.sbTempHousingQuestion3 = sbTempHousingQuestion3;
	}
	public String getSbTempHousingQuestion3() {
		return sbTempHousingQuestion3;
	}
	public void setSbTempHousingQuestion4(String sbTempHousingQuestion4) {
		this.sbTempHousingQuestion4 = sbTempHousingQuestion4;
	}
	public String getSbTempHousingQuestion4() {
		return sbTempHousingQuestion4;
	}

	/**
	 * The fifth temporary housing pair ends this run; the sixth pair is at the bottom of the
	 * class, so search by name when changing this group.
	 */
	public void setSbTempHousingQuestion5(String sbTempHousingQuestion5) {
		this.sbTempHousingQuestion5 = sbTempHousingQuestion5;
	}
	public String getSbTempHousingQuestion5() {
		return sbTempHousingQuestion5;
	}
	/**
	 * Auto rental, auto shipping, education assistance and language classes each have one
	 * question, so each has a single accessor pair.
	 */
	public void setSbAutoRentalQuestion1(String sbAutoRentalQuestion1) {
		this.sbAutoRentalQuestion1 = sbAutoRentalQuestion1;
	}
	public String getSbAutoRentalQuestion1() {
		return sbAutoRentalQuestion1;
	}
	public void setSbAutoShipQuestion1(String sbAutoShipQuestion1) {
		this.sbAutoShipQuestion1 = sbAutoShipQuestion1;
	}
	public String getSbAutoShipQuestion1() {
		return sbAutoShipQuestion1;
	}
	public void setSbEducationAssistanceQuestion1(
			String sbEducationAssistanceQuestion1) {
		this.sbEducationAssistanceQuestion1 = sbEducationAssistanceQuestion1;
	}
	public String getSbEducationAssistanceQuestion1() {
		return sbEducationAssistanceQuestion1;
	}
	public void setSbLangClassQuestion1(String sbLangClassQuestion1) {
		this.sbLangClassQuestion1 = sbLangClassQuestion1;
	}
	public String getSbLangClassQuestion1() {
		return sbLangClassQuestion1;
	}
	/**
	 * The seven home purchase accessor pairs run in order from question 1 to 7. A new question
	 * needs a field above and a pair here; without the pair it cannot be set or read from outside
	 * the class, because the fields are private.
	 */
	public void setSbHomePurchaseQuestion1(String sbHomePurchaseQuestion1) {
		this.sbHomePurchaseQuestion1 = sbHomePurchaseQuestion1;
	}
	public String getSbHomePurchaseQuestion1() {
		return sbHomePurchaseQuestion1;
	}
	public void setSbHomePurchaseQuestion2(String sbHomePurchaseQuestion2) {
		this.sbHomePurchaseQuestion2 = sbHomePurchaseQuestion2;
	}
	public String getSbHomePurchaseQuestion2() {
		return sbHomePurchaseQuestion2;
	}
	public void setSbHomePurchaseQuestion3(String sbHomePurchaseQuestion3) {
		this.sbHomePurchaseQuestion3 = sbHomePurchaseQuestion3;
	}
	public String getSbHomePurchaseQuestion3() {
		return sbHomePurchaseQuestion3;
	}
	public void setSbHomePurchaseQuestion4(String sbHomePurchaseQuestion4) {
		this.sbHomePurchaseQuestion4 = sbHomePurchaseQuestion4;
	}
	public String getSbHomePurchaseQuestion4() {
		return sbHomePurchaseQuestion4;
	}
	public void setSbHomePurchaseQuestion5(String sbHomePurchaseQuestion5) {
		this.sbHomePurchaseQuestion5 = sbHomePurchaseQuestion5;
	}
	public String getSbHomePurchaseQuestion5() {
		return sbHomePurchaseQuestion5;
	}
	public void setSbHomePurchaseQuestion6(String sbHomePurchaseQuestion6) {
		this.sbHomePurchaseQuestion6 = sbHomePurchaseQuestion6;
	}
	public String getSbHomePurchaseQuestion6() {
		return sbHomePurchaseQuestion6;
	}
	public void setSbHomePurchaseQuestion7(String sbHomePurchaseQuestion7) {
		this.sbHomePurchaseQuestion7 = sbHomePurchaseQuestion7;
	}
	public String getSbHomePurchaseQuestion7() {
		return sbHomePurchaseQuestion7;
	}
	/**
	 * Home sale accessors, questions 1 to 7. As with every pair, nothing links an answer here to
	 * any other group, so filling one category leaves the rest null.
	 */
	public void setSbHomeSaleQuestion1(String sbHomeSaleQuestion1) {
		this.sbHomeSaleQuestion1 = sbHomeSaleQuestion1;
	}
	public String getSbHomeSaleQuestion1() {
		return sbHomeSaleQuestion1;
	}
	public void setSbHomeSaleQuestion2(String sbHomeSaleQuestion2) {
		this.sbHomeSaleQuestion2 = sbHomeSaleQuestion2;
	}
	public String getSbHomeSaleQuestion2() {
		return sbHomeSaleQuestion2;
	}
	public void setSbHomeSaleQuestion3(String sbHomeSaleQuestion3) {
		this.sbHomeSaleQuestion3 = sbHomeSaleQuestion3;
	}
	public String getSbHomeSaleQuestion3() {
		return sbHomeSaleQuestion3;
	}
	public void setSbHomeSaleQuestion4(String sbHomeSaleQuestion4) {
		this.sbHomeSaleQuestion4 = sbHomeSaleQuestion4;
	}
	public String getSbHomeSaleQuestion4() {
		return sbHomeSaleQuestion4;
	}
	public void setSbHomeSaleQuestion5(String sbHomeSaleQuestion5) {
		this.sbHomeSaleQuestion5 = sbHomeSaleQuestion5;
	}
	public String getSbHomeSaleQuestion5() {
		return sbHomeSaleQuestion5;
	}
	public void setSbHomeSaleQuestion6(String sbHomeSaleQuestion6) {
		this.sbHomeSaleQuestion6 = sbHomeSaleQuestion6;
	}
	public String getSbHomeSaleQuestion6() {
		return sbHomeSaleQuestion6;
	}
	public void setSbHomeSaleQuestion7(String sbHomeSaleQuestion7) {
		this.sbHomeSaleQuestion7 = sbHomeSaleQuestion7;
	}
	public String getSbHomeSaleQuestion7() {
		return sbHomeSaleQuestion7;
	}
	/**
	 * The rental assistance setters put their parameter on a second line; each is still a single
	 * assignment with no checks.
	 */
	public void setSbRentalAssistanceQuestion1(
			String sbRentalAssistanceQuestion1) {
		this.sbRentalAssistanceQuestion1 = sbRentalAssistanceQuestion1;
	}
	public String getSbRentalAssistanceQuestion1() {
		return sbRentalAssistanceQuestion1;
	}
	public void setSbRentalAssistanceQuestion2(
			String sbRentalAssistanceQuestion2) {
		this.sbRentalAssistanceQuestion2 = sbRentalAssistanceQuestion2;
	}
	public String getSbRentalAssistanceQuestion2() {
		return sbRentalAssistanceQuestion2;
	}
	public void setSbRentalAssistanceQuestion3(
			String sbRentalAssistanceQuestion3) {
		this.sbRentalAssistanceQuestion3 = sbRentalAssistanceQuestion3;
	}
	public String getSbRentalAssistanceQuestion3() {
		return sbRentalAssistanceQuestion3;
	}
	public void setSbRentalAssistanceQuestion4(
			String sbRentalAssistanceQuestion4) {
		this.sbRentalAssistanceQuestion4 = sbRentalAssistanceQuestion4;
	}
	public String getSbRentalAssistanceQuestion4() {
		return sbRentalAssistanceQuestion4;
	}
	public void setSbRentalAssistanceQuestion5(
			String sbRentalAssistanceQuestion5) {
		this.sbRentalAssistanceQuestion5 = sbRentalAssistanceQuestion5;
	}
	public String getSbRentalAssistanceQuestion5() {
		return sbRentalAssistanceQuestion5;
	}
	/**
	 * Property management has three accessor pairs, one for each declared field.
	 */
	public void setSbPropManagementQuestion1(String sbPropManagementQuestion1) {
		this.sbPropManagementQuestion1 = sbPropManagementQuestion1;
	}
	public String getSbPropManagementQuestion1() {
		return sbPropManagementQuestion1;
	}
	public void setSbPropManagementQuestion2(String sbPropManagementQuestion2) {
		this.sbPropManagementQuestion2 = sbPropManagementQuestion2;
	}
	public String getSbPropManagementQuestion2() {
		return sbPropManagementQuestion2;
	}
	public void setSbPropManagementQuestion3(String sbPropManagementQuestion3) {
		this.sbPropManagementQuestion3 = sbPropManagementQuestion3;
	}
	public String getSbPropManagementQuestion3() {
		return sbPropManagementQuestion3;
	}
	public void setSbHHGoodsQuestion1(String sbHHGoodsQuestion1) {
		this.sbHHGoodsQuestion1 = sbHHGoodsQuestion1;
	}
	public String getSbHHGoodsQuestion1() {
		return sbHHGoodsQuestion1;
	}
	public void setSbHHGoodsQuestion2(String sbHHGoodsQuestion2) {
		this.sbHHGoodsQuestion2 = sbHHGoodsQuestion2;
	}
	public String getSbHHGoodsQuestion2() {
		return sbHHGoodsQuestion2;
	}
	public void setSbHHGoodsQuestion3(String sbHHGoodsQuestion3) {
		this.sbHHGoodsQuestion3 = sbHHGoodsQuestion3;
	}
	public String getSbHHGoodsQuestion3() {
		return sbHHGoodsQuestion3;
	}
	public void setSbHHGoodsQuestion4(String sbHHGoodsQuestion4) {
		this.sbHHGoodsQuestion4 = sbHHGoodsQuestion4;
	}
	public String getSbHHGoodsQuestion4() {
		return sbHHGoodsQuestion4;
	}
	public void setSbHHGoodsQuestion5(String sbHHGoodsQuestion5) {
		this.sbHHGoodsQuestion5 = sbHHGoodsQuestion5;
	}
	public String getSbHHGoodsQuestion5() {
		return sbHHGoodsQuestion5;
	}
	public void setSbHHGoodsQuestion6(String sbHHGoodsQuestion6) {
		this.sbHHGoodsQuestion6 = sbHHGoodsQuestion6;
	}
	public String getSbHHGoodsQuestion6() {
		return sbHHGoodsQuestion6;
	}
	public void setSbHHGoodsQuestion7(String sbHHGoodsQuestion7) {
		this.sbHHGoodsQuestion7 = sbHHGoodsQuestion7;
	}
	public String getSbHHGoodsQuestion7() {
		return sbHHGoodsQuestion7;
	}
	public void setSbHHGoodsQuestion8(String sbHHGoodsQuestion8) {
		this.sbHHGoodsQuestion8 = sbHHGoodsQuestion8;
	}
	public String getSbHHGoodsQuestion8() {
		return sbHHGoodsQuestion8;
	}
	public void setSbHHGoodsQuestion9(String sbHHGoodsQuestion9) {
		this.sbHHGoodsQuestion9 = sbHHGoodsQuestion9;
	}
	public String getSbHHGoodsQuestion9() {
		return sbHHGoodsQuestion9;
	}
	public void setSbHHGoodsQuestion10(String sbHHGoodsQuestion10) {
		this.sbHHGoodsQuestion10 = sbHHGoodsQuestion10;
	}
	public String getSbHHGoodsQuestion10() {
		return sbHHGoodsQuestion10;
	}
	public void setSbHHGoodsQuestion11(String sbHHGoodsQuestion11) {
		this.sbHHGoodsQuestion11 = sbHHGoodsQuestion11;
	}
	public String getSbHHGoodsQuestion11() {
		return sbHHGoodsQuestion11;
	}
	public void setSbHHGoodsQuestion12(String sbHHGoodsQuestion12) {
		this.sbHHGoodsQuestion12 = sbHHGoodsQuestion12;
	}
	public String getSbHHGoodsQuestion12() {
		return sbHHGoodsQuestion12;
	}
	public void setSbHHGoodsQuestion13(String sbHHGoodsQuestion13) {
		this.sbHHGoodsQuestion13 = sbHHGoodsQuestion13;
	}
	public String getSbHHGoodsQuestion13() {
		return sbHHGoodsQuestion13;
	}
	/**
	 * Hotel has one question; its accessors sit between household goods 13 and visa question 1.
	 */
	public void setSbHotelQuestion1(String sbHotelQuestion1) {
		this.sbHotelQuestion1 = sbHotelQuestion1;
	}
	public String getSbHotelQuestion1() {
		return sbHotelQuestion1;
	}
	/**
	 * First visa question; the accessors for questions 2 and 3 of this group come only after the
	 * household goods 14 and 15 pairs.
	 */
	public void setSbVisaQuestion1(String sbVisaQuestion1) {
		this.sbVisaQuestion1 = sbVisaQuestion1;
	}
	public String getSbVisaQuestion1() {
		return sbVisaQuestion1;
	}
	/**
	 * Household goods questions 14 and 15, placed after visa question 1; accessor order has no
	 * effect on how the class works, so moving them changes nothing.
	 */
	public void setSbHHGoodsQuestion14(String sbHHGoodsQuestion14) {
		this.sbHHGoodsQuestion14 = sbHHGoodsQuestion14;
	}
	public String getSbHHGoodsQuestion14() {
		return sbHHGoodsQuestion14;
	}
	public void setSbHHGoodsQuestion15(String sbHHGoodsQuestion15) {
		this.sbHHGoodsQuestion15 = sbHHGoodsQuestion15;
	}
	public String getSbHHGoodsQuestion15() {
		return sbHHGoodsQuestion15;
	}
	/**
	 * Visa questions 2 and 3, completing the three-question visa group started above.
	 */
	public void setSbVisaQuestion2(String sbVisaQuestion2) {
		this.sbVisaQuestion2 = sbVisaQuestion2;
	}
	public String getSbVisaQuestion2() {
		return sbVisaQuestion2;
	}
	public void setSbVisaQuestion3(String sbVisaQuestion3) {
		this.sbVisaQuestion3 = sbVisaQuestion3;
	}
	public String getSbVisaQuestion3() {
		return sbVisaQuestion3;
	}
	/**
	 * Pet shipment accessors 1 to 7 in order; like the others they keep no history, so only the
	 * last value set for each question is kept.
	 */
	public void setSbPetShipmentQuestion1(String sbPetShipmentQuestion1) {
		this.sbPetShipmentQuestion1 = sbPetShipmentQuestion1;
	}
	public String getSbPetShipmentQuestion1() {
		return sbPetShipmentQuestion1;
	}
	public void setSbPetShipmentQuestion2(String sbPetShipmentQuestion2) {
		this.sbPetShipmentQuestion2 = sbPetShipmentQuestion2;
	}
	public String getSbPetShipmentQuestion2() {
		return sbPetShipmentQuestion2;
	}

	public void setSbPetShipmentQuestion3(String sbPetShipmentQuestion3) {
		this.sbPetShipmentQuestion3 = sbPetShipmentQuestion3;
	}	
	public String getSbPetShipmentQuestion3() {
		return sbPetShipmentQuestion3;
	}
	public void setSbPetShipmentQuestion4(String sbPetShipmentQuestion4) {
		this.sbPetShipmentQuestion4 = sbPetShipmentQuestion4;
	}	
	public String getSbPetShipmentQuestion4() {
		return sbPetShipmentQuestion4;
	}
	public void setSbPetShipmentQuestion5(String sbPetShipmentQuestion5) {
		this.sbPetShipmentQuestion5 = sbPetShipmentQuestion5;
	}
	public String getSbPetShipmentQuestion5() {
		return sbPetShipmentQuestion5;
	}
	public void setSbPetShipmentQuestion6(String sbPetShipmentQuestion6) {
		this.sbPetShipmentQuestion6 = sbPetShipmentQuestion6;
	}
	public String getSbPetShipmentQuestion6() {
		return sbPetShipmentQuestion6;
	}
	/**
	 * Seventh and last pet shipment question, matching the seven fields declared for that group.
	 */
	public void setSbPetShipmentQuestion7(String sbPetShipmentQuestion7) {
		this.sbPetShipmentQuestion7 = sbPetShipmentQuestion7;
	}
	public String getSbPetShipmentQuestion7() {
		return sbPetShipmentQuestion7;
	}
	/**
	 * Accessors for the sixth temporary housing question, declared with questions 1 to 5 in the
	 * field list but placed last here.
	 */
	public void setSbTempHousingQuestion6(String sbTempHousingQuestion6) {
		this.sbTempHousingQuestion6 = sbTempHousingQuestion6;
	}
	public String getSbTempHousingQuestion6() {
		return sbTempHousingQuestion6;
	}
	
}
