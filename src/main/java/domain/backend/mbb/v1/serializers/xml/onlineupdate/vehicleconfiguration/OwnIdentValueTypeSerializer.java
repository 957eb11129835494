/*
 * Writes one ident value as an XML element whose text is the model's primitive value and which may
 * carry a logicalBlockIndex attribute. The element name, namespace and optional xsi:type come from
 * the caller's context. The text is required, and a missing value raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OwnIdentValueTypeSerializer implements IModelSerializer {

	private OwnIdentValueType model = null;

	public Object serialize(SerializationContext initialSc) throws SerializerException {
		XmlSerializationContext xsc = (XmlSerializationContext) initialSc;
		this.model = (OwnIdentValueType)xsc.model;
		KXmlSerializer xs = xsc.writer;
		SerializationContext sc = null;
		String ns = "http://www.vw.com/mbb/vehicleConfiguration";
		String p = "vehicleConfiguration";
		// This context is never passed to another serializer; only its namespace and prefix are
		// read below.
		sc = new XmlSerializationContext(xsc.writer, null, "vehicleConfiguration", "http://www.vw.com/mbb/vehicleConfiguration", xsc.name);
		try {
			// Binding happens before startTag so the declarations are placed on this element.
			if(xsc.namespace != null && xsc.namespacePrefix != null) {
					xs.setPrefix(xsc.namespacePrefix, xsc.namespace);
					if(!xsc.namespace.equals("http://www.vw.com/mbb/vehicleConfiguration")) {
						xs.setPrefix(((XmlSerializationContext)sc).namespacePrefix, ((XmlSerializationContext)sc).namespace);
					}
			}
			xs.startTag(xsc.namespace, xsc.name);
			if(this.model.hasLogicalBlockIndex()) {
				// Attributes must be added after startTag and before any text, so both attributes
				// come first; this one is qualified with the vehicleConfiguration namespace, not
				// the caller's.
				xs.attribute(((XmlSerializationContext)sc).namespace, "logicalBlockIndex", this.model.getLogicalBlockIndex());
			}
			if(xsc.xsiType != null) {
				xs.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vehicleConfiguration:"+xsc.xsiType);
			}
			// When hasPrimitiveTypeValue reports no value, the call throws instead of writing an
			// element with no text.
			if(!this.model.hasPrimitiveTypeValue()) {
				Log.d(this.getClass().getName(), "Empty TEXT Node in required Element ownIdentValueType");
				throw new SerializerException("Empty TEXT Node in required Element ownIdentValueType");
			} else {
				xs.text(this.model.getPrimitiveTypeValue());
			}
			xs.endTag(xsc.namespace, xsc.name);
		}
		catch(IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Keeps the I/O error's message and cause inside the SerializerException.
			throw new SerializerException(e.getMessage(), e);      
		}
		return null;
	}
}
