package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFenceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Serializer for the Type DeactivateGeoFenceType
 *
 *
 */
public class DeactivateGeoFenceTypeSerializer implements IModelSerializer {
   
   /**
    * Holds the model for the current call only.
    */
   private DeactivateGeoFenceType model = null;
   
   /** Serialize a given model to XML
    * 
    * @param serializationContext the serialization context for the model
    * @return <code>null</code> if the serialization was without problems
    * @throws SerializerException Error during serialization
    */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      // get context:
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      // set the class attribute to model for easy access:
      model = (DeactivateGeoFenceType) context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/geoFencing";
      String currentNamespacePrefix = "geoFencing";
      // instantiate new context:
      XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);
      
      // serialize model:
      try {
         // If this is the root-Element, write the namespace:
         if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // Root handling: the parent's prefix is declared, plus geoFencing when the namespaces
            // differ, all before startTag.
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if (!context.namespace.equals(currentNamespace)) {
               // write the appropriate namespace on the root element:
               writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
         }
         // write the own Tag (name and namespace given from parent)
         writer.startTag(context.namespace, context.name);
         // Write the attributes:
         if (model.hasGeoFenceId()) {
            // geoFenceId is optional; without it the element is written empty, carrying at most
            // xsi:type.
            writer.attribute(nextContext.namespace, "geoFenceId", String.valueOf(model.getGeoFenceId()));
         }
         // subclass? Write appropriate xsi-type attribute:
         if (context.xsiType != null) {
            // The xsi:type value is given the geoFencing prefix, e.g. xsiType "Bar" becomes
            // "geoFencing:Bar".
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("geoFencing:").append(context.xsiType).toString());
         }
         
         // Close own tag:
         writer.endTag(context.namespace, context.name);
         // The element has no children; only the tag and its attributes are written.
         return null;
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
