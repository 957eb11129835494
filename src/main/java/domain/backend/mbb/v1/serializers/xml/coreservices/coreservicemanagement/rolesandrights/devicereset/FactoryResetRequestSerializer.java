/*
 * Handles the factory-reset request. serialize reads the model from the context and registers the
 * caller's prefix on the shared writer, plus this type's own prefix when the caller's namespace
 * differs, then returns null. getDataFormat turns the stored model's schema name into an XML media
 * type.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.devicereset;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.devicereset.FactoryResetRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FactoryResetRequestSerializer implements IModelSerializer {

	/**
	 * Assigned by serialize and read by getDataFormat, so getDataFormat must be called after
	 * serialize.
	 */
	private FactoryResetRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (FactoryResetRequest) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/factoryResetRequest";
		String currentNamespacePrefix = "factoryResetRequest";
		// Only the prefix and namespace of this context are read here.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				"factoryResetRequest", "http://www.vw.com/mbb/factoryResetRequest", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// also declare this type's own prefix when it differs from the parent namespace
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}


			return null;
		}
		catch (IOException e) {

			// An IOException from setPrefix is logged and rethrown as SerializerException, with
			// the original exception as its cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
	public String getDataFormat() {

		// A schema name of "S" yields a string ending in ".S+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
