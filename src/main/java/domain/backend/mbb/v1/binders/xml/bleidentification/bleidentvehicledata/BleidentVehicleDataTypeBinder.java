/*
 * Binds one XML element into a BleidentVehicleDataType whose two fields, ddaPublicKey and
 * symmetricTransceiverSecret, arrive as base64 text in child elements. The parser from the
 * caller's context starts on this element's start tag. Each known child is read by
 * SimpleTypeBinder through a shared child context and decoded with the Base64 utility, while
 * unknown children are skipped and logged. I/O and XML failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.bleidentification.bleidentvehicledata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.BleidentVehicleDataType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BleidentVehicleDataTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext binderContext = (XmlBindingContext)bindingContext;
			KXmlParser parser = binderContext.parser;
			
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Reused for every child. Its name is reset to the current child tag at each start
			// event, and its namespace stays fixed to the bleident namespace.
			XmlBindingContext nextContext = new XmlBindingContext(
					parser, null, "http://www.vw.com/mbb/bleident", parser.getName());
			parser.require(XmlPullParser.START_TAG, binderContext.namespace, binderContext.name);
			BleidentVehicleDataType obj = new BleidentVehicleDataType();

			parser.isEmptyElementTag();
			boolean done = false;
			boolean textRead = false;
			// Stops at the first END_TAG read after a child has been handed to a binder or
			// skipped. The require after the loop expects that END_TAG to close this element.
			do {
				int eventType = parser.next();
				parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						nextContext.name = parser.getName();
						String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (elementType != null) {
							int delim = elementType.indexOf(':');
							if (delim > -1) {
								elementType = elementType.substring(delim + 1);
							}
						}
						if ("ddaPublicKey".equals(parser.getName())) {
							// ------------------------------ Simple ELEMENT, type=base64Binary
							SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
							Object simpleValue = simpleTypeBinder.parse(nextContext);
							// The text read by SimpleTypeBinder is cast to String and decoded
							// before being stored. A repeated child calls the setter again with
							// the later value.
							obj.setDdaPublicKey(Base64.decode((String) simpleValue));
						} else if ("symmetricTransceiverSecret".equals(parser.getName())) {
							// ------------------------------ Simple ELEMENT, type=base64Binary
							SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
							Object simpleValue = simpleTypeBinder.parse(nextContext);
							obj.setSymmetricTransceiverSecret(Base64.decode((String) simpleValue));
						} else {
							String element = parser.getName();
							// skipSubTree moves past the whole unknown child, including any nested
							// elements, so the loop resumes after its end tag.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + element);
						}
						break;
					case XmlPullParser.TEXT:
						textRead = true;
						break;
					case XmlPullParser.END_TAG:
						done = true;
						break;
				}
			} while (!done);

			parser.require(XmlPullParser.END_TAG, binderContext.namespace, binderContext.name);
			binderContext.model = obj;
			return obj;
		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException xpe) {
			Log.e(getClass().getName(), "Failed to parse XML input", xpe);
			throw new BinderException(xpe.getMessage(), xpe);
		}
	}
}
