/*
 * Writes a callbacks model as an element with up to three optional text children: details,
 * download and documentation. Each is written only when the model reports it present, and always
 * in that order. Prefix binding and the xsi:type attribute follow the same pattern as the other
 * serializers. No nested serializer is called, so nextContext is used only to declare this type's
 * prefix.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.update;

import domain.backend.mbb.v1.models.onlineupdate.update.CallbacksType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CallbacksTypeSerializer implements IModelSerializer {
	private CallbacksType model = null;

	/**
	 * {@inheritDoc}
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (CallbacksType)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/update";
		String currentNamespacePrefix = "update";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "update",
			"http://www.vw.com/mbb/update", context.name);
		try {
			// If the caller's namespace is the update namespace, only the caller's prefix is
			// declared. With any other namespace the update prefix is declared as well, which
			// binds the namespace the children below are written in.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "update:" + context.xsiType);
			}
			// Children always use the update namespace, whatever the caller's namespace is. A
			// child whose has-check returns false is left out entirely, not written as an empty
			// element.
			if (model.hasDetails()) {
				writer.startTag("http://www.vw.com/mbb/update", "details");
				writer.text(model.getDetails());
				writer.endTag("http://www.vw.com/mbb/update", "details");
			}
			if (model.hasDownload()) {
				writer.startTag("http://www.vw.com/mbb/update", "download");
				writer.text(model.getDownload());
				writer.endTag("http://www.vw.com/mbb/update", "download");
			}
			if (model.hasDocumentation()) {
				writer.startTag("http://www.vw.com/mbb/update", "documentation");
				writer.text(model.getDocumentation());
				writer.endTag("http://www.vw.com/mbb/update", "documentation");
			}
			// If no child is present, the element is written empty. The end tag repeats the
			// namespace and name used to open it.
			writer.endTag(context.namespace, context.name);
			return null;
		}
		catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
	}
}
