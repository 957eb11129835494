/*
 * Writes the response body element: a start tag with the caller's namespace and name, an optional
 * xsi:type attribute, up to four optional children in a fixed order, then the end tag. Two
 * children are simple text elements written inline in this schema's own namespace. The two list
 * children go to shared serializers from the common types package through one child context, whose
 * model and name are replaced before each call. Missing children are left out, and writer
 * IOExceptions are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psouploaddownloadsettingsresponse;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes.SyncGroupMetaDataListTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes.SyncGroupSettingsDataListTypeSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PsoUploadDownloadSettingsResponseTypeSerializer implements
		IModelSerializer {

	private PsoUploadDownloadSettingsResponseType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		model = (PsoUploadDownloadSettingsResponseType) context.model;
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

			writer.startTag(context.namespace, context.name);
			// As in the request serializers, the xsi:type value gets this schema's prefix, for
			// example psoUploadDownloadSettingsResponse:Foo for an xsiType of Foo.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer().append(
								"psoUploadDownloadSettingsResponse:").append(
								context.xsiType).toString());
			}

			// The value is written as element text as is, with no conversion.
			if (model.hasReportFailedSyncGroups()) {
				writer.startTag(
						"http://www.vw.com/mbb/psoUploadDownloadSettingsResponse",
						"reportFailedSyncGroups");
				writer.text(model.getReportFailedSyncGroups());
				writer.endTag(
						"http://www.vw.com/mbb/psoUploadDownloadSettingsResponse",
						"reportFailedSyncGroups");
			}

			if (model.hasSyncBackendTimestamp()) {
				writer.startTag(
						"http://www.vw.com/mbb/psoUploadDownloadSettingsResponse",
						"syncBackendTimestamp");
				// The backend timestamp is converted to text by
				// DatatypeHandler.calendarToXsDateTime before writing.
				writer.text(DatatypeHandler.calendarToXsDateTime(model
						.getSyncBackendTimestamp()));
				writer.endTag(
						"http://www.vw.com/mbb/psoUploadDownloadSettingsResponse",
						"syncBackendTimestamp");
			}

			// Uploaded-group metadata and downloaded settings reuse the common list serializers.
			// The names set here, syncGroupMetaDataListUl and syncGroupSettingsDataListDl, are
			// passed to them as the element name.
			if (model.hasSyncGroupMetaDataListUl()) {
				IModelSerializer serializer = new SyncGroupMetaDataListTypeSerializer();
				nextContext.model = model.getSyncGroupMetaDataListUl();
				nextContext.name = "syncGroupMetaDataListUl";
				serializer.serialize(nextContext);
			}

			if (model.hasSyncGroupSettingsDataListDl()) {
				IModelSerializer serializer = new SyncGroupSettingsDataListTypeSerializer();
				nextContext.model = model.getSyncGroupSettingsDataListDl();
				nextContext.name = "syncGroupSettingsDataListDl";
				serializer.serialize(nextContext);
			}

			// Closes the element opened above, with the same namespace and name, after every child
			// has been written.
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
