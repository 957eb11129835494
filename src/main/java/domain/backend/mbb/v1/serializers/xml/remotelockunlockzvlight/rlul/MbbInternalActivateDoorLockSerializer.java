/*
 * Serializes an MbbInternalActivateDoorLock by delegating its one required child to
 * ActivateDoorLockSerializer. It writes no element of its own. The child is written under the
 * caller's element name but with a context set to the rlul prefix and namespace, so the output is
 * a single element. A missing child stops serialization with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.rlul;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.MbbInternalActivateDoorLock;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalActivateDoorLockSerializer implements IModelSerializer {
	private MbbInternalActivateDoorLock model = null;
	
	public MbbInternalActivateDoorLockSerializer() {
	}
	
	/** {@inheritDoc} */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Check argument type (mandatory)
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		
		// Assert model type (mandatory)
		this.model = (MbbInternalActivateDoorLock) context.model;
		
		// The writer is shared with the child serializer, so the prefixes bound below apply to the
		// element that the child opens.
		KXmlSerializer writer = context.writer;
		final String rlul_NS = "http://www.vw.com/mbb/rlul";
		final String rlul_Prefix = "rlul";
		
		// Create a new XML Serialization context based on the input on
		// containing application context
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "rlul",
			"http://www.vw.com/mbb/rlul", context.name);
		
		// Duplicate namespace Prefix, if defined, before or after wrapping element tag
		try {
			// The prefixes bound here are picked up by the child's startTag, because this method
			// opens no tag of its own.
			if (null != context.namespace && null != context.namespacePrefix) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(rlul_NS)) writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
		
			// Write wrapped complex type or element
			if (!model.hasActivateDoorLock()) {
				String logMsg = "Missing required Element " + "activateDoorLock";
				Log.d(getClass().getName(), logMsg);
				throw new SerializerException(logMsg);
			}
		
			IModelSerializer serializer = new ActivateDoorLockSerializer();
			// The child model goes in through nextContext. Because nextContext's namespace is
			// rlul, the child serializer binds only the rlul prefix.
			nextContext.model = model.getActivateDoorLock();
			// A SerializerException from the child passes through unchanged, since only
			// IOException is caught below.
			serializer.serialize(nextContext);
		
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
}
