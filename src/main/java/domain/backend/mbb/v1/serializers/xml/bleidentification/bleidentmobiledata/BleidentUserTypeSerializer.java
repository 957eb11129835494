/*
 * Writes a BleidentUserType element named by the caller's context. It carries a required mbbUserId
 * attribute in the bleident namespace and an optional xsi:type attribute. It then holds one
 * mobilePublicKey child for each key entry, with the key's Base64-encoded text as its content. A
 * missing mbbUserId aborts serialization with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class BleidentUserTypeSerializer implements IModelSerializer {
	private BleidentUserType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (BleidentUserType)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/bleident";
		String currentNamespacePrefix = "bleident";
		// Only the namespace of the child context is used here, to qualify the mbbUserId
		// attribute.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "bleident", "http://www.vw.com/mbb/bleident", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/bleident")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);
			// This check runs after startTag, so when it fails the writer is left with an open
			// start tag.
			if (!model.hasMbbUserId()) {
				Log.d(getClass().getName(), "Missing required attribute mbbUserId");
				throw new SerializerException("Missing required attribute mbbUserId");
			}

			// Attributes must be written before any child content, which is why mbbUserId and
			// xsi:type come before the key elements.
			writer.attribute(nextContext.namespace, "mbbUserId", model.getMbbUserId());
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "bleident:" + context.xsiType);
			}

			if (model.hasMobilePublicKey()) {
				List elementList = model.getMobilePublicKey();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Each key entry is itself a List, which Base64.encode turns into the
					// element's text.
					List elementModel = (List)itr.next();
					writer.startTag("http://www.vw.com/mbb/bleident", "mobilePublicKey");
					writer.text(Base64.encode(elementModel));
					writer.endTag("http://www.vw.com/mbb/bleident", "mobilePublicKey");
				}
			}

			writer.endTag(context.namespace, context.name);
			return null;
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
