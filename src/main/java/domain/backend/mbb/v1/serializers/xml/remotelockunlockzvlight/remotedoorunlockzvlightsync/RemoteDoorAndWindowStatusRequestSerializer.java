/*
 * Writes a RemoteDoorAndWindowStatusRequest by delegating its required
 * remoteDoorAndWindowStatusRequestType to the rlul serializer on the shared KXmlSerializer,
 * without writing a wrapping element. It keeps the model so that getDataFormat can build a media
 * type from the model's schema name, which means serialize must run before getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync.RemoteDoorAndWindowStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteDoorAndWindowStatusRequestSerializer implements
		IModelSerializer {

	@SuppressWarnings("unused")
	private RemoteDoorAndWindowStatusRequest model = null;

	public Object serialize(SerializationContext parObject)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) parObject;

		model = (RemoteDoorAndWindowStatusRequest) context.model;

		KXmlSerializer kxmlWriter = context.writer;
		final String schemaName = "rlul";
		@SuppressWarnings("unused")
		final String schemaNamespace = "http://www.vw.com/mbb/rlul";

		final XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, schemaName, schemaNamespace, context.name);
		try {

			// Set the namespace and the prefix
			if (context.namespace != null && context.namespacePrefix != null) {
				kxmlWriter.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(schemaNamespace)) {
					// The rlul prefix is bound only when the caller's namespace is a different
					// URI.
					kxmlWriter.setPrefix(newContext.namespacePrefix,
							newContext.namespace);
				}
			}

			// Serialize the remoteDoorAndWindowStatusRequestType field
			if (model.hasRemoteDoorAndWindowStatusRequestType()) {
				IModelSerializer modelSerializer = new RemoteDoorAndWindowStatusRequestTypeSerializer();
				newContext.model = this.model
						.getRemoteDoorAndWindowStatusRequestType();
				// The child receives the caller's element name unchanged, so its element is
				// written under that name.
				modelSerializer.serialize(newContext);
			} else {
				Log.d(getClass().getName(), "Missing required "
						+ "Element remoteDoorAndWindowStatusRequestType");
				// A missing request type aborts the call with a SerializerException before any
				// element is started.
				throw new SerializerException("Missing required "
						+ "Element remoteDoorAndWindowStatusRequestType");
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

	public String getDataFormat() {
		// The schema name is wrapped as "application/vnd.vwg.mbb.<name>+xml". Calling this before
		// serialize leaves model null and fails with a NullPointerException.
		return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName())
				.append("+xml").toString();
	}

}
