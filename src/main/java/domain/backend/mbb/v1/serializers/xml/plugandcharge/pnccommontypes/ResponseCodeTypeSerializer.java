/*
 * Writes a response code as a single element, named and namespaced by the context, whose text is
 * the model's string form. Only the caller's prefix is bound, since no namespace of its own is
 * used.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccommontypes;

import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ResponseCodeTypeSerializer implements IModelSerializer {
 
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		ResponseCodeType model = (ResponseCodeType) ctx.model;

		KXmlSerializer writer = ctx.writer;
		
		try {
			if(ctx.namespace != null && ctx.namespacePrefix != null) {
				// No second prefix is bound because this element is written entirely in the
				// caller's namespace.
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
			}
			
			writer.startTag(ctx.namespace, ctx.name);
			// The check runs after startTag, so a null string leaves an opened element on the
			// writer when the exception is thrown.
			if(model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element responseCodeType");
				throw new SerializerException("Missing required element responseCodeType");
			}

			writer.text(model.toString());
			writer.endTag(ctx.namespace, ctx.name);
			return null;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
