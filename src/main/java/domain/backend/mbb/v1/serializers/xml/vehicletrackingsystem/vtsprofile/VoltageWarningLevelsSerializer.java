/*
 * Serializes a VoltageWarningLevels model as one XML element with its two warning levels as
 * attributes, each written only when present, plus an optional xsi:type attribute. It writes no
 * children and returns null.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VoltageWarningLevels;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a model object of type VoltageWarningLevels instance into an xml tree
 * @see VoltageWarningLevels
 * @see XmlSerializationContext
 * @see IModelSerializer
 */
public class VoltageWarningLevelsSerializer implements IModelSerializer {
	private VoltageWarningLevels model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) context;
		model = (VoltageWarningLevels) _sc.model;
		// Writer shared with the caller; this method only appends to it and never flushes or
		// closes it.
		KXmlSerializer writer = _sc.writer;
		String namespace = "http://www.vw.com/mbb/vtsProfile";
		String namespaceprefix = "vtsProfile";
		// Built from the fixed prefix and namespace; only its namespace fields are read in this
		// method.
		XmlSerializationContext _psc = new XmlSerializationContext(_sc.writer, null, namespaceprefix, namespace, _sc.name);
		XmlSerializationContext _tmpsc = _psc;
		

		try {
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				writer.setPrefix(_sc.namespacePrefix, _sc.namespace);
				// Namespaces are compared by text with equals, so a caller passing the same
				// namespace string from elsewhere still gets only one binding.
				if (!_sc.namespace.equals(namespace)) {
					writer.setPrefix(_tmpsc.namespacePrefix, _tmpsc.namespace);
				}
			}
			writer.startTag(_sc.namespace, _sc.name);
			// Attributes
			if (model.hasBackupBatteryWarningLevel())
				writer.attribute(_tmpsc.namespace, "backupBatteryWarningLevel",
					String.valueOf(model.getBackupBatteryWarningLevel()));
			// Attributes
			if (model.hasVehicleLowVoltageWarningLevel())
				writer.attribute(_tmpsc.namespace, "vehicleLowVoltageWarningLevel",
					String.valueOf(model.getVehicleLowVoltageWarningLevel()));
			// Attributes
			if(_sc.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(namespaceprefix).append(":").append(_sc.xsiType).toString());
			// Each present level becomes text through String.valueOf, so a level of 11 is written
			// as "11"; absent levels leave no attribute.
			writer.endTag(_sc.namespace, _sc.name);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}
}
