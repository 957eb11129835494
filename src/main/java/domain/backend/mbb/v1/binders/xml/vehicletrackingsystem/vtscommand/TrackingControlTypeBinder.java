/*
 * Builds a TrackingControlType from one XML element: its trackingPhase and command attributes fill
 * the model, and every child element is skipped and logged. parse checks the start tag against the
 * context and hands each attribute index to handleAttribute. It then pulls events until the first
 * end tag, which is this element's own because skipped children are consumed whole. Number, I/O
 * and XML errors are logged and rethrown as BinderException, so callers see one exception type.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlCommand;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for the class:
 * TrackingControlType
 */
public class TrackingControlTypeBinder implements IModelBinder {

    /**
     * {@inheritDoc}
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser localParser = xmlContext.parser;
        localParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        // The child context uses the command namespace and starts with the current element's name;
        // that name is reset on each child start tag below.
        BindingContext innerCtx = new XmlBindingContext(localParser, null, "http://www.vw.com/mbb/vtsCommand", localParser.getName());
        localParser.require(XmlPullParser.START_TAG, 
                xmlContext.namespace, xmlContext.name);

        // Create the model
        TrackingControlType model = new TrackingControlType();

        // Handle the attributes
        int attrCount = localParser.getAttributeCount();
        // Attributes are read before the parser advances, because getAttributeCount and the
        // index-based getters apply only while the parser is on the start tag.
        for (int i = 0; i < attrCount; i++) {
          handleAttribute(localParser, model, i);
        }

        localParser.isEmptyElementTag();
        boolean isDone = false;
        boolean isWhiteSpace = false;
        String text = "";
        // Example: for <TrackingControl trackingPhase="3"><x/>text</TrackingControl>, the loop
        // skips x, passes over the text event and stops on the closing TrackingControl tag.
        while (!isDone) {
          int type = localParser.next();
          text = localParser.getText();
          switch (type) {
            case XmlPullParser.END_TAG:
            isDone = true;
            break;
            case XmlPullParser.TEXT:
            isWhiteSpace = true;
            break;
            case XmlPullParser.START_TAG:
              innerCtx.name = localParser.getName();
              String xsiType = localParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
              if (xsiType != null) {
                  // In a prefixed value such as "ns:Tag", ':' is at index 2, so substring(3)
                  // leaves "Tag"; an unprefixed value is kept as is.
                  int index = xsiType.indexOf(':');
                  if (index > -1)
                      xsiType = xsiType.substring(index + 1);
              }

            // Unknown field
            if (true) {
              String fieldName = localParser.getName();
              // skipSubTree consumes the child up to its own end tag, so the loop's next END_TAG
              // belongs to this element.
              localParser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: " + fieldName);
            }
          }
        }

        localParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

        xmlContext.model = model;
        return model;
        } catch(NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Matches the attribute name exactly, and any other attribute is ignored. trackingPhase is
     * parsed as a long, so "12" gives 12 and "abc" throws NumberFormatException, which parse turns
     * into a BinderException.
     */
    private void handleAttribute(KXmlParser localParser, TrackingControlType model, int index) throws XmlPullParserException, IOException {
    String attributeName = localParser.getAttributeName(index);
                // trackingPhase
                if ("trackingPhase".equals(attributeName))
                    model.setTrackingPhase(Long.parseLong(localParser.getAttributeValue(index)));
                // command
                else if ("command".equals(attributeName))
                    model.setCommand(TrackingControlCommand.fromString(localParser.getAttributeValue(index)));
    }

}
