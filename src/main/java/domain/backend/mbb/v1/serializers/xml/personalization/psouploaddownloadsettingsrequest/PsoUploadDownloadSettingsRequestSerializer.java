/*
 * Serializes a settings upload/download request model to XML. It checks that the single required
 * inner element is present and hands it to PsoUploadDownloadSettingsRequestTypeSerializer, which
 * writes the element under the caller-supplied name. The caller's XmlSerializationContext supplies
 * the writer, the element name and an optional namespace binding. This class itself writes nothing
 * but namespace prefix declarations. getDataFormat reads the model stored by serialize, so it must
 * be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psouploaddownloadsettingsrequest;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PsoUploadDownloadSettingsRequestSerializer implements
		IModelSerializer {

	/**
	 * Set on each serialize call and read later by getDataFormat, so one instance holds only the
	 * most recent model.
	 */
	private PsoUploadDownloadSettingsRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		model = (PsoUploadDownloadSettingsRequest) context.model;
		KXmlSerializer writer = context.writer;

		// Constants
		String currentNamespace = "http://www.vw.com/mbb/psoUploadDownloadSettingsRequest";
		String currentNamespacePrefix = "psoUploadDownloadSettingsRequest";

		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, "psoUploadDownloadSettingsRequest",
				"http://www.vw.com/mbb/psoUploadDownloadSettingsRequest",
				context.name);

		try {

			// Prefixes are bound only when the caller gave both a namespace and a prefix. The
			// second binding is added only when the caller's namespace is not this schema's own.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			if (!model.hasPsoUploadDownloadSettingsRequest()) {
				Log.d(getClass().getName(),
						"Missing required Element psoUploadDownloadSettingsRequest");
				// This SerializerException is thrown outside the IOException handler below, so it
				// reaches the caller unwrapped.
				throw new SerializerException(
						"Missing required Element psoUploadDownloadSettingsRequest");
			} else {
				IModelSerializer serializer = new PsoUploadDownloadSettingsRequestTypeSerializer();
				nextContext.model = model.getPsoUploadDownloadSettingsRequest();
				serializer.serialize(nextContext);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

	public String getDataFormat() {
		return new StringBuffer().append("application/vnd.vwg.mbb.")
				.append(model.getXSDschemaName()).append("+xml").toString();
	}
}
