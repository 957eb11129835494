/*
 * Writes a download error body as an XML element. It opens the element with the caller's namespace
 * and name, writes the required error-code and description text children, then optionally nests a
 * security-PIN validation failure through its own serializer, and closes the element. Missing
 * required children raise SerializerException; I/O errors are rewrapped as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdateerror;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DownloadErrorResponseTypeSerializer implements IModelSerializer {

	public DownloadErrorResponseTypeSerializer() {
		super();
	}

	private DownloadErrorResponseType model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {

		XmlSerializationContext xmlCtx = (XmlSerializationContext) ctx;

		model = (DownloadErrorResponseType) xmlCtx.model;

		KXmlSerializer serializer = xmlCtx.writer;

		String modelNS = "http://www.vw.com/mbb/onlineUpdateError";
		String modelPrefix = "onlineUpdateError";
		XmlSerializationContext newCtx = new XmlSerializationContext(
				xmlCtx.writer, null, "onlineUpdateError",
				"http://www.vw.com/mbb/onlineUpdateError", xmlCtx.name);

		try {
			// Same prefix rule as the sibling serializers: bind the caller's prefix, plus the
			// error prefix when the caller's namespace is a different one.
			if (xmlCtx.namespace != null && xmlCtx.namespacePrefix != null) {
				serializer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
				if (!xmlCtx.namespace
						.equals("http://www.vw.com/mbb/onlineUpdateError"))
					serializer.setPrefix(newCtx.namespacePrefix,
							newCtx.namespace);
			}
			serializer.startTag(xmlCtx.namespace, xmlCtx.name);
			// Writes xsi:type as the error prefix, a colon and the caller's type name.
			if (xmlCtx.xsiType != null)
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", "onlineUpdateError"+":"+xmlCtx.xsiType);
			// The child element is named error-code with a hyphen while the model accessor uses an
			// underscore; the text is the stored string as is.
			if (model.hasError_code()) {
				serializer.startTag(
						"http://www.vw.com/mbb/onlineUpdateError",
						"error-code");
				serializer.text(model.getError_code());
				serializer
						.endTag(
								"http://www.vw.com/mbb/onlineUpdateError",
								"error-code");

			} else {
				Log.d(this.getClass().getName(), "Missing required Element error-code");
				throw new SerializerException(
						"Missing required Element error-code");
			}
			if (model.hasDescription()) {
				serializer.startTag(
						"http://www.vw.com/mbb/onlineUpdateError",
						"description");
				serializer.text(model.getDescription());
				serializer
						.endTag(
								"http://www.vw.com/mbb/onlineUpdateError",
								"description");

			} else {
				Log.d(this.getClass().getName(), "Missing required Element description");
				throw new SerializerException(
						"Missing required Element description");
			}
			// This child is optional: when absent it is simply left out and no exception is
			// raised, unlike the two text children above.
			if (model.hasSecurityPinValidationFailure()) {
				IModelSerializer nested = (IModelSerializer) new SecurityPinValidationFailureSerializer();
				newCtx.model = model.getSecurityPinValidationFailure();
				newCtx.name = "securityPinValidationFailure";
				// The shared child context carries the error namespace, so the nested element is
				// written in it under the name set just above.
				nested.serialize(newCtx);
			}

			serializer.endTag(xmlCtx.namespace, xmlCtx.name);
		} catch (IOException io) {
			Log.e(this.getClass().getName(), "I/O error while serializing", io);
			throw new SerializerException(io.getMessage(), io);
		}
		return null;

	}
}
