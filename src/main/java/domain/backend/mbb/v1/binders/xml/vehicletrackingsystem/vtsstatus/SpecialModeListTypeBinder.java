/*
 * Binds a special-mode list element into a SpecialModeListType that holds the activations in
 * document order. The element has no attributes of its own. Each SpecialMode child is handed to a
 * new SpecialModeActivationTypeBinder through a single shared child context, and any other child
 * is skipped and logged. The result is stored on the caller's context and returned, with the
 * parser left on the list's end tag.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeActivationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SpecialModeListTypeBinder implements IModelBinder {
	public Object parse(BindingContext bc) throws BinderException {
		try {
			XmlBindingContext xmlBc = (XmlBindingContext) bc;
			KXmlParser parser = xmlBc.parser;

			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// This one context is reused for every child. Its namespace stays fixed, and its name
			// is overwritten before each delegation so the child binder's start-tag check matches
			// the element actually reached.
			XmlBindingContext context = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/vtsStatus", parser.getName());

			parser.require(XmlPullParser.START_TAG, xmlBc.namespace, xmlBc.name);

			SpecialModeListType instance = new SpecialModeListType();

			boolean empty = parser.isEmptyElementTag();

			boolean foundEndTag = false, foundText = false;

			while (!foundEndTag) {
				int eventType = parser.next();

				String text = parser.getText();

				switch (eventType) {
				case XmlPullParser.START_TAG:
					context.name = parser.getName();

					String xsiType = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance",
							"type");

					if (xsiType != null) {
						int colonIndex = xsiType.indexOf(':');

						if (colonIndex > -1) {
							xsiType = xsiType.substring(colonIndex + 1);
						}
					} 

					// The match is on the local name only, which works because namespace
					// processing is switched on above.
					if ("SpecialMode".equals(parser.getName())) {
						IModelBinder binder = new SpecialModeActivationTypeBinder();
						SpecialModeActivationType modelInstance = (SpecialModeActivationType) binder
								.parse(context);

						// The list is created only when the first SpecialMode child arrives, so an
						// element with none never gets a list from this binder. With three
						// children, the list holds three entries in document order.
						if (instance.getSpecialMode() == null) {
							instance.setSpecialMode(new ArrayList<SpecialModeActivationType>());
						}

						instance.getSpecialMode().add(modelInstance);
					} else {
						// Unknown children are skipped whole, so their nested elements never reach
						// this loop.
						String elementName = parser.getName();

						parser.skipSubTree();

						Log.d(getClass().getName(), new StringBuffer()
								.append("Unknown element: ").append(elementName)
								.toString());
					}

					break;
				// The child binder returns with the parser on the child's end tag, and the next()
				// above moves past it. Only the list's own end tag reaches this case.
				case XmlPullParser.END_TAG:
					foundEndTag = true;
					break;
				case XmlPullParser.TEXT:
					foundText = true;
					break;
				}
			}

			parser.require(XmlPullParser.END_TAG, xmlBc.namespace, xmlBc.name);

			xmlBc.model = instance;

			return instance;
		} catch (NumberFormatException ex) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}
}
