package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.FodGetCurrentFec;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Only binds namespace prefixes and writes no element, so the request carries no body content from
 * this serializer.
 */
public class FodGetCurrentFecSerializer implements IModelSerializer {

	/** The model **/
	private FodGetCurrentFec model = null;

	/**
	 * Serializes the given Java-Model into an XML-File
	 * 
	 * @throws SerializerException
	 *             if any Serializer exception occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Assign model
		model = (FodGetCurrentFec) context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/fodFec";
		final String currentNamespacePrefix = "fodFec";

		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodFec", "http://www.vw.com/mbb/fodFec", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				// The prefix binding stays pending on the writer until the next start tag, which
				// this method never writes.
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Create additional namespace prefixes if they do not match the current one
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Returns a custom data format for serialization and deserialization
	 *
	 * @return the dataformat
	 */
	public String getDataFormat() {
		// Reads the model field set by serialize, so it only works after serialize has run.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
