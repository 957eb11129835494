/*
 * Serializes a GetVehicleUserListResponse by passing its single required user list to
 * UserListTypeSerializer on the same writer. serialize binds namespace prefixes, checks that the
 * list is present, and then hands the list to the child serializer. The child writes it under the
 * caller's element name but in the userList namespace, so this class writes no wrapping element.
 * The model is kept in a field so that getDataFormat, which must run after serialize, can build
 * the media type from it.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Internal class for the serialization of the content with id 'getVehicleUserListResponse'.
 * 
 * @version V1
 */
public class GetVehicleUserListResponseSerializer implements IModelSerializer {
	private GetVehicleUserListResponse model = null;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (GetVehicleUserListResponse) context.model;
		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/userList";
		final String currentNamespacePrefix = "userList";

		// The child context has the same writer, the userList prefix and namespace, and the
		// caller's element name, so the list element takes on the caller's name.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "userList", "http://www.vw.com/mbb/userList", context.name);

		try {

			if (null != context.namespace && null != context.namespacePrefix) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// default namespace -> suppress automatically added namespace
				// prefix
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// Element User List
			if (!model.hasUserList()) {
				Log.d(getClass().getName(), "Missing required Element userList");
				throw new SerializerException("Missing required Element userList");
			}
			IModelSerializer userListTypeSerializer = new UserListTypeSerializer();
			nextContext.model = model.getUserList();
			// A SerializerException from the child passes through unchanged, because the catch
			// below only handles IOException.
			userListTypeSerializer.serialize(nextContext);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDataFormat() {
		// The media type is a fixed prefix, then the stored model's schema name, then +xml; this
		// throws if serialize has not yet set the model.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
