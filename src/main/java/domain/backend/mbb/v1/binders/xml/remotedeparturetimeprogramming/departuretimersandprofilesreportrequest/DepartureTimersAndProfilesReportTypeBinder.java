/*
 * Builds a DepartureTimersAndProfilesReportType from the XML element the shared pull parser is
 * positioned on. The parse method first copies the instrumentClusterTime attribute through
 * handleAttribute. It then reads child events until it reaches the element's own end tag, passing
 * each known child element to a dedicated binder that consumes that child's whole subtree.
 * Timestamp and climatisation settings are single values, profiles collect into one list, and
 * every timer variant collects into a shared timer list in document order. Unknown children are
 * skipped, and the finished model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure.CyclicTimerBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure.DepartureProfileBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure.DepartureTimerBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure.SingleTimerBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 
 * DepartureTimersAndProfilesReportTypeBinder Class.
 * 
 */
public class DepartureTimersAndProfilesReportTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // Namespace processing makes getName return local names and lets the require checks
            // below compare namespace URIs, which the name matching in the loop relies on.
            parser.setFeature(
                    "http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            
            // Every child binder receives this context, which shares the caller's parser but
            // carries the fixed report-request namespace. Its name is overwritten with each
            // child's local name before that child is bound.
            XmlBindingContext localContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest",
                    parser.getName());
            
            // Precondition: the parser must sit on a START_TAG whose namespace and name match the
            // caller's context. Otherwise XmlPullParserException is thrown and rethrown below as
            // BinderException.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            
            // Create a new instance.
            DepartureTimersAndProfilesReportType model = new DepartureTimersAndProfilesReportType();
            // Attributes
            int cnt = parser.getAttributeCount();
            // Every attribute is offered to handleAttribute, but only instrumentClusterTime is
            // kept; others are ignored.
            for (int i = 0; i < cnt; i++)
            {
                handleAttribute(parser, model, i);
            }
            boolean isNil = parser.isEmptyElementTag();
        
            boolean done = false;
            boolean gotText = false;
            // Each child handler leaves the parser on that child's END_TAG. The next next()
            // therefore moves past it, and the first END_TAG met at this level is this element's
            // own. For an empty element such as <x/>, the first event is END_TAG, and the model
            // keeps only its attributes.
            while (!done)
            {
                int eventType = parser.next();
                String eventText = parser.getText();
                switch (eventType)
                {
                    case org.xmlpull.v1.XmlPullParser.START_TAG:
                    {
                        localContext.name = parser.getName();
                        // The xsi:type prefix is removed, so "ns:SingleTimer" becomes
                        // "SingleTimer". Only the departureTimer branch reads it.
                        String elmType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");
                        if (elmType != null)
                        {
                            int colonPos = elmType.indexOf(":");
                            if (colonPos > -1)
                            {
                                elmType = elmType.substring(colonPos + 1);
                            }
                        }
                        
                        
                        // The child's text is read by SimpleTypeBinder and converted with
                        // DatatypeHandler.parseDateTime. A repeated element overwrites the earlier
                        // value.
                        if ("carCapturedUTCTimestamp".equals(parser.getName()))
                        {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            String sub = (String) binder.parse(localContext);
                            // Set sub-text.
                            model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime(
                                    sub));                             
                            // The continue skips the unknown-element handling below and goes
                            // straight to the next parser event.
                            continue;
                        }
                        
                        if ("climatisationSettings".equals(parser.getName()))
                        {
                            IModelBinder binder = new ClimatisationSettingsBinder();
                            ClimatisationSettings sub = (ClimatisationSettings) binder.parse(localContext);
                            // Set sub-element.
                            model.setClimatisationSettings(sub);                                     
                            continue;
                        }
                        
                        // The list is created only when the first profile arrives, so it stays
                        // null when the report has none. Profiles keep their document order.
                        if ("departureProfile".equals(parser.getName()))
                        {
                            IModelBinder binder = new DepartureProfileBinder();
                            DepartureProfile sub = (DepartureProfile) binder.parse(localContext);
                            // Set sub-element.
                            if( model.getDepartureProfile() == null ){
                            	 model.setDepartureProfile(new ArrayList<DepartureProfile>());
                            }
                            model.getDepartureProfile().add(sub);                                     
                            continue;
                        }
                        
                        // The element name alone selects CyclicTimerBinder here, and the result
                        // joins the same timer list as the other timer variants.
                        if ("departureTimer_cyclicTimer".equals(parser.getName()))
                        {
                            IModelBinder binder = new CyclicTimerBinder();
                            DepartureTimer sub = (DepartureTimer) binder.parse(localContext);
                            // Set sub-element.
                            List<DepartureTimer> timers = model.getDepartureTimer();
                            // Lazy creation keeps the timer field null when no timer elements
                            // occur. Later timers of any variant append to the existing list.
                            if( timers == null ){
                            	timers = new ArrayList<DepartureTimer>();
                            	model.setDepartureTimer( timers );
                            }
                            
                            timers.add(sub);                                  
                            continue;
                        }
                        
                        // The element name alone selects SingleTimerBinder. For example, a single
                        // timer followed by a cyclic timer yields a two-entry list in that order.
                        if ("departureTimer_singleTimer".equals(parser.getName()))
                        {
                            IModelBinder binder = new SingleTimerBinder();
                            DepartureTimer sub = (DepartureTimer) binder.parse(localContext);
                            // Set sub-element.
                            List<DepartureTimer> timers = model.getDepartureTimer();
                            if( timers == null ){
                            	timers = new ArrayList<DepartureTimer>();
                            	model.setDepartureTimer( timers );
                            }
                            
                            timers.add(sub);                                     
                            continue;
                        } 
                        
                        // The binder is chosen from the xsi:type attribute.
                        if ("departureTimer".equals(parser.getName()))
                        {
                        	IModelBinder binder = null;
                        	// The comparison ignores case, and a missing xsi:type falls back to
                        	// the base DepartureTimerBinder. For example,
                        	// xsi:type="ns:cyclictimer" is stripped to "cyclictimer" and selects
                        	// CyclicTimerBinder.
                        	if("DepartureTimer".equalsIgnoreCase(elmType) || elmType == null )
                        	{
	                            binder = new DepartureTimerBinder();
                            }
                        	else if("SingleTimer".equalsIgnoreCase(elmType)){
                        		binder = new SingleTimerBinder();
                        	}
                        	else if("CyclicTimer".equalsIgnoreCase(elmType)){
                        		binder = new CyclicTimerBinder();
                        	}
                        	else{
                        		// This BinderException is not one of the caught types, so it
                        		// leaves parse unchanged and stops binding of the whole report.
                        		throw new BinderException("Could identify binder for type " + elmType);
                        	}
                        	
	                        DepartureTimer sub = (DepartureTimer) binder.parse(localContext);
	                        // Set sub-element.
	                        List<DepartureTimer> timers = model.getDepartureTimer();
	                        if( timers == null ){
	                        	timers = new ArrayList<DepartureTimer>();
	                        	model.setDepartureTimer( timers );
	                        }
	                        
	                        timers.add(sub);                                 
	                        continue;
                        }
                        // Skipping the whole subtree leaves the parser on the unknown element's
                        // end tag. Nested end tags inside it therefore cannot end the loop early.
                        String unknownNode = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + unknownNode);
                        break;
                    }
                    case org.xmlpull.v1.XmlPullParser.END_TAG:
                    {
                        // Any END_TAG ends the loop, which is correct only because every child
                        // subtree is consumed above.
                        done = true;
                        break;
                    }
                    // Text between children, such as indentation whitespace, is dropped. Event
                    // types with no case fall through the switch and the loop reads on.
                    case org.xmlpull.v1.XmlPullParser.TEXT:
                    {
                        // Ignore text
                        gotText = true;
                        break;
                    }
                }
            }
            // Confirms that the loop stopped on this element's own closing tag rather than some
            // other end tag.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            
          
            // The model is both stored on the caller's context and returned, so callers can read
            // it either way.
            xmlContext.model = model;
            return model;
        }
        catch (NumberFormatException ex)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number",
                    ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex)
        {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (XmlPullParserException ex)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Manages attributes for this model.
     * 
     * @param parser
     *     Parser.
     * @param model
     *     Model.
     * @param attributeIndex
     *     Attribute index.
     * @throws XmlPullParserException
     *     Exc.
     * @throws IOException
     *     Exc.
     */
    private void handleAttribute(KXmlParser parser,
            DepartureTimersAndProfilesReportType model, int attributeIndex) throws XmlPullParserException,
            IOException
    {
        // Only instrumentClusterTime is recognised; a null value is stored as an empty string, so
        // this path never sets the field to null.
        String attrName = parser.getAttributeName(attributeIndex);
        if ("instrumentClusterTime".equals(attrName))
        {
            String sub = parser.getAttributeValue(attributeIndex);
            // Set sub-text.
            if (sub == null)
            {
                model.setInstrumentClusterTime("");
            }
            else
            {
                model.setInstrumentClusterTime(sub);
            }
        }
    }
}
