/*
 * Binds XML namespace prefixes on the shared kXML writer for a GetVehicleUserListRequest and
 * stores the model so that getDataFormat can use it. serialize writes no element or text of its
 * own. It declares the caller's prefix and, when the caller's namespace differs from the userList
 * namespace, the userList prefix as well, then returns null. getDataFormat reads the model that
 * serialize stores, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Internal class for the serialization of the content with id 'getVehicleUserListRequest'.
 * 
 * @version V1
 */
public class GetVehicleUserListRequestSerializer implements IModelSerializer {
	/**
	 * Assigned by serialize and read by getDataFormat; it stays null until serialize has run.
	 */
	private GetVehicleUserListRequest model = null;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (GetVehicleUserListRequest) context.model;
		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/userList";
		final String currentNamespacePrefix = "userList";

		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "userList", "http://www.vw.com/mbb/userList", context.name);

		try {

			// Prefixes are declared only when the caller supplied both a namespace and a prefix;
			// otherwise the writer picks prefixes itself. A binding applies from the next startTag
			// the writer emits.
			if (null != context.namespace && null != context.namespacePrefix) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// default namespace -> suppress automatically added namespace
				// prefix
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The writer's I/O failures are logged and rethrown as SerializerException, with the
			// original exception kept as the cause.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDataFormat() {
		// The media type is a fixed prefix, then the model's schema name, then +xml; a schema name
		// abc, for example, gives a value ending in abc+xml.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
