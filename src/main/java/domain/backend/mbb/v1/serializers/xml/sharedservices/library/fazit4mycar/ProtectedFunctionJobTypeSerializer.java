/*
 * Writes a job element whose only content is the required authenticationRequest text child, in a
 * fixed child namespace. The caller's context supplies the writer, the outer element's name,
 * namespace and prefix, and an optional xsi:type that gets the child prefix prepended. Output is
 * streamed straight to the shared writer, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProtectedFunctionJobTypeSerializer implements IModelSerializer {
	private ProtectedFunctionJobType model = null;

	/**
	 * Serializes {@link #model} as an XML element.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		// The cast assumes the context carries this model type; any other model fails with
		// ClassCastException before anything is written.
		model = (ProtectedFunctionJobType) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/fazit4mycar";
		String currentNamespacePrefix = "fazit4mycar";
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
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "fazit4mycar:".concat(context.xsiType));
			}
			// The outer start tag and any xsi:type are already emitted when this check runs, so a
			// missing value aborts with the element still open.
			if (!model.hasAuthenticationRequest()){
				Log.d(getClass().getName(),"Missing required Element authenticationRequest");
				throw new SerializerException("Missing required Element authenticationRequest");
			}
			writer.startTag("http://www.vw.com/mbb/fazit4mycar", "authenticationRequest");
			writer.text(model.getAuthenticationRequest());
			writer.endTag("http://www.vw.com/mbb/fazit4mycar", "authenticationRequest");

			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			// Only I/O errors from the writer reach this handler; they are logged and rethrown
			// with the original as the cause.
			Log.e(getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
