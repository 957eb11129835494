/*
 * Writes a file-reference model as an element with required children id, version, type and
 * filesize, followed by an optional hash and an optional nested dependencies element. Children are
 * written in a fixed order, and each required one is checked just before it is written. A gap
 * therefore stops with a SerializerException and leaves the earlier output on the writer. The
 * dependencies element is passed to DependencyTypeSerializer through nextContext, which carries
 * this type's prefix and namespace.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.update;

import domain.backend.mbb.v1.models.onlineupdate.update.FileRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FileRefTypeSerializer implements IModelSerializer {
	private FileRefType model = null;

	/**
	 * {@inheritDoc}
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (FileRefType)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/update";
		String currentNamespacePrefix = "update";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "update",
			"http://www.vw.com/mbb/update", context.name);
		try {
			// Binding prefixes before startTag puts their declarations on this element. When the
			// caller's namespace is not the update namespace, the second declaration binds the
			// namespace used by every child below.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "update:" + context.xsiType);
			}
			if (!model.hasId()) {
				Log.d(getClass().getName(), "Missing required Element id");
				throw new SerializerException("Missing required Element id");
			}
			writer.startTag("http://www.vw.com/mbb/update", "id");
			writer.text(model.getId());
			writer.endTag("http://www.vw.com/mbb/update", "id");
			if (!model.hasVersion()) {
				Log.d(getClass().getName(), "Missing required Element version");
				throw new SerializerException("Missing required Element version");
			}
			writer.startTag("http://www.vw.com/mbb/update", "version");
			writer.text(model.getVersion());
			writer.endTag("http://www.vw.com/mbb/update", "version");
			if (!model.hasType()) {
				Log.d(getClass().getName(), "Missing required Element type");
				throw new SerializerException("Missing required Element type");
			}
			writer.startTag("http://www.vw.com/mbb/update", "type");
			writer.text(model.getType());
			writer.endTag("http://www.vw.com/mbb/update", "type");
			if (!model.hasFilesize()) {
				Log.d(getClass().getName(), "Missing required Element filesize");
				throw new SerializerException("Missing required Element filesize");
			}
			// The file size is written as decimal text, so 2048 becomes "2048".
			writer.startTag("http://www.vw.com/mbb/update", "filesize");
			writer.text(Long.toString(model.getFilesize()));
			writer.endTag("http://www.vw.com/mbb/update", "filesize");
			if (model.hasHash()) {
				writer.startTag("http://www.vw.com/mbb/update", "hash");
				writer.text(model.getHash());
				writer.endTag("http://www.vw.com/mbb/update", "hash");
			}
			// nextContext is reused, with its model and name set just before the call. The nested
			// serializer sees the update namespace as its own, so it declares no second prefix. A
			// missing fileIDRef inside it stops this serialization as well.
			if (model.hasDependencies()) {
				IModelSerializer dependencyTypeSerializer = new DependencyTypeSerializer(); 
				nextContext.model = model.getDependencies();
				nextContext.name = "dependencies";
				dependencyTypeSerializer.serialize(nextContext);
			}
			// Reached only when id, version, type and filesize were all written, plus any optional
			// hash and dependencies.
			writer.endTag(context.namespace, context.name);
			return null;
		}
		catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
	}
}
