/*
 * Binds an XML element into a VkmsDlcUpdateJobType by walking the pull-parser events between its
 * start and end tags. Attributes are visited one by one. Every child element is skipped as a whole
 * subtree with a debug log, and text is ignored. Because each child is consumed through its own
 * end tag, the first END_TAG the loop meets belongs to this element, and the parser is left there
 * for the caller. Failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcupdatejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcUpdateJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	
			// Unlike the caller's context, this one uses a fixed namespace. Its name is
			// overwritten with each child's name whenever a START_TAG is seen.
			BindingContext currentContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vkmsDlcUpdateJob", parser.getName());
            
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
            
            VkmsDlcUpdateJobType model = new VkmsDlcUpdateJobType();

			// Bind all attributes
            for (int i = 0, attrCount = parser.getAttributeCount(); i < attrCount; ++i) {
                handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();

            // Bind all child nodes (elements or text)
            for (boolean done = false; !done; ) {
                int eventType = parser.next();
                String text = parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        currentContext.name = parser.getName();
                        String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (elementType != null) {
                            int colonIndex = elementType.indexOf(':');
                            if (colonIndex > -1) {
                                // A prefixed xsi:type such as "ns:JobType" has its colon at index
                                // 2 and is cut to "JobType". A value without a colon is kept as
                                // is.
                                elementType = elementType.substring(colonIndex + 1);
                            }
                        }
                        {
                            String elementName = parser.getName();
                            // skipSubTree() advances to the child's matching END_TAG, so nested
                            // end tags never reach the END_TAG case below.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + elementName);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;

                    case XmlPullParser.END_TAG:
                        // For <job><a/></job> the loop sees the START_TAG of a, skips it through
                        // its end tag, then meets the END_TAG of job and stops. For <job/> the
                        // very first event is already that END_TAG.
                        done = true;
                        break;
                }
            }
			// Leaves the parser on this element's end tag, which the calling binder's own END_TAG
			// check depends on.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            xmlBindingContext.model = model;
            return model;
        } catch (NumberFormatException exception) {
            String originator = getClass().getName();
            String message = "Error while trying to parse string into a number";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        } catch (IOException exception) {
            String originator = getClass().getName();
            String message = "I/O error while binding";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        } catch (XmlPullParserException exception) {
            String originator = getClass().getName();
            String message = "Failed to parse XML input";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        }
    }

	private void handleAttribute(KXmlParser parser, VkmsDlcUpdateJobType model, int i) throws XmlPullParserException, IOException {
        String attributeName = parser.getAttributeName(i);
    }
}
