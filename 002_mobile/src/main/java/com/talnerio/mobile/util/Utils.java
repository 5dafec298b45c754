/*
 * Static helpers for Gson-based JSON mapping, org.json validation and XML-to-JSON conversion, HTTP
 * download of a document into a local directory, building expense-form XML, amount formatting and
 * URL extraction. The getObject overloads build a fresh Gson per call, and the variants with extra
 * class arguments register DeserializeJson for a ListOfSomething type, so fields declared as List
 * of those classes accept either an array or a single object. getURLforImage encrypts a file token
 * with AESEncrypter, appends it to a fixed image address and feeds that to getDocumentFromLink,
 * returning the local file path that call produced. The only mutable shared state is the lazily
 * built DecimalFormat behind getDecimalFormat.
 */
package com.talnerio.mobile.util;

import com.talnerio.airesencrypter.util.AESEncrypter;
import com.talnerio.mobile.objects.ViewDocumentResponseObject;
import com.talnerio.mobile.objects.expenseform.ExpenseList;
import com.talnerio.mobile.objects.expenseform.NewExpenseListObject;
import com.talnerio.mobile.objects.expenseform.NewExpenseObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Utils {
	/**
	 * Created on the first call to getDecimalFormat and then returned to every caller; it is read
	 * and written only inside that synchronized method.
	 */
	private static DecimalFormat decimalFormat;

	private Utils() {
	}

	/**
	 * Builds a new Gson with default settings on every call, so none of the list adapters from the
	 * overloads below apply here.
	 */
	public static <T> T getObject(String jsonString, Class<T> objectClass) {
		Gson gson = new Gson();
		return gson.fromJson(jsonString, objectClass);
	}

	/**
	 * Serializes with default Gson settings, which leave out fields whose value is null.
	 */
	public static String getString(Object object) {
		Gson gson = new Gson();
		return gson.toJson(object);
	}

	/**
	 * Registers DeserializeJson under the type List<T1>, so any field of objectClass declared
	 * exactly as List<T1> accepts either a JSON array or one bare object; for example
	 * {"items":{"id":1}} gives items a list of one element. All other fields use Gson defaults.
	 */
	public static <T, T1> T getObject(String jsonString, Class<T> objectClass, Class<T1> objectTypeTokenClass) {
		Gson gson =
			new GsonBuilder().registerTypeAdapter(new ListOfSomething<T1>(objectTypeTokenClass), new DeserializeJson<T1>(objectTypeTokenClass)).create();
		return gson.fromJson(jsonString, objectClass);
	}

	/**
	 * Chains two registrations on one builder; each one affects only fields typed as a List of its
	 * own class.
	 */
	public static <T, T1, T2> T getObject(String jsonString, Class<T> objectClass, Class<T1> objectTypeTokenClass1, Class<T2> objectTypeTokenClass2) {
		Gson gson =
			new GsonBuilder().registerTypeAdapter(new ListOfSomething<T1>(objectTypeTokenClass1), new DeserializeJson<T1>(objectTypeTokenClass1)).registerTypeAdapter(new ListOfSomething<T2>(objectTypeTokenClass2),
				                                                                                                                                                        new DeserializeJson<T2>(objectTypeTokenClass2)).create();
		return gson.fromJson(jsonString, objectClass);
	}

	public static <T, T1, T2, T3> T getObject(String jsonString, Class<T> objectClass, Class<T1> objectTypeTokenClass1, Class<T2> objectTypeTokenClass2, Class<T3> objectTypeTokenClass3) {
		Gson gson =
			new GsonBuilder().registerTypeAdapter(new ListOfSomething<T1>(objectTypeTokenClass1), new DeserializeJson<T1>(objectTypeTokenClass1)).registerTypeAdapter(new ListOfSomething<T2>(objectTypeTokenClass2),
				                                                                                                                                                        new DeserializeJson<T2>(objectTypeTokenClass2)).registerTypeAdapter(new ListOfSomething<T3>(objectTypeTokenClass3),
					                                                                                                                                                                                                                                                         new DeserializeJson<T3>(objectTypeTokenClass3)).create();
		return gson.fromJson(jsonString, objectClass);
	}
	
	@SuppressWarnings("unchecked")
	public static <T, T1, T2, T3, T4> T getObject(String jsonString, Class<T> objectClass, Class<T1> objectTypeTokenClass1, Class<T2> objectTypeTokenClass2, Class<T3> objectTypeTokenClass3, Class<T4> objectTypeTokenClass4) {
		Gson gson =
			new GsonBuilder().registerTypeAdapter(new ListOfSomething<T1>(objectTypeTokenClass1), new DeserializeJson<T1>(objectTypeTokenClass1)).registerTypeAdapter(new ListOfSomething<T2>(objectTypeTokenClass2),
				                                                                                                                                                        new DeserializeJson<T2>(objectTypeTokenClass2)).registerTypeAdapter(new ListOfSomething<T3>(objectTypeTokenClass3),
					                                                                                                                                                                                                                                                         new DeserializeJson<T3>(objectTypeTokenClass3)).registerTypeAdapter(new ListOfSomething<T4>(objectTypeTokenClass4),
						                                                                                                                                                                                                                                                                                                                             new DeserializeJson<T4>(objectTypeTokenClass4)).create();
		return gson.fromJson(jsonString, objectClass);
	}
	/**
	 * Registers seven list adapters, one per class argument, in the same way as the shorter
	 * overloads.
	 */
	@SuppressWarnings("unchecked")
		public static <T, T1, T2, T3, T4, T5, T6, T7> T getObject(String jsonString, Class<T> objectClass, Class<T1> objectTypeTokenClass1, Class<T2> objectTypeTokenClass2, Class<T3> objectTypeTokenClass3, Class<T4> objectTypeTokenClass4, Class<T5> objectTypeTokenClass5, Class<T6> objectTypeTokenClass6, Class<T7> objectTypeTokenClass7) {
	             Gson gson = new GsonBuilder()
					.registerTypeAdapter(new ListOfSomething<T1>(objectTypeTokenClass1),new DeserializeJson<T1>(objectTypeTokenClass1))
					.registerTypeAdapter(new ListOfSomething<T2>(objectTypeTokenClass2),new DeserializeJson<T2>(objectTypeTokenClass2))
					.registerTypeAdapter(new ListOfSomething<T3>(objectTypeTokenClass3),new DeserializeJson<T3>(objectTypeTokenClass3))
					.registerTypeAdapter(new ListOfSomething<T4>(objectTypeTokenClass4),new DeserializeJson<T4>(objectTypeTokenClass4))
					.registerTypeAdapter(new ListOfSomething<T5>(objectTypeTokenClass5),new DeserializeJson<T5>(objectTypeTokenClass5))
					.registerTypeAdapter(new ListOfSomething<T6>(objectTypeTokenClass6),new DeserializeJson<T6>(objectTypeTokenClass6))
                    .registerTypeAdapter(new ListOfSomething<T7>(objectTypeTokenClass7),new DeserializeJson<T7>(objectTypeTokenClass7)).create();
	             return gson.fromJson(jsonString, objectClass);
	     }

	/**
	 * Gson calls this for every field of a registered List type; the element class comes from the
	 * constructor rather than from the Type argument, so one instance serves exactly one element
	 * class.
	 */
	static class DeserializeJson<T> implements JsonDeserializer<List<T>> {
		private Class<T> clazz;

		private DeserializeJson(Class<T> clazz) {
			this.clazz = clazz;
		}
	
		@Override public List<T> deserialize(com.google.gson.JsonElement jsonElement, java.lang.reflect.Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
			List<T> vals = new ArrayList<T>();
			// An array is mapped element by element and an object becomes a one-element list; for
			// example [{"a":1},{"a":2}] yields two items and {"a":1} yields one.
			if (jsonElement.isJsonArray()) {
				for (JsonElement e : jsonElement.getAsJsonArray()) {
					vals.add((T) jsonDeserializationContext.deserialize(e, clazz));
				}
			} else if (jsonElement.isJsonObject()) {
				vals.add((T) jsonDeserializationContext.deserialize(jsonElement, clazz));
			} else {
				// A JSON string or number here ends parsing with a RuntimeException naming the
				// element class, such as JsonPrimitive; because it is not a JsonParseException,
				// handlers for that type do not catch it.
				throw new RuntimeException("Unexpected JSON type: " + jsonElement.getClass());
			}
			return vals;
		}
	}
	
	/**
	 * A hand-built ParameterizedType for List<X>. It is needed because a Class object alone cannot
	 * express the generic list type that registerTypeAdapter has to match against the declared
	 * field types.
	 */
	static class ListOfSomething<X> implements ParameterizedType {
		private Class<?> wrapped;

		public ListOfSomething(Class<X> wrapped) {
			this.wrapped = wrapped;
		}

		@Override public Type[] getActualTypeArguments() {
			return new Type[] { wrapped };
		}

		@Override public Type getRawType() {
			return List.class;
		}

		/**
		 * List is a top-level type, so it has no owner type.
		 */
		@Override public Type getOwnerType() {
			return null;
		}
	}
	
	/**
	 * Returns true only when the text parses as a JSON object; a JSON array such as [1,2] or
	 * malformed text throws JSONException, which gives false.
	 */
	public static Boolean checkJson(String sJsonString)
	  {
	    try
	    {
	      JSONObject oObject = new JSONObject(sJsonString);
	      if ( oObject instanceof  JSONObject) return true;

	      return false;
	    }
	    catch (JSONException e)
	    {
	      return false;
	    }
	  }
	
	/**
	 * Null input gives null rather than throwing. Otherwise org.json maps elements to keys, so
	 * <a><b>x</b></a> becomes {"a":{"b":"x"}}. Malformed XML propagates JSONException to the
	 * caller.
	 */
	public static String getJsonFromXML(String sXmlString)
	  throws JSONException
	{
	  if ( sXmlString != null)
	  {
	    JSONObject oJsonObject = XML.toJSONObject(sXmlString);

	    return oJsonObject.toString();
	  }

	  return null;
	}
	/**
	 * Downloads the link into the directory from getDirectoryPathRoot(3), saves it under fileName
	 * and returns the local file URL. A null link returns null. A non-200 status returns an object
	 * that carries only the error text. A failure after the response arrives, including a null
	 * fileName, is printed and also leads to a null return.
	 */
	public static  ViewDocumentResponseObject getDocumentFromLink(String sLink, String fileName) throws Exception 
    {
		ViewDocumentResponseObject oResponseObject = null;
        if (sLink != null) {
            int BUFFER_SIZE = 20096;
            String saveDir = AdfmfJavaUtilities.getDirectoryPathRoot(3);
            // Encodes spaces so the URL can be built; other characters pass through unchanged.
            sLink = sLink.replace(" ", "%20");
            // The setting links.host (e.g. http://127.0.0.1:8088) fetches the link from that host instead.
            sLink = sLink.replaceFirst("^https?://[^/]+", System.getProperty("links.host", "$0"));
            // When links.host is unset, the default replacement $0 reinserts the matched scheme
            // and host, leaving the link unchanged; when it is set, only the scheme and host are
            // swapped and the path and query stay as they were.
            URL tempurl = new URL(sLink);
            HttpURLConnection httpConn =
                (HttpURLConnection)tempurl.openConnection();
            // getResponseCode sends the request and can throw IOException; no catch covers this
            // line, so that exception leaves the method.
            int responseCode = httpConn.getResponseCode();

            // always check HTTP response code first
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpConn.getInputStream();
                FileOutputStream outputStream = null;
                try {
                    
                    String disposition = httpConn.getHeaderField("Content-Disposition");
                    String contentType = httpConn.getContentType();
                    int contentLength = httpConn.getContentLength();                                    
                    
                    if (disposition != null) {
                        fileName = fileName.replace(" ", "_");
                    } else {
                        fileName = fileName.replace(" ", "_");

                    }

                    // opens an output stream to save into file
                    String saveFilePath = saveDir + File.separator + fileName;
                    // Canonical paths resolve .. segments and links, so a fileName such as
                    // ../x.pdf resolves outside basePath and is refused. The trailing separator
                    // stops a sibling such as /data/docs2 passing as a prefix of /data/docs. The
                    // IOException is caught below, so the caller gets null.
                    String basePath = new File(saveDir + File.separator).getCanonicalPath();
                    if (!basePath.endsWith(File.separator)) {
                        basePath = basePath + File.separator;
                    }
                    if (!new File(saveFilePath).getCanonicalPath().startsWith(basePath)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    // Overwrites any existing file of the same name in saveDir.
                    outputStream = new FileOutputStream(saveFilePath);
                    int bytesRead = -1;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    // Copies in chunks of up to BUFFER_SIZE bytes until read returns -1 at end of
                    // stream.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }        
                    String encodedDoc = URLEncoder.encode(fileName,Charset.defaultCharset().toString()) ;
                    String path = "file://" + saveDir+"/"+encodedDoc;
                    StringBuffer buffer1 = new StringBuffer();
                    int position = 0;
                    int lastPosition = 0;
                    final String replacedString = " ";
                    final String replacement = "%20";

                    //while we find the value in the original.
                    while ((position = path.indexOf(replacedString,position)) != -1) {
                        //add the original string minus the string to be replaced, then the replacement
                        buffer1.append(path.substring(lastPosition,position)).append(replacement);
                        //increment the position (and last position) maker, so we don't endless loop when the replacedString is in the replacement string
                        position++;
                        lastPosition = position;
                    }

                    //add the leftover trailing string
                    buffer1.append(path.substring(lastPosition,path.length()));

                    // The result object is created only after the whole body has been written, so
                    // a failed copy returns null instead of a partial path.
                    oResponseObject = new ViewDocumentResponseObject();
                    oResponseObject.setSFileName(fileName);
                    oResponseObject.setSPath(buffer1.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether or not the copy failed; outputStream is still null when the
                    // name check rejected the file.
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    inputStream.close();
                }
            } else {
                // For a non-200 status only the error is set here; no path or file name is filled
                // in.
                oResponseObject = new ViewDocumentResponseObject();
                oResponseObject.setError("No file to download");
            }
            httpConn.disconnect();
        }
        return  oResponseObject;
    }
	
	/**
	 * Lazily creates one shared format, and synchronized stops concurrent first calls from each
	 * building one. The pattern #0.00 keeps at least one integer digit and exactly two decimals
	 * with no grouping, so 1234.5 gives 1234.50 and 0.5 gives 0.50.
	 */
	public static synchronized DecimalFormat getDecimalFormat() {
		if (decimalFormat != null) {
			return decimalFormat;
		}
			decimalFormat = new DecimalFormat("#0.00");
			return decimalFormat;
		}     
	
	/**
	 * Builds the expense-form XML from the header fields and the table rows, and returns null when
	 * either argument is null. Data elements are appended to the root first and the table last, so
	 * every DataElement comes before the Table in the output. An empty expenseList still yields an
	 * empty Table element.
	 */
	public static String createXmlForFormData(NewExpenseListObject expenseFormObject ,List<ExpenseList> expenseList) throws ParserConfigurationException, TransformerConfigurationException, TransformerException{

		String xmlStrng = null;
		if(expenseFormObject != null && expenseList != null){
			
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

			// root elements
			Document doc = docBuilder.newDocument();
			Element rootElement = doc.createElement("rel:ExpenseFormData");
			rootElement.setAttribute("xmlns:rel", "http://ns.example/relonet");
			Element table = doc.createElement("rel:Table");
			table.setAttribute("name", "DynamicTable");
		
			for(ExpenseList tempList : expenseList) {
				// Each cell is added only for a non-null value, so a row can hold fewer cells than
				// there are fields, and the cell order follows the order of the checks below.
				Element row = doc.createElement("rel:row");
				if(tempList.getSnoValue() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getSnoElementName());
					cell.setAttribute("value", tempList.getSnoValue());
					row.appendChild(cell);
				}
				if(tempList.getSrvStartDate() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getSrvStartElementName());
					cell.setAttribute("value", tempList.getSrvStartDate());
					row.appendChild(cell);
				}
				if(tempList.getSrvEndDate() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getSrvEndDateElementName());
					cell.setAttribute("value", tempList.getSrvEndDate());
					row.appendChild(cell);
				}
				if(tempList.getAmount() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getAmountElementName());
					cell.setAttribute("value", tempList.getAmount());
					row.appendChild(cell);
				}
				if(tempList.getCategoryValue() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getCategoryElementName());
					cell.setAttribute("value", tempList.getCategoryValue());
					row.appendChild(cell);
				}
				if(tempList.getExpTypeCode() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getExpTypeElementName());
					cell.setAttribute("value", tempList.getExpTypeCode());
					row.appendChild(cell);
				}
				if(tempList.getDetail() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getDetailElementName());
					cell.setAttribute("value", tempList.getDetail());
					row.appendChild(cell);
				}
				if(tempList.getXRate() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getXrateElementName());
					cell.setAttribute("value", tempList.getXRate());
					row.appendChild(cell);
				}
				if(tempList.getReimAmnt() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getReimAmntElementName());
					cell.setAttribute("value", tempList.getReimAmnt());
					row.appendChild(cell);
				}
				if(tempList.getRateType() != null){
					Element cell = doc.createElement("rel:cell");
					cell.setAttribute("elementName", tempList.getRateTypeElementName());
					cell.setAttribute("value", tempList.getRateType());
					row.appendChild(cell);
				}
				table.appendChild(row);
			}

			// getExpenseListObject and each getName must be non-null, because the loop iterates
			// the list and calls equalsIgnoreCase on every name.
			List<NewExpenseObject> expenseListObject = expenseFormObject.getExpenseListObject();
			for ( NewExpenseObject expObject : expenseListObject) {
				
				Element dataElement = doc.createElement("rel:DataElement");
				// For currency, reimCurrency and payPreference, in any letter case, the code is
				// written as the value instead of the display value; for example, name Currency
				// with code USD gives value USD.
				if(!expObject.getName().equalsIgnoreCase("currency") && !expObject.getName().equalsIgnoreCase("reimCurrency") && !expObject.getName().equalsIgnoreCase("payPreference") ){
					dataElement.setAttribute("name", expObject.getName());
					dataElement.setAttribute("value", expObject.getValue());
				}else{
					dataElement.setAttribute("name", expObject.getName());
					dataElement.setAttribute("value", expObject.getCode());
				}
				
				
				// Every data element gets a domain-mapper child with a blank semantic-name
				// attribute.
				Element mapper = doc.createElement("rel:domain-mapper");
				mapper.setAttribute("semantic-name", "");
				dataElement.appendChild(mapper);
				
				rootElement.appendChild(dataElement);
			}
			
			rootElement.appendChild(table);
			doc.appendChild(rootElement);
			
			TransformerFactory tFact = TransformerFactory.newInstance();
			Transformer trans = tFact.newTransformer();
			// Leaving out the XML declaration makes the string start directly with the
			// rel:ExpenseFormData tag.
			trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter writer = new StringWriter();
			StreamResult result = new StreamResult(writer);
			DOMSource source = new DOMSource(doc);
			trans.transform(source, result);
			xmlStrng = writer.toString();
		}
			
		return xmlStrng;
		}
	
	/**
	 * Null input, or text that Double cannot parse, gives 0.00. Otherwise the number is shown with
	 * exactly two decimals and no grouping, so 7 gives 7.00, 1e3 gives 1000.00 and 1234.5 gives
	 * 1234.50.
	 */
	public static String formatAmount(String input) {
		String output = "0.00";
			try {
				if(input != null){
					Double value = Double.parseDouble(input);
					DecimalFormat df = new DecimalFormat("0");
					df.setMaximumFractionDigits(2);
					df.setMinimumFractionDigits(2);
					output = df.format(value);
				}
				
			} catch (NumberFormatException e) {
				System.err.println("Error in formating amount");
			}
		return output;
		}
	
	public static final String getURLforImage(String fileName, String filePath){
		if(fileName != null && filePath != null){
			
			StringBuffer token = new StringBuffer();
			final String IMAGE_LINK_URL = "https://app.example/relonet/mobileimagereader?iToken=";
			
			token.append("fileName=");
			token.append(fileName);
			token.append("&filePath=");
			token.append(filePath);
			
			String encodedString = null;
			ViewDocumentResponseObject responseObject = null;

			try {
				// A failure here is printed, and execution goes on to build the URL.
				encodedString = AESEncrypter.encrypt(token.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			StringBuilder urlBuilder = new StringBuilder();
			urlBuilder.append(IMAGE_LINK_URL);
			urlBuilder.append(encodedString);
			System.out.println("url : "+urlBuilder.toString());
			try {
				// fileName is reused as the local name, so the image is saved under that name in
				// the download directory and replaces any earlier copy.
				responseObject = getDocumentFromLink(urlBuilder.toString(),fileName);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return responseObject != null ? responseObject.getSPath() : null;
	}
	return null;
	}
	
	/**
	 * Collects each substring that starts with http, https, ftp, gopher, telnet or file in any
	 * letter case, followed by a colon, one or more // or \\ pairs and a run of allowed
	 * characters. A space is not allowed, so two links separated by spaces give two entries, each
	 * cut at the first space. Null text throws NullPointerException from matcher.
	 */
	public static List<String> extractUrls(String text) 
	{
	  List<String> containedUrls = new ArrayList<String>();
	  String urlRegex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
	  Pattern pattern = Pattern.compile(urlRegex, Pattern.CASE_INSENSITIVE);
	  Matcher urlMatcher = pattern.matcher(text);

	  while (urlMatcher.find())
	  {
	    containedUrls.add(text.substring(urlMatcher.start(0),
	            urlMatcher.end(0)));
	  }

	  return containedUrls;
	}
	
	/**
	 * Builds a sample token in the same fileName=...&filePath=... form that getURLforImage uses
	 * and encrypts it, printing any failure.
	 */
	public static void main(String[] args) {
		StringBuffer token = new StringBuffer();
		token.append("fileName=");
		token.append("10071_logo.jpg");
		token.append("&filePath=");
		token.append("/appdocument/relonet-images/partner-logo/");
		
		String encodedString = null;
		
		try {
			encodedString = AESEncrypter.encrypt(token.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
