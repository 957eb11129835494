/*
 * Serializer for MobileBLEDataRequest. serialize stores the model and binds namespace prefixes on
 * the writer, but writes no elements and returns null. getDataFormat derives the media type from
 * the model's schema name.
 */
package domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.MobileBLEDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileBLEDataRequestSerializer implements IModelSerializer {
	/**
	 * Filled in by serialize and read by getDataFormat, so serialize has to be called first.
	 */
	private MobileBLEDataRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (MobileBLEDataRequest)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/bleident";
		String currentNamespacePrefix = "bleident";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "bleident", "http://www.vw.com/mbb/bleident", context.name);

		try {
			// The bleident prefix is bound in addition only when the caller's namespace is not
			// bleident; nothing is bound when either the namespace or the prefix is null.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/bleident")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			return null;
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	public String getDataFormat() {
		// A schema name of "abc" gives "application/vnd.vwg.mbb.abc+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
