/*
 * Writes an ActivateDoorLock model as an empty XML element. The caller's XmlSerializationContext
 * supplies the writer, element name, namespace, prefix and optional xsi:type. serialize binds the
 * prefixes, then opens and closes the element, and returns null because the output goes straight
 * to the shared writer.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.rlul;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorLock;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ActivateDoorLockSerializer implements IModelSerializer {
	/**
	 * Caches the model cast from the context on each serialize call; nothing else here reads it,
	 * since the element has no content.
	 */
	private ActivateDoorLock model = null;
	
	public ActivateDoorLockSerializer() {
	}
	
	/** {@inheritDoc} */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Check argument type (mandatory)
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		
		// Assert model type (mandatory)
		this.model = (ActivateDoorLock) context.model;
		
		KXmlSerializer writer = context.writer;
		final String rlul_NS = "http://www.vw.com/mbb/rlul";
		final String rlul_Prefix = "rlul";
		
		// Create a new XML Serialization context based on the input on
		// containing application context
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "rlul",
			"http://www.vw.com/mbb/rlul", context.name);
		
		// Duplicate namespace Prefix, if defined, before or after wrapping element tag
		try {
			// Prefixes are bound only when the caller gives both a namespace and a prefix, and
			// setPrefix must come before startTag so the declarations land on this element.
			if (null != context.namespace && null != context.namespacePrefix) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// When the caller's namespace is already rlul, the second binding is skipped so
				// that namespace is declared only once; with a caller prefix such as "x" on
				// another namespace, both x and rlul are declared.
				if (!context.namespace.equals(rlul_NS)) writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
		
			// Write wrapping element
			writer.startTag(context.namespace, context.name);
		
			// The "rlul:" prefix is fixed in the string whatever prefixes were bound, so an
			// xsiType of "ActivateDoorLock" yields xsi:type="rlul:ActivateDoorLock".
			if (null != context.xsiType) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rlul:" +
				context.xsiType);
		
			// No child object
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e) {
			// The I/O failure is logged and then rethrown as a SerializerException that keeps the
			// original as its cause, so callers handle a single exception type.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
}
