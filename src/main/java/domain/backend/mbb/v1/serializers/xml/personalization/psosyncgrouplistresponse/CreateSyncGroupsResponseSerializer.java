package domain.backend.mbb.v1.serializers.xml.personalization.psosyncgrouplistresponse;

import domain.backend.mbb.v1.models.personalization.psosyncgrouplistresponse.CreateSyncGroupsResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes.SyncGroupListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// CreateSyncGroupsResponse XML serializer class
public class CreateSyncGroupsResponseSerializer implements IModelSerializer {
	/**
	 * This field is not cleared after serialization. getDataFormat describes whichever model was
	 * serialized last.
	 */
	private CreateSyncGroupsResponse model = null;

	/**
	 * Serialize CreateSyncGroupsResponse XML 
	 * @param serializationContext Serialization context
	 * @return Not used. Always null.
	 * @throws SerializerException in case of any error
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (CreateSyncGroupsResponse)context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/psoSyncGroupListResponse";
		final String currentNamespacePrefix = "psoSyncGroupListResponse";

		// The context passed down carries the response namespace together with the writer and
		// element name inherited from the caller.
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

				// When the caller already uses this namespace, only the parent binding is
				// declared.
				if (!context.namespace.equals(currentNamespace))
					// Set namespace prefix
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}

			// The response list is required, so the check comes before delegating.
			if(!this.model.hasSyncGroupListResponse()) {
				Log.d(this.getClass().getName(),"Missing required Element syncGroupListResponse");
				throw new SerializerException("Missing required Element syncGroupListResponse");
			}
			{		
				IModelSerializer serializer = new SyncGroupListTypeSerializer();
				nextContext.model = this.model.getSyncGroupListResponse();
				// The same SyncGroupListTypeSerializer as the create request is used, with the
				// nested context.
				serializer.serialize(nextContext);	
			}
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			// The IOException is preserved as the cause of the SerializerException.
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
