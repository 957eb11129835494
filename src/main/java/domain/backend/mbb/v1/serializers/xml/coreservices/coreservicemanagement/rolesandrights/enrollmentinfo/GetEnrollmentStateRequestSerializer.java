/*
 * Handles the get-enrollment-state request. serialize reads the model from the context and
 * declares the caller's prefix on the shared writer; when the caller's namespace differs from
 * enrollmentInfo, the enrollmentInfo prefix is declared as well. It then returns null.
 * getDataFormat builds the media type from the stored model's schema name, so it works only after
 * serialize has assigned the model.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.GetEnrollmentStateRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetEnrollmentStateRequestSerializer implements IModelSerializer {

	/**
	 * Null until serialize runs; getDataFormat reads it.
	 */
	private GetEnrollmentStateRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (GetEnrollmentStateRequest) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/enrollmentInfo";
		String currentNamespacePrefix = "enrollmentInfo";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				"enrollmentInfo", "http://www.vw.com/mbb/enrollmentInfo", context.name);

		try {
			// No prefix is declared when either the context's namespace or its prefix is null.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// also declare this type's own prefix when it differs from the parent namespace
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}


			return null;
		}
		catch (IOException e) {

			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
	public String getDataFormat() {

		// A schema name of "S" gives a result ending in ".S+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
