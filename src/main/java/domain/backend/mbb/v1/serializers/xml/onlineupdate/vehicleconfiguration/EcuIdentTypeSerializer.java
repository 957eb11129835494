/*
 * Writes an EcuIdentType model as one XML element holding four required text children,
 * ecuPartnumber, hardwarePartnumber, hardwareVersion and softwareVersion, in that fixed order and
 * in the vehicleConfiguration namespace. Each child is checked with its has-method before it is
 * written; the first one missing stops serialization with a SerializerException, leaving the start
 * tag and any earlier children on the writer. The child context is used here only when binding
 * prefixes.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuIdentType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

  public class EcuIdentTypeSerializer implements IModelSerializer {


  private EcuIdentType model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    this.model = (EcuIdentType)context.model;
    KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleConfiguration";
    String currentNamespacePrefix = "vehicleConfiguration";
  		// Nothing is delegated from this type; the context supplies the vehicleConfiguration
  		// prefix and namespace for the binding below.
  		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "vehicleConfiguration", "http://www.vw.com/mbb/vehicleConfiguration", context.name);
    try {
       
      // The own prefix is bound when the caller's namespace differs, because all four children are
      // written in the vehicleConfiguration namespace.
      if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);				
			}
			
      writer.startTag(context.namespace, context.name);
      
      if (context.xsiType != null) {
        // This must precede the first child element. For example, xsiType "EcuIdentType" yields
        // "vehicleConfiguration:EcuIdentType".
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("vehicleConfiguration:").append(context.xsiType).toString());
      }
      
      // The checks follow output order, so a model missing both part numbers reports only
      // ecuPartnumber.
      if (model.hasEcuPartnumber()) {
        writer.startTag("http://www.vw.com/mbb/vehicleConfiguration", "ecuPartnumber");
        writer.text(model.getEcuPartnumber());
        writer.endTag("http://www.vw.com/mbb/vehicleConfiguration", "ecuPartnumber");
      }
      else {
      Log.d(getClass().getName(), "Missing required Element ecuPartnumber");
			throw new SerializerException("Missing required Element ecuPartnumber");        
      }
      
      // By this point ecuPartnumber has already been written, so a failure here leaves one
      // complete child inside an unclosed element.
      if (model.hasHardwarePartnumber()) {
        writer.startTag("http://www.vw.com/mbb/vehicleConfiguration", "hardwarePartnumber");
        writer.text(model.getHardwarePartnumber());
        writer.endTag("http://www.vw.com/mbb/vehicleConfiguration", "hardwarePartnumber");
      }
      else {
      Log.d(getClass().getName(), "Missing required Element hardwarePartnumber");
			throw new SerializerException("Missing required Element hardwarePartnumber");        
      }
      
      if (model.hasHardwareVersion()) {
        writer.startTag("http://www.vw.com/mbb/vehicleConfiguration", "hardwareVersion");
        writer.text(model.getHardwareVersion());
        writer.endTag("http://www.vw.com/mbb/vehicleConfiguration", "hardwareVersion");
      }
      else {
      Log.d(getClass().getName(), "Missing required Element hardwareVersion");
			throw new SerializerException("Missing required Element hardwareVersion");        
      }
      
      // softwareVersion is the last required child; once it passes, the element can be closed.
      if (model.hasSoftwareVersion()) {
        writer.startTag("http://www.vw.com/mbb/vehicleConfiguration", "softwareVersion");
        writer.text(model.getSoftwareVersion());
        writer.endTag("http://www.vw.com/mbb/vehicleConfiguration", "softwareVersion");
      }
      else {
      Log.d(getClass().getName(), "Missing required Element softwareVersion");
			throw new SerializerException("Missing required Element softwareVersion");        
      }
      
      writer.endTag(context.namespace, context.name);
    } catch (IOException e) {
			// Only writer errors reach this handler; missing-element exceptions are thrown
			// directly above.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    return null;
  }

}
