/*
 * Writes a response element with one required text child, protectedFunctionLogin, placed in a
 * fixed child namespace. The steps are: bind prefixes, open the element named by the context, add
 * an optional prefixed xsi:type, write the child, then close. A missing child is logged and raises
 * SerializerException. An IOException from the writer is logged and rethrown wrapped, with the
 * original as its cause.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProtectedFunctionIdentifyVehicleResponseTypeSerializer implements IModelSerializer {
	private ProtectedFunctionIdentifyVehicleResponseType model = null;

	/**
	 * Serializes {@link #model} as an XML element.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (ProtectedFunctionIdentifyVehicleResponseType) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/fazit4mycar";
		String currentNamespacePrefix = "fazit4mycar";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fazit4mycar", "http://www.vw.com/mbb/fazit4mycar", context.name);
		try {
			// When the caller's namespace already equals the child namespace, the caller's prefix
			// covers the child too and no second binding is made. Otherwise the child namespace
			// gets its own fixed prefix.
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
			if (!model.hasProtectedFunctionLogin()){
				Log.d(getClass().getName(),"Missing required Element protectedFunctionLogin");
				throw new SerializerException("Missing required Element protectedFunctionLogin");
			}
			// The child is written with the literal namespace rather than the caller's, so it
			// stays in the child namespace even when the outer element does not.
			writer.startTag("http://www.vw.com/mbb/fazit4mycar", "protectedFunctionLogin");
			writer.text(model.getProtectedFunctionLogin());
			writer.endTag("http://www.vw.com/mbb/fazit4mycar", "protectedFunctionLogin");

			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// All output is streamed to the shared writer; nothing is built or returned.
		return null;
	}

}
