/*
 * Gathers the repeated depID children of the current element into the list held by a
 * DependentServiceIDType, reading each child's text with a SimpleTypeBinder. One child context is
 * reused with a new name per child. Unknown children are skipped whole, so the loop's first end
 * tag is this element's own, and it must match the caller's name. The model is returned and also
 * left on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DependentServiceIDType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DependentServiceIDTypeBinder implements IModelBinder {
	/**
	 * Constructs a binder
	 */
	public DependentServiceIDTypeBinder() {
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
			
			// Shared by every child bind; only its name is updated per child.
			childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
	
			DependentServiceIDType obj = new DependentServiceIDType();
	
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
						if (("depID").equals(parser.getName())) {
							// The list is created only when the model has none, so later depID
							// children append to the same list. Three children give three entries
							// in document order.
							if (obj.getDepID() == null)
							{
								obj.setDepID(new ArrayList<>());
							}
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(childContext);
							// Null text is added as "", so each depID child adds exactly one
							// entry.
							obj.getDepID().add((value != null) ? value : "");
						} else {
							String name = parser.getName();
							// The unknown child's nested content is consumed so its inner end tags
							// cannot stop the loop.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + name);
						}
						break;
					}
					case KXmlParser.TEXT:
						hasText = true; // Character data within an element 
						break;
					// Children are fully consumed before this point, so this end tag closes the
					// element itself.
					case KXmlParser.END_TAG:
						done = true;
						break;
				}
			}
	
			// Checks that the closing tag matches the element the caller asked for.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = obj;
			return obj;
		} catch (NumberFormatException e) {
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
