/*
 * Turns the current XML element into a new GetBatteryStateReport model, reading the shared parser
 * from the element's start tag through its matching end tag. The start tag is first checked
 * against the caller's context, and each attribute is passed to handleAttribute. Every child
 * element is then consumed and dropped with a debug log, and the end tag is checked last. Callers
 * must position the parser on the start tag; on return it sits on the matching end tag.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.getbatterystatereportjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReport;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetBatteryStateReportBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {

		try {

			XmlBindingContext xmlContext = (XmlBindingContext) context;

			KXmlParser xmlParser = xmlContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// Reassigning the parameter leaves the caller's context in xmlContext untouched for
			// the tag checks and the final model; the new context holds the fixed namespace and
			// the name of each child as it is met.
			context = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/getBatteryStateReportJob", xmlParser.getName());
			//input validation -- binding root or aggregation
			xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			GetBatteryStateReport model = new GetBatteryStateReport();

			int attributeCount = xmlParser.getAttributeCount();
			for (int i=0; i<attributeCount; ++i) {
				handleAttribute(xmlParser, model, i);
			}

			boolean emptyTag = xmlParser.isEmptyElementTag();
			
			boolean finished = false;
			boolean hasText = false;
			String type;
			String elementName;
			while (!finished) {
				type = null;
				int eventType = xmlParser.next();
				String text = xmlParser.getText();
				switch (eventType) {
					case XmlPullParser.TEXT: 
						hasText = true;
						break;
					case XmlPullParser.END_TAG: 
						finished = true;
						break;
					case XmlPullParser.START_TAG:
						context.name = xmlParser.getName();
						// strip the namespace prefix from xsi:type
						type = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (type != null) {
							int index = type.indexOf(':');
							if (index > -1) {
								// For "x:Battery" the colon is at index 1 and substring(2) yields
								// "Battery"; with no colon indexOf returns -1 and the value stays
								// as written.
								type = type.substring(index + 1);
							}
						}

						// this type has no known child elements, so every one is skipped
						elementName = xmlParser.getName();
						// skipSubTree stops on the child's own END_TAG, so the next call to next()
						// moves past it; the loop therefore finishes only on this element's end
						// tag, or at once for an empty tag like <a/>.
						xmlParser.skipSubTree();
						
						Log.d(getClass().getName(), "Unknown element: " + elementName);

						break;
					}
			}
			xmlParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			xmlContext.model = model;
			return model;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	private void handleAttribute(KXmlParser parser, GetBatteryStateReport model, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}

	
}
