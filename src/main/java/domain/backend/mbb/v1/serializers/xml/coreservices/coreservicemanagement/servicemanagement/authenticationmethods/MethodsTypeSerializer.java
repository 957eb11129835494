/*
 * Writes a MethodsType as one XML element that wraps up to four children, one for each
 * authentication method the model reports as present. The parent's start tag and optional xsi:type
 * go out first. Each present child is then delegated to its own serializer, and the end tag closes
 * the element last. All children share a single context in the "sm" namespace, whose model and
 * name are overwritten before each call.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.MethodsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MethodsTypeSerializer implements IModelSerializer {
	
	private MethodsType model = null;
	
	
	/**
	 * Serialize a MethodsType object to a xml description. 
	 * 
	 * @param ctx serialization context
	 * @return null
	 */
	public Object serialize(SerializationContext ctx)
														throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		
		// context.model must be a non-null MethodsType. A null model throws a NullPointerException
		// at the first has-check, and any other type throws a ClassCastException.
		model = (MethodsType)context.model;
		KXmlSerializer writer = context.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement",
			currentNamespacePrefix = "sm";
		
		// This context is created once and reused for every child. Its name starts as the parent's
		// name but is replaced before each child call.
		XmlSerializationContext nextNamespaceContext =
			new XmlSerializationContext(	context.writer, 
										null, 
										"sm", 
										"http://www.vw.com/mbb/serviceManagement", 
										context.name);
		
		try {
			if (context.namespace != null &&
					context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// If the parent lives in another namespace, "sm" is declared on the parent tag so
				// that the children written in "sm" and the "sm:" type value resolve.
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextNamespaceContext.namespacePrefix, nextNamespaceContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);
			
			// Check and write the Schema Instance Type inside 
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
								"type",
								"sm:" + context.xsiType);
			}
			
			// Child element - BASIC
			if (model.hasBASIC()) {
				IModelSerializer anySerializer = new BASICSerializer();
				nextNamespaceContext.model = model.getBASIC();
				nextNamespaceContext.name = "BASIC";
				// A SerializerException from a child is not caught here. It propagates, and this
				// element's end tag is never written.
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - BEARER
			if (model.hasBEARER()) {
				IModelSerializer anySerializer = new BEARERSerializer();
				nextNamespaceContext.model = model.getBEARER();
				nextNamespaceContext.name = "BEARER";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - CERTIFICATE
			if (model.hasCERTIFICATE()) {
				IModelSerializer anySerializer = new CERTIFICATESerializer();
				nextNamespaceContext.model = model.getCERTIFICATE();
				nextNamespaceContext.name = "CERTIFICATE";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - DIGEST
			if (model.hasDIGEST()) {
				IModelSerializer anySerializer = new DIGESTSerializer();
				nextNamespaceContext.model = model.getDIGEST();
				nextNamespaceContext.name = "DIGEST";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// The end tag uses the parent context's own namespace and name, which the child calls
			// leave untouched because they change only the shared child context.
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		} 
		return null;
	}

}
