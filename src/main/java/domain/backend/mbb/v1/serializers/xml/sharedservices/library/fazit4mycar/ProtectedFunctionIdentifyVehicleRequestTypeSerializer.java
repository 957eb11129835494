/*
 * Writes a request element that carries one required text child, authenticationData, in a fixed
 * child namespace with its own prefix. The element name, its namespace and prefix, and an optional
 * xsi:type come from the caller's context. If authenticationData is absent, the method logs and
 * throws SerializerException after the start tag has been written.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProtectedFunctionIdentifyVehicleRequestTypeSerializer implements IModelSerializer {
	private ProtectedFunctionIdentifyVehicleRequestType model = null;

	/**
	 * Serializes {@link #model} as an XML element.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (ProtectedFunctionIdentifyVehicleRequestType) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/fazit4mycar";
		String currentNamespacePrefix = "fazit4mycar";
		// Only its prefix and namespace are used here, to bind the child namespace before
		// startTag; no child serializer receives this context.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fazit4mycar", "http://www.vw.com/mbb/fazit4mycar", context.name);
		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/fazit4mycar")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			if ( context.xsiType!=null ){
				// The type name is qualified with the literal prefix that nextContext carries, so
				// an xsiType of X becomes prefix:X. This method binds that prefix only in the
				// branch above, when the caller's namespace differs from the child namespace.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "fazit4mycar:".concat(context.xsiType));
			}
			if (!model.hasAuthenticationData()){
				Log.d(getClass().getName(),"Missing required Element authenticationData");
				throw new SerializerException("Missing required Element authenticationData");
			}
			writer.startTag("http://www.vw.com/mbb/fazit4mycar", "authenticationData");
			writer.text(model.getAuthenticationData());
			// The child is closed with the literal namespace, so it stays in the child namespace
			// even when the outer element uses another one.
			writer.endTag("http://www.vw.com/mbb/fazit4mycar", "authenticationData");

			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
