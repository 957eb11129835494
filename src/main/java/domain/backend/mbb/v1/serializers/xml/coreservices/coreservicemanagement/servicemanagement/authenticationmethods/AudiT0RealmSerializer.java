/*
 * Writes a realm element that has no content: an empty tag in the caller's namespace and name,
 * with an optional xsi:type attribute given the sm: prefix. The model in the context is not read,
 * so the only thing that changes the output is ctx.xsiType.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AudiT0Realm;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AudiT0RealmSerializer implements IModelSerializer {

	private AudiT0Realm model = null;

	public Object serialize(SerializationContext sc)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) sc;
		KXmlSerializer writer = ctx.writer;
		String cns = "http://www.vw.com/mbb/serviceManagement";
		String cnsp = "sm";
		// The child context is used here only for its sm prefix and namespace in the prefix
		// binding below.
		XmlSerializationContext ictx = new XmlSerializationContext(ctx.writer,
				null, "sm", "http://www.vw.com/mbb/serviceManagement",
				ctx.name);

		try {
			// Binds the caller's prefix, and also sm when the caller's namespace differs, before
			// startTag opens the element.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace
						.equals("http://www.vw.com/mbb/serviceManagement")) {
					writer.setPrefix(ictx.namespacePrefix, ictx.namespace);
				}

			}

			writer.startTag(ctx.namespace, ctx.name);
			{
				// Attribute models

				if (ctx.xsiType != null) {
					// For an xsiType of Bar the attribute value becomes sm:Bar; this is the
					// element's only content.
					writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:"+ctx.xsiType); 
				}

			}
			writer.endTag(ctx.namespace, ctx.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
