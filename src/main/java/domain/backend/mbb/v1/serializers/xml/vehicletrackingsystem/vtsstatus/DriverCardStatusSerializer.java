/*
 * Writes a DriverCardStatus model as one empty XML element through the writer held by the caller's
 * context, which also supplies the element name, namespace and prefix. The optional searchStatus,
 * numberOfDriverCards and driverCardDetected values become attributes in the vtsStatus namespace,
 * carried by a second context that shares the same writer, followed by an optional xsi:type. Any
 * IOException from the writer is logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A serializer for the DriverCardStatus element.
 */
public class DriverCardStatusSerializer implements IModelSerializer {

	/**
	 * model
	 */
	private DriverCardStatus model = null;

	/**
	 * Serializes a DriverCardStatus element.
	 * 
	 * @param obj
	 *            The SerializationContext
	 * @throws SerializerException
	 *             when serialization fails
	 * @return always null
	 */
	public Object serialize(SerializationContext obj) throws SerializerException {

		// A context of any other subclass fails here with ClassCastException before anything is
		// written.
		XmlSerializationContext xmlObj = (XmlSerializationContext) obj;

		// set/create the model
		model = (DriverCardStatus) xmlObj.model;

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
				// Prefixes must be bound before startTag so that their declarations land on this
				// element.
				writer.setPrefix(xmlObj.namespacePrefix, xmlObj.namespace);

				// When the caller's namespace is not vtsStatus, the vtsStatus prefix is bound as
				// well, so the attributes written in that namespace get a declared prefix.
				if (!xmlObj.namespace.equals(usingNamespace))
					writer.setPrefix(childrenXmlObj.namespacePrefix,
							childrenXmlObj.namespace);
			}

			// Every attribute below has to follow this call directly, since the writer accepts
			// attributes only while the start tag is still open.
			writer.startTag(xmlObj.namespace, xmlObj.name);

			// Attributes
			// searchStatus
			if (model.hasSearchStatus()) {
				writer.attribute(childrenXmlObj.namespace, "searchStatus", model.getSearchStatus()
						.toString());
			}

			// Numbers go through String.valueOf, so a count of 2 is written as the text "2".
			if (model.hasNumberOfDriverCards()) {
				writer.attribute(childrenXmlObj.namespace,
						"numberOfDriverCards", String.valueOf(model
								.getNumberOfDriverCards()));
			}

			if (model.hasDriverCardDetected()) {
				writer.attribute(childrenXmlObj.namespace,
						"driverCardDetected", String.valueOf(model
								.getDriverCardDetected()));
			}
			// xsiType
			if (xmlObj.xsiType != null)
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer().append(usingNamespacePrefix)
								.append(":").append(xmlObj.xsiType).toString());

			// end tag
			writer.endTag(xmlObj.namespace, xmlObj.name);

		} catch (IOException ioe) {

			// The error is logged here because the caller only sees the wrapped exception.
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			// The wrapper keeps the writer's message and the IOException as its cause.
			throw new SerializerException(ioe.getMessage(), ioe);
		}

		// The XML goes only to the shared writer, so nothing useful is returned.
		return null;
	}
}
