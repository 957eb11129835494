/*
 * Turns one speed-limit-violation element into a SpeedLimitViolationRequestType. Violation
 * figures, the alert id and the uuid are read from attributes. The location, pearl chain, state
 * and timestamp come from child elements, each passed to its own binder through a shared child
 * context. The pull loop depends on each nested binder, and on skipSubTree for unknown tags,
 * leaving the parser on that child's end tag. As a result, the first END_TAG it reads is the
 * element's own. XML, I/O and number-format errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.PearlChainBinder;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.State;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SpeedLimitViolationRequestTypeBinder
    implements IModelBinder
{

    public SpeedLimitViolationRequestTypeBinder()
    {
    }

    /**
     * Precondition: the parser sits on a START_TAG (event 2) matching context.namespace and
     * context.name. On return it sits on the matching END_TAG (event 3).
     */
    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            XmlBindingContext context = (XmlBindingContext)bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/speedAlert", parser.getName());
            parser.require(2, context.namespace, context.name);
            SpeedLimitViolationRequestType model = new SpeedLimitViolationRequestType();
            int attributeCount = parser.getAttributeCount();
            for(int i = 0; i < attributeCount; i++)
                handleAttribute(parser, model, i);

            parser.isEmptyElementTag();
            boolean done = false;
            boolean hasText = false;
            // Pulls events until the element closes. Text and other event kinds are passed over,
            // and each nested start tag is handed to a binder or skipped.
            while(!done)
            {
                int eventType = parser.next();
                parser.getText();
                switch(eventType)
                {
                case 3:
                    done = true;
                    break;

                case 4:
                    hasText = true;
                    break;

                case 2:
                    // The shared child context is renamed to the current child tag, so that
                    // child's binder checks the tag it is actually on.
                    childContext.name = parser.getName();
                    String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if(type != null)
                    {
                        // strip the namespace prefix from the xsi:type value
                        int prefixIndex = type.indexOf(':');
                        if(prefixIndex > -1)
                            type = type.substring(prefixIndex + 1);
                    }
                    // Child tags are matched by exact name. A repeated child replaces the earlier
                    // value through its setter, so the last one wins.
                    if("location".equals(parser.getName()))
                    {
                        IModelBinder locationBinder = new LocationBinder();
                        Object locationChild = locationBinder.parse(childContext);
                        model.setLocation((Location)locationChild);
                        continue;
                    }
                    if("pearlChain".equals(parser.getName()))
                    {
                        IModelBinder pearlChainBinder = new PearlChainBinder();
                        Object pearlChainChild = pearlChainBinder.parse(childContext);
                        model.setPearlChain((PearlChain)pearlChainChild);
                        continue;
                    }
                    if("state".equals(parser.getName()))
                    {
                        // StateBinder reads the element's text and maps it to a State value.
                        IModelBinder stateBinder = new StateBinder();
                        Object stateChild = stateBinder.parse(childContext);
                        model.setState((State)stateChild);
                        continue;
                    }
                    if("timestamp".equals(parser.getName()))
                    {
                        // The timestamp arrives as plain element text from SimpleTypeBinder and is
                        // converted with DatatypeHandler.parseDateTime before being stored.
                        SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
                        Object timestampChild = simpleTypeBinder.parse(childContext);
                        model.setTimestamp(DatatypeHandler.parseDateTime((String)timestampChild));
                        continue;
                    }
                    // The name is read before skipSubTree moves the parser to the unknown
                    // element's end tag. The whole subtree is dropped with a debug log.
                    String tag = parser.getName();
                    parser.skipSubTree();
                    Log.d(getClass().getName(), (new StringBuffer()).append("Unknown element: ").append(tag).toString());
                    continue;

                default:
                    break;
                }
            }
            parser.require(3, context.namespace, context.name);
            context.model = model;
            return model;
        }
        catch(NumberFormatException e)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Names match exactly and case-sensitively. Here the id attribute is spelled speedAlertID,
     * unlike speedAlertId in SpeedAlertDefinitionBinder. Numeric attributes use Long.parseLong, so
     * "95" gives 95, and a non-integer value throws NumberFormatException, which parse rethrows as
     * BinderException. Unmatched attributes are ignored.
     */
    private void handleAttribute(KXmlParser parser, SpeedLimitViolationRequestType model, int index)
        throws XmlPullParserException, IOException
    {
        String attributeName = parser.getAttributeName(index);
        if("speedAlertID".equals(attributeName))
            model.setSpeedAlertID(Long.parseLong(parser.getAttributeValue(index)));
        else
        if("speedLimitKmPerHour".equals(attributeName))
            model.setSpeedLimitKmPerHour(Long.parseLong(parser.getAttributeValue(index)));
        else
        if("uuid".equals(attributeName))
        {
            String value = parser.getAttributeValue(index);
            // A null uuid is stored as an empty string.
            if(value == null)
                value = "";
            model.setUuid(value);
        } else
        if("violationDurationSeconds".equals(attributeName))
            model.setViolationDurationSeconds(Long.parseLong(parser.getAttributeValue(index)));
        else
        if("violationMaxSpeedKmPerHour".equals(attributeName))
            model.setViolationMaxSpeedKmPerHour(Long.parseLong(parser.getAttributeValue(index)));
    }
}
