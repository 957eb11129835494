/*
 * Writes a Daytime model as an XML element whose only content is the model's toString text, with
 * no attributes or children; a null text aborts with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Daytime;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DaytimeSerializer implements IModelSerializer {
	public Object serialize(SerializationContext context)
		throws SerializerException {

		XmlSerializationContext ctx = (XmlSerializationContext) context;
		Daytime model =  (Daytime) ctx.model;

		KXmlSerializer writer = ctx.writer;

		try {
			// Only the caller's prefix is bound, because nothing written here is qualified with
			// another namespace.
			if ((ctx.namespace != null) &&
				(ctx.namespacePrefix != null)) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
}

			writer.startTag(ctx.namespace, ctx.name);

			// toString is called twice here. A null result throws after the start tag is already
			// written, leaving it unclosed.
			if (model.toString() != null) {
			writer.text(model.toString());
			} else {
				Log.d(
					this.getClass().getName(), 
					"Missing required element daytime"
				);
				throw new SerializerException(
					"Missing required element daytime"
				);
			}

			writer.endTag(ctx.namespace, ctx.name);

		} catch (IOException e) {
			Log.e(
				this.getClass().getName(), 
				"I/O error while serializing", 
				e
			);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
	
}
