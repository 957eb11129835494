/*
 * Builds a PeriodicServiceSchedule from the XML element under the parser, reading only its child
 * elements. Start and end UTC times go through a timestamp or instrument-cluster binder, chosen by
 * element name and xsi:type. Start and end times of day go through TimeOfDayBinder. All child
 * binders reuse the caller's parser through one child context whose name changes per child, so
 * each must stop on its own end tag for the loop to stay in step. XML, I/O and number errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.InstrumentClusterTimeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimestampBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.PeriodicServiceSchedule;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; each parse call works only on locals and the context passed in.
 */
public class PeriodicServiceScheduleBinder implements IModelBinder {

    /** {@inheritDoc} */
    public Object parse( BindingContext paramBindingContext ) throws BinderException
    {
        try
        {
            // The context must be an XmlBindingContext; otherwise the cast throws
            // ClassCastException, which is not caught below.
            XmlBindingContext lBindingContext = ( XmlBindingContext ) paramBindingContext;
            KXmlParser lKXmlParser = lBindingContext.parser;
            // Namespace processing is needed for the namespace-aware require calls and the
            // xsi:type lookup.
            lKXmlParser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );
            
            // Shared by all children; only its name field changes before each child binder is
            // called.
            XmlBindingContext lChildBindingContext = new XmlBindingContext( lKXmlParser, null, "http://www.vw.com/mbb/baseSchedule", lKXmlParser.getName());
                
            // The parser must already be on this element's start tag with the expected namespace
            // and name, or XmlPullParserException is thrown and wrapped.
            lKXmlParser.require( XmlPullParser.START_TAG, lBindingContext.namespace, lBindingContext.name );
            
            PeriodicServiceSchedule lPeriodicServiceSchedule = new PeriodicServiceSchedule();
            
            lKXmlParser.isEmptyElementTag();
            
            boolean foundEnd = false;
            boolean foundText = false;
            
            
            // Ends at the first END_TAG. Children are consumed as whole subtrees, so this is the
            // element's own closing tag; a self-closing element ends the loop at once with no
            // fields set.
            while ( !foundEnd )
            {
            	int eventtype = lKXmlParser.next();
            	lKXmlParser.getText();
            	
                // Only START_TAG and END_TAG affect parsing; text and other events just move the
                // loop on.
                switch (eventtype)
                {
                    case XmlPullParser.START_TAG:
                    {
                    	lChildBindingContext.name = lKXmlParser.getName();
                        // Matches the type attribute by the XML Schema instance namespace URI, not
                        // by prefix.
                        String lTypeAttribute = lKXmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        
                        if (lTypeAttribute != null) {
                        	// Strips any prefix up to the first colon, e.g. "ns:timestamp" becomes
                        	// "timestamp".
                        	int i = lTypeAttribute.indexOf(':');

                        	if (i > -1) {
                        		lTypeAttribute = lTypeAttribute.substring(i + 1);
                        	}
                        }
                        
						// The suffixed element names fix the binder to InstrumentClusterTimeBinder
						// regardless of xsi:type.
						if ("endUtcTime_instrumentClusterTime".equals( lKXmlParser.getName())) 
						{	      
							InstrumentClusterTimeBinder lInstrumentClusterTimeBinder = new InstrumentClusterTimeBinder();
				            Object lObject = lInstrumentClusterTimeBinder.parse( lChildBindingContext );
				            lPeriodicServiceSchedule.setEndUtcTime( (Timestamp) lObject );
						} 
						else if ("endUtcTime".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lEndUtcTimeBinder = null;
				            
				            // A null or "timestamp" type (any case) means TimestampBinder,
				            // "instrumentClusterTime" (any case) means
				            // InstrumentClusterTimeBinder, and anything else is rejected. Example:
				            // "ns:INSTRUMENTCLUSTERTIME" becomes "INSTRUMENTCLUSTERTIME" and picks
				            // the instrument-cluster binder.
				            if (!"timestamp".equalsIgnoreCase(lTypeAttribute) && lTypeAttribute != null) {
				            	if ("instrumentClusterTime".equalsIgnoreCase(lTypeAttribute)) {

				            		lEndUtcTimeBinder = new InstrumentClusterTimeBinder();
				            	}
				            	else {
				            		// Thrown directly, not through the catch blocks, so this case
				            		// is not logged here.
				            		throw new BinderException("Could identify binder for type " + lTypeAttribute);
				            	}
				            }
				            else {
				            	lEndUtcTimeBinder = new TimestampBinder();
				            }
				            
				            // The chosen binder's result must be a Timestamp, or the cast fails
				            // with ClassCastException.
				            Object lObject = lEndUtcTimeBinder.parse( lChildBindingContext );
				            lPeriodicServiceSchedule.setEndUtcTime( (Timestamp) lObject );
					    } 
						else if ("startUtcTime_instrumentClusterTime".equals( lKXmlParser.getName())) 
						{	      
							InstrumentClusterTimeBinder lInstrumentClusterTimeBinder = new InstrumentClusterTimeBinder();
				            Object lObject = lInstrumentClusterTimeBinder.parse( lChildBindingContext );
				            lPeriodicServiceSchedule.setStartUtcTime( (Timestamp) lObject );
						} 
						else if ("startUtcTime".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lStartUtcTimeBinder = null;
				            
				            // Same binder choice as for endUtcTime.
				            if (!"timestamp".equalsIgnoreCase(lTypeAttribute) && lTypeAttribute != null) {
				            	if ("instrumentClusterTime".equalsIgnoreCase(lTypeAttribute)) {

				            		lStartUtcTimeBinder = new InstrumentClusterTimeBinder();
				            	}
				            	else {
				            		throw new BinderException("Could identify binder for type " + lTypeAttribute);
				            	}
				            }
				            else {
				            	lStartUtcTimeBinder = new TimestampBinder();
				            }
				            
				            Object lObject = lStartUtcTimeBinder.parse( lChildBindingContext );
				            lPeriodicServiceSchedule.setStartUtcTime( (Timestamp) lObject );
					    } 
						else if ("endTimeOfDay".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lEndTimeOfDayBinder = null;
				            
							// No xsi:type dispatch here; time-of-day values always use
							// TimeOfDayBinder.
							lEndTimeOfDayBinder = new TimeOfDayBinder();

				            Object lObject = lEndTimeOfDayBinder.parse( lChildBindingContext );
				            lPeriodicServiceSchedule.setEndTimeOfDay( (TimeOfDay) lObject );
					    } 
						else if ("startTimeOfDay".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lStartTimeOfDayBinder = null;
				            
				            lStartTimeOfDayBinder = new TimeOfDayBinder();

				            Object lObject = lStartTimeOfDayBinder.parse( lChildBindingContext );
				            lPeriodicServiceSchedule.setStartTimeOfDay( (TimeOfDay) lObject );
					    } 
						else {
					        // Captured before skipSubTree moves past the unknown child to its end
					        // tag; the element is logged at debug level and ignored.
					        String name = lKXmlParser.getName();
					        lKXmlParser.skipSubTree();		
					        Log.d( getClass().getName(), "Unknown element: " + name );
					    }
                        
                        break;
                    } 
                    case XmlPullParser.END_TAG:
                    {
                    	// The parser is now on this schedule's closing tag.
                    	foundEnd = true;
                        break;
                    }
                    case XmlPullParser.TEXT:
                    {
                        foundText = true;
                        break;
                    }
                }    
            }

            // Fails with XmlPullParserException if the closing tag does not match the opening
            // element's namespace and name.
            lKXmlParser.require( XmlPullParser.END_TAG, lBindingContext.namespace, lBindingContext.name );
            
            // Publishes the result on the caller's context as well as returning it.
            lBindingContext.model = lPeriodicServiceSchedule;
            
            return lPeriodicServiceSchedule;
        }
        catch ( NumberFormatException e )
        {
            // Each handler logs under the class name and wraps the exception, keeping it as the
            // cause.
            Log.e( getClass().getName(), "Error while trying to parse string into a number", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( IOException e )
        {
            Log.e( getClass().getName(), "I/O error while binding", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( XmlPullParserException e )
        {
            Log.e( getClass().getName(), "Failed to parse XML input", e );
            throw new BinderException( e.getMessage(), e );
        }

    }
}
