/*
 * Reads one XML element from a pull parser into a Registration model. parse checks that the parser
 * is on the start tag named by the caller's context and sends each attribute to handleAttribute,
 * which picks up a numeric version. It then walks the child elements: username and challenge
 * values go through SimpleTypeBinder, and any other child is skipped and logged. At the element's
 * end tag it verifies the close, stores the model on the context and returns it, wrapping number,
 * I/O and XML errors in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.registration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RegistrationBinder implements IModelBinder {
	public RegistrationBinder() {
		super();
	}

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One child context, sharing this parser and carrying a fixed namespace, serves every
			// child element; its name is overwritten before each delegate call.
			final BindingContext childContext = new XmlBindingContext(parser,
					null, "http://www.vw.com/mbb/vehicleManagement",
					parser.getName());
			// Precondition: the caller has already moved the parser onto this element's start tag,
			// and a different event, name or namespace makes require throw.
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			Registration model = new Registration();
			int attrCount = parser.getAttributeCount();
			for (int attrIdx = 0; attrIdx < attrCount; attrIdx++) {
				this.handleAttribute(parser, model, attrIdx);
			}
			boolean empty = parser.isEmptyElementTag();
			String textContent = null;
			boolean sawText = false;
			boolean done = false;
			// The first END_TAG ends the loop, which relies on each child being consumed through
			// its own end tag by SimpleTypeBinder or skipSubTree; for an empty tag the parser
			// reports END_TAG at once and no setter runs.
			for (; !done;) {
				int eventType = parser.next();
				textContent = parser.getText();
				switch (eventType) {
				case KXmlParser.TEXT: {
					sawText = true;
					break;
				}
				case KXmlParser.START_TAG: {
					childContext.name = parser.getName();
					String xsi = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance", "type");
					if (xsi != null) {
						int idx = xsi.indexOf(':');
						if (idx > -1) {
							xsi = xsi.substring(idx + 1);
						}
					}
					if ("username".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object typedValue = binder
								.parse(childContext);
						// A null result from the delegate reaches the setter as an empty string,
						// never as null.
						model
								.setUsername(typedValue == null ? "" : (String)typedValue);
					} else if ("challenge".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object typedValue = binder
								.parse(childContext);
						model
								.setChallenge(typedValue == null ? "" : (String)typedValue);
					} else {
						String name = parser.getName();
						// skipSubTree stops on the unknown element's matching end tag, so its
						// nested end tags cannot end the loop early.
						parser.skipSubTree();
						Log.d(this.getClass().getName(),
								"Unknown element: " + name);
					}
					break;
				}
				case KXmlParser.END_TAG: {
					done = true;
					break;
				}
				}
			}
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			// The model goes back both through the context and as the return value.
			ctx.model = model;
			return model;
		} catch (NumberFormatException ex) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	private void handleAttribute(KXmlParser parser, Registration object,
			int idx) throws XmlPullParserException, IOException {
		// Names are compared in namespace-processing mode, so only the local part must equal
		// version; its value is read as a double, e.g. "2.0" gives 2.0, and any other attribute is
		// ignored.
		String name = parser.getAttributeName(idx);
		if ("version".equals(name)) {
			object.setVersion(Double.parseDouble(parser.getAttributeValue(idx)));
		}
	}
}
