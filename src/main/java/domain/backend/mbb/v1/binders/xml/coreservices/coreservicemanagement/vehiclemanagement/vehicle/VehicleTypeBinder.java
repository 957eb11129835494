/*
 * Builds a VehicleType model from one XML element: an optional numeric version attribute plus the
 * vin, bg and snr child values. parse requires the parser to be on the start tag named in the
 * caller's context, reads attributes through handleAttribute, and loops over child events. Known
 * children are handed to SimpleTypeBinder through a shared child context, and others are skipped
 * with a debug log. When the element's closing tag is reached the model is checked, stored on the
 * context and returned; parser failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehicle;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleTypeBinder implements IModelBinder {
	public VehicleTypeBinder() {
		super();
	}

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context reuses the same parser with a fixed namespace, and its name field
			// is reset per child so each delegate call checks the right tag.
			final BindingContext childContext = new XmlBindingContext(parser,
					null, "http://www.vw.com/mbb/vehicleManagement",
					parser.getName());
			// If the parser is not on a start tag matching ctx.namespace and ctx.name, require
			// throws XmlPullParserException, reported as BinderException.
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			VehicleType model = new VehicleType();
			int attrCount = parser.getAttributeCount();
			for (int attrIdx = 0; attrIdx < attrCount; attrIdx++) {
				this.handleAttribute(parser, model, attrIdx);
			}
			boolean empty = parser.isEmptyElementTag();
			String textContent = null;
			boolean sawText = false;
			boolean done = false;
			// The loop stops on the first END_TAG. Because each child subtree is consumed by its
			// delegate or by skipSubTree, that tag is this element's own; an empty element yields
			// END_TAG on the first next call and leaves all three values unset.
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
					if ("vin".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object typedValue = binder
								.parse(childContext);
						// null from the delegate is turned into an empty string before the setter
						// sees it; the same holds for bg and snr.
						model.setVin(typedValue == null ? "" : (String)typedValue);
					} else if ("bg".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object typedValue = binder
								.parse(childContext);
						model.setBg(typedValue == null ? "" : (String)typedValue);
					} else if ("snr".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object typedValue = binder
								.parse(childContext);
						model.setSnr(typedValue == null ? "" : (String)typedValue);
					} else {
						String name = parser.getName();
						// Skipping the whole subtree keeps unknown nested elements from being read
						// as vin, bg or snr and from ending the loop.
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
			// The parser must still be on the closing tag of the same name and namespace as the
			// start tag checked above.
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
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

	private void handleAttribute(KXmlParser parser, VehicleType object,
			int idx) throws XmlPullParserException, IOException {
		// With namespace processing on, a prefixed attribute whose local name is version also
		// matches; its text is read as a double, e.g. "3" gives 3.0, and other attributes are
		// ignored.
		String name = parser.getAttributeName(idx);
		if ("version".equals(name)) {
			object.setVersion(Double.parseDouble(parser.getAttributeValue(idx)));
		}
	}
}
