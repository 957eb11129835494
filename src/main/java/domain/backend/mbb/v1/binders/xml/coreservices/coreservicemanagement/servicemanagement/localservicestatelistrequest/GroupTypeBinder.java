/*
 * Reads one group element from the shared pull parser into a GroupType, taking its enabled and
 * name attributes and dropping every child element. The caller leaves the parser on the group
 * start tag and puts the expected tag name in the context. parse checks that tag and copies each
 * attribute through handleAttribute. It then steps event by event to the element's own end tag,
 * checks that tag too, and stores the result in the caller's context as well as returning it.
 * Number-format, I/O and parser failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.GroupType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GroupTypeBinder implements IModelBinder {

	public GroupTypeBinder() {
	}

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext castBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = castBindingContext.parser;
			// Namespace processing lets require and the xsi:type lookup by namespace work on
			// resolved namespace URIs.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// update context name using the tag data
			XmlBindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/localServiceStateListRequest", parser.getName());

			// check for current tag
			childBindingContext.parser.require(XmlPullParser.START_TAG, castBindingContext.namespace, castBindingContext.name);

			GroupType objectInstance = new GroupType();

			// process attributes of the tag
			int length = childBindingContext.parser.getAttributeCount();

			// Attributes must be read now, while the parser still sits on the start tag, because
			// next() below moves it on; for name="a" enabled="true" the loop makes two calls, one
			// per index.
			for (int index = 0; index < length; index++) {
				handleAttribute(childBindingContext.parser, objectInstance, index);
			}

			childBindingContext.parser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;
			// Only one nesting level is tracked: each nested start tag is consumed to its matching
			// end tag below, so the first END_TAG seen here is the group element's own; for an
			// empty group tag it is the very first event.
			while (done == false) {
				int event = childBindingContext.parser.next();
				childBindingContext.parser.getText();

				switch (event) {
				case XmlPullParser.START_TAG:
					childBindingContext.name = childBindingContext.parser.getName();

					// check for dynamic rules
					String dynamicInstanceName = childBindingContext.parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					int separatorIndex = -1;

					if (dynamicInstanceName != null) {
						separatorIndex = dynamicInstanceName.indexOf(':');

						// A qualified xsi:type such as "ns:Foo" has separator index 2 and is cut
						// to "Foo"; a value without a colon is kept whole.
						if (separatorIndex > -1) {
							dynamicInstanceName = dynamicInstanceName.substring(separatorIndex + 1);
						}
					}

					String tagName = childBindingContext.parser.getName();
					// skipSubTree advances to the end tag that matches this start tag, so nested
					// content and its end tags never reach the switch.
					childBindingContext.parser.skipSubTree();
					Log.d(getClass().getName(), "Unknown element: " + tagName);
					break;
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				case XmlPullParser.END_TAG:
					done = true;
				}
			}

			// Checked against the caller's namespace and name; a mismatch raises
			// XmlPullParserException, which is wrapped below.
			childBindingContext.parser.require(XmlPullParser.END_TAG, castBindingContext.namespace, castBindingContext.name);
			castBindingContext.model = objectInstance;
			return objectInstance;
		} catch (NumberFormatException numberFormatException) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
			throw new BinderException(numberFormatException.getMessage(), numberFormatException);
		} catch (IOException ioException) {
			Log.e(getClass().getName(), "I/O error while binding", ioException);
			throw new BinderException(ioException.getMessage(), ioException);
		} catch (XmlPullParserException xmlPullParserException) {
			Log.e(getClass().getName(), "Failed to parse XML input", xmlPullParserException);
			throw new BinderException(xmlPullParserException.getMessage(), xmlPullParserException);
		}
	}

	/**
	 * Maps one attribute by name; attributes other than enabled and name are ignored.
	 */
	private void handleAttribute(KXmlParser parser, GroupType objectInstance, int index) throws XmlPullParserException, IOException {
		String attributeName = parser.getAttributeName(index);
		String attributeValue = null;

		if ("enabled".equals(attributeName)) {
			// The raw attribute text is handed to Booleans.parseBoolean with no null check, unlike
			// the name branch below.
			objectInstance.setEnabled(Booleans.parseBoolean(parser.getAttributeValue(index)));
		} else if ("name".equals(attributeName)) {
			attributeValue = parser.getAttributeValue(index);

			// A null name value is stored as an empty string.
			if (attributeValue == null) {
				attributeValue = "";
			}

			objectInstance.setName(attributeValue);
		}
	}
}
