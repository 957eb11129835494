/*
 * Writes a SpecialModeDefinitionListType as one XML element whose children are its special modes,
 * each written as a "mode" element by a SpecialModeTypeSerializer. The element's own tag and
 * optional xsi:type come first, then the list is walked in order. The closing tag is written last,
 * so every child lands inside it. The child serializers share the same writer through one context
 * that this method builds and reuses.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SpecialModeDefinitionListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommontypes.SpecialModeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a model object of type SpecialModeDefinitionListType instance into an xml tree
 * @see SpecialModeDefinitionListType
 * @see XmlSerializationContext
 * @see IModelSerializer
 */
public class SpecialModeDefinitionListTypeSerializer implements IModelSerializer {
	private SpecialModeDefinitionListType model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) context;
		model = (SpecialModeDefinitionListType) _sc.model;
		KXmlSerializer writer = _sc.writer;
		String namespace = "http://www.vw.com/mbb/vtsProfile";
		String namespaceprefix = "vtsProfile";
		// Child context reused for every list entry; the null passed here is replaced by a real
		// model before each child call.
		XmlSerializationContext _psc = new XmlSerializationContext(_sc.writer, null, namespaceprefix, namespace, _sc.name);
		XmlSerializationContext _tmpsc = _psc;
		

		try {
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				writer.setPrefix(_sc.namespacePrefix, _sc.namespace);
				if (!_sc.namespace.equals(namespace)) {
					writer.setPrefix(_tmpsc.namespacePrefix, _tmpsc.namespace);
				}
			}
			writer.startTag(_sc.namespace, _sc.name);
			// Attributes
			if(_sc.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(namespaceprefix).append(":").append(_sc.xsiType).toString());
			// Elements
			if(model.hasMode()) {
				List elementList = model.getMode();
				Iterator itr = elementList.iterator();
				IModelSerializer elementSerializer = null;
				while (itr.hasNext()) {
					// The raw list is cast per entry, so an entry of any other type stops
					// serialization with a ClassCastException after the earlier modes are already
					// written.
					_tmpsc.model = (SpecialModeType) itr.next();
					// Name and model are reset on each pass because the same context object is
					// handed to every child.
					_tmpsc.name = "mode";
					elementSerializer = new SpecialModeTypeSerializer();
					elementSerializer.serialize(_tmpsc);
				}
			}
			writer.endTag(_sc.namespace, _sc.name);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}
}
