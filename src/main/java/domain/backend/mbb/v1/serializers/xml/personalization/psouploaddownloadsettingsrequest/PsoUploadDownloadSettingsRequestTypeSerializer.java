/*
 * Writes the request body element: it opens a tag with the caller's namespace and name, optionally
 * adds an xsi:type attribute, then emits up to two optional children and closes the tag. Each
 * child goes to its own serializer through one shared child context, whose model and name are
 * overwritten before every call. The order of the if blocks fixes the order of children in the
 * output. I/O errors from the writer are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psouploaddownloadsettingsrequest;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes.SyncGroupSettingsDataListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PsoUploadDownloadSettingsRequestTypeSerializer implements
		IModelSerializer {

	private PsoUploadDownloadSettingsRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		model = (PsoUploadDownloadSettingsRequestType) context.model;
		KXmlSerializer writer = context.writer;

		// Constants
		String currentNamespace = "http://www.vw.com/mbb/psoUploadDownloadSettingsRequest";
		String currentNamespacePrefix = "psoUploadDownloadSettingsRequest";

		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, "psoUploadDownloadSettingsRequest",
				"http://www.vw.com/mbb/psoUploadDownloadSettingsRequest",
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
			// The type value is qualified with this schema's prefix, so an xsiType of Foo is
			// written as psoUploadDownloadSettingsRequest:Foo.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer().append(
								"psoUploadDownloadSettingsRequest:").append(
								context.xsiType).toString());
			}

			// An absent optional child is skipped entirely, and no empty element is written for
			// it.
			if (model.hasSyncGroupNumberListDl()) {
				IModelSerializer serializer = new SyncGroupNumberListDlTypeSerializer();
				nextContext.model = model.getSyncGroupNumberListDl();
				nextContext.name = "syncGroupNumberListDl";
				serializer.serialize(nextContext);
			}

			if (model.hasSyncGroupSettingsDataListUl()) {
				// The uploaded settings list uses the shared serializer from the common types
				// package and is passed the element name syncGroupSettingsDataListUl.
				IModelSerializer serializer = new SyncGroupSettingsDataListTypeSerializer();
				nextContext.model = model.getSyncGroupSettingsDataListUl();
				nextContext.name = "syncGroupSettingsDataListUl";
				serializer.serialize(nextContext);
			}

			// Must pair with the startTag above, using the same namespace and name, and must come
			// after all children.
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
