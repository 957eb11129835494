/*
 * Writes a RealmsType as an XML element with one child for each realm the model reports as
 * present, out of eight possible kinds. The method binds namespaces, then writes the start tag and
 * optional xsi:type. Each present realm is then handed to its own serializer through one shared
 * child context, whose model and name are reset before every call, and the end tag comes last.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.RealmsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RealmsTypeSerializer implements IModelSerializer {
	
	private RealmsType model = null;
	
	
	/**
	 * Serialize a RealmsType object to a xml description. 
	 * 
	 * @param ctx serialization context
	 * @return null
	 */
	public Object serialize(SerializationContext ctx)
														throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		
		// context.model must be a non-null RealmsType. Otherwise the cast throws a
		// ClassCastException, or the first has-check throws a NullPointerException.
		model = (RealmsType)context.model;
		KXmlSerializer writer = context.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement",
			currentNamespacePrefix = "sm";
		
		// All realm children are written in the "sm" namespace through this single context. Each
		// child then binds "sm" to the same namespace and adds no second binding.
		XmlSerializationContext nextNamespaceContext =
			new XmlSerializationContext(	context.writer, 
										null, 
										"sm", 
										"http://www.vw.com/mbb/serviceManagement", 
										context.name);
		
		try {
			if (context.namespace != null &&
					context.namespacePrefix != null) {
				// When the parent's namespace differs, "sm" is declared on the parent so that both
				// the realm children and the "sm:" xsi:type value resolve.
				writer.setPrefix(context.namespacePrefix, context.namespace);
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
			
			// Child element - AudiT0Realm
			if (model.hasAudiT0Realm()) {
				IModelSerializer anySerializer = new AudiT0RealmSerializer();
				nextNamespaceContext.model = model.getAudiT0Realm();
				nextNamespaceContext.name = "AudiT0Realm";
				// A SerializerException thrown by a child passes straight out of this method, and
				// the parent element is left unclosed.
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - AudiT1Realm
			if (model.hasAudiT1Realm()) {
				IModelSerializer anySerializer = new AudiT1RealmSerializer();
				nextNamespaceContext.model = model.getAudiT1Realm();
				nextNamespaceContext.name = "AudiT1Realm";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - AudiT11Realm
			if (model.hasAudiT11Realm()) {
				IModelSerializer anySerializer = new AudiT11RealmSerializer();
				nextNamespaceContext.model = model.getAudiT11Realm();
				nextNamespaceContext.name = "AudiT11Realm";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - AudiT21Realm
			if (model.hasAudiT21Realm()) {
				IModelSerializer anySerializer = new AudiT21RealmSerializer();
				nextNamespaceContext.model = model.getAudiT21Realm();
				nextNamespaceContext.name = "AudiT21Realm";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - AudiT22Realm
			if (model.hasAudiT22Realm()) {
				IModelSerializer anySerializer = new AudiT22RealmSerializer();
				nextNamespaceContext.model = model.getAudiT22Realm();
				nextNamespaceContext.name = "AudiT22Realm";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - T1CAIRealm
			if (model.hasT1CAIRealm()) {
				IModelSerializer anySerializer = new T1CAIRealmSerializer();
				nextNamespaceContext.model = model.getT1CAIRealm();
				nextNamespaceContext.name = "T1CAIRealm";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - T1VKMSRealm
			if (model.hasT1VKMSRealm()) {
				IModelSerializer anySerializer = new T1VKMSRealmSerializer();
				nextNamespaceContext.model = model.getT1VKMSRealm();
				nextNamespaceContext.name = "T1VKMSRealm";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// Child element - T11CAIRealm
			if (model.hasT11CAIRealm()) {
				IModelSerializer anySerializer = new T11CAIRealmSerializer();
				nextNamespaceContext.model = model.getT11CAIRealm();
				nextNamespaceContext.name = "T11CAIRealm";
				anySerializer.serialize(nextNamespaceContext);
			}
			
			// The end tag uses the parent context's namespace and name, which stay unchanged
			// because the child calls change only the shared child context.
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			// Only I/O errors are caught; they are logged and wrapped in a SerializerException.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		} 
		return null;
	}

}
