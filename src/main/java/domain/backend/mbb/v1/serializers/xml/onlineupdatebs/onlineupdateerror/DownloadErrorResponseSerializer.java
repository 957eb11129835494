/*
 * Writes a download error response by delegating to the serializer for its wrapped error value,
 * after binding namespace prefixes the same way as the other error serializers. The model kept
 * from serialize is later read by getDataFormat to build the media type, so getDataFormat needs a
 * prior serialize call.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdateerror;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DownloadErrorResponseSerializer implements IModelSerializer {

	public DownloadErrorResponseSerializer() {
		super();
	}

	private DownloadErrorResponse model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {

		XmlSerializationContext xmlCtx = (XmlSerializationContext) ctx;

		// Stored on the instance because getDataFormat reads it after serialize returns.
		model = (DownloadErrorResponse) xmlCtx.model;

		KXmlSerializer serializer = xmlCtx.writer;

		String modelNS = "http://www.vw.com/mbb/onlineUpdateError";
		String modelPrefix = "onlineUpdateError";
		// The error namespace and prefix are fixed here; only the model is replaced before the
		// nested call.
		XmlSerializationContext newCtx = new XmlSerializationContext(
				xmlCtx.writer, null, "onlineUpdateError",
				"http://www.vw.com/mbb/onlineUpdateError", xmlCtx.name);

		try {
			if (xmlCtx.namespace != null && xmlCtx.namespacePrefix != null) {
				serializer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
				if (!xmlCtx.namespace
						.equals("http://www.vw.com/mbb/onlineUpdateError"))
					serializer.setPrefix(newCtx.namespacePrefix,
							newCtx.namespace);
			}

			// the root element is written by the nested serializer under the caller's name
			if (model.hasError()) {
				IModelSerializer nested = (IModelSerializer) new DownloadErrorResponseTypeSerializer();
				newCtx.model = model.getError();
				nested.serialize(newCtx);
			} else {
				// Without the error value there is nothing to write, so serialization fails with
				// SerializerException.
				Log.d(this.getClass().getName(), "Missing required Element error");
				throw new SerializerException(
						"Missing required Element error");
			}

		} catch (IOException io) {
			Log.e(this.getClass().getName(), "I/O error while serializing", io);
			throw new SerializerException(io.getMessage(), io);
		}
		return null;

	}

	/**
	 * Wraps the schema name reported by the stored model between a fixed media-type prefix and a
	 * "+xml" suffix; e.g. a schema name S yields the prefix followed by "S+xml".
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName()
				+ "+xml";
	}
}
