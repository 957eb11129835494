/*
 * Writes an InstrumentClusterTime model as an empty XML element. Its date, time-of-day,
 * daylight-saving and UTC offset parts each become an attribute in the commonTypes namespace,
 * written only when the model reports that part set. The optional xsi:type attribute comes last,
 * so all attributes are placed before the element is closed, as the writer requires.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class InstrumentClusterTimeSerializer implements IModelSerializer {
	/**
	 * Temporary member to store model information from context.
	 */
	private InstrumentClusterTime model = null;

	public Object serialize(SerializationContext context)
		throws SerializerException {

		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model =  (InstrumentClusterTime) ctx.model;

		KXmlSerializer writer = ctx.writer;

		String currentNamespace = "http://www.vw.com/mbb/commonTypes";

		String currentNamespacePrefix = "commonTypes";

		// Only its prefix and namespace are used: they are bound before the start tag and qualify
		// every attribute below.
		XmlSerializationContext subCtx = new XmlSerializationContext(
			ctx.writer,
			null,
			"commonTypes",
			"http://www.vw.com/mbb/commonTypes",
			ctx.name
		);

		try {
			// A caller in another namespace with prefix p gets both p and commonTypes declared on
			// this element; a caller already in commonTypes gets one declaration.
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

			// Attributes follow a fixed order: day_of_month, hour, millisecond, minute, month,
			// second, year, then daylightSavingsInEffect and UTCOffset. None is required, and no
			// check across parts is made here.
			if (model.hasDay_of_month()) {
				writer.attribute(
					subCtx.namespace,
					"day_of_month",
					String.valueOf(model.getDay_of_month())
				);
			}

			if (model.hasHour()) {
				writer.attribute(
					subCtx.namespace,
					"hour",
					String.valueOf(model.getHour())
				);
			}

			if (model.hasMillisecond()) {
				writer.attribute(
					subCtx.namespace,
					"millisecond",
					String.valueOf(model.getMillisecond())
				);
			}

			if (model.hasMinute()) {
				writer.attribute(
					subCtx.namespace,
					"minute",
					String.valueOf(model.getMinute())
				);
			}

			if (model.hasMonth()) {
				writer.attribute(
					subCtx.namespace,
					"month",
					String.valueOf(model.getMonth())
				);
			}

			if (model.hasSecond()) {
				writer.attribute(
					subCtx.namespace,
					"second",
					String.valueOf(model.getSecond())
				);
			}

			if (model.hasYear()) {
				writer.attribute(
					subCtx.namespace,
					"year",
					String.valueOf(model.getYear())
				);
			}

			if (model.hasDaylightSavingsInEffect()) {
				writer.attribute(
					subCtx.namespace,
					"daylightSavingsInEffect",
					String.valueOf(model.getDaylightSavingsInEffect())
				);
			}

			// UTCOffset is written through String.valueOf exactly as the model holds it, with no
			// unit conversion here.
			if (model.hasUTCOffset()) {
				writer.attribute(
					subCtx.namespace,
					"UTCOffset",
					String.valueOf(model.getUTCOffset())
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
			// Only I/O failures are caught; they are logged and wrapped, keeping the original as
			// the cause.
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
