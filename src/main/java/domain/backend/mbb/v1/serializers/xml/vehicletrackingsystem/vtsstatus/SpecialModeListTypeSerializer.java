package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeActivationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeListType;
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
 * A serializer for the SpecialModeListType element.
 */
public class SpecialModeListTypeSerializer implements IModelSerializer {

	/**
	 * model
	 */
	private SpecialModeListType model = null;

	/**
	 * Serializes a SpecialModeListType element.
	 * 
	 * @param obj
	 *            The SerializationContext
	 * @throws SerializerException
	 *             when serialization fails
	 * @return always null
	 */
	public Object serialize(SerializationContext obj) throws SerializerException {

		// The model is held in a field; instances should not serialize two lists concurrently.
		XmlSerializationContext xmlObj = (XmlSerializationContext) obj;

		// set/create the model
		model = (SpecialModeListType) xmlObj.model;

		// set/create the writer
		KXmlSerializer writer = xmlObj.writer;

		// defines the namespace to use
		String usingNamespace = "http://www.vw.com/mbb/vtsStatus";
		// defines the namespace prefix to use
		String usingNamespacePrefix = "vtsStatus";

		// create the xmlObj for children elements
		XmlSerializationContext childrenXmlObj = new XmlSerializationContext(
				xmlObj.writer, null, "vtsStatus",
				"http://www.vw.com/mbb/vtsStatus", xmlObj.name);

		try {
			// Start tag
			if (xmlObj.namespace != null && xmlObj.namespacePrefix != null) {
				// Prefixes are bound before startTag so they apply to this element and its
				// children.
				writer.setPrefix(xmlObj.namespacePrefix, xmlObj.namespace);

				if (!xmlObj.namespace.equals(usingNamespace))
					writer.setPrefix(childrenXmlObj.namespacePrefix,
							childrenXmlObj.namespace);
			}

			writer.startTag(xmlObj.namespace, xmlObj.name);

			// Attributes
			// xsiType
			if (xmlObj.xsiType != null)
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer().append(usingNamespacePrefix)
								.append(":").append(xmlObj.xsiType).toString());

			// End attributes

			// element SpecialMode SpecialModeActivationType
			if (model.hasSpecialMode()) {
				// An absent list writes an empty element with no SpecialMode children; the element
				// itself is still written.
				List __elementList = model.getSpecialMode();
				Iterator itr = __elementList.iterator();

				while (itr.hasNext()) {
					// Each item is cast to SpecialModeActivationType; any other element type
					// throws ClassCastException.
					childrenXmlObj.model = (SpecialModeActivationType) itr
							.next();
					childrenXmlObj.name = "SpecialMode";
					// A new serializer per item avoids sharing the model field between iterations.
					IModelSerializer __serializer = new SpecialModeActivationTypeSerializer();
					// The same child context is reused; each item overwrites model and name before
					// serializing, and items are written in list order.
					__serializer.serialize(childrenXmlObj);
				}
			}

			// End tag
			writer.endTag(xmlObj.namespace, xmlObj.name);

		} catch (IOException ioe) {

			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}

		return null;
	}
}
