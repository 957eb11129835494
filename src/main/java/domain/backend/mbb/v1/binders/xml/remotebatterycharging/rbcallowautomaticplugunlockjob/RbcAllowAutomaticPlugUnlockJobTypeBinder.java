/*
 * Binds an XML element into a new RbcAllowAutomaticPlugUnlockJobType model from four boolean child
 * elements. parse checks the start tag, offers each attribute to handleAttribute, then loops over
 * parser events. A child whose local name matches one of the four is handed to a SimpleTypeBinder,
 * and its String result is converted with Booleans.parseBoolean into the matching setter; any
 * other child subtree is skipped and logged. The loop stops at the first END_TAG it sees, which
 * must be the element's own, leaving the parser there for the end check.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.rbcallowautomaticplugunlockjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RbcAllowAutomaticPlugUnlockJobTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {

		try {

			XmlBindingContext xmlContext = (XmlBindingContext) context;

			KXmlParser xmlParser = xmlContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// Child binders receive this context rather than the caller's, and its name is updated
			// to each child before dispatch.
			context = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", xmlParser.getName());
			//input validation -- binding root or aggregation
			xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			RbcAllowAutomaticPlugUnlockJobType model = new RbcAllowAutomaticPlugUnlockJobType();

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
				// An empty element such as <a/> yields END_TAG right after its START_TAG, so the
				// loop ends at once and the model keeps its defaults.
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
						IModelBinder concreteBinder;
						Object propertyValue;

						context.name = xmlParser.getName();
						// strip the namespace prefix from xsi:type
						type = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (type != null) {
							int index = type.indexOf(':');
							if (index > -1) {
								// Example: "xs:boolean" has its colon at index 2, so substring(3)
								// gives "boolean"; a value without a colon is left whole.
								type = type.substring(index + 1);
							}
						}
								// Matching is on the local name only, since namespace processing
								// is on, and the children may come in any order; a repeated child
								// calls its setter again. The loop relies on the child binder
								// consuming the child through its end tag, since otherwise that
								// END_TAG would end this loop early.
								if ("allowACOnce".equals(xmlParser.getName())) {
									concreteBinder = new SimpleTypeBinder();
									propertyValue = concreteBinder.parse(context);
									model.setAllowACOnce(Booleans.parseBoolean((String) propertyValue));
									// continue skips the skip-and-log code below and goes straight
									// to the next parser event.
									continue;
								}
								else if ("allowACPermanent".equals(xmlParser.getName())) {
									concreteBinder = new SimpleTypeBinder();
									propertyValue = concreteBinder.parse(context);
									model.setAllowACPermanent(Booleans.parseBoolean((String) propertyValue));
									continue;
								}
								else if ("allowDCOnce".equals(xmlParser.getName())) {
									concreteBinder = new SimpleTypeBinder();
									propertyValue = concreteBinder.parse(context);
									model.setAllowDCOnce(Booleans.parseBoolean((String) propertyValue));
									continue;
								}
								else if ("allowDCPermanent".equals(xmlParser.getName())) {
									concreteBinder = new SimpleTypeBinder();
									propertyValue = concreteBinder.parse(context);
									model.setAllowDCPermanent(Booleans.parseBoolean((String) propertyValue));
									continue;
								}
						elementName = xmlParser.getName();

						// Any child not among the four reaches here; skipSubTree leaves the parser
						// on that child's end tag, so the next call to next() resumes after it
						// instead of ending the loop.
						xmlParser.skipSubTree();
						
						Log.d(getClass().getName(), "Unknown element: " + elementName);

						break;
					}
			}
			// Passes only if the loop stopped on this element's own end tag with the caller's
			// namespace and name; otherwise the XmlPullParserException becomes BinderException
			// below.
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

	private void handleAttribute(KXmlParser parser, RbcAllowAutomaticPlugUnlockJobType model, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}

	
}
