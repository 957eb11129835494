/*
 * Writes a wrapper that has no element of its own: after binding prefixes, it hands the required
 * POIisAvailableJob to POIisAvailableJobSerializer. The delegate gets a context in the
 * dataElementList namespace that keeps the caller's element name, so the job element takes that
 * name. An absent job raises SerializerException, and at that point only the prefix bindings have
 * been made on the writer.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.MbbInternalPOIisAvailableJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalPOIisAvailableJobSerializer implements IModelSerializer {
	private MbbInternalPOIisAvailableJob model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (MbbInternalPOIisAvailableJob) context.model;
		final KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/dataElementList";
		final String currentNamespacePrefix = "dataElementList";
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"dataElementList","http://www.vw.com/mbb/dataElementList", context.name);

		try {
			// Prefixes are bound here because the delegate opens the next element, and pending
			// declarations attach to that element.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (! context.namespace.equals("http://www.vw.com/mbb/dataElementList"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			if (! model.hasPOIisAvailableJob()) {
				Log.d(getClass().getName(), "Missing required Element POIisAvailableJob");
				throw new SerializerException("Missing required Element POIisAvailableJob");
			}
			IModelSerializer serializer = new POIisAvailableJobSerializer();
			// The name is not reset, so the job is written under the context.name the nested
			// context was built with.
			nextContext.model = model.getPOIisAvailableJob();
			serializer.serialize(nextContext);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		// All output goes through the writer, so nothing is returned.
		return null;
	}
}
