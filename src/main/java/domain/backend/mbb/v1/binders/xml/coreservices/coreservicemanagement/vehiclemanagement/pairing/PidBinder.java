/*
 * Binds a pid element onto a Pid model from its pType attribute and its text content. The pType
 * attribute is converted with UserProxy.fromString, and other attributes are ignored. The
 * element's text becomes the primitive value, and any child element is skipped whole and logged.
 * Text is taken only while the second context's name still equals the element's own name. A child
 * start tag renames that context, so text after a child is not stored. The model is stored in the
 * context and returned, and errors are wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.Pid;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.UserProxy;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PidBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {

		String tag = null;
		try {
			XmlBindingContext dc = (XmlBindingContext) context;

			KXmlParser p = dc.parser;
			p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext dc1;

			// dc1 starts out with this element's own name, read at its start tag. The text checks
			// below compare context.name against it.
			dc1 = new XmlBindingContext(p, null,
					"http://www.vw.com/mbb/vehicleManagement", p.getName());

			p.require(XmlPullParser.START_TAG, dc.namespace, dc.name);

			Pid model = new Pid();

			for (int i = 0, count = p.getAttributeCount(); i < count; i++) {
				handleAttribute(p, model, i);
			}

			String elementText;
			// Read before next() moves off the start tag, since it describes only the current
			// start tag.
			boolean emptyTag = p.isEmptyElementTag();

			for (boolean end = false, found = false; end != true;) {
				int type = p.next();

				elementText = p.getText();

				switch (type) {
				case XmlPullParser.START_TAG:
					dc1.name = p.getName();
					String xsiType = p
							.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
									"type");
					if (xsiType != null) {
						int index = xsiType.indexOf(':');
						if (index > -1) {
							xsiType = xsiType.substring(index + 1);
						}
					}

					tag = p.getName();
					// Consumes the child through its matching end tag, so the loop's END_TAG case
					// is reached only for the pid element itself.
					p.skipSubTree();
					Log.d(getClass().getName(), "Unknown element: " + tag);

					break;
				case XmlPullParser.END_TAG:
					end = true;

					// Covers an element that produced no TEXT event, such as one that is
					// self-closing with only pType. The value is still set, and null text is
					// stored as the empty string.
					if ((emptyTag || !found) && context.name.equals(dc1.name)) {
						model.setPrimitiveTypeValue(elementText == null ? ""
								: elementText);
					}
					break;
				case XmlPullParser.TEXT:
					found = true;
					// For <pid>A<x/>B</pid> the value is A: the TEXT "A" is stored, the child x
					// renames dc1, so "B" fails this check. At the end tag found is true, so
					// nothing is overwritten.
					if (context.name.equals(dc1.name)) {
						model
								.setPrimitiveTypeValue(elementText == null ? "" : elementText);
					}
					break;
				}
			}

			p.require(XmlPullParser.END_TAG, dc.namespace, dc.name);

			dc.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser p, Pid model, int i)
			throws XmlPullParserException, IOException {

		String attributeName = p.getAttributeName(i);

		if ("pType".equals(attributeName)) {
			// Only an attribute named pType sets a field; converting its value is left to
			// UserProxy.fromString.
			model.setPType(UserProxy.fromString((p.getAttributeValue(i))));
		}
	}
}
