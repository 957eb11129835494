/*
 * Writes a BusTypeType value as a text-only XML element whose text is the value's toString form.
 * Unlike the other serializers here, it defines no namespace of its own. Namespace, prefix and
 * element name come entirely from the caller's context, such as the busType sub-context built by
 * BusBlacklistViolationTypeSerializer.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class BusTypeTypeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;

		BusTypeType model = (BusTypeType)ctx.model;
		KXmlSerializer serializer = ctx.writer;
		
		try {
			// The prefix is bound only when the caller gives both a namespace and a prefix.
			if (ctx.namespace != null && ctx.namespacePrefix != null)
			{
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
			}
			serializer.startTag(ctx.namespace, ctx.name);
			// A null toString result is treated as a missing value.
			if (model.toString() != null)
			{
				serializer.text(model.toString());
			} else {
				Log.d (getClass().getName(), "Missing required element busTypeType"); //$NON-NLS-1$
				// This is thrown after the start tag is written, so the element remains open.
				throw new SerializerException("Missing required element busTypeType");				
			}
			serializer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
	        Log.e (getClass().getName(), "I/O error while serializing",  e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
