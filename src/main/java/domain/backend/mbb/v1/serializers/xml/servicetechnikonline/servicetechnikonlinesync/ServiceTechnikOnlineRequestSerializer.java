/*
 * Writes only namespace bindings for a service request. serialize reads the model and writer from
 * the outer context, declares the caller's prefix and, when the caller's namespace differs from
 * this type's, binds this type's namespace to the empty (default) prefix. It writes no element and
 * returns null. getDataFormat builds a media type from the schema name of the model that the last
 * serialize call stored, so serialize has to run first.
 */
package domain.backend.mbb.v1.serializers.xml.servicetechnikonline.servicetechnikonlinesync;

import domain.backend.mbb.v1.models.servicetechnikonline.servicetechnikonlinesync.ServiceTechnikOnlineRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A ServiceTechnikOnlineRequest Serializer class
 */
public class ServiceTechnikOnlineRequestSerializer implements IModelSerializer {
	
	// the data model
	private ServiceTechnikOnlineRequest model = null;

	@SuppressWarnings("rawtypes")
	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		
		XmlSerializationContext outerCtx = (XmlSerializationContext) ctx;
		model = (ServiceTechnikOnlineRequest) outerCtx.model;
		KXmlSerializer writer = outerCtx.writer;

		String rooteNs = "http://www.vw.com/mbb/serviceTechnikOnlineSync"; 
		String rootePrefix = "";
		
		// instantiate a new XmlSerializationContext
		XmlSerializationContext innerCtx = new XmlSerializationContext(
				outerCtx.writer, null, rootePrefix, rooteNs, outerCtx.name);

		try {
			// write the namespace of the root element
			if (outerCtx.namespace != null && outerCtx.namespacePrefix != null) {
				// setPrefix(prefix, namespace)
				writer.setPrefix(outerCtx.namespacePrefix, outerCtx.namespace);
				
				// The second binding is skipped when the caller already uses this type's
				// namespace, so that namespace is not declared twice; the empty prefix makes it
				// the default namespace for the next start tag.
				if (!outerCtx.namespace.equals("http://www.vw.com/mbb/serviceTechnikOnlineSync")) {
					writer.setPrefix(innerCtx.namespacePrefix, innerCtx.namespace);
				}
			} 

			// only the namespace prefixes are written, no elements
			return null;

		} catch (IOException e) {
			// I/O errors are reported as SerializerException
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
	
	/**
	 * With a schema name X the result is the fixed vendor prefix, then X, then +xml; before any
	 * serialize call model is still null and this throws a NullPointerException.
	 */
	public String getDataFormat() {

		return new StringBuffer("application/vnd.vwg.mbb.")
				.append(model.getXSDschemaName()).append("+xml").toString();
	}
}
