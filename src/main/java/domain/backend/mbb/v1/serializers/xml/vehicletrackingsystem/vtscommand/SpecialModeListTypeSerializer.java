package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListEntry;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes the list element and one SpecialMode child for each entry; with an empty list the element
 * is written with no children.
 */
public class SpecialModeListTypeSerializer implements IModelSerializer {
	private SpecialModeListType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Initialize variable model with the model type from the passed context
		model = (SpecialModeListType) context.model;

		KXmlSerializer writer = context.writer;

		// Default values for namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";

		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer,
				null,
				"vtsCommand",
				"http://www.vw.com/mbb/vtsCommand",
				context.name);

		try {
			// Set the namespace for this tag if we got one from the given context
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Set a default namespace for all sub elements (if it is different to the parent namespace)
				if (!context.namespace.equals("http://www.vw.com/mbb/vtsCommand")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// Setting current tag
			writer.startTag(context.namespace, context.name);

			// Adding xsi:type attribute if a derived type was given
			if (context.xsiType != null) {
				// xsi:type has to be written before the child loop, since attributes are no longer
				// allowed once a child tag has started.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vtsCommand:"+context.xsiType);
			}

			// Adding the child elements
			if (model.hasSpecialMode()) {
				List elementList = model.getSpecialMode();
				Iterator itr = elementList.iterator();

				while (itr.hasNext()) {
					// A single nextContext is reused, and model and name are overwritten on every
					// pass, so each child must be fully written before the next one is assigned.
					nextContext.model = (SpecialModeListEntry) itr.next();
					nextContext.name = "SpecialMode";

					// A failure in any entry, such as a missing mode, propagates out and stops the
					// rest of the list.
					IModelSerializer serializer = new SpecialModeListEntrySerializer();
					serializer.serialize(nextContext);
				}
			}

			// Close current tag
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
