/*
 * Writes the body element of a last-updated-keys response. It writes a start tag named by the
 * caller's context and an optional xsi:type attribute, then one lastUpdatedKey child per key, a
 * required userId child, and the closing tag. It is reached from
 * KvsGetLastUpdatedKeysResponseSerializer, which supplies the context and the body model. Any
 * IOException from the writer is logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsgetlastupdatedkeysresponse;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class KvsGetLastUpdatedKeysResponseTypeSerializer implements
		IModelSerializer {
	private KvsGetLastUpdatedKeysResponseType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// cast to specific serialization context
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		this.model = (KvsGetLastUpdatedKeysResponseType) context.model;

		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse";
		String currentNamespacePrefix = "kvsGetLastUpdatedKeysResponse";

		// create child serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, "kvsGetLastUpdatedKeysResponse",
				"http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse",
				context.name);

		try {

			// XmlSerializer prefix bindings apply to the next start tag, so they are set here
			// before startTag.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (context.namespace
						.equals("http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse") == false)
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
			}

			writer.startTag(context.namespace, context.name);

			// The type name gets the response prefix: for xsiType Foo the attribute value is
			// kvsGetLastUpdatedKeysResponse:Foo.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer().append(
								"kvsGetLastUpdatedKeysResponse:").append(
								context.xsiType).toString());
			}

			// Keys are optional. With no keys, no lastUpdatedKey element is written; otherwise
			// each list entry becomes its own element, in list order.
			if (model.hasLastUpdatedKey()) {
				List elementList = model.getLastUpdatedKey();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Entries are cast to String, so a list entry of another type raises
					// ClassCastException here.
					String elementModel = (String) itr.next();
					writer
							.startTag(
									"http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse",
									"lastUpdatedKey");
					writer.text(elementModel);
					writer
							.endTag(
									"http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse",
									"lastUpdatedKey");
				}
			}

			// userId is checked only after the keys are written, so when it is missing the writer
			// already holds an open element and some key children.
			if (!model.hasUserId()) {
				Log.d(getClass().getName(), "Missing required Element userId");
				throw new SerializerException(
						"Missing required Element userId");
			}
			writer
					.startTag(
							"http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse",
							"userId");
			writer.text(model.getUserId());
			writer
					.endTag(
							"http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse",
							"userId");

			// Closes with the same namespace and name passed to startTag, which keeps the document
			// balanced.
			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
