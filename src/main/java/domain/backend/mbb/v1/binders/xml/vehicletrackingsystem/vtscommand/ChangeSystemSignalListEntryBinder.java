/*
 * Binds one ChangeSystemSignal element into a ChangeSystemSignalListEntry. All of its data comes
 * from attributes: duration and dutyCycle are parsed as longs, enableSignal goes through
 * Booleans.parseBoolean and signalType through SystemSignalType.fromString. Attributes are read
 * first, while the parser is still on the start tag. The child loop then skips and logs every
 * nested element until the entry's end tag, leaving the parser there for the list binder to
 * continue.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalListEntry;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemSignalType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class: ChangeSystemSignalListEntryBinder
 * Class handling binding of Xml-Elements of the type ChangeSystemSignalListEntry(..)
 */
public class ChangeSystemSignalListEntryBinder implements IModelBinder {

    /**
     * Method: parse
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object model;
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext nextBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsCommand", parser.getName());
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            model = new ChangeSystemSignalListEntry();
            // read attributes
            int eventType;
            // Attribute values belong to the current START_TAG, so they must be read here, before
            // next moves the parser away.
            for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
                handleAttribute(parser, (ChangeSystemSignalListEntry) model, i);
            }
            // read elements
            boolean done = false;

            parser.isEmptyElementTag();
            String elementText = "";
            while (!done) {
                // Events are handled until the first END_TAG, which is this entry's own, because
                // child subtrees are skipped whole.
                eventType = parser.next();

                elementText = parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        nextBindingContext.name = parser.getName();
                        // Removes any prefix before a colon, so "x:Type" leaves "Type"; the loop
                        // then skips every child, whatever its type or name.
                        String elementTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (elementTypeName != null) {
                            //if the said attribute exists, then trim off any text preceding a colon (":")
                            int colonIndex = elementTypeName.indexOf(':');
                            if (colonIndex > -1) {
                                elementTypeName = elementTypeName.substring(colonIndex + 1);
                            }
                        }
                        {
                            String elementName = parser.getName();
                            // No child element is bound: each one is skipped to its end tag and
                            // reported at debug level.
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), "Unknown element: " + elementName);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;
                }
            }
            // Confirms the loop stopped on this entry's end tag, which leaves the parser where the
            // list binder expects it.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            context.model = model;

        } catch (NumberFormatException e) {
            // Reached when duration or dutyCycle holds text that is not a whole number.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
        return model;
    }

    /**
     * Description: handle Attribute
     */
    private void handleAttribute(KXmlParser parser, ChangeSystemSignalListEntry model, int i)
            throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(i);
        // Attributes are matched by local name, and names not tested here are ignored. Each value
        // is converted as soon as its name matches.
        if ("duration".equals(attrName)) {
            // Long.parseLong turns "1500" into 1500L, while "1.5" or an empty value throws
            // NumberFormatException, which parse turns into BinderException.
            model.setDuration(Long.parseLong(parser.getAttributeValue(i)));
        } else if ("dutyCycle".equals(attrName)) {
            model.setDutyCycle(Long.parseLong(parser.getAttributeValue(i)));
        } else if ("enableSignal".equals(attrName)) {
            model.setEnableSignal(Booleans.parseBoolean(parser.getAttributeValue(i)));
        } else if ("signalType".equals(attrName)) {
            model.setSignalType(SystemSignalType.fromString(parser.getAttributeValue(i)));
        }
    }
}
