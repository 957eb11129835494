/*
 * Writes a payload format value as one text-only element, using the namespace, prefix and name the
 * caller put in the context. OperationEntryTypeSerializer calls it with the sm namespace and the
 * name payloadFormat. The element text is the model's toString result.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.PayloadFormatType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PayloadFormatTypeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext sc)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) sc;
		PayloadFormatType model = (PayloadFormatType) ctx.model;
		KXmlSerializer writer = ctx.writer;

		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				// The prefix is bound only when both namespace and prefix are set; otherwise the
				// tag uses whatever bindings the writer already has.
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
			}
			
			writer.startTag(ctx.namespace, ctx.name);
			{
				
				// This check runs after startTag, so if it fails the writer already holds an open
				// element.
				if (model.toString() == null) {
					Log.d(getClass().getName(), "Missing required element payloadFormatType");
					throw new SerializerException(
							"Missing required element payloadFormatType");
				}
				writer.text(model.toString());
			}
			writer.endTag(ctx.namespace, ctx.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
