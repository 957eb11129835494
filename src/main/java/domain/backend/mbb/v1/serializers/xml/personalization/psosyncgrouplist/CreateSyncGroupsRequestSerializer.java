package domain.backend.mbb.v1.serializers.xml.personalization.psosyncgrouplist;

import domain.backend.mbb.v1.models.personalization.psosyncgrouplist.CreateSyncGroupsRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes.SyncGroupListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// CreateSyncGroupsRequest XML serializer class
public class CreateSyncGroupsRequestSerializer implements IModelSerializer {
	/**
	 * Holds the model of the most recent serialize call. getDataFormat depends on that call having
	 * happened first.
	 */
	private CreateSyncGroupsRequest model = null;

	/**
	 * Serialize CreateSyncGroupsRequest XML 
	 * @param serializationContext Serialization context
	 * @return Not used. Always null.
	 * @throws SerializerException in case of any error
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (CreateSyncGroupsRequest)context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/psoSyncGroupList";
		final String currentNamespacePrefix = "psoSyncGroupList";

		// The element name passes through unchanged. Only the namespace and prefix change for the
		// nested list.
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

				// Both prefixes are set only when the parent namespace and prefix are both
				// non-null. When either is null, no prefix is declared here.
				if (!context.namespace.equals(currentNamespace))
					// Set namespace prefix
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}

			// The sync group list is mandatory. A SerializerException is thrown before the child
			// serializer is created.
			if(!this.model.hasSyncGroupList()) {
				Log.d(this.getClass().getName(),"Missing required Element syncGroupList");
				throw new SerializerException("Missing required Element syncGroupList");
			}
			{		
				IModelSerializer serializer = new SyncGroupListTypeSerializer();
				nextContext.model = this.model.getSyncGroupList();
				serializer.serialize(nextContext);	
			}
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			// Callers see only SerializerException, and the message comes from the underlying
			// IOException.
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
		// The schema name supplied by the model is placed between the vendor prefix and the "+xml"
		// suffix.
		sb.append(this.model.getXSDschemaName());
		sb.append("+xml");
		return sb.toString();
	}

}
