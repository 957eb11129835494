package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Serializer for the Type DeactivateGeoFencing
 *
 *
 */
public class DeactivateGeoFencingSerializer implements IModelSerializer {
   
   /**
    * Holds the model for the current call only; the child serializer is a separate instance.
    */
   private DeactivateGeoFencing model = null;
   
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
      model = (DeactivateGeoFencing) context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/geoFencing";
      String currentNamespacePrefix = "geoFencing";
      // instantiate new context:
      XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);
      
      // serialize model:
      try {
         // If this is the root-Element, write the namespace:
         if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // The root element declares its namespace prefix before startTag, and the geoFencing
            // prefix too when they differ.
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if (!context.namespace.equals(currentNamespace)) {
               // write the appropriate namespace on the root element:
               writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
         }
         // write the own Tag (name and namespace given from parent)
         writer.startTag(context.namespace, context.name);
         // subclass? Write appropriate xsi-type attribute:
         if (context.xsiType != null) {
            // Written before the child element, as attributes must come before any content.
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("geoFencing:").append(context.xsiType).toString());
         }
         // Elements:
         // DeactivateGeoFences:
         if (!model.hasDeactivateGeoFences()) {
            // deactivateGeoFences is required; the exception is thrown after the start tag is
            // already written.
            Log.d(getClass().getName(), "Missing required Element deactivateGeoFences");
            throw new SerializerException("Missing required Element deactivateGeoFences");
         }
         // Create a new serializer for this type and serialize:
         IModelSerializer deactivateGeoFenceTypeSerializer = new DeactivateGeoFenceTypeSerializer();
         // Set the model and the element name for the next context:
         nextContext.model = model.getDeactivateGeoFences();
         nextContext.name = "deactivateGeoFences";
         // The single child is written in the geoFencing namespace as deactivateGeoFences.
         deactivateGeoFenceTypeSerializer.serialize(nextContext);
         
         // Close own tag:
         writer.endTag(context.namespace, context.name);
         return null;
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
