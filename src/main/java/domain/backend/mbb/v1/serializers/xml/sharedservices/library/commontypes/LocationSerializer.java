/*
 * Writes a Location model as an XML element with an optional altitude attribute and xsi:type,
 * followed by three required children in fixed order: aggregatedConfidence, geoCoordinate and
 * heading. Each child is written by a new serializer of its type through one reused child context
 * in the commonTypes namespace. That context's model and name are overwritten before each call. A
 * missing child aborts with a SerializerException; AggregatedConfidenceSerializer in turn requires
 * trueness, so that nested call can also fail.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class LocationSerializer implements IModelSerializer {
	/**
	 * Temporary member to store model information from context.
	 */
	private Location model = null;

	public Object serialize(SerializationContext context)
		throws SerializerException {

		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model =  (Location) ctx.model;

		KXmlSerializer writer = ctx.writer;

		String currentNamespace = "http://www.vw.com/mbb/commonTypes";

		String currentNamespacePrefix = "commonTypes";

		// Its name starts as the parent's and is always replaced before a child call; the same
		// context object serves all three children.
		XmlSerializationContext subCtx = new XmlSerializationContext(
			ctx.writer,
			null,
			"commonTypes",
			"http://www.vw.com/mbb/commonTypes",
			ctx.name
		);

		try {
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

			// altitude and xsi:type must be written before the first child element, because the
			// writer accepts attributes only right after startTag.
			if (model.hasAltitude()) {
				writer.attribute(
					subCtx.namespace,
					"altitude",
					String.valueOf(model.getAltitude())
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

			// The checks run in child order. A model lacking both geoCoordinate and heading
			// therefore reports only geoCoordinate, after aggregatedConfidence has already been
			// written.
			if (model.hasAggregatedConfidence()) {
				IModelSerializer iSerializer = new AggregatedConfidenceSerializer();
				subCtx.model = model.getAggregatedConfidence();
				subCtx.name = "aggregatedConfidence";
				iSerializer.serialize(subCtx);
			} else {
				Log.d(
					this.getClass().getName(),
					"Missing required Element aggregatedConfidence"
				);
				throw new SerializerException(
					"Missing required Element aggregatedConfidence"
				);
			}

			if (model.hasGeoCoordinate()) {
				IModelSerializer iSerializer = new GeoCoordinateSerializer();
				subCtx.model = model.getGeoCoordinate();
				subCtx.name = "geoCoordinate";
				iSerializer.serialize(subCtx);
			} else {
				Log.d(
					this.getClass().getName(),
					"Missing required Element geoCoordinate"
				);
				throw new SerializerException(
					"Missing required Element geoCoordinate"
				);
			}

			if (model.hasHeading()) {
				IModelSerializer iSerializer = new HeadingSerializer();
				subCtx.model = model.getHeading();
				subCtx.name = "heading";
				iSerializer.serialize(subCtx);
			} else {
				Log.d(
					this.getClass().getName(),
					"Missing required Element heading"
				);
				throw new SerializerException(
					"Missing required Element heading"
				);
			}

			writer.endTag(ctx.namespace, ctx.name);

		} catch (IOException e) {
			Log.e(
				this.getClass().getName(), 
				"I/O error while serializing", 
				e
			);
			// A SerializerException from a child is not caught here and reaches the caller
			// unwrapped.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
	
}
