package domain.backend.mbb.v1.serializers.xml.personalization.psosyncgroupmetadatalist;

import domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// GetSyncGroupMetaDataRequest XML serializer class
public class GetSyncGroupMetaDataRequestSerializer implements IModelSerializer {
	/**
	 * Set by serialize, and dereferenced by getDataFormat.
	 */
	private GetSyncGroupMetaDataRequest model = null;

	/**
	 * Serialize GetSyncGroupMetaDataRequest XML 
	 * @param serializationContext Serialization context
	 * @return Not used. Always null.
	 * @throws SerializerException in case of any error
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (GetSyncGroupMetaDataRequest)context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/psoSyncGroupMetaDataList";
		final String currentNamespacePrefix = "psoSyncGroupMetaDataList";

		// This context is built but never handed on, because the request has no child elements to
		// write.
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer,
				null, 
				currentNamespacePrefix,
				currentNamespace,
				context.name);

		// Only namespace prefixes are declared. Nothing is written from the model, so any request
		// instance produces no body content.
		try {
			// Declare the parent namespace if one is given, and this one too if it differs
			if ( context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// The request and the response share this namespace. The second prefix is skipped
				// when the caller already uses it.
				if (!context.namespace.equals(currentNamespace))
					// Set namespace prefix
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}

		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			// Only setPrefix can raise the IOException here, and it is rethrown as
			// SerializerException.
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}

	/**
	 * Get the format of the data which will be generated
	 * @return Format of the data as a String object.
	 */
	public String getDataFormat() {
		StringBuffer sb = new StringBuffer();
		sb.append("application/vnd.vwg.mbb.");
		sb.append(this.model.getXSDschemaName());
		sb.append("+xml");
		return sb.toString();
	}

}
