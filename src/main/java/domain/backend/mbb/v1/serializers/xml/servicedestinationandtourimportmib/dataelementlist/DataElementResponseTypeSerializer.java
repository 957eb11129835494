/*
 * Writes a data element response: the caller-named start tag, an optional xsi:type attribute, an
 * optional child handled by ReturnSerializer, and the end tag. The child gets a context that
 * shares the writer and uses the dataElementList namespace. When no return value is set, the
 * element is written empty. Writer I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DataElementResponseTypeSerializer implements IModelSerializer {
	private DataElementResponseType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (DataElementResponseType) context.model;
		final KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/dataElementList";
		final String currentNamespacePrefix = "dataElementList";
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"dataElementList","http://www.vw.com/mbb/dataElementList", context.name);

		try {
			// Prefixes are bound ahead of startTag so that the declarations attach to this
			// element.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (! context.namespace.equals("http://www.vw.com/mbb/dataElementList"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			writer.startTag(context.namespace, context.name);
			// This attribute must be written before any child element, or the writer rejects it.
			if (context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("dataElementList:").append(context.xsiType).toString());
			if (model.hasReturnVal()) {
				IModelSerializer serializer = new ReturnSerializer();
				nextContext.model = model.getReturnVal();
				// The child element is named return, while the model exposes it as returnVal.
				nextContext.name = "return";
				serializer.serialize(nextContext);
			}
			writer.endTag(context.namespace, context.name);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		// Output goes to the writer, so nothing is returned.
		return null;
	}
}
