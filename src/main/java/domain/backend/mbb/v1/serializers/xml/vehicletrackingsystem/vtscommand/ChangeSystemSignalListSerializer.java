/*
 * Writes a list of change-system-signal entries as one wrapper element with a child element per
 * entry. serialize binds prefixes, opens the wrapper under the caller's namespace and name, and
 * adds an optional xsi:type. It then hands each list item to a fresh
 * ChangeSystemSignalListEntrySerializer through one shared nextContext in the vtsCommand
 * namespace, and closes the wrapper after the last child. All output goes to the single
 * KXmlSerializer carried by the context.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalListEntry;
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
 * Serializer for ChangeSystemSignalList.
 *
 */

public class ChangeSystemSignalListSerializer implements IModelSerializer {

	/** model for this ModelSerializer**/
	private ChangeSystemSignalList model = null;

	/**
	 * Transforms the model into an XML representation.
	 *
	 * @param serializationContext
	 * a serialization context for the serialization process.
	 *
	 * @throws SerializerException
	 * SerializerException thrown if problems occur during
	 * serialization.
	 *
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (ChangeSystemSignalList) context.model;
		KXmlSerializer writer = context.writer;

		// inner elements
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";

		// create serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		try {

			// set namespaces
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// open tag
			writer.startTag(context.namespace, context.name);

			// optional type attribute
			if (context.xsiType != null) {
				// Must come before the loop, because attributes are accepted only right after
				// startTag and before any child element is written.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
			}

			// serialize elements
			if (model.hasChangeSystemSignal()) {
				// A raw List; each item is cast to ChangeSystemSignalListEntry, so an item of
				// another type ends in ClassCastException. An empty list yields only the wrapper's
				// open and close tags.
				List elementList = model.getChangeSystemSignal();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					IModelSerializer serializer;
					// A new entry serializer is made per item, since each one keeps its model in a
					// field.
					serializer = new ChangeSystemSignalListEntrySerializer();
					// nextContext is reused across iterations, with its model and name overwritten
					// before each call. Children are therefore always written in the vtsCommand
					// namespace, whatever the wrapper's namespace is.
					nextContext.model = (ChangeSystemSignalListEntry) itr.next();
					// Every child gets this fixed name, replacing the wrapper name copied into
					// nextContext when it was built.
					nextContext.name = "ChangeSystemSignal";
					// A SerializerException from an entry, such as a missing signalType,
					// propagates out of this method before the wrapper's end tag is written.
					serializer.serialize(nextContext);
				}

			}

			// close tag
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Logged, then rethrown as SerializerException with the I/O error as its cause.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
