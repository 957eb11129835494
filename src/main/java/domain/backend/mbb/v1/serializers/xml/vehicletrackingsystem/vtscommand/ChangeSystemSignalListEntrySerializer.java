/*
 * Writes one change-system-signal entry as a single empty XML element whose data sits entirely in
 * vtsCommand-namespace attributes. serialize reads the model from the XmlSerializationContext,
 * binds namespace prefixes on the shared KXmlSerializer, and opens the element under the caller's
 * namespace and name. It then writes duration, dutyCycle and enableSignal when present, requires
 * signalType, adds an optional xsi:type, and closes the element. ChangeSystemSignalListSerializer
 * drives it per entry, passing the shared writer and setting the element name.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalListEntry;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for ChangeSystemSignalListEntry.
 *
 */

public class ChangeSystemSignalListEntrySerializer implements IModelSerializer {

	/** model for this ModelSerializer**/
	private ChangeSystemSignalListEntry model = null;

	/**
	 * Transforms the model into an XML representation.
	 *
	 * @param serializationContext
	 * a serialization context for the serialization process.
	 *
	 * @throws SerializerException
	 * SerializerException thrown if problems occur during
	 * serialization.
	 *
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		// Stored in the field; a context whose model is of another type fails here with
		// ClassCastException rather than SerializerException.
		model = (ChangeSystemSignalListEntry) context.model;
		KXmlSerializer writer = context.writer;

		// inner elements
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		// Serves twice: as the attribute namespace through nextContext, and as the prefix text
		// inside an xsi:type value.
		String currentNamespacePrefix = "vtsCommand";

		// create serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		try {

			// set namespaces
			if (context.namespace != null && context.namespacePrefix != null) {
				// Prefix bindings must be made before startTag so they apply to the element opened
				// next and to its attributes.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// The vtsCommand prefix is bound separately only when the caller's namespace
				// differs; when they match, the binding above already covers the attributes.
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// open tag
			writer.startTag(context.namespace, context.name);

			// attributes
			// duration is optional
			if (model.hasDuration()) {
				// Attributes are accepted only right after startTag and before the end tag.
				// String.valueOf renders numbers as decimal text, e.g. a duration of 30 gives
				// duration="30".
				writer.attribute(nextContext.namespace, "duration", String.valueOf(model.getDuration()));
			}

			// dutyCycle is optional
			if (model.hasDutyCycle()) {
				writer.attribute(nextContext.namespace, "dutyCycle", String.valueOf(model.getDutyCycle()));
			}

			// enableSignal is optional
			if (model.hasEnableSignal()) {
				writer.attribute(nextContext.namespace, "enableSignal", String.valueOf(model.getEnableSignal()));
			}

			// signalType is mandatory
			if (model.hasSignalType()) {
				// The signal-type value is written through its toString.
				writer.attribute(nextContext.namespace, "signalType", model.getSignalType().toString());
			} else {
				Log
						.d(this.getClass().getName(),
								"Missing required attribute signalType");
				// The start tag and any optional attributes are already on the writer when this is
				// thrown.
				throw new SerializerException(
						"Missing required attribute signalType");
			}

			// optional type attribute
			if (context.xsiType != null) {
				// The type name is qualified with the local prefix, e.g. an xsiType of "X" gives
				// xsi:type="vtsCommand:X".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
			}

			// close tag
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Writer I/O failures are logged and rewrapped with the original cause, so callers
			// deal with one exception type.
			throw new SerializerException(e.getMessage(), e);
		}
		// The output lives in the writer; the return value carries no result.
		return null;
	}

}
