/*
 * Writes a TyresState model as a wrapper element that holds one tyre element per Tyre in its list,
 * each written by a fresh TyreSerializer in list order. The caller's context gives the wrapper's
 * name, namespace, prefix and optional xsi type. All tyres share one child context bound to the
 * rvs namespace. The tyre list is optional: when absent or empty, the wrapper has no children.
 * Writer I/O errors are logged and rethrown wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.Tyre;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyresState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * TyresStateSerializer serializer class
 */
public class TyresStateSerializer implements IModelSerializer {

	private TyresState model = null;

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext xml_context = (XmlSerializationContext) context;

		model = (TyresState) xml_context.model;
		KXmlSerializer writer = xml_context.writer;

		String CURRENT_NAMESPACE = "http://www.vw.com/mbb/rvs";
		String CURRENT_NAMESPACEPREFIX = "rvs";

		XmlSerializationContext child_context = new XmlSerializationContext(xml_context.writer, null,"rvs","http://www.vw.com/mbb/rvs" , xml_context.name);

		try {
			if((xml_context.namespace != null) && (xml_context.namespacePrefix != null)) {
				writer.setPrefix(xml_context.namespacePrefix, xml_context.namespace);
				if (!xml_context.namespace.equals(CURRENT_NAMESPACE))
					writer.setPrefix(child_context.namespacePrefix, child_context.namespace);
			}
			writer.startTag(xml_context.namespace, xml_context.name);

			if (xml_context.xsiType != null){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvs:" + xml_context.xsiType);
			}

			// Example: a list of three tyres writes three sibling tyre elements inside the
			// wrapper, while an empty list writes only the wrapper's start and end tags.
			if(model.hasTyre()) {
			    List<Tyre> tyre = model.getTyre();
			    for (Iterator itr = tyre.iterator();itr.hasNext();){
			        child_context.model = (Tyre)itr.next();
			        child_context.name = "tyre";
			        // A new TyreSerializer per item means each one's model field holds a single
			        // tyre.
			        IModelSerializer serializer = new TyreSerializer();
			        serializer.serialize(child_context);
			    }
			}
			writer.endTag(xml_context.namespace, xml_context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
