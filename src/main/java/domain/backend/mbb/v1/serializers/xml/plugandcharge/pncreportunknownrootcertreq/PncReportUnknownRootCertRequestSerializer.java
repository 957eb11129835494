/*
 * Writes the outer report request by declaring namespace prefixes and passing its one required
 * inner model to PncReportUnknownRootCertReqTypeSerializer, which writes the element under the
 * context's name. This class adds no tag of its own. getDataFormat derives a media-type string
 * from the model's schema name and needs serialize to have run first.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncreportunknownrootcertreq;

import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncReportUnknownRootCertRequestSerializer implements
		IModelSerializer {

	private PncReportUnknownRootCertRequest model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext rootSerializationContext = (XmlSerializationContext) context;

		model = (PncReportUnknownRootCertRequest) rootSerializationContext.model;

		KXmlSerializer writer = rootSerializationContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/pncReportUnknownRootCertReq";

		String currentNamespacePrefix = "pncReportUnknownRootCertReq";

		// The sub-context keeps the outer writer and element name but switches to this file's
		// prefix and namespace for the inner element.
		XmlSerializationContext subSerializerContext = new XmlSerializationContext(
				rootSerializationContext.writer, null,
				currentNamespacePrefix, currentNamespace,
				rootSerializationContext.name);

		try {

			// These declarations stay pending on the writer until the inner serializer calls
			// startTag.
			if (rootSerializationContext.namespace != null
					&& rootSerializationContext.namespacePrefix != null) {

				writer.setPrefix(rootSerializationContext.namespacePrefix,
						rootSerializationContext.namespace);

				if (!rootSerializationContext.namespace
						.equals(currentNamespace)) {
					writer.setPrefix(subSerializerContext.namespacePrefix,
							subSerializerContext.namespace);
				}

			}

			// ####################################################################################
			// pncReportUnknownRootCertReq
			// ####################################################################################
			if (model.hasPncReportUnknownRootCertReq()) {
				// A new inner serializer is created for each call instead of being stored in a
				// field.
				IModelSerializer serializer_pncReportUnknownRootCertReq = new PncReportUnknownRootCertReqTypeSerializer();
				// The inner model travels on the sub-context, which is where the inner serializer
				// reads its model.
				subSerializerContext.model = model
						.getPncReportUnknownRootCertReq();
				serializer_pncReportUnknownRootCertReq
						.serialize(subSerializerContext);
			} else {
				Log.d(getClass().getName(),
						"Missing required Element pncReportUnknownRootCertReq");
				// When this is thrown, only prefix declarations have reached the writer.
				throw new SerializerException(
						"Missing required Element pncReportUnknownRootCertReq");
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The original I/O exception is kept as the cause of the wrapper.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

	public String getDataFormat() {
		// The schema name sits between a fixed vendor prefix and +xml. The model field starts
		// null, so calling this before serialize throws a NullPointerException.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName()
				+ "+xml";
	}

}
