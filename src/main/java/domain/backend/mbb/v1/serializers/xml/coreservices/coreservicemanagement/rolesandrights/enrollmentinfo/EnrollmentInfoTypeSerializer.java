/*
 * Writes an enrollment-info element whose children appear in a fixed order: an optional challenge
 * text, the required enrollment status delegated to EnrollmentStatusTypeSerializer, then the
 * required numberOfKeys and timeOutInSeconds as decimal text. The context supplies the writer,
 * element name, namespace and optional xsi:type. Prefixes are declared before the start tag so
 * that they land on it. Any absent required child stops serialization with SerializerException,
 * and the children already written stay in the output.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EnrollmentInfoTypeSerializer implements IModelSerializer {

	/**
	 * Overwritten on each serialize call.
	 */
	private EnrollmentInfoType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (EnrollmentInfoType) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/enrollmentInfo";
		String currentNamespacePrefix = "enrollmentInfo";
		// Reused as the status child's context once its model and name are set below.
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

			writer.startTag(context.namespace, context.name);
			// For an xsiType of "X" the attribute value is "enrollmentInfo:X".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer()
						.append(currentNamespacePrefix).append(':').append(context.xsiType).toString());
			}


			// challenge is the only optional child here; when it is absent it is skipped without
			// an error.
			if (model.hasChallenge()) {
                
                writer.startTag(currentNamespace, "challenge");
				writer.text(model.getChallenge());
                writer.endTag(currentNamespace, "challenge");
			}

			if (model.hasEnrollmentStatus()) {
				
				IModelSerializer enrollmentStatusSerializer = new EnrollmentStatusTypeSerializer();
				nextContext.model = model.getEnrollmentStatus();
				// The name must be set here because nextContext was built with the caller's
				// element name; without this step the status element would repeat that name.
				nextContext.name = "enrollmentStatus";
				// The status serializer writes its own start and end tags inside this element, in
				// this type's namespace, which nextContext carries.
				enrollmentStatusSerializer.serialize(nextContext);
			}
			else {
				
				Log.d(getClass().getName(), "Missing required Element enrollmentStatus");
                throw new SerializerException("Missing required Element enrollmentStatus");
			}

			if (model.hasNumberOfKeys()) {
                
                writer.startTag(currentNamespace, "numberOfKeys");
				// The count is written as decimal text, so 3 becomes "3".
				writer.text(String.valueOf(Long.valueOf(model.getNumberOfKeys())));
                writer.endTag(currentNamespace, "numberOfKeys");
			}
			else {
				
				Log.d(getClass().getName(), "Missing required Element numberOfKeys");
                throw new SerializerException("Missing required Element numberOfKeys");
			}

			if (model.hasTimeOutInSeconds()) {
                
                writer.startTag(currentNamespace, "timeOutInSeconds");
				// Uses the same decimal rendering as numberOfKeys, so a timeout of 300 becomes
				// "300".
				writer.text(String.valueOf(Long.valueOf(model.getTimeOutInSeconds())));
                writer.endTag(currentNamespace, "timeOutInSeconds");
			}
			else {
				
				Log.d(getClass().getName(), "Missing required Element timeOutInSeconds");
                throw new SerializerException("Missing required Element timeOutInSeconds");
			}

			// Matches the startTag above and closes the enclosing element after all its children.
			writer.endTag(context.namespace, context.name);

			return null;
		}
		catch (IOException e) {

			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
