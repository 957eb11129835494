/*
 * Writes an AggregatedConfidence model as one XML element with an optional precision attribute and
 * the optional xsi:type attribute on the start tag. A required trueness child element follows,
 * written by TruenessSerializer through a child context in the commonTypes namespace. A missing
 * trueness aborts with a SerializerException; I/O errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AggregatedConfidenceSerializer implements IModelSerializer {
	/**
	 * Temporary member to store model information from context.
	 */
	private AggregatedConfidence model = null;

	public Object serialize(SerializationContext context)
		throws SerializerException {

		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model =  (AggregatedConfidence) ctx.model;

		KXmlSerializer writer = ctx.writer;

		String currentNamespace = "http://www.vw.com/mbb/commonTypes";

		String currentNamespacePrefix = "commonTypes";

		// The child context reuses the writer and holds this type's prefix and namespace, so the
		// attributes and the trueness element are both qualified with that namespace.
		XmlSerializationContext subCtx = new XmlSerializationContext(
			ctx.writer,
			null,
			"commonTypes",
			"http://www.vw.com/mbb/commonTypes",
			ctx.name
		);

		try {
			// These are bound before startTag so the declarations land on this element. For
			// example, a caller in the ccssCallRequest namespace gets both its own prefix and
			// commonTypes bound, while a caller already in commonTypes binds only once.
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

			if (model.hasPrecision()) {
				writer.attribute(
					subCtx.namespace,
					"precision",
					String.valueOf(model.getPrecision())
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

			// The start tag is already written when the exception is thrown, so the element stays
			// unclosed in the writer's output.
			if (model.hasTrueness()) {
				IModelSerializer iSerializer = new TruenessSerializer();
				subCtx.model = model.getTrueness();
				subCtx.name = "trueness";
				iSerializer.serialize(subCtx);
			} else {
				Log.d(
					this.getClass().getName(),
					"Missing required Element trueness"
				);
				throw new SerializerException(
					"Missing required Element trueness"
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
