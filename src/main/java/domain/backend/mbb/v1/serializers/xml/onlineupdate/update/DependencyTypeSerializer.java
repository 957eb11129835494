/*
 * Writes a dependency model as an element with a single required text child, fileIDRef, in the
 * update namespace. The file and file-reference serializers call it with the element name
 * "dependencies" and a context already in the update namespace, so on that path only one prefix is
 * declared. A missing fileIDRef throws a SerializerException after the start tag has been written.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.update;

import domain.backend.mbb.v1.models.onlineupdate.update.DependencyType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DependencyTypeSerializer implements IModelSerializer {
	private DependencyType model = null;

	/**
	 * {@inheritDoc}
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (DependencyType)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/update";
		String currentNamespacePrefix = "update";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "update",
			"http://www.vw.com/mbb/update", context.name);
		try {
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			// Must follow startTag directly, before the fileIDRef child, because attributes cannot
			// be added once content is written.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "update:" + context.xsiType);
			}
			if (!model.hasFileIDRef()) {
				Log.d(getClass().getName(), "Missing required Element fileIDRef");
				throw new SerializerException("Missing required Element fileIDRef");
			}
			writer.startTag("http://www.vw.com/mbb/update", "fileIDRef");
			writer.text(model.getFileIDRef());
			writer.endTag("http://www.vw.com/mbb/update", "fileIDRef");
			writer.endTag(context.namespace, context.name);
			return null;
		}
		catch (IOException ex) {
			// Writer I/O errors are logged under the class name and rethrown wrapped in a
			// SerializerException, with the original exception as the cause.
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
	}
}
