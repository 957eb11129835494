/*
 * Handles the UUID request model, which has no XML content of its own. serialize only binds
 * namespace prefixes on the context's writer and returns null. getDataFormat builds a media type
 * from the model's schema name, and it reads the model that serialize stores, so serialize must
 * run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentuuid;

import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.UUIDRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UUIDRequestSerializer implements IModelSerializer {
	private UUIDRequest model=null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		this.model = (UUIDRequest)serializationContext.model;
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/bleident";
		String currentNamespacePrefix = "bleident";
		XmlSerializationContext innerSerializationContext = new XmlSerializationContext(serializationContext.writer, null, "bleident", "http://www.vw.com/mbb/bleident", serializationContext.name);
		
		// Serialize the model element
		try {
			// If a namespace and prefix are given, register them on the writer
			if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
				// When the caller's namespace differs from this type's, both prefixes are bound so
				// that later output can use either one.
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				
				// If the given namespace differs from this type's namespace, also register the inner context's one
				if (!serializationContext.namespace.equals("http://www.vw.com/mbb/bleident")) {
					serializer.setPrefix(innerSerializationContext.namespacePrefix, innerSerializationContext.namespace);
				}
			}
			
			
		} catch (IOException e) {
			// setPrefix is the only call here that can throw IOException; wrapping it means
			// callers only ever see SerializerException.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

	public String getDataFormat() {
		// Joins the fixed vendor media-type prefix, the model's schema name and +xml, so a schema
		// name of abc ends the string in .abc+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
