/*
 * Builds a DailySchedule from the XML element the parser is currently on. It reads the dayInterval
 * attribute first, then walks the element's direct children. Each recognised child goes to a time
 * binder, chosen by element name and, for the plain UTC-time elements, also by xsi:type. The
 * parsed value is stored in the matching start or end field. All child binders share the same
 * parser through one child context whose name is reset for every child, so each must leave the
 * parser on its own end tag before the loop moves on.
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
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields: every parse call creates its own model and child context.
 */
public class DailyScheduleBinder implements IModelBinder {

    /** {@inheritDoc} */
    public Object parse( BindingContext paramBindingContext ) throws BinderException
    {
        try
        {
            // Any BindingContext other than XmlBindingContext fails this cast with
            // ClassCastException, which none of the catch blocks below handles.
            XmlBindingContext lBindingContext = ( XmlBindingContext ) paramBindingContext;
            KXmlParser lKXmlParser = lBindingContext.parser;
            // Namespace processing lets require match on the namespace URI and lets the xsi:type
            // lookup resolve the schema-instance namespace for each child.
            lKXmlParser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );
            
            // One context serves every child element; its name is overwritten before each child
            // binder runs, and its namespace is fixed for all children.
            XmlBindingContext lChildBindingContext = new XmlBindingContext( lKXmlParser, null, "http://www.vw.com/mbb/baseSchedule", lKXmlParser.getName());
                
            // Throws XmlPullParserException, wrapped below, unless the parser is on a start tag
            // with the namespace and name the caller put in its context.
            lKXmlParser.require( XmlPullParser.START_TAG, lBindingContext.namespace, lBindingContext.name );
            
            DailySchedule lDailySchedule = new DailySchedule();
            
            // Attributes are only available while the parser is on the start tag, so they must be
            // handled before the first next() call.
            int lAttributeCount =  lKXmlParser.getAttributeCount();

            for ( int i = 0; i < lAttributeCount ; i++ )
            {
                handleAttribute( lKXmlParser, lDailySchedule, i );
            }
    
           

            lKXmlParser.isEmptyElementTag();
            
            boolean foundEnd = false;
            boolean foundText = false;
            
            
            // The loop stops at the first END_TAG it sees. Child elements are consumed by their
            // binders or by skipSubTree, so that tag is this element's own end tag. For a
            // self-closing element, the first next() already returns END_TAG and only the
            // attributes are set.
            while ( !foundEnd )
            {
            	int eventtype = lKXmlParser.next();
            	lKXmlParser.getText();
            	
                // Events other than START_TAG and END_TAG, such as whitespace text or comments,
                // leave the schedule unchanged.
                switch (eventtype)
                {
                    case XmlPullParser.START_TAG:
                    {
                    	lChildBindingContext.name = lKXmlParser.getName();
                        // xsi:type is looked up by the XML Schema instance namespace URI, so any
                        // prefix bound to that namespace matches.
                        String lTypeAttribute = lKXmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        
                        if (lTypeAttribute != null) {
                        	// Only the text after the first colon is kept, e.g.
                        	// "ns:instrumentClusterTime" becomes "instrumentClusterTime"; a value
                        	// with no colon is left as it is.
                        	int i = lTypeAttribute.indexOf(':');

                        	if (i > -1) {
                        		lTypeAttribute = lTypeAttribute.substring(i + 1);
                        	}
                        }
                        
						// Element names are matched exactly and case-sensitively; this element
						// always uses the instrument-cluster binder, whatever its xsi:type says.
						if ("endUtcTime_instrumentClusterTime".equals( lKXmlParser.getName())) 
						{	      
							InstrumentClusterTimeBinder lInstrumentClusterTimeBinder = new InstrumentClusterTimeBinder();
				            Object lObject = lInstrumentClusterTimeBinder.parse( lChildBindingContext );
				            lDailySchedule.setEndUtcTime( (Timestamp) lObject );
						} 
						else if ("endUtcTime".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lEndUtcTimeBinder = null;
				            
				            // A missing xsi:type, or "timestamp" in any case, selects
				            // TimestampBinder; "instrumentClusterTime" in any case selects
				            // InstrumentClusterTimeBinder; any other value throws. Example:
				            // "x:Timestamp" becomes "Timestamp" and picks TimestampBinder.
				            if (!"timestamp".equalsIgnoreCase(lTypeAttribute) && lTypeAttribute != null) {
				            	if ("instrumentClusterTime".equalsIgnoreCase(lTypeAttribute)) {

				            		lEndUtcTimeBinder = new InstrumentClusterTimeBinder();
				            	}
				            	else {
				            		// This BinderException is not one of the caught types, so it
				            		// leaves parse directly without a log entry.
				            		throw new BinderException("Could identify binder for type " + lTypeAttribute);
				            	}
				            }
				            else {
				            	lEndUtcTimeBinder = new TimestampBinder();
				            }
				            
				            // Whichever binder was chosen, its result is cast to Timestamp, so
				            // anything else raises ClassCastException here.
				            Object lObject = lEndUtcTimeBinder.parse( lChildBindingContext );
				            lDailySchedule.setEndUtcTime( (Timestamp) lObject );
					    } 
						else if ("startUtcTime_instrumentClusterTime".equals( lKXmlParser.getName())) 
						{	      
							InstrumentClusterTimeBinder lInstrumentClusterTimeBinder = new InstrumentClusterTimeBinder();
				            Object lObject = lInstrumentClusterTimeBinder.parse( lChildBindingContext );
				            lDailySchedule.setStartUtcTime( (Timestamp) lObject );
						} 
						else if ("startUtcTime".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lStartUtcTimeBinder = null;
				            
				            // Same xsi:type rules as for endUtcTime above.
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
				            lDailySchedule.setStartUtcTime( (Timestamp) lObject );
					    } 
						else if ("endTimeOfDay".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lEndTimeOfDayBinder = null;
				            
							// Time-of-day children do not consult xsi:type; TimeOfDayBinder is
							// used every time.
							lEndTimeOfDayBinder = new TimeOfDayBinder();

				            Object lObject = lEndTimeOfDayBinder.parse( lChildBindingContext );
				            lDailySchedule.setEndTimeOfDay( (TimeOfDay) lObject );
					    } 
						else if ("startTimeOfDay".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lStartTimeOfDayBinder = null;
				            
				            lStartTimeOfDayBinder = new TimeOfDayBinder();

				            Object lObject = lStartTimeOfDayBinder.parse( lChildBindingContext );
				            lDailySchedule.setStartTimeOfDay( (TimeOfDay) lObject );
					    } 
						else {
					        // The name is read before skipSubTree moves the parser to the child's
					        // end tag. Unknown children are skipped with a debug log rather than
					        // failing the whole element.
					        String name = lKXmlParser.getName();
					        lKXmlParser.skipSubTree();		
					        Log.d( getClass().getName(), "Unknown element: " + name );
					    }
                        
                        break;
                    } 
                    case XmlPullParser.END_TAG:
                    {
                    	// Reached only after every child is consumed, with the parser on this
                    	// element's closing tag.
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


            // Checks that the closing tag has the same namespace and name as the opening one; a
            // mismatch throws XmlPullParserException.
            lKXmlParser.require( XmlPullParser.END_TAG, lBindingContext.namespace, lBindingContext.name );
            
            // The result is also stored on the caller's context, so it can be read there as well
            // as from the return value.
            lBindingContext.model = lDailySchedule;
            
            return lDailySchedule;
        }
        catch ( NumberFormatException e )
        {
            // Raised at least by Long.parseLong in handleAttribute. Like the other handlers, it
            // logs with the class name as tag and rethrows with the original as cause.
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

    /**
     * Handles one attribute by index. Only "dayInterval" is recognised, compared by name alone;
     * every other attribute is ignored.
     */
    private void handleAttribute( KXmlParser paramKXmlParser, DailySchedule paramDailySchedule, int paramInt )
        throws XmlPullParserException, IOException
    {
        String lAttributeName = paramKXmlParser.getAttributeName( paramInt );

        if ( "dayInterval".equals( lAttributeName ) )
        {
            // The value must parse as a decimal long, e.g. "3" gives 3L; "1.5" or "abc" throw
            // NumberFormatException, which parse turns into BinderException.
            paramDailySchedule.setDayInterval( Long.parseLong( paramKXmlParser.getAttributeValue( paramInt ) ) );
        }
    }
}
