/*
 * Writes the vehicle configuration model as an XML element containing exactly one required ecuList
 * child, which EcuListTypeSerializer writes to the same writer. The element name, namespace,
 * prefix and optional xsi:type come from the caller's context, and the child goes into the
 * vehicleConfiguration namespace through a second context.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleConfigurationTypeSerializer implements IModelSerializer {

	private VehicleConfigurationType model = null;

	/**
	 * Returns null; a missing ecuList or an I/O failure ends the call with SerializerException.
	 */
	public Object serialize(SerializationContext initialSc) throws SerializerException {
		XmlSerializationContext xsc = (XmlSerializationContext) initialSc;
		this.model = (VehicleConfigurationType)xsc.model;
		KXmlSerializer xs = xsc.writer;
		SerializationContext sc = null;
		String ns = "http://www.vw.com/mbb/vehicleConfiguration";
		String p = "vehicleConfiguration";
		// Carries the vehicleConfiguration prefix and namespace to the child; its model and name
		// are set just before delegation.
		sc = new XmlSerializationContext(xsc.writer, null, "vehicleConfiguration", "http://www.vw.com/mbb/vehicleConfiguration", xsc.name);
		try {
			// Prefixes are set before startTag so the writer declares them here; a caller
			// namespace other than the fixed one also needs the child prefix bound for the nested
			// ecuList.
			if(xsc.namespace != null && xsc.namespacePrefix != null) {
					xs.setPrefix(xsc.namespacePrefix, xsc.namespace);
					if(!xsc.namespace.equals("http://www.vw.com/mbb/vehicleConfiguration")) {
						xs.setPrefix(((XmlSerializationContext)sc).namespacePrefix, ((XmlSerializationContext)sc).namespace);
					}
			}
			xs.startTag(xsc.namespace, xsc.name);
			if(xsc.xsiType != null) {
				xs.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vehicleConfiguration:"+xsc.xsiType);
			}
			// ecuList is required, so the call fails here rather than closing the element with no
			// content.
			if(!this.model.hasEcuList()) {
				Log.d(this.getClass().getName(), "Missing required Element ecuList");
				throw new SerializerException("Missing required Element ecuList");
			} else {
				IModelSerializer ims = new domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration.EcuListTypeSerializer();
				((XmlSerializationContext)sc).model = this.model.getEcuList();
					((XmlSerializationContext)sc).name = "ecuList";
				ims.serialize(sc);
			}
			// Closes the element with the namespace and name used for its start tag.
			xs.endTag(xsc.namespace, xsc.name);
		}
		catch(IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);      
		}
		return null;
	}
}
