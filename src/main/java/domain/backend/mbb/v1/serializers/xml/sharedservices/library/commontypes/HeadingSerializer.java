/*
 * Writes a Heading model as an empty XML element with an optional direction attribute qualified
 * with the commonTypes namespace, plus the optional xsi:type attribute. I/O errors are logged and
 * rethrown as SerializerException, and the return value is always null.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Heading;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class HeadingSerializer implements IModelSerializer {
	/**
	 * Temporary member to store model information from context.
	 */
	private Heading model = null;

	public Object serialize(SerializationContext context)
		throws SerializerException {

		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model =  (Heading) ctx.model;

		KXmlSerializer writer = ctx.writer;

		String currentNamespace = "http://www.vw.com/mbb/commonTypes";

		String currentNamespacePrefix = "commonTypes";

		// Only the namespace and prefix of this child context are read: they bind the prefix and
		// qualify the direction attribute.
		XmlSerializationContext subCtx = new XmlSerializationContext(
			ctx.writer,
			null,
			"commonTypes",
			"http://www.vw.com/mbb/commonTypes",
			ctx.name
		);

		try {
			// If the caller supplies no namespace or no prefix, nothing is bound here, yet the
			// attribute still names the commonTypes namespace.
			if ((ctx.namespace != null) &&
				(ctx.namespacePrefix != null)) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if(!ctx.namespace.equals(currentNamespace)) {
					writer.setPrefix(
						subCtx.namespacePrefix, subCtx.namespace
					);
				}
			}

			writer.startTag(ctx.namespace, ctx.name);

			// direction is omitted when unset, leaving a bare element; when set, it is converted
			// with String.valueOf.
			if (model.hasDirection()) {
				writer.attribute(
					subCtx.namespace,
					"direction",
					String.valueOf(model.getDirection())
				);
			}

			if (ctx.xsiType != null) {
				writer.attribute(
					"http://www.w3.org/2001/XMLSchema-instance",
					"type",
					new StringBuffer()
						.append("commonTypes")
						.append(":")
						.append(ctx.xsiType)
						.toString()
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
