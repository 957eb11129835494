/*
 * Writes the body element of a key-update request. It writes the caller-named start tag and an
 * optional xsi:type attribute, then the keyName, notify, userId and value children in that fixed
 * order, then the closing tag. All four children are required. The caller,
 * KvsUpdateKeyRequestSerializer, supplies the writer, the element name and the body model. Writer
 * IOExceptions are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsupdatekeyrequest;

import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class KvsUpdateKeyRequestTypeSerializer implements
		IModelSerializer {
	private KvsUpdateKeyRequestType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// cast to specific serialization context
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		this.model = (KvsUpdateKeyRequestType) context.model;

		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/kvsUpdateKeyRequest";
		String currentNamespacePrefix = "kvsUpdateKeyRequest";

		// create child serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, "kvsUpdateKeyRequest",
				"http://www.vw.com/mbb/kvsUpdateKeyRequest",
				context.name);

		try {

			// Bindings must be set before startTag so that the writer declares them on this
			// element.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (context.namespace
						.equals("http://www.vw.com/mbb/kvsUpdateKeyRequest") == false)
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
			}

			writer.startTag(context.namespace, context.name);
			// For xsiType Foo the attribute value becomes kvsUpdateKeyRequest:Foo, which resolves
			// only if that prefix is bound.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer().append(
								"kvsUpdateKeyRequest:").append(context.xsiType)
								.toString());
			}

			// Each required child is checked just before it is written. A missing later child such
			// as value therefore throws after keyName, notify and userId are already in the
			// writer, and the element is left open.
			if (!model.hasKeyName()) {
				Log.d(getClass().getName(), "Missing required Element keyName");
				throw new SerializerException(
						"Missing required Element keyName");
			}
			writer
					.startTag(
							"http://www.vw.com/mbb/kvsUpdateKeyRequest",
							"keyName");
			// text() emits the value as character content, and the writer escapes markup
			// characters.
			writer.text(model.getKeyName());
			writer
					.endTag(
							"http://www.vw.com/mbb/kvsUpdateKeyRequest",
							"keyName");

			if (!model.hasNotify()) {
				Log.d(getClass().getName(), "Missing required Element notify");
				throw new SerializerException(
						"Missing required Element notify");
			}
			writer
					.startTag(
							"http://www.vw.com/mbb/kvsUpdateKeyRequest",
							"notify");
			writer.text(model.getNotify());
			writer
					.endTag(
							"http://www.vw.com/mbb/kvsUpdateKeyRequest",
							"notify");

			if (!model.hasUserId()) {
				Log.d(getClass().getName(), "Missing required Element userId");
				throw new SerializerException(
						"Missing required Element userId");
			}
			writer
					.startTag(
							"http://www.vw.com/mbb/kvsUpdateKeyRequest",
							"userId");
			writer.text(model.getUserId());
			writer
					.endTag(
							"http://www.vw.com/mbb/kvsUpdateKeyRequest",
							"userId");

			if (!model.hasValue()) {
				Log.d(getClass().getName(), "Missing required Element value");
				throw new SerializerException(
						"Missing required Element value");
			}
			writer
					.startTag(
							"http://www.vw.com/mbb/kvsUpdateKeyRequest",
							"value");
			writer.text(model.getValue());
			writer
					.endTag(
							"http://www.vw.com/mbb/kvsUpdateKeyRequest",
							"value");

			// Must match the namespace and name passed to startTag above.
			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			// Wraps the I/O failure with its message and cause, so the original exception is kept
			// for the caller.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
