/*
 * Writes one EcuType as an XML element named by the caller. It holds eight text children in the
 * fixed order checksum, ecuChallenge, ecuId, fazitId, statusImmobilizer, statusImmobilizerSlaves,
 * statusShe and transponderId, all in the login request namespace. Every child is required: the
 * first one the model lacks stops serialization with a SerializerException, after the earlier
 * children have been written. Each value goes to the writer's text method unchanged, and the
 * writer escapes characters such as < and &. EcuListTypeSerializer calls this once per list entry,
 * with the element name ecu.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EcuTypeSerializer implements IModelSerializer {

	/**
	 * EcuListTypeSerializer creates a new instance for each entry, so on that path this field
	 * holds only the one entry being written.
	 */
	private EcuType model = null;

	public Object serialize(SerializationContext pModelContext) 
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) pModelContext;
		
		// Get the data from the context
		model = (EcuType) context.model;
		KXmlSerializer writer = context.writer;

		// Create the serialization context for the current object
		final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest"; 
		final String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginRequest";

		// Its prefix and namespace are read only by the prefix binding below. Every child here is
		// plain text, so nothing is passed to a nested serializer.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null,
				"onlineUpdateSpecialFunctionLoginRequest", 
				"http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", 
				context.name);
		
		try {
			// Check if namespaces are present
			if (context.namespace != null && context.namespacePrefix != null) {
				// When called from EcuListTypeSerializer, the context namespace already equals the
				// login request namespace, so only this binding happens and the second one is
				// skipped.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}	
									
			// Serialize opening tag
			writer.startTag(context.namespace, context.name);	
			
			// Serialize xsi:type if present
			if (context.xsiType != null) {
				// With xsiType X, the attribute reads onlineUpdateSpecialFunctionLoginRequest:X.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(
					"onlineUpdateSpecialFunctionLoginRequest:").append(context.xsiType).toString());
			}
							
			// Serialize child element if present
			if (model.hasChecksum()) {								
				
				// Serialize checksum
				writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "checksum");				
				writer.text(model.getChecksum());	
				writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "checksum");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element checksum");
				// SerializerException skips the IOException catch and reaches the caller while
				// this element's opening tag is still open on the writer.
				throw new SerializerException("Missing required Element checksum");
			}	
							
			// Serialize child element if present
			if (model.hasEcuChallenge()) {								
				
				// Serialize ecuChallenge
				writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "ecuChallenge");				
				writer.text(model.getEcuChallenge());						
					writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "ecuChallenge");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element ecuChallenge");
				throw new SerializerException("Missing required Element ecuChallenge");
			}	
							
			// Serialize child element if present
			if (model.hasEcuId()) {								
				
				// Serialize ecuId
				writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "ecuId");				
				writer.text(model.getEcuId());					
					writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "ecuId");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element ecuId");
				throw new SerializerException("Missing required Element ecuId");
			}	
							
			// Serialize child element if present
			if (model.hasFazitId()) {								
				
				// Serialize fazitId
				writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "fazitId");				
				writer.text(model.getFazitId());					
					writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "fazitId");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element fazitId");
				throw new SerializerException("Missing required Element fazitId");
			}	
							
			// Serialize child element if present
			if (model.hasStatusImmobilizer()) {								
				
				// Serialize statusImmobilizer
				writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "statusImmobilizer");				
				// statusImmobilizer, statusImmobilizerSlaves and statusShe are each written as the
				// text their getter returns, with no conversion.
				writer.text(model.getStatusImmobilizer());	
				writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "statusImmobilizer");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element statusImmobilizer");
				throw new SerializerException("Missing required Element statusImmobilizer");
			}	
							
			// Serialize child element if present
			if (model.hasStatusImmobilizerSlaves()) {								
				
				// Serialize statusImmobilizerSlaves
				writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "statusImmobilizerSlaves");				
				writer.text(model.getStatusImmobilizerSlaves());	
				writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "statusImmobilizerSlaves");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element statusImmobilizerSlaves");
				throw new SerializerException("Missing required Element statusImmobilizerSlaves");
			}	
							
			// Serialize child element if present
			if (model.hasStatusShe()) {								
				
				// Serialize statusShe
				writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "statusShe");				
				writer.text(model.getStatusShe());	
				writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "statusShe");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element statusShe");
				throw new SerializerException("Missing required Element statusShe");
			}	
							
			// Serialize child element if present
			if (model.hasTransponderId()) {								
				
				// Serialize transponderId
				writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "transponderId");				
				writer.text(model.getTransponderId());					
					writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", "transponderId");
				
			} else {
				Log.d(getClass().getName(), "Missing required Element transponderId");
				throw new SerializerException("Missing required Element transponderId");
			}	
			
			// Serialize closing tag	
			writer.endTag(context.namespace, context.name);
			
		} catch (IOException e) {
			// Only writer I/O failures arrive here. They are logged with their stack trace and
			// rethrown with the same message and the original exception as cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	
		return null;
	}
}
