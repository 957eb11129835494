/*
 * Writes a GeoCoordinate model as an empty XML element carrying optional latitude and longitude
 * attributes in the commonTypes namespace, then the optional xsi:type attribute. Each coordinate
 * is emitted only when the model reports it set, so either, both or neither may appear.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GeoCoordinateSerializer implements IModelSerializer {
	/**
	 * Temporary member to store model information from context.
	 */
	private GeoCoordinate model = null;

	public Object serialize(SerializationContext context)
		throws SerializerException {

		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model =  (GeoCoordinate) ctx.model;

		KXmlSerializer writer = ctx.writer;

		String currentNamespace = "http://www.vw.com/mbb/commonTypes";

		String currentNamespacePrefix = "commonTypes";

		XmlSerializationContext subCtx = new XmlSerializationContext(
			ctx.writer,
			null,
			"commonTypes",
			"http://www.vw.com/mbb/commonTypes",
			ctx.name
		);

		try {
			// Both bindings must precede startTag. The second is skipped when the caller already
			// writes in commonTypes, because the first binding then declares the namespace the
			// attributes use.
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

			// Values pass through String.valueOf with no rounding or range check here, so whatever
			// the model holds is written as is.
			if (model.hasLatitude()) {
				writer.attribute(
					subCtx.namespace,
					"latitude",
					String.valueOf(model.getLatitude())
				);
			}

			if (model.hasLongitude()) {
				writer.attribute(
					subCtx.namespace,
					"longitude",
					String.valueOf(model.getLongitude())
				);
			}

			// xsi:type is written last among the attributes; an xsiType of X becomes
			// commonTypes:X.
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
