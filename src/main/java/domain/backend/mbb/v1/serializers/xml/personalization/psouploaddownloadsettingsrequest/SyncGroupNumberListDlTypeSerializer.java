/*
 * Writes a list element containing one syncGroupNumber child per number in the model's list, each
 * holding the decimal text of a Long. The wrapping element takes its namespace and name from the
 * caller's context, while every inner syncGroupNumber tag is written in this schema's fixed
 * namespace. Prefix binding and the optional xsi:type attribute follow the same rules as the other
 * serializers here. Writer IOExceptions become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psouploaddownloadsettingsrequest;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.SyncGroupNumberListDlType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SyncGroupNumberListDlTypeSerializer implements IModelSerializer {

	private SyncGroupNumberListDlType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		model = (SyncGroupNumberListDlType) context.model;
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
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer().append(
								"psoUploadDownloadSettingsRequest:").append(
								context.xsiType).toString());
			}

			// When the list is absent, the wrapper is still written with no children; an empty
			// list gives the same output.
			if (model.hasSyncGroupNumber()) {
				List elementList = model.getSyncGroupNumber();
				for (Iterator itr = elementList.iterator(); itr.hasNext();) {
					// List entries are cast to Long, so any other element type fails here with a
					// ClassCastException.
					Long elementModel = (Long) itr.next();

					writer.startTag(
							"http://www.vw.com/mbb/psoUploadDownloadSettingsRequest",
							"syncGroupNumber");
					// For example, an entry of 42 becomes the text 42 between its own start and
					// end tags.
					writer.text(String.valueOf(elementModel));
					writer.endTag(
							"http://www.vw.com/mbb/psoUploadDownloadSettingsRequest",
							"syncGroupNumber");
				}

			}

			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
