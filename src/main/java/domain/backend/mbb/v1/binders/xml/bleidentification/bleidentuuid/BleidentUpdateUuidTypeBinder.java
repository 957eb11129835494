/*
 * Binds one XML element into a BleidentUpdateUuidType by reading its major, minor and uuid child
 * elements as decimal long values. The caller's XmlBindingContext supplies the shared parser,
 * positioned on the element's start tag, along with the expected namespace and name. A second
 * context carries each child's name to SimpleTypeBinder. Unknown children are skipped and logged,
 * and number, I/O and XML errors all surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.bleidentification.bleidentuuid;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.BleidentUpdateUuidType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BleidentUpdateUuidTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext binderContext = (XmlBindingContext)bindingContext;
			KXmlParser parser = binderContext.parser;
			
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// One child context is reused for all children. It shares the parser and fixes the
			// bleident namespace, and its name is reset at each child start tag before a child
			// binder sees it.
			XmlBindingContext nextContext = new XmlBindingContext(
					parser, null, "http://www.vw.com/mbb/bleident", parser.getName());
			parser.require(XmlPullParser.START_TAG, binderContext.namespace, binderContext.name);
			BleidentUpdateUuidType obj = new BleidentUpdateUuidType();

			parser.isEmptyElementTag();
			boolean done = false;
			boolean textRead = false;
			// Reads events until the first END_TAG after children have been handed to a binder or
			// skipped with skipSubTree. The require after the loop checks that this END_TAG closes
			// this element.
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

						if ("major".equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							Object element = binder.parse(nextContext);
							// The child text must be a decimal long. "42" gives 42L, while "4.2"
							// or an empty value throws NumberFormatException, which the catch
							// below turns into a BinderException.
							obj.setMajor(Long.parseLong((String) element));
						} else if ("minor".equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							Object element = binder.parse(nextContext);
							obj.setMinor(Long.parseLong((String) element));
						} else if ("uuid".equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							Object element = binder.parse(nextContext);
							obj.setUuid(Long.parseLong((String) element));
						} else {
							String element = parser.getName();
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
			// The bound model is stored on the caller's context as well as returned.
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
