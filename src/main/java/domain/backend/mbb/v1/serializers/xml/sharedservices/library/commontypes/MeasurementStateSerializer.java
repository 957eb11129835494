/*
 * Writes a MeasurementState model as an XML element whose content is the model's toString text,
 * with no attributes or child elements; a null text aborts with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.MeasurementState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MeasurementStateSerializer implements IModelSerializer {
	public Object serialize(SerializationContext context)
		throws SerializerException {

		XmlSerializationContext ctx = (XmlSerializationContext) context;
		MeasurementState model =  (MeasurementState) ctx.model;

		KXmlSerializer writer = ctx.writer;

		try {
			// A missing namespace or a missing prefix skips binding; the start tag then uses
			// ctx.namespace as given.
			if ((ctx.namespace != null) &&
				(ctx.namespacePrefix != null)) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
}

			writer.startTag(ctx.namespace, ctx.name);

			// The null check and the text both call toString. The exception is thrown after
			// startTag, so the open element stays in the output.
			if (model.toString() != null) {
			writer.text(model.toString());
			} else {
				Log.d(
					this.getClass().getName(), 
					"Missing required element measurementState"
				);
				throw new SerializerException(
					"Missing required element measurementState"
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
