/*
 * Writes a SendVehicleStatus model as an element with no child content. The output is only the tag
 * named by the caller's context, in the caller's namespace, plus an optional xsi:type attribute
 * whose value is prefixed with rvs. The model is read from the context and kept in a field, but
 * none of its values reach the output. IOException from the writer is logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.SendVehicleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * SendVehicleStatusSerializer serializer class
 */
public class SendVehicleStatusSerializer implements IModelSerializer {

	private SendVehicleStatus model = null;

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext xml_context = (XmlSerializationContext) context;

		model = (SendVehicleStatus) xml_context.model;
		KXmlSerializer writer = xml_context.writer;

		String CURRENT_NAMESPACE = "http://www.vw.com/mbb/rvs";
		String CURRENT_NAMESPACEPREFIX = "rvs";

		// Used here only to supply the rvs prefix and namespace for binding; no nested serializer
		// receives it.
		XmlSerializationContext child_context = new XmlSerializationContext(xml_context.writer, null,"rvs","http://www.vw.com/mbb/rvs" , xml_context.name);

		try {
			if((xml_context.namespace != null) && (xml_context.namespacePrefix != null)) {
				writer.setPrefix(xml_context.namespacePrefix, xml_context.namespace);
				if (!xml_context.namespace.equals(CURRENT_NAMESPACE))
					writer.setPrefix(child_context.namespacePrefix, child_context.namespace);
			}
			writer.startTag(xml_context.namespace, xml_context.name);

			if (xml_context.xsiType != null){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvs:" + xml_context.xsiType);
			}
			// The start and end tags are written back to back, giving an empty element.
			writer.endTag(xml_context.namespace, xml_context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// The XML exists only as a side effect on the writer; the method always returns null.
		return null;
	}
}
