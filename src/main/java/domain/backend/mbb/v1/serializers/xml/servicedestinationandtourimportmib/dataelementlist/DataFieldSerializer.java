/*
 * Writes one data field as an element with up to three optional text children, id, unit and value,
 * always in that order and in the dataElementList namespace. DataGroupSerializer calls it once per
 * field under the name field. Absent parts are left out, so a field with nothing set gives an
 * empty element.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataField;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DataFieldSerializer implements IModelSerializer {
	private DataField model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (DataField) context.model;
		final KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/dataElementList";
		final String currentNamespacePrefix = "dataElementList";
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"dataElementList","http://www.vw.com/mbb/dataElementList", context.name);

		try {
			// Prefixes are bound before startTag so that their declarations land on the field
			// element.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (! context.namespace.equals("http://www.vw.com/mbb/dataElementList"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			writer.startTag(context.namespace, context.name);
			// xsi:type must directly follow startTag, before the id, unit and value children are
			// written.
			if (context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("dataElementList:").append(context.xsiType).toString());
			if (model.hasId()) {
				writer.startTag("http://www.vw.com/mbb/dataElementList", "id");
				// The writer escapes text content, so an id holding < or & still gives well-formed
				// XML.
				writer.text(model.getId());
				writer.endTag("http://www.vw.com/mbb/dataElementList", "id");
			}
			if (model.hasUnit()) {
				writer.startTag("http://www.vw.com/mbb/dataElementList", "unit");
				writer.text(model.getUnit());
				writer.endTag("http://www.vw.com/mbb/dataElementList", "unit");
			}
			if (model.hasValue()) {
				writer.startTag("http://www.vw.com/mbb/dataElementList", "value");
				writer.text(model.getValue());
				writer.endTag("http://www.vw.com/mbb/dataElementList", "value");
			}
			writer.endTag(context.namespace, context.name);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			// The I/O failure is logged and wrapped in SerializerException along with its cause.
			throw new SerializerException(ex.getMessage(), ex);		}
		return null;
	}

}
