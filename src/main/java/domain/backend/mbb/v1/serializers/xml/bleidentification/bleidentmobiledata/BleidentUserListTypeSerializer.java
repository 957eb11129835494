/*
 * Writes a BleidentUserListType as one element that takes its name and namespace from the caller's
 * context. The element may carry an xsi:type attribute prefixed "bleident:". It then holds one
 * bleidentUser child for each list entry, each written by BleidentUserTypeSerializer through a
 * shared child context. I/O errors are logged and rethrown as SerializerException, and the method
 * returns null.
 */
package domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserListType;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class BleidentUserListTypeSerializer implements IModelSerializer {
	private BleidentUserListType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (BleidentUserListType)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/bleident";
		String currentNamespacePrefix = "bleident";
		// A single child context is reused for every user; its model and name are overwritten on
		// each iteration before the nested serializer runs.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "bleident", "http://www.vw.com/mbb/bleident", context.name);

		try {
			// Binds the caller's prefix and, if the caller uses another namespace, also the
			// bleident prefix, so that child elements can be qualified.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/bleident")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);
			// The attribute is written right after startTag and before any child, while the start
			// tag can still take attributes.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "bleident:" + context.xsiType);
			}

			// With no users, the element is written empty.
			if (model.hasBleidentUser()) {
				List elementList = model.getBleidentUser();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					nextContext.model = (BleidentUserType)itr.next();
					nextContext.name = "bleidentUser";
					IModelSerializer serializer = new BleidentUserTypeSerializer();
					serializer.serialize(nextContext);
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
