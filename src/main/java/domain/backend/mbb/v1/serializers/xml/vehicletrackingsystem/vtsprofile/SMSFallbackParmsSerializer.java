/*
 * Turns an SMSFallbackParms model into one attribute-only XML element inside a start and end tag
 * named by the caller's context. Both key durations are written as attributes when present, and an
 * xsi:type attribute is added when the caller asks for one.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SMSFallbackParms;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a model object of type SMSFallbackParms instance into an xml tree
 * @see SMSFallbackParms
 * @see XmlSerializationContext
 * @see IModelSerializer
 */
public class SMSFallbackParmsSerializer implements IModelSerializer {
	private SMSFallbackParms model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) context;
		model = (SMSFallbackParms) _sc.model;
		KXmlSerializer writer = _sc.writer;
		String namespace = "http://www.vw.com/mbb/vtsProfile";
		String namespaceprefix = "vtsProfile";
		XmlSerializationContext _psc = new XmlSerializationContext(_sc.writer, null, namespaceprefix, namespace, _sc.name);
		XmlSerializationContext _tmpsc = _psc;
		

		try {
			// Prefixes are declared only when the caller gives both a namespace and a prefix;
			// otherwise the start tag is written with whatever namespace the context holds,
			// possibly none.
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				writer.setPrefix(_sc.namespacePrefix, _sc.namespace);
				if (!_sc.namespace.equals(namespace)) {
					writer.setPrefix(_tmpsc.namespacePrefix, _tmpsc.namespace);
				}
			}
			writer.startTag(_sc.namespace, _sc.name);
			// Attributes
			if (model.hasEncryptionKeyDuration())
				writer.attribute(_tmpsc.namespace, "EncryptionKeyDuration",
					String.valueOf(model.getEncryptionKeyDuration()));
			// Attributes
			if (model.hasSignatureKeyDuration())
				writer.attribute(_tmpsc.namespace, "SignatureKeyDuration",
					String.valueOf(model.getSignatureKeyDuration()));
			// Attributes
			if(_sc.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(namespaceprefix).append(":").append(_sc.xsiType).toString());
			// With neither duration present and no xsiType, the element is written with no
			// attributes at all.
			writer.endTag(_sc.namespace, _sc.name);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			// The IOException is logged and rethrown wrapped, keeping its message and cause; the
			// end tag is not written in that case.
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}
}
