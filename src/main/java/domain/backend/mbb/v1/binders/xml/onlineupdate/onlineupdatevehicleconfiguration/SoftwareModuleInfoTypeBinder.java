/*
 * Reads one SoftwareModuleInfoType element, whose data lives only in its name, hwi, swv and parent
 * attributes, all stored as strings. parse checks the start tag and copies the attributes through
 * handleAttribute. It then consumes content up to the element's own end tag, skipping any child
 * element and ignoring text. The model is returned and also stored on the caller's context. Parse
 * and I/O errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a softwareModuleInfo element whose data is read only from its attributes; any child element
 * is skipped with a debug log.
 */
public class SoftwareModuleInfoTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		// The cast happens outside the try, so a wrong context type throws ClassCastException
		// unwrapped.
		XmlBindingContext xmlContext = (XmlBindingContext)context;
		try {
			KXmlParser parser = xmlContext.parser;
			// Turns on XmlPull namespace processing, the same feature the geofencing binders set
			// by constant, so names are local.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// Child context for the vehicle-configuration namespace. No child binder uses it here;
			// only its name is kept current.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", parser.getName());

			// Precondition: the parser is on this element's start tag with the caller's namespace
			// and name.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			SoftwareModuleInfoType result = new SoftwareModuleInfoType();



			int attributeCount = parser.getAttributeCount();
			for(int i = 0; i < attributeCount; ++i) {
				handleAttribute(parser, result, i);
			}



			// An empty element gives START_TAG then END_TAG, so the loop below exits on its first
			// step.
			boolean isEmpty = parser.isEmptyElementTag();

			int eventType;
			boolean done = false;
			boolean buffering = false;
			while(!done) {
				eventType = parser.next();
				String s = parser.getText();
				// Any event other than the three handled falls through, and the loop reads on.
				switch(eventType) {
				case XmlPullParser.START_TAG:
					childContext.name = parser.getName();
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(null != type) {
						int idx = type.indexOf(':');
						if(idx > -1) {
							type = type.substring(idx + 1);
						}
					}


					{
						String name = parser.getName();
						// Leaves the parser on the child's end tag, so the child cannot end this
						// loop.
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
					}
					
					break;
				case XmlPullParser.END_TAG:
					done = true;


					break;
					
				case XmlPullParser.TEXT:

					buffering = true;
					break;

				}

			}

			// Checks that the end tag which stopped the loop belongs to this element.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = result;
			return result;

		} catch(NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}


	/**
	 * Copies the name, hwi, swv and parent attributes and ignores any other attribute name. A null
	 * value becomes an empty string.
	 */
	private void handleAttribute(KXmlParser parser, SoftwareModuleInfoType model, int i) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(i);
		// Values are kept as given, e.g. swv="" stays an empty string; nothing is trimmed or
		// parsed, so no NumberFormatException comes from here.
		if("name".equals(attrName)) {
			String s = parser.getAttributeValue(i);

			if(s == null) s = "";
			model.setName(s);
		}
		else if("hwi".equals(attrName)) {
			String s = parser.getAttributeValue(i);

			if(s == null) s = "";
			model.setHwi(s);
		}
		else if("swv".equals(attrName)) {
			String s = parser.getAttributeValue(i);

			if(s == null) s = "";
			model.setSwv(s);
		}
		else if("parent".equals(attrName)) {
			String s = parser.getAttributeValue(i);

			if(s == null) s = "";
			model.setParent(s);
		}
	}

}
