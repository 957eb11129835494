/*
 * Writes an engine-lock request as one empty XML element whose data sits in vtsCommand-namespace
 * attributes. serialize binds prefixes on the shared KXmlSerializer and opens the element with the
 * caller's namespace and name. It writes engineLockTimeToWait when present, then requires
 * engineLockCommand and challenge, adds an optional xsi:type, and closes the element. The required
 * attributes are checked in that order, so the first absent one determines the exception message.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.EngineLockType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for EngineLockType.
 *
 */

public class EngineLockTypeSerializer implements IModelSerializer {

	/** model for this ModelSerializer**/
	private EngineLockType model = null;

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
		// Kept in the field; a model of another type fails here with ClassCastException.
		model = (EngineLockType) context.model;
		KXmlSerializer writer = context.writer;

		// inner elements
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		// Also used as the prefix text in the xsi:type value.
		String currentNamespacePrefix = "vtsCommand";

		// create serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		try {

			// set namespaces
			if (context.namespace != null && context.namespacePrefix != null) {
				// Bindings must be made before startTag to cover this element and its attributes.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// The vtsCommand prefix is bound only when the caller's namespace differs from it;
				// otherwise the first binding already serves.
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// open tag
			writer.startTag(context.namespace, context.name);

			// attributes
			// engineLockTimeToWait is optional
			if (model.hasEngineLockTimeToWait()) {
				// Attributes must follow startTag directly; String.valueOf renders, for example, a
				// wait of 60 as "60".
				writer.attribute(nextContext.namespace, "engineLockTimeToWait", String.valueOf(model.getEngineLockTimeToWait()));
			}

			// engineLockCommand is mandatory
			if (model.hasEngineLockCommand()) {
				// The command value's toString becomes the attribute text.
				writer.attribute(nextContext.namespace, "engineLockCommand", model.getEngineLockCommand().toString());
			} else {
				Log
						.d(this.getClass().getName(),
								"Missing required attribute engineLockCommand");
				// The start tag and any engineLockTimeToWait attribute are already written when
				// this is thrown.
				throw new SerializerException(
						"Missing required attribute engineLockCommand");
			}

			// challenge is mandatory
			if (model.hasChallenge()) {
				// The challenge is turned into text by Base64.encode so that it can be carried as
				// an attribute value.
				writer.attribute(nextContext.namespace, "challenge", Base64.encode(model.getChallenge()));
			} else {
				Log
						.d(this.getClass().getName(),
								"Missing required attribute challenge");
				// The start tag and earlier attributes are already on the writer when this is
				// thrown.
				throw new SerializerException(
						"Missing required attribute challenge");
			}

			// optional type attribute
			if (context.xsiType != null) {
				// The value is qualified with the local prefix, e.g. an xsiType of "X" gives
				// xsi:type="vtsCommand:X".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
			}

			// close tag
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// I/O errors are logged and rethrown as SerializerException, keeping the original as
			// the cause.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
