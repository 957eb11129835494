/*
 * Writes a cancel-update request as an element with required children id, version and category,
 * and an optional priority child. Each required value is checked right before it is written. A
 * missing one throws a SerializerException after the earlier children are already on the writer.
 * Prefix setup and the xsi:type attribute mirror the other update serializers, and the method
 * returns null.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.update;

import domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CancelUpdateTypeSerializer implements IModelSerializer {
	private CancelUpdateType model = null;

	/**
	 * {@inheritDoc}
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (CancelUpdateType)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/update";
		String currentNamespacePrefix = "update";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "update",
			"http://www.vw.com/mbb/update", context.name);
		try {
			// If the caller's namespace is the update namespace, only the caller's prefix is
			// declared. With any other namespace the update prefix is declared too, so the
			// namespaced children below get a bound prefix.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			// Must come directly after startTag, before the id child, because attributes cannot be
			// added once content has been written.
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
			if (!model.hasCategory()) {
				Log.d(getClass().getName(), "Missing required Element category");
				throw new SerializerException("Missing required Element category");
			}
			writer.startTag("http://www.vw.com/mbb/update", "category");
			writer.text(model.getCategory());
			writer.endTag("http://www.vw.com/mbb/update", "category");
			// The numeric priority is written as decimal text, so 5 becomes "5". If it is absent,
			// no priority element is written at all.
			if (model.hasPriority()) {
				writer.startTag("http://www.vw.com/mbb/update", "priority");
				writer.text(Long.toString(model.getPriority()));
				writer.endTag("http://www.vw.com/mbb/update", "priority");
			}
			// Reached only when id, version and category were all present. The end tag must match
			// the namespace and name passed to startTag.
			writer.endTag(context.namespace, context.name);
			return null;
		}
		catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
	}
}
