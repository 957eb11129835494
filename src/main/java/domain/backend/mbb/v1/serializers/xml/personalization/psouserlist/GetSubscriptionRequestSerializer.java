/*
 * Writes the namespace prefix bindings for a subscription request onto the shared XML writer taken
 * from the context, and emits no element or content of its own. The model cast from the context is
 * kept in a field so that getDataFormat can build the media type from its schema name later, so
 * that method only works after serialize has run.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psouserlist;

import domain.backend.mbb.v1.models.personalization.psouserlist.GetSubscriptionRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetSubscriptionRequestSerializer implements IModelSerializer {
	private GetSubscriptionRequest model = null;
 
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model = (GetSubscriptionRequest) ctx.model;

		KXmlSerializer writer = ctx.writer;
		
		String NS = "http://www.vw.com/mbb/psoUserList";
		String NSPREFIX = "psoUserList";
		XmlSerializationContext subctx = new XmlSerializationContext(ctx.writer, null, NSPREFIX, NS, ctx.name);
		try {
			if(ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				// A second binding for this schema's own prefix is added only when the caller's
				// namespace differs from it, so the same namespace is not bound twice.
				if(!ctx.namespace.equals(NS)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}
			
			return null;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	@Override
	public String getDataFormat() {
		// Puts the model's schema name between the fixed media-type prefix and the +xml suffix;
		// model is null until serialize assigns it.
		return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
