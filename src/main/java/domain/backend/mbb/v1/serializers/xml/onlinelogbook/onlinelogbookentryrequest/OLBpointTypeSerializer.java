/*
 * Writes an OLBpointType as an element named by the caller's context, with four children in order.
 * address goes through OLBaddressTypeSerializer, dateTime is text from
 * DatatypeHandler.calendarToXsDateTime, geo goes through GeoCoordinateSerializer, and mileage is
 * decimal text. All four are required, and each is checked just before it is written, so a missing
 * one throws after the preceding children are already in the writer. The nested serializers
 * receive a shared childContext whose model and name are reset for each child.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBpointType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OLBpointTypeSerializer implements IModelSerializer
{
	private OLBpointType model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException
	{
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (OLBpointType) ctx.model;
        KXmlSerializer writer = ctx.writer;
    	       
		String currentNS = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
		String currentPrefix = "onlineLogbookEntryRequest";
		// Built with currentNS and the onlineLogbookEntryRequest prefix; its second constructor
		// argument is null, and model is assigned before each nested call.
		XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, currentPrefix, currentNS, ctx.name);

        try
        {
        	if(ctx.namespace != null && ctx.namespacePrefix != null)
        	{
        		writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        		if(!ctx.namespace.equals(currentNS))
        		{
          			writer.setPrefix(childContext.namespacePrefix, childContext.namespace);      		            
        		}
        	}

            writer.startTag(ctx.namespace, ctx.name);                
            // output the 'xsi:type' attribute if needed
            if(ctx.xsiType != null)
            {
            	// Written only when the context names an xsiType, prefixed with
            	// onlineLogbookEntryRequest and a colon.
            	writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer(currentPrefix).append(":").append(ctx.xsiType)).toString());
            }
            
            if(!model.hasAddress()) 
            {
                Log.d(getClass().getName(), "Missing required Element address");
                throw new SerializerException("Missing required Element address");
            }
            IModelSerializer addressSerializer = new OLBaddressTypeSerializer();
            childContext.model = model.getAddress();
            // The element name is fixed here, replacing the ctx.name that was copied into
            // childContext when it was built.
            childContext.name = "address";
            addressSerializer.serialize(childContext);

            if(!model.hasDateTime()) 
            {
                Log.d(getClass().getName(), "Missing required Element dateTime");
                throw new SerializerException("Missing required Element dateTime");
            }
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "dateTime");
            // The calendar from the model is turned into text by DatatypeHandler rather than
            // written directly.
            writer.text(DatatypeHandler.calendarToXsDateTime(model.getDateTime()));
            writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "dateTime");

            if(!model.hasGeo()) 
            {
                Log.d(getClass().getName(), "Missing required Element geo");
                throw new SerializerException("Missing required Element geo");
            }
            IModelSerializer geoSerializer = new GeoCoordinateSerializer();
            childContext.model = model.getGeo();
            // geo receives the logbook namespace and prefix through childContext, although its
            // serializer lives in the shared commontypes package.
            childContext.name = "geo";
            geoSerializer.serialize(childContext);

            if(!model.hasMileage()) 
            {
                Log.d(getClass().getName(), "Missing required Element mileage");
                throw new SerializerException("Missing required Element mileage");
            }
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "mileage");
			// Long.toString gives plain decimal digits, e.g. a mileage of 12345 becomes 12345 and
			// -7 becomes -7.
			writer.text(Long.toString(model.getMileage()));
			writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "mileage");

            // Closes the point element opened above with the caller's namespace and name.
            writer.endTag(ctx.namespace, ctx.name);

        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
	    return null;
	}

	
}
