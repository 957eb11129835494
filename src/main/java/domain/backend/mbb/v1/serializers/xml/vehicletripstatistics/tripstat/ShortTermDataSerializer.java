/*
 * Writes one ShortTermData model as a single XML element whose whole content is a set of
 * tripStat-qualified attributes, with no text or children. The sequence is: map prefixes, open the
 * tag, write twelve attributes each only when the model marks it as set, add an optional xsi:type,
 * and close the tag. An empty model therefore gives a bare element. Writer I/O errors are logged
 * and turned into SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletripstatistics.tripstat;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.ShortTermData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ShortTermDataSerializer implements IModelSerializer {
	/**
	 * Replaced on every serialize call and not read outside it.
	 */
	private ShortTermData model = null;

	@Override
	public Object serialize(SerializationContext xmlSerializationContext)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) xmlSerializationContext;
		model = (ShortTermData) context.model;
		KXmlSerializer writer = context.writer;

		final String CurrentNamespace = "http://www.vw.com/mbb/tripStat";
		final String CurrentNamespacePrefix = "tripStat";

		// Used only for its tripStat namespace, which qualifies every attribute below. No model is
		// ever assigned, as this element has no children.
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, CurrentNamespacePrefix, CurrentNamespace,
				context.name);
		try {
			// Prefixes have to be mapped before startTag to be declared on this element. The
			// tripStat prefix is added only when the caller's namespace differs from it.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				if (!context.namespace.equals(CurrentNamespace))
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
			}

			writer.startTag(context.namespace, context.name);
			// Unset values are skipped instead of written empty, and the output order follows
			// these checks. For example, with only startMileage set to the int 800 and traveltime
			// to 30, the element carries startMileage="800" and then traveltime="30".
			if (model.hasAverageAuxConsumerConsumption()) {
				writer.attribute(nextContext.namespace,
						"averageAuxConsumerConsumption",
						String.valueOf(model.getAverageAuxConsumerConsumption()));
			}

			if (model.hasAverageElectrEngineConsumption()) {
				writer.attribute(nextContext.namespace,
						"averageElectrEngineConsumption",
						String.valueOf(model.getAverageElectrEngineConsumption()));
			}

			if (model.hasAverageFuelConsumption()) {
				writer.attribute(nextContext.namespace,
						"averageFuelConsumption",
						String.valueOf(model.getAverageFuelConsumption()));
			}

			if (model.hasAverageGasConsumption()) {
				writer.attribute(nextContext.namespace,
						"averageGasConsumption",
						String.valueOf(model.getAverageGasConsumption()));
			}

			if (model.hasAverageRecuperation()) {
				writer.attribute(nextContext.namespace, "averageRecuperation",
						String.valueOf(model.getAverageRecuperation()));
			}

			if (model.hasAverageSpeed()) {
				writer.attribute(nextContext.namespace, "averageSpeed",
						String.valueOf(model.getAverageSpeed()));
			}

			if (model.hasMileage()) {
				writer.attribute(nextContext.namespace, "mileage",
						String.valueOf(model.getMileage()));
			}

			if (model.hasRangeGainDistance()) {
				writer.attribute(nextContext.namespace, "rangeGainDistance",
						String.valueOf(model.getRangeGainDistance()));
			}

			if (model.hasStartMileage()) {
				writer.attribute(nextContext.namespace, "startMileage",
						String.valueOf(model.getStartMileage()));
			}

			if (model.hasTraveltime()) {
				writer.attribute(nextContext.namespace, "traveltime",
						String.valueOf(model.getTraveltime()));
			}

			if (model.hasValid()) {
				writer.attribute(nextContext.namespace, "valid",
						String.valueOf(model.getValid()));
			}

			if (model.hasZeroEmissionDistance()) {
				writer.attribute(nextContext.namespace,
						"zeroEmissionDistance",
						String.valueOf(model.getZeroEmissionDistance()));
			}

			// Writing xsi:type if need be
			if (context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", "tripStat:" + context.xsiType);

			// xsi:type and all other attributes must be written before this point, since the
			// writer allows them only right after startTag.
			writer.endTag(context.namespace, context.name);

			return null;
		} catch (IOException e) {
			// The I/O failure is logged, then wrapped with its message and cause kept.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
