/*
 * Serializes the enrollment-info response by passing its one required child, the enrollment info,
 * to EnrollmentInfoTypeSerializer. The child gets a new context that shares the writer and carries
 * the enrollmentInfo prefix and namespace with the caller's element name. Before delegating, the
 * caller's namespace prefix is declared, and this type's own prefix too when the namespaces
 * differ. getDataFormat derives the media type from the model's schema name and needs serialize to
 * have set the model first.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EnrollmentInfoResponseSerializer implements IModelSerializer {

	/**
	 * Null until serialize assigns it; getDataFormat reads it.
	 */
	private EnrollmentInfoResponse model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (EnrollmentInfoResponse) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/enrollmentInfo";
		String currentNamespacePrefix = "enrollmentInfo";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				"enrollmentInfo", "http://www.vw.com/mbb/enrollmentInfo", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// also declare this type's own prefix when it differs from the parent namespace
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// If the enrollment info is absent, there is nothing to write, so SerializerException
			// is thrown.
			if (model.hasEnrollmentInfo()) {
				
				IModelSerializer enrollmentInfoSerializer = new EnrollmentInfoTypeSerializer();
				nextContext.model = model.getEnrollmentInfo();
				// The child opens and closes the element itself, under the caller's name; its
				// exceptions propagate unchanged.
				enrollmentInfoSerializer.serialize(nextContext);
			}
			else {
				
				Log.d(getClass().getName(), "Missing required Element enrollmentInfo");
                throw new SerializerException("Missing required Element enrollmentInfo");
			}

			return null;
		}
		catch (IOException e) {

			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
	public String getDataFormat() {

		// A schema name of "S" gives a type ending in ".S+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
