package domain.backend.mbb.v1.serializers.xml.personalization.psoextsyncgrouplist;

import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplist.ExtendSyncGroupsExpirationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes.SyncGroupListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// ExtendSyncGroupsExpirationRequest XML serializer class
public class ExtendSyncGroupsExpirationRequestSerializer implements IModelSerializer {
	/**
	 * Set on every serialize call and read again by getDataFormat, so getDataFormat must only be
	 * called after serialize has run on this instance.
	 */
	private ExtendSyncGroupsExpirationRequest model = null;

	/**
	 * Serialize ExtendSyncGroupsExpirationRequest XML 
	 * @param serializationContext Serialization context
	 * @return Not used. Always null.
	 * @throws SerializerException in case of any error
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (ExtendSyncGroupsExpirationRequest)context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/psoExtSyncGroupList";
		final String currentNamespacePrefix = "psoExtSyncGroupList";

		// The child context writes to the same writer and keeps the parent's element name, but
		// carries this file's namespace and prefix. Its model stays null until the required
		// element is attached below.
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

				// The parent prefix is declared first. This prefix is added only when the
				// namespaces differ, so the same URI is not bound twice.
				if (!context.namespace.equals(currentNamespace))
					// Set namespace prefix
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}

			// The element is required, so serialization stops before anything is handed to the
			// child serializer. Anything already written to the writer stays there.
			if(!this.model.hasExtSyncGroupList()) {
				Log.d(this.getClass().getName(),"Missing required Element extSyncGroupList");
				throw new SerializerException("Missing required Element extSyncGroupList");
			}
			{		
				IModelSerializer serializer = new SyncGroupListTypeSerializer();
				nextContext.model = this.model.getExtSyncGroupList();
				serializer.serialize(nextContext);	
			}
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			// The IOException is wrapped so that callers only have to handle SerializerException.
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
		// With a schema name of "psoExtSyncGroupList", this yields
		// "application/vnd.vwg.mbb.psoExtSyncGroupList+xml".
		sb.append(this.model.getXSDschemaName());
		sb.append("+xml");
		return sb.toString();
	}

}
