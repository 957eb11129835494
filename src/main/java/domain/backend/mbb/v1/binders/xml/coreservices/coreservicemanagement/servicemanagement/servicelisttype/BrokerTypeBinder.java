/*
 * Builds a BrokerType from the element the parser is positioned on. It reads the id attribute
 * first. It then hands each child element, matched by local name, to a SimpleTypeBinder and stores
 * the converted string on the model. All child binds share one context whose name is rewritten per
 * child, and each child, known or not, is consumed through its own end tag. The loop therefore
 * stops at the broker element's end tag, which is checked against the caller's name before the
 * model is returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.BrokerType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BrokerTypeBinder implements IModelBinder {
	/**
	 * Constructs a binder
	 */
	public BrokerTypeBinder() {
	}

	/**
	 * Reads the current element and builds the model object from it.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			// Namespace processing is switched on before require checks the tag against
			// context.namespace.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	
			BindingContext childContext;
			boolean done = false;
			boolean hasText = false;
			
			// One child context in the service-management namespace is reused for every child;
			// only its name changes before each dispatch.
			childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
			// The parser must sit on the start tag the caller expects, or the
			// XmlPullParserException is rethrown below as a BinderException.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
	
			BrokerType obj = new BrokerType();
			// Attributes are read now, while still on the start tag, because parser.next() moves
			// past it.
			int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++)
			{
				handleAttribute(parser, obj, i);
			}
			parser.isEmptyElementTag();
	
			while (!done) {
				int type = parser.next();
				parser.getText();
				switch (type) {
					case KXmlParser.START_TAG: {
						// A child binder matches the start tag against this name, so it is set
						// before each dispatch.
						childContext.name = parser.getName();
						String maybeType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						
						if (maybeType != null) {
							int i = maybeType.indexOf(':');
							if (i > -1) {
								maybeType = maybeType.substring(i + 1);
							}
						} 
						if (("cleanSession").equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(childContext);
							obj.setCleanSession(Booleans.parseBoolean(value));
						} else if (("keepAlive").equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(childContext);
							// Long.parseLong turns "30" into 30, but a missing or non-numeric
							// value throws NumberFormatException, which ends the whole parse as a
							// BinderException.
							obj.setKeepAlive(Long.parseLong(value));
						} else if (("url").equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(childContext);
							// A null result is stored as an empty string, so url is not set to
							// null here.
							obj.setUrl((value != null) ? value : "");
						} else if (("userName").equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(childContext);
							obj.setUserName((value != null) ? value : "");
						} else {
							String name = parser.getName();
							// Skipping the whole subtree keeps an inner end tag of an unknown
							// child from ending the loop early.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + name);
						}
						break;
					}
					case KXmlParser.TEXT:
						hasText = true; // Character data within an element 
						break;
					// Every child has been consumed through its own end tag by this point, so this
					// end tag closes the broker element.
					case KXmlParser.END_TAG:
						done = true;
						break;
				}
			}
	
			// Confirms the end tag that stopped the loop matches the element opened above.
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
	
	/**
	 * Only an attribute named id is used, with an absent value stored as "". Attributes with any
	 * other name are ignored.
	 */
	private void handleAttribute(KXmlParser parser, BrokerType obj, int index) throws XmlPullParserException, IOException{
			String name = parser.getAttributeName(index);
			
			if (("id").equals(name)){
				String attrValue = parser.getAttributeValue(index);
				obj.setId((attrValue != null) ? attrValue : "");
			}
	}
}
