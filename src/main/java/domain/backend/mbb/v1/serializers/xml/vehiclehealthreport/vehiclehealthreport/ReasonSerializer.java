/*
 * Writes a single element, with the namespace and name taken from the caller's context, whose text
 * is the reason model's string form. No child context is created.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.Reason;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ReasonSerializer implements IModelSerializer {

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext currentContext = (XmlSerializationContext) context;
		Reason model = (Reason) currentContext.model;
		KXmlSerializer xmlSerializer = currentContext.writer;

		try {
			// Only the caller-supplied prefix is declared, and only when the caller supplied both
			// prefix and namespace.
			if (currentContext.namespace != null && currentContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
			}

			xmlSerializer.startTag(currentContext.namespace, currentContext.name);

			// This check runs after the start tag is written. A null string form throws a
			// SerializerException instead of writing the text.
			if (model.toString() != null) {
				xmlSerializer.text(model.toString());
			}
			else {
				Log.d(this.getClass().getName(),"Missing required element reason");
				throw new SerializerException("Missing required element reason");
			}

			// The end tag is reached only after the text has been written.
			xmlSerializer.endTag(currentContext.namespace, currentContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}

}
