/*
 * Writes a data group as a tree inside the caller-named element: every field through
 * DataFieldSerializer, then every nested group through a new DataGroupSerializer, then an optional
 * id. Nesting recurses one call per level, so the call depth follows the depth of the group tree.
 * Each call builds its own nested context, so a child call cannot disturb the parent's loop.
 * Within one call, the context's model and name are reset for each item.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataField;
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

public class DataGroupSerializer implements IModelSerializer {
	private DataGroup model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (DataGroup) context.model;
		final KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/dataElementList";
		final String currentNamespacePrefix = "dataElementList";
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"dataElementList","http://www.vw.com/mbb/dataElementList", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (! context.namespace.equals("http://www.vw.com/mbb/dataElementList"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			writer.startTag(context.namespace, context.name);
			if (context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("dataElementList:").append(context.xsiType).toString());
			if (model.hasField()) {
				// The list is untyped, so each item is cast to DataField. An item of another type
				// throws ClassCastException, not SerializerException.
				final List elementList = model.getField();
				final Iterator itr = elementList.iterator();

				while (itr.hasNext()) {
					nextContext.model = (DataField) itr.next();
					nextContext.name = "field";
					IModelSerializer serializer = new DataFieldSerializer();
					serializer.serialize(nextContext);
				}
			}
			if (model.hasGroup()) {
				final List elementList = model.getGroup();
				final Iterator itr = elementList.iterator();

				while (itr.hasNext()) {
					nextContext.model = (DataGroup) itr.next();
					nextContext.name = "group";
					// Recursion ends at groups that have no nested groups, so the model tree must
					// be finite and free of cycles.
					IModelSerializer serializer = new DataGroupSerializer();
					serializer.serialize(nextContext);
				}
			}
			if (model.hasId()) {
				writer.startTag("http://www.vw.com/mbb/dataElementList", "id");
				// The id is written after all fields and groups, which keeps this fixed child
				// order.
				writer.text(model.getId());
				writer.endTag("http://www.vw.com/mbb/dataElementList", "id");
			}
			writer.endTag(context.namespace, context.name);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			// The writer error is logged, then rethrown as SerializerException with its message
			// and cause.
			throw new SerializerException(ex.getMessage(), ex);		}
		return null;
	}

}
