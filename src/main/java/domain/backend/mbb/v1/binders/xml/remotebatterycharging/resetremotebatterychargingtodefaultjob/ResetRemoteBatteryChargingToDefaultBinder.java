/*
 * Consumes one XML element as a ResetRemoteBatteryChargingToDefault model that takes no data from
 * it. The start tag is checked, attributes are visited, and the body is read event by event until
 * the element closes. Child elements are skipped whole and logged at debug level as unknown, and
 * text is passed over. The parser ends on the element's end tag, which is verified before the
 * model is returned and stored in the caller's context. Errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.resetremotebatterychargingtodefaultjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResetRemoteBatteryChargingToDefaultBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) bindingContext;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob", parser.getName());

			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefaultModel = new ResetRemoteBatteryChargingToDefault();

			int attrsize = parser.getAttributeCount();
			for (int i = 0; i < attrsize; i++) {
				handleAttribute(parser, resetRemoteBatteryChargingToDefaultModel, i);
			}
			boolean isEmpty = parser.isEmptyElementTag();
			boolean isDone = false;
			boolean valueDetected = false;
			// No child elements are known here; each one is skipped until the closing tag
			while (!isDone) {
				// The event type is kept in a local, so after skipSubTree leaves the parser on a
				// child's end tag, the END_TAG test below still sees START_TAG and the loop
				// continues.
				int eventType = parser.next();
				String value = parser.getText();
				if (eventType == XmlPullParser.TEXT) {
					valueDetected = true;
					continue;
				}
				if (eventType == XmlPullParser.START_TAG) {
					newContext.name = parser.getName();
					// Looks up the XML Schema instance type attribute; a prefixed value such as
					// p:T is cut after the first colon to give T.
					String typeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (typeName != null) {
						int colonIndex = typeName.indexOf(":");
						if (colonIndex > -1) {
							typeName = typeName.substring(colonIndex + 1);
						}
					}

					String unknownName = parser.getName();

					// skipSubTree consumes the child and all its descendants, ending on that
					// child's end tag.
					parser.skipSubTree();
					Log.d(this.getClass().getName(), "Unknown element: " + unknownName);
				}
				// For <e><a><b/></a>x</e>: a is skipped whole, x is text, and the next END_TAG is
				// </e>, which ends the loop with the parser on it.
				if (eventType == XmlPullParser.END_TAG) {
					isDone = true;
					continue;
				}
			}
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = resetRemoteBatteryChargingToDefaultModel;
			return resetRemoteBatteryChargingToDefaultModel;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);

		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

	private void handleAttribute(KXmlParser parser, ResetRemoteBatteryChargingToDefault instance, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
