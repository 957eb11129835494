/*
 * Writes an EcuRefType model as one XML element with a required masterDA text child followed by an
 * optional slaveDA text child, both in the vehicleConfiguration namespace. The element name and
 * namespace come from the caller's context. A missing masterDA raises SerializerException after
 * the start tag is written, and writer I/O errors are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

  public class EcuRefTypeSerializer implements IModelSerializer {


  private EcuRefType model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    this.model = (EcuRefType)context.model;
    KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleConfiguration";
    String currentNamespacePrefix = "vehicleConfiguration";
  		// Nothing is delegated from here; this context only supplies the own prefix and namespace
  		// for the binding below.
  		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "vehicleConfiguration", "http://www.vw.com/mbb/vehicleConfiguration", context.name);
    try {
       
      if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);				
			}
			
      writer.startTag(context.namespace, context.name);
      
      if (context.xsiType != null) {
        // This must be written before masterDA; with xsiType "EcuRefType" the value becomes
        // "vehicleConfiguration:EcuRefType".
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("vehicleConfiguration:").append(context.xsiType).toString());
      }
      
      // masterDA is mandatory and is always the first child when serialization succeeds.
      if (model.hasMasterDA()) {
        writer.startTag("http://www.vw.com/mbb/vehicleConfiguration", "masterDA");
        writer.text(model.getMasterDA());
        writer.endTag("http://www.vw.com/mbb/vehicleConfiguration", "masterDA");
      }
      else {
      Log.d(getClass().getName(), "Missing required Element masterDA");
			throw new SerializerException("Missing required Element masterDA");        
      }
      
      // slaveDA is optional; when it is absent the element closes right after masterDA.
      if (model.hasSlaveDA()) {
        writer.startTag("http://www.vw.com/mbb/vehicleConfiguration", "slaveDA");
        writer.text(model.getSlaveDA());
        writer.endTag("http://www.vw.com/mbb/vehicleConfiguration", "slaveDA");
      }
      
      writer.endTag(context.namespace, context.name);
    } catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    return null;
  }

}
