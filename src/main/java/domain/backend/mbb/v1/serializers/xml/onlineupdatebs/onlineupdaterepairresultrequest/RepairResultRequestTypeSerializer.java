/*
 * Writes one RepairResultRequestType as an XML element named by the caller's context. After
 * declaring namespace prefixes it opens the element and adds an optional xsi:type attribute. It
 * then writes the children timestamp, code, detailCode and detailText in that fixed order in the
 * request namespace, and closes the element. timestamp and code are required and raise
 * SerializerException when absent. detailCode and detailText are simply skipped. Writer I/O
 * failures are logged and rethrown as SerializerException, with the original exception as cause.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdaterepairresultrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RepairResultRequestTypeSerializer implements IModelSerializer {

	private RepairResultRequestType model = null;

	public Object serialize(SerializationContext pModelContext) 
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) pModelContext;
		
		// Get the data from the context
		model = (RepairResultRequestType) context.model;
		KXmlSerializer writer = context.writer;

		// Create the serialization context for the current object
		final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairResultRequest"; 
		final String currentNamespacePrefix = "onlineUpdateRepairResultRequest";

		// Its prefix and namespace are read only by the prefix binding below. Every child here is
		// written directly, so no nested serializer receives this context.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null,
				"onlineUpdateRepairResultRequest", 
				"http://www.vw.com/mbb/onlineUpdateRepairResultRequest", 
				context.name);
		
		try {
			// Check if namespaces are present
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateRepairResultRequest")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}	
									
			// Serialize opening tag
			writer.startTag(context.namespace, context.name);	
			
			// Serialize xsi:type if present
			if (context.xsiType != null) {
				// With xsiType X, the attribute value is onlineUpdateRepairResultRequest:X,
				// qualified with the request prefix.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(
					"onlineUpdateRepairResultRequest:").append(context.xsiType).toString());
			}
							
			// Serialize child element if present
			if (model.hasTimestamp()) {								
				
				// Serialize timestamp
				writer.startTag("http://www.vw.com/mbb/onlineUpdateRepairResultRequest", "timestamp");				
				// The element text is whatever DatatypeHandler.calendarToXsDateTime returns for
				// the model's timestamp value.
				writer.text(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));	
				writer.endTag("http://www.vw.com/mbb/onlineUpdateRepairResultRequest", "timestamp");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element timestamp");
				// When this throws, the opening tag and any xsi:type attribute are already on the
				// writer, so the output is left incomplete.
				throw new SerializerException("Missing required Element timestamp");
			}	
							
			// Serialize child element if present
			if (model.hasCode()) {								
				
				// Serialize code
				writer.startTag("http://www.vw.com/mbb/onlineUpdateRepairResultRequest", "code");				
				// Long.toString gives plain decimal text; for example, a code of -7 is written as
				// -7.
				writer.text(Long.toString(model.getCode()));	
				writer.endTag("http://www.vw.com/mbb/onlineUpdateRepairResultRequest", "code");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element code");
				throw new SerializerException("Missing required Element code");
			}	
							
			// Serialize child element if present
			if (model.hasDetailCode()) {								
				
				// Serialize detailCode
				writer.startTag("http://www.vw.com/mbb/onlineUpdateRepairResultRequest", "detailCode");				
				// detailCode and detailText are optional. When absent, no empty element is written
				// in their place.
				writer.text(model.getDetailCode());					
					writer.endTag("http://www.vw.com/mbb/onlineUpdateRepairResultRequest", "detailCode");
				
			}	
							
			// Serialize child element if present
			if (model.hasDetailText()) {								
				
				// Serialize detailText
				writer.startTag("http://www.vw.com/mbb/onlineUpdateRepairResultRequest", "detailText");				
				writer.text(model.getDetailText());					
					writer.endTag("http://www.vw.com/mbb/onlineUpdateRepairResultRequest", "detailText");
				
			}	
			
			// Serialize closing tag	
			writer.endTag(context.namespace, context.name);
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	
		return null;
	}
}
