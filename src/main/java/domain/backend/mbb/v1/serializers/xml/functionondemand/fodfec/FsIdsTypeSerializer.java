/*
 * Writes a FsIdsType model as one XML element named by the caller's context, containing one fsId
 * child per string in the model's list, in iteration order and in this package's fixed namespace.
 * fsId is optional: when hasFsId() is false, or the list has no items, the element is written with
 * no children. The caller's KXmlSerializer is shared and only appended to, the method returns
 * null, and writer I/O failures become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.FsIdsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class FsIdsTypeSerializer implements IModelSerializer {

	/** The model **/
	private FsIdsType model = null;

	/**
	 * Serializes the given Java-Model into an XML-File
	 * 
	 * @throws SerializerException
	 *             if any Serializer exception occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Assign model
		model = (FsIdsType) context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/fodFec";
		final String currentNamespacePrefix = "fodFec";

		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodFec", "http://www.vw.com/mbb/fodFec", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Create additional namespace prefixes if they do not match the current one
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// common value and attribute serialization
			writer.startTag(context.namespace, context.name);

			if (context.xsiType != null) {
				// The xsi:type value is prefix plus type name, e.g. "fodFec:FsIdsType" for an
				// xsiType of "FsIdsType".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
			}

			// Element Serialization
			// Serialize Element fsId which is a primitive list of String
			if (model.hasFsId()) {
				// The list is raw, so each item is cast to String; for a list ["a", "b"] two fsId
				// elements with texts a and b are written, and duplicates are written as they
				// come.
				List elementList = model.getFsId();
				Iterator itr = elementList.iterator();

				while (itr.hasNext()) {
					String elementModel = (String) itr.next();

					writer.startTag(currentNamespace, "fsId");
					writer.text(elementModel);
					writer.endTag(currentNamespace, "fsId");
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
