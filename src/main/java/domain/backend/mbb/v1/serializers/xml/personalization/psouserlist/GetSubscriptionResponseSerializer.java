/*
 * Writes a subscription response by binding namespace prefixes and then handing its required user
 * list to UserListTypeSerializer, which emits the actual element. The sub-context carries this
 * schema's namespace and prefix plus the caller's element name, so the list is written under the
 * name the caller chose. The model is held in a field for getDataFormat, which therefore depends
 * on serialize having been called first.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psouserlist;

import domain.backend.mbb.v1.models.personalization.psouserlist.GetSubscriptionResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetSubscriptionResponseSerializer implements IModelSerializer {
	private GetSubscriptionResponse model = null;
 
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model = (GetSubscriptionResponse) ctx.model;

		KXmlSerializer writer = ctx.writer;
		
		String NS = "http://www.vw.com/mbb/psoUserList";
		String NSPREFIX = "psoUserList";
		XmlSerializationContext subctx = new XmlSerializationContext(ctx.writer, null, NSPREFIX, NS, ctx.name);
		try {
			if(ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if(!ctx.namespace.equals(NS)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}
			
			// A response without a user list is rejected before any tag is started, so the writer
			// holds at most the prefix bindings when the exception leaves.
			if(!model.hasUserList()) {
				Log.d(getClass().getName(), "Missing required Element userList");
				throw new SerializerException("Missing required Element userList");
			}

			IModelSerializer userListSerializer = new UserListTypeSerializer();
			subctx.model = model.getUserList();
			userListSerializer.serialize(subctx);

			return null;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	@Override
	public String getDataFormat() {
		return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
