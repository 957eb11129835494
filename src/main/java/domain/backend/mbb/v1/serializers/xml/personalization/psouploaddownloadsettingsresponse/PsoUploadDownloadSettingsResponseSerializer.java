/*
 * Serializes the settings upload/download response model the same way the request side does. It
 * requires the inner response element and passes it to
 * PsoUploadDownloadSettingsResponseTypeSerializer, which writes the element under the caller's
 * name. Only namespace prefix declarations are written here directly. getDataFormat builds the
 * media type string from the schema name of the model stored by the most recent serialize call.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psouploaddownloadsettingsresponse;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PsoUploadDownloadSettingsResponseSerializer implements
		IModelSerializer {

	/**
	 * Written by serialize and read by getDataFormat, so serialize must run first.
	 */
	private PsoUploadDownloadSettingsResponse model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		model = (PsoUploadDownloadSettingsResponse) context.model;
		KXmlSerializer writer = context.writer;

		// Constants
		String currentNamespace = "http://www.vw.com/mbb/psoUploadDownloadSettingsResponse";
		String currentNamespacePrefix = "psoUploadDownloadSettingsResponse";

		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, "psoUploadDownloadSettingsResponse",
				"http://www.vw.com/mbb/psoUploadDownloadSettingsResponse",
				context.name);

		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// The required inner element is checked before delegation. When it is absent, a debug
			// log entry is written and SerializerException is thrown, which the IOException
			// handler below does not catch.
			if (!model.hasPsoUploadDownloadSettingsResponse()) {
				Log.d(getClass().getName(),
						"Missing required Element psoUploadDownloadSettingsResponse");
				throw new SerializerException(
						"Missing required Element psoUploadDownloadSettingsResponse");
			} else {
				IModelSerializer serializer = new PsoUploadDownloadSettingsResponseTypeSerializer();
				nextContext.model = model
						.getPsoUploadDownloadSettingsResponse();
				serializer.serialize(nextContext);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * The result is the fixed media type prefix, then the model's XSD schema name, then +xml.
	 */
	public String getDataFormat() {
		return new StringBuffer().append("application/vnd.vwg.mbb.")
				.append(model.getXSDschemaName()).append("+xml").toString();
	}
}
