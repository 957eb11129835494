/*
 * Writes an OLBaddressType as one XML element whose name and namespace come from the caller's
 * context. The element holds six required text children in a fixed order: country, nameOfTown,
 * stateAbbreviation, streetName, streetNumber, ZIP. Namespace prefixes are bound before the start
 * tag, and an optional xsi:type attribute follows it; then each child is checked and written. A
 * missing child aborts with a SerializerException after the earlier output has already gone to the
 * shared writer, so a failure leaves partial output there. Nothing is returned; all output goes to
 * the writer.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBaddressType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OLBaddressTypeSerializer implements IModelSerializer
{
	/**
	 * Holds the model of the most recent serialize call; only serialize reads it.
	 */
	private OLBaddressType model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException
	{
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (OLBaddressType) ctx.model;
        KXmlSerializer writer = ctx.writer;
    	       
		String currentNS = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
		String currentPrefix = "onlineLogbookEntryRequest";
		// Only its prefix and namespace are read here, for the second prefix binding.
		XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, currentPrefix, currentNS, ctx.name);

        try
        {
        	// The bindings must come before startTag, because the writer applies them to the next
        	// element it opens.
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
            	// The value joins currentPrefix and the context's xsiType with a colon, e.g. an
            	// xsiType of AddressX gives onlineLogbookEntryRequest:AddressX. It must be written
            	// right after startTag, before any child content.
            	writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer(currentPrefix).append(":").append(ctx.xsiType)).toString());
            }
            
            // Each required field is tested before its tag opens, so a missing field never leaves
            // a half-open child tag behind.
            if(!model.hasCountry()) 
            {
                Log.d(getClass().getName(), "Missing required Element country");
                throw new SerializerException("Missing required Element country");
            }
            // Child tags use the literal namespace URI, not ctx.namespace, so they stay in
            // currentNS whatever namespace the caller chose for the outer element.
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "country");
			writer.text((model.getCountry()));
			writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "country");

            if(!model.hasNameOfTown()) 
            {
                Log.d(getClass().getName(), "Missing required Element nameOfTown");
                throw new SerializerException("Missing required Element nameOfTown");
            }
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "nameOfTown");
			writer.text((model.getNameOfTown()));
			writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "nameOfTown");

            if(!model.hasStateAbbreviation()) 
            {
                Log.d(getClass().getName(), "Missing required Element stateAbbreviation");
                throw new SerializerException("Missing required Element stateAbbreviation");
            }
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "stateAbbreviation");
			writer.text((model.getStateAbbreviation()));
			writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "stateAbbreviation");

            if(!model.hasStreetName()) 
            {
                Log.d(getClass().getName(), "Missing required Element streetName");
                throw new SerializerException("Missing required Element streetName");
            }
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "streetName");
			writer.text((model.getStreetName()));
			writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "streetName");

            if(!model.hasStreetNumber()) 
            {
                Log.d(getClass().getName(), "Missing required Element streetNumber");
                throw new SerializerException("Missing required Element streetNumber");
            }
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "streetNumber");
			writer.text((model.getStreetNumber()));
			writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "streetNumber");

            if(!model.hasZIP()) 
            {
                Log.d(getClass().getName(), "Missing required Element ZIP");
                throw new SerializerException("Missing required Element ZIP");
            }
            writer.startTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "ZIP");
			writer.text((model.getZIP()));
			writer.endTag("http://www.vw.com/mbb/onlineLogbookEntryRequest", "ZIP");

            // Closes the outer element with the same namespace and name it was opened with.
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
