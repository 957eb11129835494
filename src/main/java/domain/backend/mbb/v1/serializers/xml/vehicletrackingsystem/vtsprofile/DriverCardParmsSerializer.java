/*
 * Writes one DriverCardParms model as a single childless XML element through the KXmlSerializer
 * held by the context. Prefixes are declared first, then the tag is opened under the caller's name
 * and namespace. Each value the model reports present becomes an attribute, an optional xsi:type
 * attribute follows, and the tag is closed.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.DriverCardParms;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a model object of type DriverCardParms instance into an xml tree
 * @see DriverCardParms
 * @see XmlSerializationContext
 * @see IModelSerializer
 */
public class DriverCardParmsSerializer implements IModelSerializer {
	private DriverCardParms model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) context;
		// Overwritten on every call, so the field only holds the model of the call in progress.
		model = (DriverCardParms) _sc.model;
		KXmlSerializer writer = _sc.writer;
		String namespace = "http://www.vw.com/mbb/vtsProfile";
		String namespaceprefix = "vtsProfile";
		XmlSerializationContext _psc = new XmlSerializationContext(_sc.writer, null, namespaceprefix, namespace, _sc.name);
		XmlSerializationContext _tmpsc = _psc;
		

		try {
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				writer.setPrefix(_sc.namespacePrefix, _sc.namespace);
				if (!_sc.namespace.equals(namespace)) {
					// An element in a different namespace still needs a prefix for the attribute
					// namespace, and KXmlSerializer only emits bindings set before startTag, so
					// this must stay above it.
					writer.setPrefix(_tmpsc.namespacePrefix, _tmpsc.namespace);
				}
			}
			// Attributes are legal only after startTag and before endTag. A value whose has check
			// is false is left out, and present values are turned into text with String.valueOf.
			writer.startTag(_sc.namespace, _sc.name);
			// Attributes
			if (model.hasBlockDriverCardTime())
				writer.attribute(_tmpsc.namespace, "blockDriverCardTime",
					String.valueOf(model.getBlockDriverCardTime()));
			// Attributes
			if (model.hasDrivercardCheckTime())
				writer.attribute(_tmpsc.namespace, "drivercardCheckTime",
					String.valueOf(model.getDrivercardCheckTime()));
			// Attributes
			if (model.hasDriverCardCheckRepeatCounter())
				writer.attribute(_tmpsc.namespace, "driverCardCheckRepeatCounter",
					String.valueOf(model.getDriverCardCheckRepeatCounter()));
			// Attributes
			if(_sc.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(namespaceprefix).append(":").append(_sc.xsiType).toString());
			writer.endTag(_sc.namespace, _sc.name);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}
}
