package domain.backend.mbb.v1.serializers.xml.personalization.psoextsyncgrouplistresponse;

import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplistresponse.ExtendSyncGroupsExpirationResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes.SyncGroupListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// ExtendSyncGroupsExpirationResponse XML serializer class
public class ExtendSyncGroupsExpirationResponseSerializer implements IModelSerializer {
	/**
	 * Assigned by serialize and then used by getDataFormat, so getDataFormat fails on a fresh
	 * instance because model is still null.
	 */
	private ExtendSyncGroupsExpirationResponse model = null;

	/**
	 * Serialize ExtendSyncGroupsExpirationResponse XML 
	 * @param serializationContext Serialization context
	 * @return Not used. Always null.
	 * @throws SerializerException in case of any error
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (ExtendSyncGroupsExpirationResponse)context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/psoExtSyncGroupListResponse";
		final String currentNamespacePrefix = "psoExtSyncGroupListResponse";

		// The child context shares the writer and the element name with the parent, and switches
		// to the response namespace. Its model is filled in only after the presence check below.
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

				// Declaring the same prefix and URI pair twice is avoided, because the second
				// setPrefix runs only when the namespaces differ.
				if (!context.namespace.equals(currentNamespace))
					// Set namespace prefix
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}

			// A missing list is treated as an error instead of emitting an empty element. Any
			// prefixes already set on the writer are not undone.
			if(!this.model.hasExtSyncGroupListResponse()) {
				Log.d(this.getClass().getName(),"Missing required Element extSyncGroupListResponse");
				throw new SerializerException("Missing required Element extSyncGroupListResponse");
			}
			{		
				IModelSerializer serializer = new SyncGroupListTypeSerializer();
				nextContext.model = this.model.getExtSyncGroupListResponse();
				// The response reuses the common sync group list serializer, so its body has the
				// same structure as the request's list.
				serializer.serialize(nextContext);	
			}
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			// The I/O failure is logged and then rethrown as SerializerException, with the
			// original exception kept as the cause.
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
