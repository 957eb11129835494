/*
 * Writes one ConnectionStrategy value as a text-only XML element named by the caller's context,
 * using the model's toString() as the element text. Unlike its parents, it declares only the
 * caller's namespace prefix and creates no child context. A null text raises SerializerException;
 * writer I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategy;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ConnectionStrategySerializer implements IModelSerializer {

	public Object serialize(SerializationContext context) throws SerializerException {
		final XmlSerializationContext ctx = (XmlSerializationContext) context;
		final ConnectionStrategy model = (ConnectionStrategy) ctx.model;
		final KXmlSerializer writer = ctx.writer;




		try {
			// The prefix binding is made before startTag so the declaration lands on this element;
			// it is skipped unless both namespace and prefix are set.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
			}

			writer.startTag(ctx.namespace, ctx.name);

			if (model.toString() != null) {
				writer.text( model.toString() );
			} else {
				Log.d( getClass().getName(), "Missing required element connectionStrategy" );
				throw new SerializerException("Missing required element connectionStrategy");
			}

			writer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
			Log.e( this.getClass().getName(), "I/O error while serializing", e );

			throw new SerializerException( e.getMessage(), e );
		}
	}
}
