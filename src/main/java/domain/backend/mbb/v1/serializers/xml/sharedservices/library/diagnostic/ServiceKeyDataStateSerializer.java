/*
 * Writes a ServiceKeyDataState model as an XML element whose text is the model's toString result,
 * using the name, namespace and prefix from the caller's context.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyDataState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ServiceKeyDataStateSerializer implements IModelSerializer {
	
	
	/**
	 * Standard constructor
	 */
	
	public ServiceKeyDataStateSerializer() {	
		
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		/*
		 * The context, a central interface which acts as a container for all variables required by the serializer
		 */		
		XmlSerializationContext ctxt = (XmlSerializationContext)context;
	
		// Held in a local variable rather than a field, so nothing is kept after the call.
		ServiceKeyDataState model = (ServiceKeyDataState)ctxt.model;
		/*
		 * The XML serializer
		 */
		KXmlSerializer writer = ctxt.writer;
		
		try {
			// Only the caller's prefix is bound here. This serializer binds no diagnostic prefix
			// and writes no xsi:type.
			if (ctxt.namespace!=null && ctxt.namespacePrefix!=null) writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
			writer.startTag(ctxt.namespace, ctxt.name);
								// The check rejects only a null toString result. The model is
								// dereferenced first, so a null model fails with
								// NullPointerException instead of SerializerException.
								if (model.toString()!=null) {
					writer.text(model.toString());
				}
			else {
				  Log.d(getClass().getName(), "Missing required element serviceKeyDataState");
				  throw new SerializerException("Missing required element serviceKeyDataState");
			}										
			writer.endTag(ctxt.namespace, ctxt.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
