package domain.backend.mbb.v1.serializers.xml.personalization.psosyncgroupmetadatalist;

import domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes.SyncGroupMetaDataListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// GetSyncGroupMetaDataResponse XML serializer class
public class GetSyncGroupMetaDataResponseSerializer implements IModelSerializer {
	/**
	 * The last serialized response, which getDataFormat uses to get the schema name.
	 */
	private GetSyncGroupMetaDataResponse model = null;

	/**
	 * Serialize GetSyncGroupMetaDataResponse XML 
	 * @param serializationContext Serialization context
	 * @return Not used. Always null.
	 * @throws SerializerException in case of any error
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (GetSyncGroupMetaDataResponse)context.model;

		KXmlSerializer writer = context.writer;

		// This is the same namespace and prefix as the matching request serializer, so both bodies
		// sit in one schema.
		final String currentNamespace = "http://www.vw.com/mbb/psoSyncGroupMetaDataList";
		final String currentNamespacePrefix = "psoSyncGroupMetaDataList";

		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer,
				null, 
				currentNamespacePrefix,
				currentNamespace,
				context.name);

		try {
			// Declare the parent namespace if one is given, and this one too if it differs
			if ( context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				if (!context.namespace.equals(currentNamespace))
					// Set namespace prefix
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}

			// The metadata list is mandatory. Unlike the request, this response must have a body.
			if(!this.model.hasSyncGroupMetaDataList()) {
				Log.d(this.getClass().getName(),"Missing required Element syncGroupMetaDataList");
				throw new SerializerException("Missing required Element syncGroupMetaDataList");
			}
			{		
				// A metadata list serializer is used here, not the sync group list serializer used
				// by the other classes.
				IModelSerializer serializer = new SyncGroupMetaDataListTypeSerializer();
				nextContext.model = this.model.getSyncGroupMetaDataList();
				serializer.serialize(nextContext);	
			}
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			// The IOException is logged at error level and wrapped, so that nested failures
			// surface as SerializerException.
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
