/*
 * Writes a TemperatureData model as one XML element whose single required child,
 * outDoorTemperature, is produced by SITemperatureSerializer from the shared common types package.
 * The caller's context supplies the element's name, namespace, prefix and optional xsi type. The
 * child receives a new context on the same writer, bound to the rvs namespace. A missing outdoor
 * temperature raises SerializerException, and writer I/O failures are logged and rethrown wrapped
 * in it.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TemperatureData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * TemperatureDataSerializer serializer class
 */
public class TemperatureDataSerializer implements IModelSerializer {

	private TemperatureData model = null;

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext xml_context = (XmlSerializationContext) context;

		model = (TemperatureData) xml_context.model;
		KXmlSerializer writer = xml_context.writer;

		String CURRENT_NAMESPACE = "http://www.vw.com/mbb/rvs";
		String CURRENT_NAMESPACEPREFIX = "rvs";

		// The child context starts with the parent's element name and is given outDoorTemperature
		// before it is passed on.
		XmlSerializationContext child_context = new XmlSerializationContext(xml_context.writer, null,"rvs","http://www.vw.com/mbb/rvs" , xml_context.name);

		try {
			if((xml_context.namespace != null) && (xml_context.namespacePrefix != null)) {
				writer.setPrefix(xml_context.namespacePrefix, xml_context.namespace);
				// rvs is bound alongside a foreign caller namespace so that the type value written
				// below, which is prefixed with rvs, resolves.
				if (!xml_context.namespace.equals(CURRENT_NAMESPACE))
					writer.setPrefix(child_context.namespacePrefix, child_context.namespace);
			}
			writer.startTag(xml_context.namespace, xml_context.name);

			if (xml_context.xsiType != null){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvs:" + xml_context.xsiType);
			}

			if(model.hasOutDoorTemperature()) {
			    IModelSerializer out_door_temperature = new SITemperatureSerializer();
			    child_context.model = model.getOutDoorTemperature();
			    child_context.name = "outDoorTemperature";
			    out_door_temperature.serialize(child_context);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"outDoorTemperature");
				// The start tag is already written, so failing here leaves this element open in
				// the writer.
				throw new SerializerException ("Missing required Element "+"outDoorTemperature");
			}
			writer.endTag(xml_context.namespace, xml_context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
