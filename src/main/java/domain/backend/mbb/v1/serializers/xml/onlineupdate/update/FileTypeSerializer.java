/*
 * Writes a file model as an element with required children id, version and type, optional hash and
 * dependencies, and a required data child holding the file content as Base64 text. The order is
 * fixed, and data always comes last, after any dependencies element written by
 * DependencyTypeSerializer. Each required value is checked just before it is written. A missing
 * one stops with a SerializerException after the earlier children are already on the writer.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.update;

import domain.backend.mbb.v1.models.onlineupdate.update.FileType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FileTypeSerializer implements IModelSerializer {
	private FileType model = null;

	/**
	 * {@inheritDoc}
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (FileType)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/update";
		String currentNamespacePrefix = "update";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "update",
			"http://www.vw.com/mbb/update", context.name);
		try {
			// Prefixes are bound before startTag so their declarations appear on this element.
			// When the caller's namespace differs from the update namespace, the update prefix is
			// declared too, for the children below.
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
			if (model.hasHash()) {
				writer.startTag("http://www.vw.com/mbb/update", "hash");
				writer.text(model.getHash());
				writer.endTag("http://www.vw.com/mbb/update", "hash");
			}
			// Dependencies are written by a new DependencyTypeSerializer using the reused
			// nextContext, named "dependencies". That serializer sees the update namespace as its
			// own and declares only one prefix.
			if (model.hasDependencies()) {
				IModelSerializer dependencyTypeSerializer = new DependencyTypeSerializer(); 
				nextContext.model = model.getDependencies();
				nextContext.name = "dependencies";
				dependencyTypeSerializer.serialize(nextContext);
			}
			// Data is checked only here. A model without it still has id, version, type and any
			// hash and dependencies written before the exception is thrown.
			if (!model.hasData()) {
				Log.d(getClass().getName(), "Missing required Element data");
				throw new SerializerException("Missing required Element data");
			}
			writer.startTag("http://www.vw.com/mbb/update", "data");
			// The byte content is turned into Base64 text. Standard Base64 maps every 3 bytes to 4
			// characters, so a 6-byte payload becomes 8 characters.
			writer.text(Base64.encode(model.getData()));
			writer.endTag("http://www.vw.com/mbb/update", "data");
			writer.endTag(context.namespace, context.name);
			return null;
		}
		catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
	}
}
