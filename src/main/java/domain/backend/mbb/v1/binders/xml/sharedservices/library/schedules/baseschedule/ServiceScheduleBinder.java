/*
 * Builds a ServiceSchedule from the current XML element by reading its start and end UTC-time
 * children. Each such child is parsed by TimestampBinder or InstrumentClusterTimeBinder, chosen by
 * element name and the xsi:type attribute. All other children are skipped. Child binders share the
 * caller's parser through one child context, so each must leave the parser on its own end tag
 * before the loop continues.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.InstrumentClusterTimeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimestampBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; all parsing state lives in locals and the contexts.
 */
public class ServiceScheduleBinder implements IModelBinder {

    /** {@inheritDoc} */
    public Object parse( BindingContext paramBindingContext ) throws BinderException
    {
        try
        {
            // Requires an XmlBindingContext; any other context type throws ClassCastException,
            // which the handlers below do not catch.
            XmlBindingContext lBindingContext = ( XmlBindingContext ) paramBindingContext;
            KXmlParser lKXmlParser = lBindingContext.parser;
            // Turned on so that require and the xsi:type lookup can compare namespace URIs.
            lKXmlParser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );
            
            // Reused for every child; its name is replaced before each child binder runs.
            XmlBindingContext lChildBindingContext = new XmlBindingContext( lKXmlParser, null, "http://www.vw.com/mbb/baseSchedule", lKXmlParser.getName());
                
            // Checks that parsing starts on the expected start tag; otherwise
            // XmlPullParserException is thrown and wrapped.
            lKXmlParser.require( XmlPullParser.START_TAG, lBindingContext.namespace, lBindingContext.name );
            
            ServiceSchedule lServiceSchedule = new ServiceSchedule();
            
            lKXmlParser.isEmptyElementTag();
            
            boolean foundEnd = false;
            boolean foundText = false;
            
            
            // The first END_TAG ends the loop; because children are consumed whole, it is this
            // element's closing tag. An empty element gives END_TAG immediately and an empty
            // schedule.
            while ( !foundEnd )
            {
            	int eventtype = lKXmlParser.next();
            	lKXmlParser.getText();
            	
                switch (eventtype)
                {
                    case XmlPullParser.START_TAG:
                    {
                    	lChildBindingContext.name = lKXmlParser.getName();
                        // Found by namespace URI, so the prefix used in the document does not
                        // matter.
                        String lTypeAttribute = lKXmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        
                        if (lTypeAttribute != null) {
                        	// Keeps only what follows the first colon, e.g. "ns:timestamp" gives
                        	// "timestamp".
                        	int i = lTypeAttribute.indexOf(':');

                        	if (i > -1) {
                        		lTypeAttribute = lTypeAttribute.substring(i + 1);
                        	}
                        }
                        
						// These name variants always use InstrumentClusterTimeBinder, ignoring
						// xsi:type.
						if ("endUtcTime_instrumentClusterTime".equals( lKXmlParser.getName())) 
						{	      
							InstrumentClusterTimeBinder lInstrumentClusterTimeBinder = new InstrumentClusterTimeBinder();
				            Object lObject = lInstrumentClusterTimeBinder.parse( lChildBindingContext );
				            lServiceSchedule.setEndUtcTime( (Timestamp) lObject );
						} 
						else if ("endUtcTime".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lEndUtcTimeBinder = null;
				            
				            // Absent or "timestamp" (case-insensitive) selects TimestampBinder;
				            // "instrumentClusterTime" (case-insensitive) selects
				            // InstrumentClusterTimeBinder; other values throw.
				            if (!"timestamp".equalsIgnoreCase(lTypeAttribute) && lTypeAttribute != null) {
				            	if ("instrumentClusterTime".equalsIgnoreCase(lTypeAttribute)) {

				            		lEndUtcTimeBinder = new InstrumentClusterTimeBinder();
				            	}
				            	else {
				            		// Not caught below, so this error reaches the caller unlogged.
				            		throw new BinderException("Could identify binder for type " + lTypeAttribute);
				            	}
				            }
				            else {
				            	lEndUtcTimeBinder = new TimestampBinder();
				            }
				            
				            // Cast to Timestamp; a non-Timestamp result raises ClassCastException.
				            Object lObject = lEndUtcTimeBinder.parse( lChildBindingContext );
				            lServiceSchedule.setEndUtcTime( (Timestamp) lObject );
					    } 
						else if ("startUtcTime_instrumentClusterTime".equals( lKXmlParser.getName())) 
						{	      
							InstrumentClusterTimeBinder lInstrumentClusterTimeBinder = new InstrumentClusterTimeBinder();
				            Object lObject = lInstrumentClusterTimeBinder.parse( lChildBindingContext );
				            lServiceSchedule.setStartUtcTime( (Timestamp) lObject );
						} 
						else if ("startUtcTime".equals( lKXmlParser.getName())) 
					    {
				            IModelBinder lStartUtcTimeBinder = null;
				            
				            // Uses the same type rules as the end time.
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
				            lServiceSchedule.setStartUtcTime( (Timestamp) lObject );
					    } 
						else {
					        // The name is taken before skipSubTree advances to the child's end
					        // tag; unknown children only produce a debug log.
					        String name = lKXmlParser.getName();
					        lKXmlParser.skipSubTree();		
					        Log.d( getClass().getName(), "Unknown element: " + name );
					    }
                        
                        break;
                    } 
                    case XmlPullParser.END_TAG:
                    {
                    	// All children have been consumed; the parser is on the schedule's own end
                    	// tag.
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

            // The closing tag must match the opening one's namespace and name, or
            // XmlPullParserException follows.
            lKXmlParser.require( XmlPullParser.END_TAG, lBindingContext.namespace, lBindingContext.name );
            
            // The caller can read the result from its context as well as from the return value.
            lBindingContext.model = lServiceSchedule;
            
            return lServiceSchedule;
        }
        catch ( NumberFormatException e )
        {
            // All three handlers log with the class name and rethrow as BinderException with the
            // cause attached.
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
