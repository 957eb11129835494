/*
 * Writes an enrollment status value as a single element whose text is the model's toString()
 * result. Unlike the complex-type serializers, it keeps no model field and declares only the
 * prefix passed in the context. It opens and closes the element with the context's namespace and
 * name.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EnrollmentStatusTypeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		// Held locally because no other method of this class reads it.
		EnrollmentStatusType model = (EnrollmentStatusType) context.model;
		KXmlSerializer writer = context.writer;


		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				// Declared before startTag so the prefix applies to the element opened next.
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}

			writer.startTag(context.namespace, context.name);
			// The element text comes from toString(), so changing that method changes the written
			// value.
			if (model.toString() != null) {
                		writer.text(model.toString());
			}
			else {
				// the simple type value is required

				Log.d(getClass().getName(), "Missing required element enrollmentStatusType");
				throw new SerializerException("Missing required element enrollmentStatusType");
			}
			// Closes the element with the same namespace and name as the opening tag.
			writer.endTag(context.namespace, context.name);

			return null;
		}
		catch (IOException e) {

			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

	}
}
