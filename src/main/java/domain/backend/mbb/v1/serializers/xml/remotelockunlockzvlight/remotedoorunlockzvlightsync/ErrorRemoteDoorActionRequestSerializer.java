/*
 * Registers namespace prefixes on the caller's KXmlSerializer for an ErrorRemoteDoorActionRequest
 * and writes no element or content for it. It keeps the model so that getDataFormat can derive a
 * media type from it afterwards.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync.ErrorRemoteDoorActionRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ErrorRemoteDoorActionRequestSerializer implements IModelSerializer {

	@SuppressWarnings("unused")
	private ErrorRemoteDoorActionRequest model = null;

	public Object serialize(SerializationContext parObject)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) parObject;

		// This assignment is what getDataFormat later depends on.
		model = (ErrorRemoteDoorActionRequest) context.model;

		KXmlSerializer kxmlWriter = context.writer;
		final String schemaName = "remotelockUnlock-ZV-Light";
		@SuppressWarnings("unused")
		final String schemaNamespace = "http://www.vw.com/mbb/remotelockUnlock-ZV-Light";

		// The new context is used only as the source of the second prefix binding, and no model or
		// name is set on it.
		final XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, schemaName, schemaNamespace, context.name);
		try {

			// Set the namespace and the prefix
			if (context.namespace != null && context.namespacePrefix != null) {
				// The caller's prefix is bound only when both its namespace and prefix are
				// non-null. With either one missing, no binding is made.
				kxmlWriter.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(schemaNamespace)) {
					// This binding is skipped when the caller already uses the
					// remotelockUnlock-ZV-Light namespace.
					kxmlWriter.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Nothing beyond the prefix bindings reaches the writer, and null is returned.
		return null;
	}
	
	/**
	 * The media type is built from the model's schema name, for example "xyz" gives
	 * "application/vnd.vwg.mbb.xyz+xml". It needs serialize to have run first, otherwise
	 * model is null.
	 */
	public String getDataFormat() {
		return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
