/*
 * Writes a MbbInternalRemoteUnlockJob as XML by passing its required remoteUnlockJob to
 * RemoteUnlockJobSerializer on the caller's KXmlSerializer, without writing an element of its own.
 * Prefixes are registered first. The child context carries the rlu schema name and namespace but
 * keeps the caller's element name, so the unlock job's element is written under that name.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlock.rlu;

import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteUnlockJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalRemoteUnlockJobSerializer implements IModelSerializer {

	@SuppressWarnings("unused")
	private MbbInternalRemoteUnlockJob model = null;

	public Object serialize(SerializationContext parObject)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) parObject;

		model = (MbbInternalRemoteUnlockJob) context.model;

		KXmlSerializer kxmlWriter = context.writer;
		final String schemaName = "rlu";
		@SuppressWarnings("unused")
		final String schemaNamespace = "http://www.vw.com/mbb/rlu";

		final XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, schemaName, schemaNamespace, context.name);
		try {

			// Set the namespace and the prefix
			if (context.namespace != null && context.namespacePrefix != null) {
				kxmlWriter.setPrefix(context.namespacePrefix, context.namespace);
				// A second prefix is bound only when the caller's namespace is not the rlu one.
				// Otherwise the caller's prefix already maps it.
				if (!context.namespace.equals(schemaNamespace)) {
					kxmlWriter.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}

			// Serialize the remoteUnlockJob field
			if (model.hasRemoteUnlockJob()) {
				IModelSerializer modelSerializer = new RemoteUnlockJobSerializer();
				// The context's name is left unchanged here, unlike in the element serializers, so
				// RemoteUnlockJobSerializer uses the caller's element name.
				newContext.model = this.model.getRemoteUnlockJob();
				modelSerializer.serialize(newContext);
			} else {
				Log.d(getClass().getName(), "Missing required " + "Element remoteUnlockJob");
				// Without remoteUnlockJob nothing is written for this model and the call fails
				// with a SerializerException.
				throw new SerializerException("Missing required " + "Element remoteUnlockJob");
			}
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
