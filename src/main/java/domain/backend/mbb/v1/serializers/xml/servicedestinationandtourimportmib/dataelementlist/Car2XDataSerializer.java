/*
 * Writes a Car2X data element: the caller-named start tag, an optional xsi:type attribute, each
 * data group in list order through DataGroupSerializer, an optional version, and the end tag. Both
 * groups and version are optional, so an empty model gives just the bare element. Child groups
 * share one nested context in the dataElementList namespace, whose model and name are reset for
 * each item.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Car2XData;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataGroup;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class Car2XDataSerializer implements IModelSerializer {
	private Car2XData model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (Car2XData) context.model;
		final KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/dataElementList";
		final String currentNamespacePrefix = "dataElementList";
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"dataElementList","http://www.vw.com/mbb/dataElementList", context.name);

		try {
			// Prefixes are bound before startTag so that their declarations land on the element
			// opened next.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (! context.namespace.equals("http://www.vw.com/mbb/dataElementList"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			writer.startTag(context.namespace, context.name);
			// xsi:type has to follow startTag directly, before any child, and its value gets the
			// dataElementList: prefix. For example, xsiType Foo is written as dataElementList:Foo.
			if (context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("dataElementList:").append(context.xsiType).toString());
			if (model.hasGroup()) {
				final List elementList = model.getGroup();
				final Iterator itr = elementList.iterator();

				while (itr.hasNext()) {
					// The list is untyped, so each item is cast. An item of another type fails
					// with ClassCastException, which is not turned into SerializerException.
					nextContext.model = (DataGroup) itr.next();
					nextContext.name = "group";
					IModelSerializer serializer = new DataGroupSerializer();
					serializer.serialize(nextContext);
				}
			}
			if (model.hasVersion()) {
				// The version is written as decimal text after all groups: a version of 7 becomes
				// <version>7</version>.
				writer.startTag("http://www.vw.com/mbb/dataElementList", "version");writer.text(Long.toString(model.getVersion()));
				writer.endTag("http://www.vw.com/mbb/dataElementList", "version");
			}
			writer.endTag(context.namespace, context.name);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			// The writer error is logged and rethrown with its message and cause as
			// SerializerException.
			throw new SerializerException(ex.getMessage(), ex);		}
		return null;
	}

}
