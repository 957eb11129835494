/*
 * Builds a DirtType from the current element's APN and tetheringAllowed children. Each child's
 * text is read through a SimpleTypeBinder, using one context renamed per child, and converted to a
 * long or boolean. Unknown children are skipped whole, so the loop ends on this element's own end
 * tag, which is then required to match the caller's name. The model is returned and stored on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DirtType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DirtTypeBinder implements IModelBinder {
	/**
	 * Constructs a binder
	 */
	public DirtTypeBinder() {
	}

	/**
	 * Reads the current element and builds the model object from it.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	
			BindingContext childContext;
			boolean done = false;
			boolean hasText = false;
			
			// Reused for every child bind with only the name changed.
			childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
	
			DirtType obj = new DirtType();
	
			parser.isEmptyElementTag();
	
			while (!done) {
				int type = parser.next();
				parser.getText();
				switch (type) {
					case KXmlParser.START_TAG: {
						childContext.name = parser.getName();
						String maybeType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						
						if (maybeType != null) {
							int i = maybeType.indexOf(':');
							if (i > -1) {
								maybeType = maybeType.substring(i + 1);
							}
						} 
						if (("APN").equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(childContext);
							// "12" becomes 12L. An empty, absent or non-numeric value makes
							// Long.parseLong throw, so no partial DirtType is returned.
							obj.setAPN(Long.parseLong(value));
						} else if (("tetheringAllowed").equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(childContext);
							// Conversion of the text to a boolean is left to
							// Booleans.parseBoolean.
							obj.setTetheringAllowed(Booleans.parseBoolean(value));
						} else {
							String name = parser.getName();
							// Skips the child with all nested content so the loop resumes after
							// its end tag.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + name);
						}
						break;
					}
					case KXmlParser.TEXT:
						hasText = true; // Character data within an element 
						break;
					// This end tag closes the element itself, since children were consumed in
					// full.
					case KXmlParser.END_TAG:
						done = true;
						break;
				}
			}
	
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = obj;
			return obj;
		} catch (NumberFormatException e) {
			// Long.parseLong for APN is the only number conversion here; its exception is logged
			// and wrapped with the original as cause.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
