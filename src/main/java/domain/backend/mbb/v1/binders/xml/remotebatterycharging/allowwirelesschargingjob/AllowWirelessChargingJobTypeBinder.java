/*
 * Reads one element into an AllowWirelessChargingJobType; the only value taken is the
 * allowWirelessCharging attribute, and every child element is skipped and logged. The caller's
 * XmlBindingContext supplies the parser, which must sit on the element's START_TAG. parse reads
 * the attributes through handleAttribute, then pulls events until the element's END_TAG and leaves
 * the parser there, with the model stored in the context. Parser, I/O and number errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.allowwirelesschargingjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds AllowWirelessChargingJobType via 'xml' from text/xml data
 *
 */

public class AllowWirelessChargingJobTypeBinder implements IModelBinder {

	/**
	 * Expects the parser on a START_TAG whose namespace and name match the context. On return the
	 * parser rests on the matching END_TAG, so the caller's own next() moves past the element.
	 */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {

			XmlBindingContext bindingContext = (XmlBindingContext) context;

			// Configure the parser
			KXmlParser parser = bindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			String eTagName = null;
			String eTagValue = null;
			String aTagValue = null;

			BindingContext subcontext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/allowWirelessChargingJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

			AllowWirelessChargingJobType wirelessChargingJob = new AllowWirelessChargingJobType();

			for(int i = 0, l = parser.getAttributeCount(); i < l; i++) {
				handleAttribute(parser, wirelessChargingJob, i);
			}

			boolean isEmpty = parser.isEmptyElementTag();

			// Skip all child nodes
			boolean isClosed = false;
			boolean hasContent = false;
			// Child elements are consumed whole, so the first END_TAG reached here is this
			// element's own. For an empty tag such as <job allowWirelessCharging="true"/>, the
			// very first next() returns it.
			while(!isClosed) {
				int type = parser.next();
				eTagValue = parser.getText();

				switch(type) {
				case XmlPullParser.START_TAG:
					subcontext.name = parser.getName();

					aTagValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(aTagValue != null) {
						// Keeps only the local part of an xsi:type value, so "ns:Foo" becomes
						// "Foo"; a value without a colon stays as it is.
						int p = aTagValue.indexOf(':');
						if(p > -1) {
							aTagValue = aTagValue.substring((p + 1));
						}
					}
					eTagName = parser.getName();
					// skipSubTree leaves the parser on the child's END_TAG, and the next loop pass
					// steps over it.
					parser.skipSubTree();
					Log.d(this.getClass().getName(), "Unknown element: " + eTagName);
					break;

				case XmlPullParser.END_TAG:
					isClosed = true;
					break;

				case XmlPullParser.TEXT:
					hasContent = true;
					break;
				}
			}

			// Wrap up the element
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);

			// Storing the model in the context lets the caller read the result there as well as
			// from the return value.
			bindingContext.model = wirelessChargingJob;
			return wirelessChargingJob;

		} catch (NumberFormatException ex) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	/**
	 * Called once per attribute index of the start tag. Only the attribute whose local name is
	 * allowWirelessCharging sets a property; all others are ignored.
	 */
	private void handleAttribute(KXmlParser parser, AllowWirelessChargingJobType wirelessChargingJob, int attributeIndex) throws XmlPullParserException, IOException {
		String localName = parser.getAttributeName(attributeIndex);

		// Invoke the correct setter for the property
		if("allowWirelessCharging".equals(localName)) {
			// The raw attribute text is handed to Booleans.parseBoolean.
			wirelessChargingJob.setAllowWirelessCharging(Booleans.parseBoolean(parser.getAttributeValue(attributeIndex)));
		}
	}

}
