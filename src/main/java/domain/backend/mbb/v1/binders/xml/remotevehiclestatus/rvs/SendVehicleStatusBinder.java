/*
 * Reads an element for SendVehicleStatus and returns a new SendVehicleStatus without setting
 * anything on it. Attributes go through a handler that maps none, and every child element,
 * whatever its name, is skipped with its subtree and logged as unknown. The parser enters on the
 * element's start tag and leaves on its end tag. MbbInternalSendVehicleStatusBinder relies on that
 * when it delegates to this binder.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.SendVehicleStatus;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no state, so a new instance per element, as the calling binder creates, behaves the same
 * as a shared one.
 */
public class SendVehicleStatusBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			final KXmlParser parser = xmlBindingContext.parser;
				
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			
			// Child context shares this parser but pins the rvs namespace; its name is
			// overwritten per child element.
			BindingContext newBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rvs", parser.getName());
			// When called from MbbInternalSendVehicleStatusBinder, the context carries the rvs
			// namespace, so the element has to be in that namespace or this throws.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			SendVehicleStatus model = new SendVehicleStatus();
			
			for (int i = 0; i < parser.getAttributeCount(); i++) {
				handleAttribute(parser, model, i);
			}
			
			parser.isEmptyElementTag();

			boolean loopMustExit = false;

			// Loops until the first END_TAG event; because skipSubTree() leaves the parser on each
			// child's own end tag, that event belongs to this element, and an empty element
			// reaches it on the first next().
			while (!loopMustExit) {
				switch (parser.next()) {
					case XmlPullParser.START_TAG: {
						newBindingContext.name = parser.getName();
						String typeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","type");
						if (null != typeAttribute) {
							int typeIndex = typeAttribute.indexOf(':');
							if (typeIndex > -1) {
								typeAttribute = typeAttribute.substring(typeIndex+1);
							}
						}

					    String name =  parser.getName();
					    parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: "
								+ name);
						
						break;
					}
					case XmlPullParser.END_TAG: {
						loopMustExit = true;
						break;
					}
					// Text between children and any other event type are passed over.
					default:
				}
			}
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
						
			xmlBindingContext.model = model;
			
			return model;
		} catch (NumberFormatException e1) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", e1);
			throw new BinderException(e1.getMessage(), e1);
		} catch (IOException e1) {
			Log.e(this.getClass().getName(), "I/O error while binding", e1);
			throw new BinderException(e1.getMessage(), e1);
		} catch (XmlPullParserException e1) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e1);
			throw new BinderException(e1.getMessage(), e1);
		}
	}

	private void handleAttribute(final KXmlParser parser, SendVehicleStatus model, int index) throws XmlPullParserException, IOException {
		// No attributes are mapped for this element
		parser.getAttributeName(index);
	}
}
