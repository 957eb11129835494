/*
 * Turns one speed-alert definition element into a SpeedAlertDefinition. Numeric settings and the
 * uuid come from the element's attributes. Its single schedule comes from a child element, which
 * is handed to one of five schedule binders chosen by the child's tag name and, for two tag names,
 * by its xsi:type. The pull loop depends on every nested binder, and on skipSubTree for unknown
 * tags, leaving the parser on that child's end tag. The first END_TAG the loop reads is therefore
 * the element's own. Parse errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.DailyScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.PeriodicServiceScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.ServiceScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.SimpleScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.WeeklyScheduleBinder;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedAlertDefinition;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SpeedAlertDefinitionBinder
    implements IModelBinder
{

    public SpeedAlertDefinitionBinder()
    {
    }

    /**
     * Precondition: the parser sits on a START_TAG matching context.namespace and context.name
     * (XmlPullParser event 2). On return it sits on the matching END_TAG (event 3), ready for the
     * caller to continue.
     */
    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            XmlBindingContext context = (XmlBindingContext)bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // One child context is shared by all nested binders. Its name is overwritten for each
            // child tag, and its namespace stays the speed-alert namespace.
            XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/speedAlert", parser.getName());
            parser.require(2, context.namespace, context.name);
            SpeedAlertDefinition model = new SpeedAlertDefinition();
            int attributeCount = parser.getAttributeCount();
            for(int i = 0; i < attributeCount; i++)
                handleAttribute(parser, model, i);

            parser.isEmptyElementTag();
            boolean done = false;
            boolean hasText = false;
            // Reads events one at a time until the element closes. Text events (4) and other event
            // kinds are passed over. Nested start tags are either handed to a binder or skipped
            // whole.
            while(!done)
            {
                int eventType = parser.next();
                parser.getText();
                switch(eventType)
                {
                // Because children consume their own subtrees, this END_TAG should belong to the
                // element itself. The require check after the loop confirms that.
                case 3:
                    done = true;
                    break;

                case 4:
                    hasText = true;
                    break;

                case 2:
                    childContext.name = parser.getName();
                    // Namespace processing is on, so xsi:type can be looked up by namespace URI. A
                    // prefixed value such as "xs:WeeklySchedule" becomes "WeeklySchedule". A value
                    // with no colon is kept as is.
                    String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if(type != null)
                    {
                        // strip the namespace prefix from the xsi:type value
                        int prefixIndex = type.indexOf(':');
                        if(prefixIndex > -1)
                            type = type.substring(prefixIndex + 1);
                    }
                    // The four suffixed tag names pick their binder from the name alone. Any
                    // xsi:type on them is ignored. If several schedule children appear, each call
                    // replaces the previous schedule, so the last one wins.
                    if("activeReportingSchedule_dailySchedule".equals(parser.getName()))
                    {
                        IModelBinder dailyBinder = new DailyScheduleBinder();
                        Object dailyChild = dailyBinder.parse(childContext);
                        model.setActiveReportingSchedule((ServiceSchedule)dailyChild);
                        continue;
                    }
                    if("activeReportingSchedule_weeklySchedule".equals(parser.getName()))
                    {
                        IModelBinder weeklyBinder = new WeeklyScheduleBinder();
                        Object weeklyChild = weeklyBinder.parse(childContext);
                        model.setActiveReportingSchedule((ServiceSchedule)weeklyChild);
                        continue;
                    }
                    if("activeReportingSchedule_periodicServiceSchedule".equals(parser.getName()))
                    {
                        IModelBinder periodicBinder = null;
                        // The type is matched case-insensitively, and a missing xsi:type falls
                        // back to the periodic binder. For example, "weeklyschedule" selects
                        // WeeklyScheduleBinder. A type not listed here ends parsing with a
                        // BinderException.
                        if("PeriodicServiceSchedule".equalsIgnoreCase(type) || type == null)
                        {
                            periodicBinder = new PeriodicServiceScheduleBinder();
                        } else
                        if("WeeklySchedule".equalsIgnoreCase(type))
                        {
                            periodicBinder = new WeeklyScheduleBinder();
                        } else
                        if("DailySchedule".equalsIgnoreCase(type))
                        {
                            periodicBinder = new DailyScheduleBinder();
                        } else
                        {
                            throw new BinderException((new StringBuffer()).append("Could identify binder for type ").append(type).toString());
                        }
                        Object periodicChild = periodicBinder.parse(childContext);
                        model.setActiveReportingSchedule((ServiceSchedule)periodicChild);
                        continue;
                    }
                    if("activeReportingSchedule_simpleSchedule".equals(parser.getName()))
                    {
                        IModelBinder simpleBinder = new SimpleScheduleBinder();
                        Object simpleChild = simpleBinder.parse(childContext);
                        model.setActiveReportingSchedule((ServiceSchedule)simpleChild);
                        continue;
                    }
                    if("activeReportingSchedule".equals(parser.getName()))
                    {
                        IModelBinder scheduleBinder = null;
                        // The plain tag accepts any of the five schedule kinds through xsi:type.
                        // With no type it uses the base ServiceScheduleBinder. An unlisted type
                        // throws BinderException.
                        if("ServiceSchedule".equalsIgnoreCase(type) || type == null)
                        {
                            scheduleBinder = new ServiceScheduleBinder();
                        } else
                        if("SimpleSchedule".equalsIgnoreCase(type))
                        {
                            scheduleBinder = new SimpleScheduleBinder();
                        } else
                        if("PeriodicServiceSchedule".equalsIgnoreCase(type))
                        {
                            scheduleBinder = new PeriodicServiceScheduleBinder();
                        } else
                        if("WeeklySchedule".equalsIgnoreCase(type))
                        {
                            scheduleBinder = new WeeklyScheduleBinder();
                        } else
                        if("DailySchedule".equalsIgnoreCase(type))
                        {
                            scheduleBinder = new DailyScheduleBinder();
                        } else
                        {
                            throw new BinderException((new StringBuffer()).append("Could identify binder for type ").append(type).toString());
                        }
                        Object scheduleChild = scheduleBinder.parse(childContext);
                        model.setActiveReportingSchedule((ServiceSchedule)scheduleChild);
                        continue;
                    }
                    // The name is read before skipSubTree, which moves the parser onto the unknown
                    // element's end tag. The element and everything inside it is dropped, with
                    // only a debug log.
                    String tag = parser.getName();
                    parser.skipSubTree();
                    Log.d(getClass().getName(), (new StringBuffer()).append("Unknown element: ").append(tag).toString());
                    continue;

                default:
                    break;
                }
            }
            // Confirms that the loop stopped on this element's own end tag and not on some other
            // END_TAG.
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
     * Attribute names are matched exactly and case-sensitively, and unmatched attributes are
     * ignored. The four numeric ones go through Long.parseLong, so "120" gives 120. A value like
     * "120.5" or "" throws NumberFormatException, which parse logs and rethrows as
     * BinderException.
     */
    private void handleAttribute(KXmlParser parser, SpeedAlertDefinition model, int index)
        throws XmlPullParserException, IOException
    {
        String attributeName = parser.getAttributeName(index);
        if("debouncePostTime".equals(attributeName))
            model.setDebouncePostTime(Long.parseLong(parser.getAttributeValue(index)));
        else
        if("debouncePreTime".equals(attributeName))
            model.setDebouncePreTime(Long.parseLong(parser.getAttributeValue(index)));
        else
        if("speedAlertId".equals(attributeName))
            model.setSpeedAlertId(Long.parseLong(parser.getAttributeValue(index)));
        else
        if("speedLimitKmPerHour".equals(attributeName))
            model.setSpeedLimitKmPerHour(Long.parseLong(parser.getAttributeValue(index)));
        else
        if("uuid".equals(attributeName))
        {
            String value = parser.getAttributeValue(index);
            // A null uuid is stored as an empty string, never as null.
            if(value == null)
                value = "";
            model.setUuid(value);
        }
    }
}
