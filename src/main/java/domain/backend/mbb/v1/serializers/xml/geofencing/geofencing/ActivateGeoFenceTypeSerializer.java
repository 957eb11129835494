package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFenceType;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingDefinition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/** Serializer for the Type ActivateGeoFenceType
 *
 *
 */
public class ActivateGeoFenceTypeSerializer implements IModelSerializer {
   
   /**
    * The model is kept in a field, so one instance must not serialize two models at once; each
    * child element gets a new serializer instance.
    */
   private ActivateGeoFenceType model = null;
   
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
      model = (ActivateGeoFenceType) context.model;
      KXmlSerializer writer = context.writer;
      // These two locals are not read again; the child context repeats the same namespace and
      // prefix.
      String currentNamespace = "http://www.vw.com/mbb/geoFencing";
      String currentNamespacePrefix = "geoFencing";
      // instantiate new context:
      XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);
      
      // serialize model:
      try {
         // If this is the root-Element, write the namespace:
         if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // A non-null namespace and prefix in the context mark this as the root element, so the
            // prefix is declared before startTag opens it.
            writer.setPrefix(context.namespacePrefix, context.namespace);
            // When the root sits in another namespace, the geoFencing prefix is also declared here
            // so that child attributes and elements can use it.
            if (!context.namespace.equals(currentNamespace)) {
               // write the appropriate namespace on the root element:
               writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
         }
         // write the own Tag (name and namespace given from parent)
         writer.startTag(context.namespace, context.name);
         // Write the attributes:
         if (model.hasConsiderUtcOffset()) {
            // Each attribute is written only when its has-flag is set; an unset attribute is left
            // out rather than written with a default value.
            writer.attribute(nextContext.namespace, "considerUtcOffset", String.valueOf(model.getConsiderUtcOffset()));
         }
         if (model.hasNotifyOnEnterGreen()) {
            writer.attribute(nextContext.namespace, "notifyOnEnterGreen", String.valueOf(model.getNotifyOnEnterGreen()));
         }
         if (model.hasNotifyOnEnterRed()) {
            writer.attribute(nextContext.namespace, "notifyOnEnterRed", String.valueOf(model.getNotifyOnEnterRed()));
         }
         if (model.hasNotifyOnExitGreen()) {
            writer.attribute(nextContext.namespace, "notifyOnExitGreen", String.valueOf(model.getNotifyOnExitGreen()));
         }
         if (model.hasNotifyOnExitRed()) {
            writer.attribute(nextContext.namespace, "notifyOnExitRed", String.valueOf(model.getNotifyOnExitRed()));
         }
         if (model.hasSendLocation()) {
            writer.attribute(nextContext.namespace, "sendLocation", String.valueOf(model.getSendLocation()));
         }
         if (model.hasUtcOffset()) {
            writer.attribute(nextContext.namespace, "utcOffset", String.valueOf(model.getUtcOffset()));
         }
         // subclass? Write appropriate xsi-type attribute:
         if (context.xsiType != null) {
            // Attributes must be written before any child element, so this xsi:type must stay
            // ahead of the element loop. With xsiType "Foo" the value is "geoFencing:Foo".
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("geoFencing:").append(context.xsiType).toString());
         }
         // Elements:
         // GeoFencingDefinition:
         if (model.hasGeoFencingDefinition()) {
            List elementList = model.getGeoFencingDefinition();
            // An empty list writes no geoFencingDefinition elements. One context is reused for
            // every item, with model and name reset on each pass.
            Iterator itr = elementList.iterator();
            while (itr.hasNext()) {
               // Set the model and the element name for the next context:
               nextContext.model = (GeoFencingDefinition) itr.next();
               nextContext.name = "geoFencingDefinition";
               // Create a new serializer for this type and serialize:
               IModelSerializer geoFencingDefinitionSerializer = new GeoFencingDefinitionSerializer();
               geoFencingDefinitionSerializer.serialize(nextContext);
            }
         }
         
         // Close own tag:
         writer.endTag(context.namespace, context.name);
         // Returns null on success; errors surface only as SerializerException.
         return null;
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
