/*
 * Writes a simple-typed element whose text is the model's string form: the caller's prefix is
 * bound, a tag named ctx.name in ctx.namespace is opened, filled with model.toString() and closed.
 * No namespace of its own is bound, so the caller decides how the element is qualified.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingmodeselectionjob;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for Element chargingModeSelectionStateType
 */
public class ChargingModeSelectionStateTypeSerializer implements IModelSerializer {

	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		/** Get the model for this Element */
		ChargingModeSelectionStateType model = (ChargingModeSelectionStateType) ctx.model;
		/** Get the Writer instance */
		KXmlSerializer writer = ctx.writer;

		try {
			// Set the namespace Prefix
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
			}
			/** Start with the start element */
			writer.startTag(ctx.namespace, ctx.name);
			/** Writing {@link ChargingModeSelectionStateType } as XmlSimpleType */
			String xmlSimpleTypeStr;
			// A null from toString counts as a missing value and stops serialization after the
			// start tag is already written; otherwise a model whose toString gives V is written as
			// V between the tags.
			if (model.toString() != null) {
				xmlSimpleTypeStr = model.toString();
			} else {
				Log.d(getClass().getName(), "Missing required element chargingModeSelectionStateType");
				throw new SerializerException("Missing required element chargingModeSelectionStateType");
			}

			writer.text(xmlSimpleTypeStr);

			/** Add the end element */
			writer.endTag(ctx.namespace, ctx.name);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			// Only writer I/O errors are caught and rewrapped; the SerializerException above
			// reaches the caller directly.
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}
}
