/*
 * Writes a single element, named and namespaced by the caller's context, whose text is the model's
 * string form. It relies on no fixed schema namespace and builds no child context.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.CollectionPeriode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CollectionPeriodeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext currentContext = (XmlSerializationContext) context;
		CollectionPeriode model = (CollectionPeriode) currentContext.model;
		KXmlSerializer xmlSerializer = currentContext.writer;

		try {
			// Only the caller's own prefix is bound, and only when both prefix and namespace were
			// given.
			if (currentContext.namespace != null && currentContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
			}

			xmlSerializer.startTag(currentContext.namespace, currentContext.name);

			// The start tag is already written at this point, so a null string form throws with
			// that element still open in the writer.
			if (model.toString() != null) {
				xmlSerializer.text(model.toString());
			}
			else {
				Log.d(this.getClass().getName(),"Missing required element collectionPeriode");
				throw new SerializerException("Missing required element collectionPeriode");
			}

			xmlSerializer.endTag(currentContext.namespace, currentContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}

}
