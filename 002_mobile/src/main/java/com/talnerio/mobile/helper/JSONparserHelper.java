/*
 * Converts three XML strings (form data, an optional form data definition and a form definition)
 * into the expense-form object model and returns them together in one FullFormData. Each string is
 * first turned into a JSONObject by org.json's XML class. That class makes attributes into keys
 * and gives a single child element as a JSONObject but repeated ones as a JSONArray, so rows,
 * field rows and expense tables are type-checked before they are walked. Form data yields a table
 * of rows of cells plus a list of data elements, and the definition yields data element names and
 * one row of cells. The form definition yields a flat list of field rows plus the column metadata
 * of an expense table. Any failure during parsing makes the whole call return null rather than a
 * partly filled result.
 */
package com.talnerio.mobile.helper;

import com.talnerio.mobile.objects.expenseform.CellObject;
import com.talnerio.mobile.objects.expenseform.DataElementObject;
import com.talnerio.mobile.objects.expenseform.ExpenseColumnObject;
import com.talnerio.mobile.objects.expenseform.ExpenseFormDataObject;
import com.talnerio.mobile.objects.expenseform.ExpenseFormFieldItemObject;
import com.talnerio.mobile.objects.expenseform.ExpenseTableObject;
import com.talnerio.mobile.objects.expenseform.FieldDbItemObject;
import com.talnerio.mobile.objects.expenseform.FieldRowObject;
import com.talnerio.mobile.objects.expenseform.FieldTableObject;
import com.talnerio.mobile.objects.expenseform.FullFormData;
import com.talnerio.mobile.objects.expenseform.IntermediateExpenseFormObject;
import com.talnerio.mobile.objects.expenseform.RowObject;
import com.talnerio.mobile.objects.expenseform.TableObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.XML;

/**
 * Static-only helper; the private constructor below keeps it from being instantiated.
 */
public class JSONparserHelper 
{

    // private constructor
    private JSONparserHelper() {
    }
    
    
    /**
     *  Parse XML and returns Data as FullFormData 
     *  Returns Null if Exception
     *  
     *  @param sFormData XML string of Form data
     *  @param sFormDataDefinition XML string of Form Data Definition
     *  @param sFormDefinition XML string of Form Definition
     *  
     *  @return FullFormData with FormData, FormDataDefinition and FormDefinition objects
     *
     */
    public static FullFormData getObjectsfromXML(String sFormData,String sFormDataDefinition,String sFormDefinition)
    {
        // Assigned only after all three sections have parsed, so an exception at any point leaves
        // it null for the catch block to return.
        FullFormData fullFormData = null;
        try{

            // The XML conversion keeps namespace prefixes in key names, which is why every lookup
            // uses "rel:" names. It may also turn numeric or boolean text into numbers or
            // booleans, which is why values are read with get(...).toString().
            JSONObject formDataJsonObject = XML.toJSONObject(sFormData);
            JSONObject formDataDefinitionJsonObject = null;
            // The form data definition is optional: when it is null its section is skipped and an
            // empty ExpenseFormDataObject is returned in its place.
            if(sFormDataDefinition != null)
            {
            	formDataDefinitionJsonObject = XML.toJSONObject(sFormDataDefinition);
            }
            JSONObject formDefinitionJsonObject = XML.toJSONObject(sFormDefinition);
            
            //Parse FORM DATA JSON
            
            ExpenseFormDataObject oExpFormObj                           = new ExpenseFormDataObject();
            // Holds the rows of the form data table; a table with a single rel:row ends up with
            // exactly one RowObject.
            TableObject tableObject                                     = new TableObject();
            // Filled only by the single-row branch; the multi-row branch builds a fresh list for
            // each row.
            List<CellObject> lstCellObject                              = new ArrayList<CellObject>();
                                                                             
            // The rel:ExpenseFormData root and its rel:Table are required, but rel:row is not: a
            // table without rows keeps an empty row list and only gets its name below.
            if(formDataJsonObject.getJSONObject("rel:ExpenseFormData").getJSONObject("rel:Table").has("rel:row") )
            {
	            // One rel:row element arrives as a JSONObject and several arrive as a JSONArray,
	            // so the runtime type picks the branch.
	            Object tempObject                                           = formDataJsonObject.getJSONObject("rel:ExpenseFormData").getJSONObject("rel:Table").get("rel:row");
	             if(tempObject instanceof JSONObject )
	             {		                          
		                 JSONObject jArray = (JSONObject)tempObject;
		                 // Cells are read as an array, so each row is expected to hold several
		                 // cells; a lone rel:cell would come back as a JSONObject, getJSONArray
		                 // would throw and the method would return null.
		                 JSONArray jArray2
		                 = jArray.getJSONArray("rel:cell");
		                 
		                 for(int j=0;j<jArray2.length();j++)
		                 {
		                     CellObject co                               = new CellObject();                               
		                     // elementName is required on every cell; getString throws when it is
		                     // missing, ending the parse with null.
		                     co.setElementName(jArray2.getJSONObject(j).getString("elementName"));
		                     // A value such as 42 may have become a number in the conversion, and
		                     // toString turns it back into the text "42".
		                     co.setValue(jArray2.getJSONObject(j).get("value").toString());
		                     lstCellObject.add(co);
		                 }
		                 RowObject rowObject                         = new RowObject();
		                 rowObject.setRow(lstCellObject);
		                 tableObject.getTable().add(rowObject);
		                 
		                 
		             }
	             else {
	           // A single row comes as a JSONObject, several rows as a JSONArray
	           	 
	           	JSONArray temp=(JSONArray)tempObject;                                        
	                
	                // Builds one RowObject per rel:row, in document order. For example, three rows
	                // of four cells give three RowObjects, each holding four CellObjects.
	                for(int i=0;i<temp.length();i++)
	                {
	                    // A new list for each row keeps rows from sharing cell objects.
	                    List<CellObject> row                           = new ArrayList<CellObject>();
	                    JSONArray jArray2
	                    = temp.getJSONObject(i).getJSONArray("rel:cell");
	                    
	                    for(int j=0;j<jArray2.length();j++)
	                    {
	                        CellObject co                               = new CellObject();                               
	                        co.setElementName(jArray2.getJSONObject(j).getString("elementName"));
	                        co.setValue(jArray2.getJSONObject(j).get("value").toString());
	                        row.add(co);
	                    }
	                    RowObject rowObject                         = new RowObject();
	                    rowObject.setRow(row);
	                    tableObject.getTable().add(rowObject);
	                    
	                    
	                }
	           } 
            }
            
            // The table name is read after the rows and is required; a missing name attribute
            // throws and the method returns null.
            tableObject.setName(formDataJsonObject.getJSONObject("rel:ExpenseFormData").getJSONObject("rel:Table").getString("name"));
           List<DataElementObject> dataElement                              = new ArrayList<DataElementObject>();         


           // rel:DataElement is read as an array, so two or more data elements are expected; a
           // single one would be a JSONObject and make getJSONArray throw.
           JSONArray dataElementObject                                      = formDataJsonObject.getJSONObject("rel:ExpenseFormData").getJSONArray("rel:DataElement");
           
           for(int i=0;i<dataElementObject.length();i++)
           {
               DataElementObject de                                         = new DataElementObject();
               de.setName(dataElementObject.getJSONObject(i).getString("name"));
               // Both name and value are required here, and a numeric value is stored as its text
               // form.
               de.setValue(dataElementObject.getJSONObject(i).get("value").toString());
               dataElement.add(de);
           }
                                                                            


           
           
           // The root's xmlns:rel attribute is stored as the namespace of the form data object.
           oExpFormObj.setXmlns(formDataJsonObject.getJSONObject("rel:ExpenseFormData").getString("xmlns:rel"));
           oExpFormObj.setTable(tableObject);
           oExpFormObj.setDataElement(dataElement);
           System.out.println(oExpFormObj);

          

           //PARSE FORM DATA DEFINITION

          ExpenseFormDataObject oFormDataDefinition = new ExpenseFormDataObject();
          // Runs only when a definition string was given; otherwise oFormDataDefinition stays
          // empty.
          if(formDataDefinitionJsonObject != null)
          {
           List<DataElementObject> dataElement2                     = new ArrayList<DataElementObject>();         
           
           // Only the names of the definition's data elements are kept; any values in it are not
           // read.
           JSONArray dataElementObject2                             = formDataDefinitionJsonObject.getJSONObject("rel:ExpenseFormData").getJSONArray("rel:DataElement");
           
           for(int i=0;i<dataElementObject2.length();i++)
           {
               DataElementObject de                                 = new DataElementObject();
               de.setName(dataElementObject2.getJSONObject(i).getString("name"));
               dataElement2.add(de);
           }
           oFormDataDefinition.setDataElement(dataElement2);
           // The namespace is copied from the form data root, so both objects carry the same xmlns
           // value.
           oFormDataDefinition.setXmlns(formDataJsonObject.getJSONObject("rel:ExpenseFormData").getString("xmlns:rel"));
           
           
           TableObject tableObject2                                 = new TableObject();
           List<CellObject> lstCellObject2                          = new ArrayList<CellObject>();
               
          
           
           // Unlike the form data table, the definition table must contain rel:row: get throws
           // when the key is absent, and the method then returns null.
           Object tempObject2 = formDataDefinitionJsonObject.getJSONObject("rel:ExpenseFormData").getJSONObject("rel:Table").get("rel:row");
           // Cells are collected only when rel:row is a single element.
           if(tempObject2 instanceof JSONObject )
           {
              JSONObject jArray2 = (JSONObject)tempObject2;
              JSONArray jArray                                        = jArray2.getJSONArray("rel:cell");

              for(int j=0;j<jArray.length();j++)
              {
                  CellObject co                                       = new CellObject();                               
                  
                  co.setElementName(jArray.getJSONObject(j).getString("elementName"));
                  
                  // Definition cells may omit value; such a CellObject keeps its value unset
                  // instead of causing an exception.
                  if(jArray.getJSONObject(j).has("value"))
                  {
                      co.setValue(jArray.getJSONObject(j).get("value").toString());

                  }
                  lstCellObject2.add(co);
              }
              RowObject rowObject                              = new RowObject();
              rowObject.setRow(lstCellObject2);
              tableObject2.getTable().add(rowObject);
           }
           
           // The definition table is stored without a name; only its rows are filled.
           oFormDataDefinition.setTable(tableObject2);
           System.out.println(oFormDataDefinition);

                 }

           //PARSE FORM DEFINITION
           
           
           IntermediateExpenseFormObject internediateExpenseFormObject  = new IntermediateExpenseFormObject();
           // rel:FieldTable is read as an array, so the form definition is expected to hold two or
           // more field tables.
           JSONArray tempJsonFieldTableArray                            = formDefinitionJsonObject.getJSONObject("rel:IntermediateExpenseForm").getJSONArray("rel:FieldTable");  
           
           
           
           // A single flat list gathers the field rows of all field tables in order, with
           // placeholder rows for expense tables mixed in where they occur.
           List<FieldRowObject> fieldRowLst                             = new  ArrayList<FieldRowObject>();
           // One expense table object serves the whole form; a later field table with its own
           // single expense table overwrites the name and columns set by an earlier one.
           ExpenseTableObject expenseTableObject                        = new ExpenseTableObject();
           
           // A field table may carry field rows, an expense table or both. Field rows are handled
           // first, so within one field table the expense placeholder row lands after that table's
           // fields.
           for(int j=0;j<tempJsonFieldTableArray.length();j++)
            {
                JSONObject tt                                           = tempJsonFieldTableArray.getJSONObject(j);
                
                if(tt.has("rel:FieldRow")){
                  
                    JSONArray tempJsonArray                             = null;
                    // As with table rows, one rel:FieldRow is a JSONObject and several are a
                    // JSONArray.
                    Object temp = tt.get("rel:FieldRow");
                    
                    
                    // HANDLING JSONObject
                    
                    if(temp instanceof JSONObject){
                        
                        System.out.println("Object");
                        JSONObject tempJsonArray2                       = tt.getJSONObject("rel:FieldRow");
                        
                            
                            
                            FieldRowObject tempObj                      = new FieldRowObject();
                            
                            // Every row attribute is optional; a missing one leaves that property
                            // unset and never throws.
                            if(tempJsonArray2.has("name")){
                                tempObj.setName(tempJsonArray2.get("name").toString());
                            }
                            if(tempJsonArray2.has("label")){
                                tempObj.setLabel(tempJsonArray2.get("label").toString());
                            }
                            if(tempJsonArray2.has("position")){
                                tempObj.setPosition(tempJsonArray2.get("position").toString());
                            }
                            if(tempJsonArray2.has("type")){
                                tempObj.setType(tempJsonArray2.get("type").toString());
                            }
                            if(tempJsonArray2.has("mandatory")){
                                tempObj.setMandatory(tempJsonArray2.get("mandatory").toString());
                            }
                            if(tempJsonArray2.has("validator")){
                                tempObj.setValidator(tempJsonArray2.get("validator").toString());
                            }                            
                            if(tempJsonArray2.has("value")){
                                tempObj.setValue(tempJsonArray2.get("value").toString());
                            }
                            
                            // A field item must be a single element with a label; position, type
                            // and value are optional.
                            if(tempJsonArray2.has("rel:FieldItem")){
                                JSONObject fieldItem                             = tempJsonArray2.getJSONObject("rel:FieldItem");
                                ExpenseFormFieldItemObject fiObject              = new ExpenseFormFieldItemObject();
                                fiObject.setLabel(fieldItem.get("label").toString());
                                if(fieldItem.has("position")){
                                    fiObject.setPosition(fieldItem.get("position").toString());
                                }
                                if(fieldItem.has("type")){
                                    fiObject.setType(fieldItem.get("type").toString());
                                }
                                if(fieldItem.has("value")){
                                    fiObject.setValue(fieldItem.get("value").toString());
                                }
                                tempObj.setFieldItem(fiObject);
                            }
                            // A database item requires table, valueCol and labelCol, and get
                            // throws if any is missing; condition is optional.
                            if(tempJsonArray2.has("rel:FieldDbItem")){
                                JSONObject fieldDbItem                           = tempJsonArray2.getJSONObject("rel:FieldDbItem");
                                FieldDbItemObject fiDBObject                     = new FieldDbItemObject();
                                
                                fiDBObject.setTable(fieldDbItem.get("table").toString());
                                fiDBObject.setValueCol(fieldDbItem.get("valueCol").toString());
                                fiDBObject.setLabelCol(fieldDbItem.get("labelCol").toString());
                                if(fieldDbItem.has("condition")){
                                    fiDBObject.setCondition(fieldDbItem.get("condition").toString());
                                }
                                tempObj.setFieldDbItem(fiDBObject);
                            }
                            
                            // Appended in document order, right after rows from earlier field
                            // tables.
                            fieldRowLst.add(tempObj);
                        } else {
                            
                            // HANDLING JSONArray
                            
                            System.out.println("Array");
                            tempJsonArray                          = tt.getJSONArray("rel:FieldRow"); 
                            // Applies the same mapping as the single-row branch to each element of
                            // the array, keeping document order.
                            for(int i=0;i<tempJsonArray.length();i++){
                             
                                
                                FieldRowObject tempObj                  = new FieldRowObject();
                                
                                if(tempJsonArray.getJSONObject(i).has("name")){
                                    tempObj.setName(tempJsonArray.getJSONObject(i).get("name").toString());
                                }
                                if(tempJsonArray.getJSONObject(i).has("label")){
                                    tempObj.setLabel(tempJsonArray.getJSONObject(i).get("label").toString());
                                }
                                if(tempJsonArray.getJSONObject(i).has("position")){
                                    tempObj.setPosition(tempJsonArray.getJSONObject(i).get("position").toString());
                                }
                                if(tempJsonArray.getJSONObject(i).has("type")){
                                    tempObj.setType(tempJsonArray.getJSONObject(i).get("type").toString());
                                }
                                if(tempJsonArray.getJSONObject(i).has("mandatory")){
                                    tempObj.setMandatory(tempJsonArray.getJSONObject(i).get("mandatory").toString());
                                }
                                if(tempJsonArray.getJSONObject(i).has("validator")){
                                    tempObj.setValidator(tempJsonArray.getJSONObject(i).get("validator").toString());
                                }                            
                                if(tempJsonArray.getJSONObject(i).has("value")){
                                    tempObj.setValue(tempJsonArray.getJSONObject(i).get("value").toString());
                                }
                                
                                // Same field item rules as in the single-row branch: label is
                                // required, the rest optional.
                                if(tempJsonArray.getJSONObject(i).has("rel:FieldItem")){
                                    JSONObject fieldItem                    = tempJsonArray.getJSONObject(i).getJSONObject("rel:FieldItem");
                                    ExpenseFormFieldItemObject fiObject     = new ExpenseFormFieldItemObject();
                                    
                                    fiObject.setLabel(fieldItem.get("label").toString());
                                    fiObject.setLabel(fieldItem.get("label").toString());
                                    if(fieldItem.has("position")){
                                        fiObject.setPosition(fieldItem.get("position").toString());
                                    }
                                    if(fieldItem.has("type")){
                                        fiObject.setType(fieldItem.get("type").toString());
                                    }
                                    if(fieldItem.has("value")){
                                        fiObject.setValue(fieldItem.get("value").toString());
                                    }
                                    tempObj.setFieldItem(fiObject);
                                }
                                // Same database item rules as in the single-row branch: table,
                                // valueCol and labelCol are required, condition optional.
                                if(tempJsonArray.getJSONObject(i).has("rel:FieldDbItem"))
                                {
                                    JSONObject fieldDbItem                   = tempJsonArray.getJSONObject(i).getJSONObject("rel:FieldDbItem");
                                    FieldDbItemObject fiDBObject             = new FieldDbItemObject();
                                    
                                    fiDBObject.setTable(fieldDbItem.get("table").toString());
                                    fiDBObject.setValueCol(fieldDbItem.get("valueCol").toString());
                                    fiDBObject.setLabelCol(fieldDbItem.get("labelCol").toString());
                                    if(fieldDbItem.has("condition")){
                                        fiDBObject.setCondition(fieldDbItem.get("condition").toString());
                                    }                               
                                    tempObj.setFieldDbItem(fiDBObject);
                                }
                                
                                fieldRowLst.add(tempObj);
                            }
                        }
                     
                  
                    
               
                }
                
                // Checked after field rows in the same field table, which fixes where the
                // placeholder row lands in fieldRowLst.
                if(tt.has("rel:ExpenseTable")){
                  
                    Object temp = tt.get("rel:ExpenseTable");
                    
                    
                    // HANDLING JSONObject

                    if(temp instanceof JSONObject){
                      
                          // Adds a blank row of type expenseColumn to stand for the expense table
                            FieldRowObject tempObjForRow = new FieldRowObject();
                            // The placeholder row carries only a type, marking the expense table's
                            // position among the field rows; all its other properties stay unset.
                            tempObjForRow.setType("expenseColumn");
                            fieldRowLst.add(tempObjForRow);
                      
                        
                        System.out.println("Object");
                        
                        // The expense table name is required; a missing attribute throws and the
                        // method returns null.
                        expenseTableObject.setName(tt.getJSONObject("rel:ExpenseTable").get("name").toString());
                        
                        // rel:ExpenseColumn is read as an array, so the expense table is expected
                        // to have two or more columns.
                        JSONArray tempJsonArray                     = tt.getJSONObject("rel:ExpenseTable").getJSONArray("rel:ExpenseColumn");
                        List<ExpenseColumnObject> lstExpObject      = new ArrayList<ExpenseColumnObject>();
                        
                        for(int i=0;i<tempJsonArray.length();i++){
                         
                            ExpenseColumnObject tempObj             = new ExpenseColumnObject();
                           
                            // Every column attribute is optional and stored as text, so a width of
                            // 120 becomes "120" and totalColumn true becomes "true".
                            if(tempJsonArray.getJSONObject(i).has("includeSelect")){
                              tempObj.setIncludeSelect(tempJsonArray.getJSONObject(i).get("includeSelect").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("columnName")){
                                tempObj.setColumnName(tempJsonArray.getJSONObject(i).get("columnName").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("elementName")){
                                tempObj.setElementName(tempJsonArray.getJSONObject(i).get("elementName").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("width")){
                                tempObj.setWidth(tempJsonArray.getJSONObject(i).get("width").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("mandatory")){
                                tempObj.setMandatory(tempJsonArray.getJSONObject(i).get("mandatory").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("columnIndex")){
                                tempObj.setColumnIndex(tempJsonArray.getJSONObject(i).get("columnIndex").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("maxLength")){
                                tempObj.setMaxLength(tempJsonArray.getJSONObject(i).get("maxLength").toString());
                            }                            
                            if(tempJsonArray.getJSONObject(i).has("editable")){
                              tempObj.setEditable(tempJsonArray.getJSONObject(i).get("editable").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("isDateColumn")){
                              tempObj.setIsDateColumn(tempJsonArray.getJSONObject(i).get("isDateColumn").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("sortEnabled")){
                              tempObj.setSortEnabled(tempJsonArray.getJSONObject(i).get("sortEnabled").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("digitsAfterDecimal")){
                              tempObj.setDigitsAfterDecimal(tempJsonArray.getJSONObject(i).get("digitsAfterDecimal").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("totalColumn")){
                              tempObj.setTotalColumn(tempJsonArray.getJSONObject(i).get("totalColumn").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("defaultValue")){
                              tempObj.setDefaultValue(tempJsonArray.getJSONObject(i).get("defaultValue").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("formula")){
                              tempObj.setFormula(tempJsonArray.getJSONObject(i).get("formula").toString());
                            }
                            if(tempJsonArray.getJSONObject(i).has("isMultiLine")){
                              tempObj.setIsMultiLine(tempJsonArray.getJSONObject(i).get("isMultiLine").toString());
                            }
                            lstExpObject.add(tempObj);
                        }
                        // The new column list replaces any list stored by an earlier expense
                        // table.
                        expenseTableObject.setExpenseColumn(lstExpObject);
                        
                     
                       
                } else {
                        
                        // HANDLING JSONArray
                  
                        System.out.println("Array");
                        
                                           
                    }
                    
                 
              
                  
              }
               
                
            }
            
            FieldTableObject temp                                   = internediateExpenseFormObject.getFieldTable();
            // A new FieldTableObject receives the collected field rows and the expense table; this
            // object, not the intermediate form object, becomes the form definition.
            temp                                                    = new FieldTableObject();
            temp.setFieldRow(fieldRowLst);
            temp.setExpenseTable(expenseTableObject);
            
         

            // Created only once every section has parsed, so callers get either all three parts or
            // null.
            fullFormData                                            = new FullFormData();
            fullFormData.setFormData(oExpFormObj);
            fullFormData.setFormDataDefinition(oFormDataDefinition);
            fullFormData.setFormDefinition(temp);
            

        
            }
        catch(Exception e){ //catch exceptions caused by parsing
            // Any exception reaches here, for example a JSONException for a missing key or wrong
            // type, or a ClassCastException on a row. Since fullFormData is still null, the result
            // is null.
            return fullFormData;
        }
        return fullFormData;
    }
}
