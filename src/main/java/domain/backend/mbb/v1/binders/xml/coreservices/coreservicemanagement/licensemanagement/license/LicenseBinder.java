/*
 * Builds a License from the child elements of the current element, pulling events until the first
 * END_TAG at this level. SimpleTypeBinder reads the text children id, activation, expires,
 * duration and warn; Booleans.parseBoolean turns warn's text into a boolean. LtypeBinder and
 * StateBinder map ltype and state to their types. Unknown children are skipped whole and logged,
 * and attributes on the license element are not read.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.license;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.Ltype;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.State;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LicenseBinder implements IModelBinder {
	
	public LicenseBinder() {
	}

	/** 
	 * {@inheritDoc}
	 *
	 */
	public Object parse(BindingContext context) throws BinderException {
		try{
			
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext cx = null; 
			// One child context is reused for every child, with its name replaced before each
			// delegation; its namespace stays fixed.
			cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/licenseManagement", parser.getName());
			
			// Precondition: the parser sits on a start tag matching the caller's namespace and
			// name.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			License license = new License();
			
			
			
			parser.isEmptyElementTag();
			
			SimpleTypeBinder stb; IModelBinder ctb; Object value;
			String tagName;
			boolean done = false; 
			boolean readText = false;
			while(!done) {
				// Child binders return with the parser on the child's end tag, so this call moves
				// past it; an END_TAG seen here is the license element's own.
				int event = parser.next();
				String text = parser.getText();
				switch (event) {
				case KXmlParser.START_TAG:
					// Each child binder requires a start tag named cx.name, so setting it from the
					// current tag keeps that check in step with the child being read.
					cx.name = parser.getName();
					String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (elementType != null) {
						int p = elementType.indexOf(':');
						if (p > -1) {
							elementType = elementType.substring(p+ 1);
						}
					}
					// Each branch sets its field with no check for repeats, so when a child name
					// appears twice the later value replaces the earlier one.
					if ("id".equals(parser.getName())) {
						stb = new SimpleTypeBinder();
						value = stb.parse(cx);
						// A null from SimpleTypeBinder is stored as an empty string; activation,
						// expires and duration follow the same rule.
						license.setId(value == null ? "" : (String)value);
					}		
					else if ("ltype".equals(parser.getName())) {
						ctb = new LtypeBinder();
						value = ctb.parse(cx);
						license.setLtype((Ltype)value);
					}		
					else if ("state".equals(parser.getName())) {
						ctb = new StateBinder();
						value = ctb.parse(cx);
						license.setState((State)value);
					}		
					else if ("activation".equals(parser.getName())) {
						stb = new SimpleTypeBinder();
						value = stb.parse(cx);
						license.setActivation(value == null ? "" : (String)value);
					}		
					else if ("expires".equals(parser.getName())) {
						stb = new SimpleTypeBinder();
						value = stb.parse(cx);
						license.setExpires(value == null ? "" : (String)value);
					}		
					else if ("duration".equals(parser.getName())) {
						stb = new SimpleTypeBinder();
						value = stb.parse(cx);
						license.setDuration(value == null ? "" : (String)value);
					}		
					else if ("warn".equals(parser.getName())) {
						stb = new SimpleTypeBinder();
						value = stb.parse(cx);
						// Unlike the text fields, warn gets no empty-string default; the value
						// goes to Booleans.parseBoolean as it comes.
						license.setWarn(Booleans.parseBoolean((String)value));
					}		
					else {
						tagName = parser.getName();
						
						// Skipping the whole unknown subtree keeps its nested end tags from ending
						// this loop early.
						parser.skipSubTree();
						
						Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(tagName).toString());

					}
					
					break;
				case KXmlParser.END_TAG: 					
					done = true;
					break;
					
				case KXmlParser.TEXT:
					readText = true;					
					break;
				}
				
			}
			// Confirms the loop stopped on the license element's own closing tag.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = license;
			return license;
			
		}
		catch(NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch(IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch(XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
}
