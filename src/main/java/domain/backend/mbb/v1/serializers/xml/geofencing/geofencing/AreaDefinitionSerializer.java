package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.AreaDefinition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Serializer for the Type AreaDefinition
 *
 *
 */
public class AreaDefinitionSerializer implements IModelSerializer {
   
   /**
    * Holds the model for the current call only; a new instance is made for each nested element.
    */
   private AreaDefinition model = null;
   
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
      model = (AreaDefinition) context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/geoFencing";
      String currentNamespacePrefix = "geoFencing";
      // instantiate new context:
      XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);
      
      // serialize model:
      try {
         // If this is the root-Element, write the namespace:
         if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // A non-null namespace and prefix mean this is the root element, so the prefixes are
            // bound before the tag opens.
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if (!context.namespace.equals(currentNamespace)) {
               // write the appropriate namespace on the root element:
               writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
         }
         // write the own Tag (name and namespace given from parent)
         writer.startTag(context.namespace, context.name);
         // Write the attributes:
         if (model.hasArea_id()) {
            // Attributes are optional and appear only when their has-flag is true. Values are
            // written with String.valueOf.
            writer.attribute(nextContext.namespace, "area_id", String.valueOf(model.getArea_id()));
         }
         if (model.hasDebouncePostTime()) {
            writer.attribute(nextContext.namespace, "debouncePostTime", String.valueOf(model.getDebouncePostTime()));
         }
         if (model.hasDebouncePreTime()) {
            writer.attribute(nextContext.namespace, "debouncePreTime", String.valueOf(model.getDebouncePreTime()));
         }
         if (model.hasRotation_angle()) {
            writer.attribute(nextContext.namespace, "rotation_angle", String.valueOf(model.getRotation_angle()));
         }
         if (model.hasSpatial_tolerance()) {
            writer.attribute(nextContext.namespace, "spatial_tolerance", String.valueOf(model.getSpatial_tolerance()));
         }
         // subclass? Write appropriate xsi-type attribute:
         if (context.xsiType != null) {
            // This must stay before the child elements, since the writer cannot add attributes
            // once content has started.
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("geoFencing:").append(context.xsiType).toString());
         }
         // Elements:
         // Centerpoint:
         if (!model.hasCenterpoint()) {
            // centerpoint is required. The throw leaves the start tag already written but not
            // closed.
            Log.d(getClass().getName(), "Missing required Element centerpoint");
            throw new SerializerException("Missing required Element centerpoint");
         }
         // Create a new serializer for this type and serialize:
         IModelSerializer centerpointSerializer = new GeoCoordinateSerializer();
         // Set the model and the element name for the next context:
         nextContext.model = model.getCenterpoint();
         // The context is reused: model and name are replaced before each child, and the child
         // order centerpoint then zoneType is the element order in the output.
         nextContext.name = "centerpoint";
         centerpointSerializer.serialize(nextContext);
         // ZoneType:
         if (!model.hasZoneType()) {
            // zoneType is required. A failure here comes after centerpoint has already been
            // written.
            Log.d(getClass().getName(), "Missing required Element zoneType");
            throw new SerializerException("Missing required Element zoneType");
         }
         // Create a new serializer for this type and serialize:
         IModelSerializer zoneTypeSerializer = new ZoneTypeSerializer();
         // Set the model and the element name for the next context:
         nextContext.model = model.getZoneType();
         nextContext.name = "zoneType";
         zoneTypeSerializer.serialize(nextContext);
         
         // Close own tag:
         writer.endTag(context.namespace, context.name);
         return null;
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
