/*
 * Builds a SimpleSchedule from the current XML element, filling only its start and end UTC times
 * from child elements. The binder for each time is chosen from the element name and, for the
 * unsuffixed names, from the prefix-stripped xsi:type value. Unknown children are skipped. Every
 * child binder reads from the caller's parser through one shared child context, and must end on
 * its child's end tag so the loop sees the right events.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.InstrumentClusterTimeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimestampBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.SimpleSchedule;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; each parse call is independent.
 */
public class SimpleScheduleBinder implements IModelBinder {

    /** {@inheritDoc} */
    public Object parse( BindingContext paramBindingContext ) throws BinderException
    {
        try
        {
            // Only an XmlBindingContext is accepted; other types fail this cast with an uncaught
            // ClassCastException.
            XmlBindingContext lBindingContext = ( XmlBindingContext ) paramBindingContext;
            KXmlParser lKXmlParser = lBindingContext.parser;
            // Namespace processing makes the namespace checks in require and the xsi:type lookup
            // work.
            lKXmlParser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );
            
            // One context for all children, with its name updated per child before delegation.
            XmlBindingContext lChildBindingContext = new XmlBindingContext( lKXmlParser, null, "http://www.vw.com/mbb/baseSchedule", lKXmlParser.getName());
                
            // Parsing must start on this element's start tag, matched by namespace and name from
            // the context.
            lKXmlParser.require( XmlPullParser.START_TAG, lBindingContext.namespace, lBindingContext.name );
            
            SimpleSchedule lSimpleSchedule = new SimpleSchedule();
            
            lKXmlParser.isEmptyElementTag();
            
            boolean foundEnd = false;
            boolean foundText = false;
            
            
            // Stops at the first END_TAG; since each child subtree is consumed entirely, that tag
            // closes this element. A self-closing element returns a schedule with no times set.
            while ( !foundEnd )
            {
            	int eventtype = lKXmlParser.next();
            	lKXmlParser.getText();
            	
                switch (eventtype)
                {
                    case XmlPullParser.START_TAG:
                    {
                    	lChildBindingContext.name = lKXmlParser.getName();
                        // Looked up by the schema-instance namespace URI, independent of prefix.
                        String lTypeAttribute = lKXmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        
                        if (lTypeAttribute != null) {
                        	// Drops the prefix, e.g. "ns:instrumentClusterTime" becomes
                        	// "instrumentClusterTime"; unprefixed values are unchanged.
                        	int i = lTypeAttribute.indexOf(':');

                        	if (i > -1) {
                        		lTypeAttribute = lTypeAttribute.substring(i + 1);
                        	}
                        }
                        
						// Suffixed names pin the binder to InstrumentClusterTimeBinder, whatever
						// xsi:type says.
						if ("endUtcTime_instrumentClusterTime".equals( lKXmlParser.getName())) 
						{	      
							InstrumentClusterTimeBinder lInstrumentClusterTimeBinder = new InstrumentClusterTimeBinder();
				            Object lObject = lInstrumentClusterTimeBinder.parse( lChildBindingContext );
				            lSimpleSchedule.setEndUtcTime( (Timestamp) lObject );
						} 
						else if ("endUtcTime".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lEndUtcTimeBinder = null;
				            
				            // No type, or "timestamp" in any case, uses TimestampBinder;
				            // "instrumentClusterTime" in any case uses
				            // InstrumentClusterTimeBinder; any other type throws.
				            if (!"timestamp".equalsIgnoreCase(lTypeAttribute) && lTypeAttribute != null) {
				            	if ("instrumentClusterTime".equalsIgnoreCase(lTypeAttribute)) {

				            		lEndUtcTimeBinder = new InstrumentClusterTimeBinder();
				            	}
				            	else {
				            		// Escapes parse directly, bypassing the logging handlers.
				            		throw new BinderException("Could identify binder for type " + lTypeAttribute);
				            	}
				            }
				            else {
				            	lEndUtcTimeBinder = new TimestampBinder();
				            }
				            
				            // Both possible binders must yield a Timestamp for this cast to
				            // succeed.
				            Object lObject = lEndUtcTimeBinder.parse( lChildBindingContext );
				            lSimpleSchedule.setEndUtcTime( (Timestamp) lObject );
					    } 
						else if ("startUtcTime_instrumentClusterTime".equals( lKXmlParser.getName())) 
						{	      
							InstrumentClusterTimeBinder lInstrumentClusterTimeBinder = new InstrumentClusterTimeBinder();
				            Object lObject = lInstrumentClusterTimeBinder.parse( lChildBindingContext );
				            lSimpleSchedule.setStartUtcTime( (Timestamp) lObject );
						} 
						else if ("startUtcTime".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lStartUtcTimeBinder = null;
				            
				            // Same selection rules as for endUtcTime.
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
				            lSimpleSchedule.setStartUtcTime( (Timestamp) lObject );
					    } 
						else {
					        // Read before skipSubTree moves the parser to the child's end tag;
					        // unknown children are logged and ignored.
					        String name = lKXmlParser.getName();
					        lKXmlParser.skipSubTree();		
					        Log.d( getClass().getName(), "Unknown element: " + name );
					    }
                        
                        break;
                    } 
                    case XmlPullParser.END_TAG:
                    {
                    	// Every child has been consumed, so this is the schedule's closing tag.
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

            // Throws XmlPullParserException if the closing tag differs from the opening element.
            lKXmlParser.require( XmlPullParser.END_TAG, lBindingContext.namespace, lBindingContext.name );
            
            // Stored on the caller's context in addition to being returned.
            lBindingContext.model = lSimpleSchedule;
            
            return lSimpleSchedule;
        }
        catch ( NumberFormatException e )
        {
            // Each handler logs under the class name and rethrows as BinderException wrapping the
            // original.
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
