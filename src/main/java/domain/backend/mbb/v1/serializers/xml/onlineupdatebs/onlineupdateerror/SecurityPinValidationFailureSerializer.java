/*
 * Writes a security-PIN validation failure as an XML element holding challenge, reason and delay
 * children in that order, all required. It follows the same pattern as the other error
 * serializers: prefix binding when the caller gives a namespace and prefix, an opening tag under
 * the caller's namespace and name, an optional xsi:type, the children, then the closing tag. A
 * missing child or an I/O error ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdateerror;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.SecurityPinValidationFailure;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinValidationFailureSerializer implements IModelSerializer {

	public SecurityPinValidationFailureSerializer() {
		super();
	}

	private SecurityPinValidationFailure model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {

		XmlSerializationContext xmlCtx = (XmlSerializationContext) ctx;

		// Cast without a check: the context's model must be a SecurityPinValidationFailure,
		// otherwise a ClassCastException escapes instead of a SerializerException.
		model = (SecurityPinValidationFailure) xmlCtx.model;

		KXmlSerializer serializer = xmlCtx.writer;

		String modelNS = "http://www.vw.com/mbb/onlineUpdateError";
		String modelPrefix = "onlineUpdateError";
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
			serializer.startTag(xmlCtx.namespace, xmlCtx.name);
			if (xmlCtx.xsiType != null)
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", "onlineUpdateError"+":"+xmlCtx.xsiType);
			// Challenge and reason go out as their stored strings through the writer's text
			// method, which handles character escaping.
			if (model.hasChallenge()) {
				serializer.startTag(
						"http://www.vw.com/mbb/onlineUpdateError",
						"challenge");
				serializer.text(model.getChallenge());
				serializer.endTag(
								"http://www.vw.com/mbb/onlineUpdateError",
								"challenge");

			} else {
				Log.d(this.getClass().getName(), "Missing required Element challenge");
				throw new SerializerException(
						"Missing required Element challenge");
			}
			if (model.hasReason()) {
				serializer.startTag(
						"http://www.vw.com/mbb/onlineUpdateError",
						"reason");
				serializer.text(model.getReason());
				serializer
						.endTag(
								"http://www.vw.com/mbb/onlineUpdateError",
								"reason");

			} else {
				Log.d(this.getClass().getName(), "Missing required Element reason");
				throw new SerializerException(
						"Missing required Element reason");
			}
			// Delay is the only numeric child: the long value is written in decimal, e.g. 30
			// becomes "30" and a negative value keeps its minus sign.
			if (model.hasDelay()) {
				serializer.startTag(
						"http://www.vw.com/mbb/onlineUpdateError",
						"delay");
				serializer.text(Long.toString(model.getDelay()));
				serializer
						.endTag(
								"http://www.vw.com/mbb/onlineUpdateError",
								"delay");

			} else {
				// A missing delay fails after challenge and reason are already written, leaving a
				// partly written element in the writer.
				Log.d(this.getClass().getName(), "Missing required Element delay");
				throw new SerializerException(
						"Missing required Element delay");
			}

			// The closing tag mirrors the opening one, using the caller's namespace and name.
			serializer.endTag(xmlCtx.namespace, xmlCtx.name);
		} catch (IOException io) {
			Log.e(this.getClass().getName(), "I/O error while serializing", io);
			throw new SerializerException(io.getMessage(), io);
		}
		return null;

	}
}
