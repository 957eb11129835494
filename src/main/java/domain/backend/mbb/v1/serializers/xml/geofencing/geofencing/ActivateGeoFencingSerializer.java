package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFencing;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Serializer for the Type ActivateGeoFencing
 *
 *
 */
public class ActivateGeoFencingSerializer implements IModelSerializer {
   
   /**
    * The model field is overwritten on each call, so an instance must not be shared between
    * concurrent serializations.
    */
   private ActivateGeoFencing model = null;
   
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
      model = (ActivateGeoFencing) context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/geoFencing";
      String currentNamespacePrefix = "geoFencing";
      // instantiate new context:
      XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);
      
      // serialize model:
      try {
         // If this is the root-Element, write the namespace:
         if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // The root element declares its own prefix; when the root namespace differs, the
            // geoFencing prefix is declared too, before startTag.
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
            // xsi:type is written straight after startTag, because attributes cannot follow child
            // content.
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("geoFencing:").append(context.xsiType).toString());
         }
         // Elements:
         // ActivateGeoFences:
         if (!model.hasActivateGeoFences()) {
            // activateGeoFences is required. The exception comes after startTag, so the writer is
            // left with an open element and its output should be dropped.
            Log.d(getClass().getName(), "Missing required Element activateGeoFences");
            throw new SerializerException("Missing required Element activateGeoFences");
         }
         // Create a new serializer for this type and serialize:
         IModelSerializer activateGeoFenceTypeSerializer = new ActivateGeoFenceTypeSerializer();
         // Set the model and the element name for the next context:
         nextContext.model = model.getActivateGeoFences();
         nextContext.name = "activateGeoFences";
         // The child is written in the geoFencing namespace under the name activateGeoFences.
         activateGeoFenceTypeSerializer.serialize(nextContext);
         
         // Close own tag:
         writer.endTag(context.namespace, context.name);
         return null;
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
