/*
 * Writes a UserListType as one element named by the caller. The element carries an optional
 * moreOnlineUsersAvailable attribute, an optional xsi:type, and one child element named user for
 * each entry in the model's user list. The steps always run in this order: prefix bindings, start
 * tag, all attributes, children, end tag. Attributes must come before any child, so that order is
 * fixed. Each user is written by a new UserTypeSerializer through one shared child context, whose
 * model and name are overwritten for each entry.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.UserListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userdata.UserTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Internal class for the serialization of the type with id 'userListType'.
 * 
 * @version V1
 */
public class UserListTypeSerializer implements IModelSerializer {
	private UserListType model = null;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (UserListType) context.model;
		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/userList";
		final String currentNamespacePrefix = "userList";

		// This single child context is reused for every user entry, so each entry's model replaces
		// the previous one's before the call.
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

			// The element takes the caller's namespace and name; under the response serializer
			// these are the userList namespace and the response's element name.
			writer.startTag(context.namespace, context.name);

			// attribute more Online Users Available
			if (model.hasMoreOnlineUsersAvailable()) {
				// The value is the String.valueOf text of the getter's result, written as an
				// attribute in the userList namespace.
				writer.attribute(nextContext.namespace, "moreOnlineUsersAvailable", String.valueOf(model.getMoreOnlineUsersAvailable()));
			}

			if (null != context.xsiType) {
				// For an xsiType of abc the attribute value is userList:abc; the prefix text is
				// fixed and not looked up from the bindings above.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("userList:").append(context.xsiType).toString());
			}

			// Element User
			if (model.hasUser()) {
				List elementList = model.getUser();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Each entry is cast to UserType; a ClassCastException from an entry of
					// another type is not caught here.
					nextContext.model = (UserType) itr.next();
					// Every child element is named user and is written in the userList namespace
					// carried by nextContext.
					nextContext.name = "user";
					IModelSerializer userTypeSerializer = new UserTypeSerializer();
					userTypeSerializer.serialize(nextContext);
				}
			}

			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
