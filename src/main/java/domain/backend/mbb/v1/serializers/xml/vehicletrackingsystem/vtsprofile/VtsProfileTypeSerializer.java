/*
 * Writes a full VtsProfileType as one XML element. Its four scalar settings become attributes when
 * present, and an xsi:type attribute is added on request. Then each optional sub-part the model
 * reports present is written as a named child element by its own serializer. The children follow
 * in a fixed order, from the alarm list first to the SMS fallback parameters last, and all of them
 * share one child context and the caller's writer. The closing tag comes after the last child, so
 * everything nests inside it, and the method's only output is what reaches the writer.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a model object of type VtsProfileType instance into an xml tree
 * @see VtsProfileType
 * @see XmlSerializationContext
 * @see IModelSerializer
 */
public class VtsProfileTypeSerializer implements IModelSerializer {
	private VtsProfileType model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) context;
		// Overwritten on each call; the nested serializers get their parts through the child
		// context, not through this field.
		model = (VtsProfileType) _sc.model;
		KXmlSerializer writer = _sc.writer;
		String namespace = "http://www.vw.com/mbb/vtsProfile";
		String namespaceprefix = "vtsProfile";
		XmlSerializationContext _psc = new XmlSerializationContext(_sc.writer, null, namespaceprefix, namespace, _sc.name);
		// One context is reused for all ten children, and each block below sets model and name
		// before its call, so dropping either assignment would pass on the previous child's value.
		XmlSerializationContext _tmpsc = _psc;
		

		try {
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				writer.setPrefix(_sc.namespacePrefix, _sc.namespace);
				if (!_sc.namespace.equals(namespace)) {
					writer.setPrefix(_tmpsc.namespacePrefix, _tmpsc.namespace);
				}
			}
			// Attributes come before any child element because the writer accepts attributes only
			// while the start tag is still open.
			writer.startTag(_sc.namespace, _sc.name);
			// Attributes
			if (model.hasHealthCheckPeriod())
				writer.attribute(_tmpsc.namespace, "healthCheckPeriod",
					String.valueOf(model.getHealthCheckPeriod()));
			// Attributes
			if (model.hasShockSensorSensitivity())
				writer.attribute(_tmpsc.namespace, "shockSensorSensitivity",
					String.valueOf(model.getShockSensorSensitivity()));
			// Attributes
			if (model.hasSupportsSMSFallback())
				writer.attribute(_tmpsc.namespace, "supportsSMSFallback",
					String.valueOf(model.getSupportsSMSFallback()));
			// Attributes
			if (model.hasRequiresDriverCard())
				writer.attribute(_tmpsc.namespace, "requiresDriverCard",
					String.valueOf(model.getRequiresDriverCard()));
			// Attributes
			if(_sc.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(namespaceprefix).append(":").append(_sc.xsiType).toString());
			// Elements
			if(model.hasAlarmsPossible()) {
				// Declared inside each if block, so every child gets a fresh serializer instance.
				IModelSerializer elementSerializer = new AlarmConfigurationListTypeSerializer();
				_tmpsc.model = model.getAlarmsPossible();
				_tmpsc.name = "alarmsPossible";
				elementSerializer.serialize(_tmpsc);
			}
			// Elements
			if(model.hasAutoZone()) {
				IModelSerializer elementSerializer = new AutoZoneParmsSerializer();
				_tmpsc.model = model.getAutoZone();
				_tmpsc.name = "autoZone";
				elementSerializer.serialize(_tmpsc);
			}
			// Elements
			if(model.hasCANProfile()) {
				IModelSerializer elementSerializer = new CANProfileSerializer();
				_tmpsc.model = model.getCANProfile();
				// Tag names are literal and case-sensitive, so CANProfile and SpecialModesPossible
				// are written with upper-case initials exactly as given.
				_tmpsc.name = "CANProfile";
				elementSerializer.serialize(_tmpsc);
			}
			// Elements
			if(model.hasSpecialModesPossible()) {
				IModelSerializer elementSerializer = new SpecialModeDefinitionListTypeSerializer();
				_tmpsc.model = model.getSpecialModesPossible();
				_tmpsc.name = "SpecialModesPossible";
				elementSerializer.serialize(_tmpsc);
			}
			// Elements
			if(model.hasTrackingInterval()) {
				IModelSerializer elementSerializer = new TrackingPhaseSequenceTypeSerializer();
				_tmpsc.model = model.getTrackingInterval();
				_tmpsc.name = "trackingInterval";
				// A trackingInterval child holds its own trackingPhase children, so this call
				// writes a further nested level inside the profile element.
				elementSerializer.serialize(_tmpsc);
			}
			// Elements
			if(model.hasCrankInhibitionParms()) {
				IModelSerializer elementSerializer = new CrankInhibitionParmsSerializer();
				_tmpsc.model = model.getCrankInhibitionParms();
				_tmpsc.name = "crankInhibitionParms";
				elementSerializer.serialize(_tmpsc);
			}
			// Elements
			if(model.hasDriverCardParms()) {
				IModelSerializer elementSerializer = new DriverCardParmsSerializer();
				_tmpsc.model = model.getDriverCardParms();
				_tmpsc.name = "driverCardParms";
				elementSerializer.serialize(_tmpsc);
			}
			// Elements
			if(model.hasTimings()) {
				IModelSerializer elementSerializer = new TimingsSerializer();
				_tmpsc.model = model.getTimings();
				_tmpsc.name = "timings";
				elementSerializer.serialize(_tmpsc);
			}
			// Elements
			if(model.hasVoltageWarningLevels()) {
				IModelSerializer elementSerializer = new VoltageWarningLevelsSerializer();
				_tmpsc.model = model.getVoltageWarningLevels();
				_tmpsc.name = "voltageWarningLevels";
				elementSerializer.serialize(_tmpsc);
			}
			// Elements
			if(model.hasSmsFallbackParms()) {
				IModelSerializer elementSerializer = new SMSFallbackParmsSerializer();
				_tmpsc.model = model.getSmsFallbackParms();
				_tmpsc.name = "smsFallbackParms";
				elementSerializer.serialize(_tmpsc);
			}
			// Reordering the blocks above changes the child order in the output, and a child that
			// throws leaves this element unclosed.
			writer.endTag(_sc.namespace, _sc.name);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}
}
