/*
 * Writes an OLBentryType as an element named by the caller's context, with its children in a fixed
 * order. First come an optional comment and the required contact and purpose text. Then startPoint
 * and stopPoint are written through OLBpointTypeSerializer, submitState through
 * OLBsubmitStateTypeSerializer, and tripType through OLBtripTypeSerializer. The nested serializers
 * share the same writer and one childContext, whose model and name are overwritten before each
 * call, so each call must finish before the next assignment. A missing required child, or a
 * failure inside a nested serializer, ends the entry with a SerializerException and leaves the
 * partial output in the writer.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OLBentryTypeSerializer implements IModelSerializer
{
	private OLBentryType model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException
	{
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (OLBentryType) ctx.model;
        KXmlSerializer writer = ctx.writer;
    	       
		String currentNS = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
		String currentPrefix = "onlineLogbookEntryRequest";
		// Built from currentNS and the onlineLogbookEntryRequest prefix and handed to every nested
		// serializer, so the nested point and submitState elements open in this namespace rather
		// than the caller's.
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
            	writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer(currentPrefix).append(":").append(ctx.xsiType)).toString());
            }
            
            // The comment is the only optional child; when it is absent, nothing is written for it
            // and no error is raised.
            if(model.hasComment()) 
            {
                writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "comment");
				writer.text((model.getComment()));
				writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "comment");
           }

            // contact and purpose are plain text children, each checked before its tag opens.
            if(!model.hasContact()) 
            {
                Log.d(getClass().getName(), "Missing required Element contact");
                throw new SerializerException("Missing required Element contact");
            }
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "contact");
			writer.text((model.getContact()));
			writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "contact");

            if(!model.hasPurpose()) 
            {
                Log.d(getClass().getName(), "Missing required Element purpose");
                throw new SerializerException("Missing required Element purpose");
            }
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "purpose");
			writer.text((model.getPurpose()));
			writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "purpose");

            if(!model.hasStartPoint()) 
            {
                Log.d(getClass().getName(), "Missing required Element startPoint");
                throw new SerializerException("Missing required Element startPoint");
            }
            IModelSerializer startPointSerializer = new OLBpointTypeSerializer();
            // Both model and name must be set before serialize, because the nested serializer
            // reads both from the context it is given.
            childContext.model = model.getStartPoint();
            childContext.name = "startPoint";
            // A SerializerException from a nested serializer is not caught here and goes straight
            // to the caller; only IOException is wrapped below.
            startPointSerializer.serialize(childContext);

            if(!model.hasStopPoint()) 
            {
                Log.d(getClass().getName(), "Missing required Element stopPoint");
                throw new SerializerException("Missing required Element stopPoint");
            }
            IModelSerializer stopPointSerializer = new OLBpointTypeSerializer();
            childContext.model = model.getStopPoint();
            childContext.name = "stopPoint";
            // stopPoint reuses the point serializer type and differs from startPoint only in the
            // model and the element name set on childContext.
            stopPointSerializer.serialize(childContext);

            if(!model.hasSubmitState()) 
            {
                Log.d(getClass().getName(), "Missing required Element submitState");
                throw new SerializerException("Missing required Element submitState");
            }
            IModelSerializer submitStateSerializer = new OLBsubmitStateTypeSerializer();
            childContext.model = model.getSubmitState();
            childContext.name = "submitState";
            submitStateSerializer.serialize(childContext);

            if(!model.hasTripType()) 
            {
                Log.d(getClass().getName(), "Missing required Element tripType");
                throw new SerializerException("Missing required Element tripType");
            }
            IModelSerializer tripTypeSerializer = new OLBtripTypeSerializer();
            childContext.model = model.getTripType();
            childContext.name = "tripType";
            tripTypeSerializer.serialize(childContext);

            // Closed only after every nested element has been written, so the outer element
            // encloses them all.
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
