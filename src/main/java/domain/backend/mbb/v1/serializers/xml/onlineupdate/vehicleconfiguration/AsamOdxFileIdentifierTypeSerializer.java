/*
 * Writes an AsamOdxFileIdentifierType model as a single element with text content: an optional
 * version attribute, an optional xsi:type attribute, then the required text value. It has no child
 * elements, so the child context built here serves only for its prefix and namespace. If the text
 * value is missing, a SerializerException is raised once the start tag and attributes are already
 * written.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.AsamOdxFileIdentifierType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

  public class AsamOdxFileIdentifierTypeSerializer implements IModelSerializer {


  private AsamOdxFileIdentifierType model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    this.model = (AsamOdxFileIdentifierType)context.model;
    KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleConfiguration";
    String currentNamespacePrefix = "vehicleConfiguration";
  		// Only namespacePrefix and namespace of this context are read below; no nested serializer
  		// receives it.
  		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "vehicleConfiguration", "http://www.vw.com/mbb/vehicleConfiguration", context.name);
    try {
       
      if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);				
			}
			
      writer.startTag(context.namespace, context.name);
      
      // The version attribute is qualified with this type's own namespace, not the caller's. Both
      // attributes must be written before the text, because the writer accepts attributes only
      // directly after startTag.
      if (model.hasVersion()) {
        writer.attribute(nextContext.namespace, "version", model.getVersion());
      }
      
      if (context.xsiType != null) {
        // With xsiType "AsamOdxFileIdentifierType" the value becomes
        // "vehicleConfiguration:AsamOdxFileIdentifierType".
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("vehicleConfiguration:").append(context.xsiType).toString());
      }
      // The text is required; if it is missing the method throws instead of emitting an empty
      // element.
      if (model.hasPrimitiveTypeValue()) {
        writer.text(model.getPrimitiveTypeValue());
      }
      else {
        Log.d(getClass().getName(), "Empty TEXT Node in required Element asamOdxFileIdentifierType");
        throw new SerializerException("Empty TEXT Node in required Element asamOdxFileIdentifierType");
      }
      
      writer.endTag(context.namespace, context.name);
    } catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    return null;
  }

}
