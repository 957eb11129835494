/*
 * Writes a list model as one XML element holding zero or more ownIdentValue children. Each child
 * is handed to a new OwnIdentValueTypeSerializer that writes to the same writer. Namespace
 * prefixes and the optional xsi:type come from the caller's context, as in the element
 * serializers.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueListType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class OwnIdentValueListTypeSerializer implements IModelSerializer {

	private OwnIdentValueListType model = null;

	public Object serialize(SerializationContext initialSc) throws SerializerException {
		XmlSerializationContext xsc = (XmlSerializationContext) initialSc;
		this.model = (OwnIdentValueListType)xsc.model;
		KXmlSerializer xs = xsc.writer;
		SerializationContext sc = null;
		String ns = "http://www.vw.com/mbb/vehicleConfiguration";
		String p = "vehicleConfiguration";
		// One child context is shared by all items; each pass of the loop overwrites its model and
		// name before the item is serialized.
		sc = new XmlSerializationContext(xsc.writer, null, "vehicleConfiguration", "http://www.vw.com/mbb/vehicleConfiguration", xsc.name);
		try {
			// Prefixes are bound before startTag so they are declared on this element; a foreign
			// caller namespace also gets the vehicleConfiguration prefix bound.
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
			// When the model reports no items, only the start and end tags are written, giving an
			// empty element; unlike the required children elsewhere, an absent list is not an
			// error.
			if(this.model.hasOwnIdentValue()) {
				List<OwnIdentValueType> elementList = this.model.getOwnIdentValue();
				// Items are written in list order, so three items give three ownIdentValue
				// elements in that sequence.
				for(OwnIdentValueType listElement: elementList) {
					((XmlSerializationContext)sc).model = listElement;
					((XmlSerializationContext)sc).name = "ownIdentValue";
					IModelSerializer ims = new domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration.OwnIdentValueTypeSerializer();
					// If an item has no text this call throws, which ends the loop and leaves the
					// later items unwritten.
					ims.serialize(sc);
				}
			}
			xs.endTag(xsc.namespace, xsc.name);
		}
		catch(IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);      
		}
		return null;
	}
}
