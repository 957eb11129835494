/*
 * Serializes a Timings model as one XML element that carries its three time values as attributes,
 * each written only when the model reports it present, plus an optional xsi:type attribute. No
 * child elements are written.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.Timings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a model object of type Timings instance into an xml tree
 * @see Timings
 * @see XmlSerializationContext
 * @see IModelSerializer
 */
public class TimingsSerializer implements IModelSerializer {
	private Timings model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) context;
		model = (Timings) _sc.model;
		KXmlSerializer writer = _sc.writer;
		// Fixed namespace and prefix used for the attributes and for the xsi:type value, whatever
		// namespace the element itself gets.
		String namespace = "http://www.vw.com/mbb/vtsProfile";
		String namespaceprefix = "vtsProfile";
		XmlSerializationContext _psc = new XmlSerializationContext(_sc.writer, null, namespaceprefix, namespace, _sc.name);
		XmlSerializationContext _tmpsc = _psc;
		

		try {
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				// Binds the caller's prefix to the element's namespace; this must precede startTag
				// for the declaration to appear on the element.
				writer.setPrefix(_sc.namespacePrefix, _sc.namespace);
				if (!_sc.namespace.equals(namespace)) {
					writer.setPrefix(_tmpsc.namespacePrefix, _tmpsc.namespace);
				}
			}
			// The caller decides the element's name and namespace, so the same Timings can appear
			// under different tag names.
			writer.startTag(_sc.namespace, _sc.name);
			// Attributes
			if (model.hasIntrusionAlertGuardTime())
				writer.attribute(_tmpsc.namespace, "intrusionAlertGuardTime",
					String.valueOf(model.getIntrusionAlertGuardTime()));
			// Attributes
			if (model.hasIgnitionAlertGuardTime())
				writer.attribute(_tmpsc.namespace, "ignitionAlertGuardTime",
					String.valueOf(model.getIgnitionAlertGuardTime()));
			// Attributes
			if (model.hasArmingDuration())
				writer.attribute(_tmpsc.namespace, "armingDuration",
					String.valueOf(model.getArmingDuration()));
			// Attributes
			if(_sc.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(namespaceprefix).append(":").append(_sc.xsiType).toString());
			// Just before this, an xsiType of Timings would have produced the attribute value
			// vtsProfile:Timings, built from the fixed prefix rather than from the element's
			// prefix.
			writer.endTag(_sc.namespace, _sc.name);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}
}
