/*
 * Writes a Tyre model as one XML element with four required children in this order: actualPressure
 * and requiredPressure as decimal text, then tyrePosition and tyrePressureState through their own
 * text-only serializers. The caller's context gives the element's name, namespace, prefix and
 * optional xsi type. The two nested serializers share one child context on the same writer, bound
 * to the rvs namespace. Any missing child raises SerializerException, and writer I/O errors are
 * logged and rethrown wrapped in it.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.Tyre;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * TyreSerializer serializer class
 */
public class TyreSerializer implements IModelSerializer {

	/**
	 * Keeps the model from the latest call; TyresStateSerializer creates a new instance for each
	 * tyre.
	 */
	private Tyre model = null;

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext xml_context = (XmlSerializationContext) context;

		model = (Tyre) xml_context.model;
		KXmlSerializer writer = xml_context.writer;

		String CURRENT_NAMESPACE = "http://www.vw.com/mbb/rvs";
		String CURRENT_NAMESPACEPREFIX = "rvs";

		XmlSerializationContext child_context = new XmlSerializationContext(xml_context.writer, null,"rvs","http://www.vw.com/mbb/rvs" , xml_context.name);

		try {
			if((xml_context.namespace != null) && (xml_context.namespacePrefix != null)) {
				writer.setPrefix(xml_context.namespacePrefix, xml_context.namespace);
				// When the caller's namespace is not rvs, rvs is bound as well, because the
				// pressure elements below are written in the rvs namespace.
				if (!xml_context.namespace.equals(CURRENT_NAMESPACE))
					writer.setPrefix(child_context.namespacePrefix, child_context.namespace);
			}
			writer.startTag(xml_context.namespace, xml_context.name);

			if (xml_context.xsiType != null){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvs:" + xml_context.xsiType);
			}

			if(model.hasActualPressure()) {
			writer.startTag(CURRENT_NAMESPACE , "actualPressure") ;
			// Example: an actual pressure of 230 is written as the text 230; the long is printed
			// without a unit or scaling.
			writer.text(Long.toString(model.getActualPressure()));
			writer.endTag(CURRENT_NAMESPACE , "actualPressure") ;
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"actualPressure");
				throw new SerializerException ("Missing required Element "+"actualPressure");
			}

			// This check runs only after actualPressure passed, so a missing actual pressure stops
			// output before any later child is written.
			if(model.hasRequiredPressure()) {
			writer.startTag(CURRENT_NAMESPACE , "requiredPressure") ;
			writer.text(Long.toString(model.getRequiredPressure()));
			writer.endTag(CURRENT_NAMESPACE , "requiredPressure") ;
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"requiredPressure");
				throw new SerializerException ("Missing required Element "+"requiredPressure");
			}

			if(model.hasTyrePosition()) {
			    IModelSerializer tyre_position = new TyrePositionSerializer();
			    child_context.model = model.getTyrePosition();
			    // TyrePositionSerializer takes its element name from the context, so the name set
			    // here becomes the tag it writes.
			    child_context.name = "tyrePosition";
			    tyre_position.serialize(child_context);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"tyrePosition");
				throw new SerializerException ("Missing required Element "+"tyrePosition");
			}

			if(model.hasTyrePressureState()) {
			    IModelSerializer tyre_pressure_state = new TyrePressureStateSerializer();
			    child_context.model = model.getTyrePressureState();
			    child_context.name = "tyrePressureState";
			    tyre_pressure_state.serialize(child_context);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"tyrePressureState");
				throw new SerializerException ("Missing required Element "+"tyrePressureState");
			}
			writer.endTag(xml_context.namespace, xml_context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
