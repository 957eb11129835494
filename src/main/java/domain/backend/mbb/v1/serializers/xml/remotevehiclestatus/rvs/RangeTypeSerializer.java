/*
 * Writes a RangeType model as one XML element with two required children in a fixed order. The
 * first child is an engineType element, produced by EngineTypeSerializer. The second is a range
 * element that holds the numeric range as decimal text. The caller's context supplies the
 * element's name, namespace, prefix and optional xsi type, while the children are written through
 * a shared context bound to the rvs namespace. A missing child raises SerializerException, and
 * writer I/O failures are logged and rethrown wrapped in it.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.RangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * RangeTypeSerializer serializer class
 */
public class RangeTypeSerializer implements IModelSerializer {

	private RangeType model = null;

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext xml_context = (XmlSerializationContext) context;

		model = (RangeType) xml_context.model;
		KXmlSerializer writer = xml_context.writer;

		String CURRENT_NAMESPACE = "http://www.vw.com/mbb/rvs";
		String CURRENT_NAMESPACEPREFIX = "rvs";

		// One child context serves every nested element. It shares the parent's writer and carries
		// the rvs prefix and namespace, and each child block overwrites its model and name before
		// delegating.
		XmlSerializationContext child_context = new XmlSerializationContext(xml_context.writer, null,"rvs","http://www.vw.com/mbb/rvs" , xml_context.name);

		try {
			// Prefixes must be bound before startTag to apply to this element. When the caller's
			// namespace is not rvs, the rvs prefix is bound as well, so the children and the
			// rvs-qualified type value resolve.
			if((xml_context.namespace != null) && (xml_context.namespacePrefix != null)) {
				writer.setPrefix(xml_context.namespacePrefix, xml_context.namespace);
				if (!xml_context.namespace.equals(CURRENT_NAMESPACE))
					writer.setPrefix(child_context.namespacePrefix, child_context.namespace);
			}
			writer.startTag(xml_context.namespace, xml_context.name);

			if (xml_context.xsiType != null){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvs:" + xml_context.xsiType);
			}

			if(model.hasEngineType()) {
			    IModelSerializer engine_type = new EngineTypeSerializer();
			    child_context.model = model.getEngineType();
			    child_context.name = "engineType";
			    engine_type.serialize(child_context);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"engineType");
				// The start tag is already written when this throws, so the writer holds an
				// unclosed element.
				throw new SerializerException ("Missing required Element "+"engineType");
			}

			if(model.hasRange()) {
			writer.startTag(CURRENT_NAMESPACE , "range") ;
			// Example: a range of 350 is written as the text 350.
			writer.text(Long.toString(model.getRange()));
			writer.endTag(CURRENT_NAMESPACE , "range") ;
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"range");
				throw new SerializerException ("Missing required Element "+"range");
			}
			writer.endTag(xml_context.namespace, xml_context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
