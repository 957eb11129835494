package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Serializer for the Type GeoFenceViolationRequestType
 *
 *
 */
public class GeoFenceViolationRequestTypeSerializer implements IModelSerializer {
   
   /**
    * Holds the model for the current call only.
    */
   private GeoFenceViolationRequestType model = null;
   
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
      model = (GeoFenceViolationRequestType) context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/geoFencing";
      String currentNamespacePrefix = "geoFencing";
      // instantiate new context:
      XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);
      
      // serialize model:
      try {
         // If this is the root-Element, write the namespace:
         if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // For a root element the prefixes are declared before startTag; geoFencing is added
            // when the root namespace differs.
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
            // geoFenceId is optional, but uuid below is required.
            writer.attribute(nextContext.namespace, "geoFenceId", String.valueOf(model.getGeoFenceId()));
         }
         if (model.hasUuid()) {
            // uuid is written as is, without String.valueOf.
            writer.attribute(nextContext.namespace, "uuid", model.getUuid());
         } else {
            // The missing-uuid error is raised after startTag, so the output holds an element that
            // is never closed.
            Log.d(getClass().getName(), "Missing required attribute uuid");
            throw new SerializerException("Missing required attribute uuid");
         }
         // subclass? Write appropriate xsi-type attribute:
         if (context.xsiType != null) {
            // xsi:type comes after the plain attributes and before the first child element.
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("geoFencing:").append(context.xsiType).toString());
         }
         // Elements:
         // GeoFencingAreaViolated:
         if (!model.hasGeoFencingAreaViolated()) {
            // geoFencingAreaViolated and geoFencingEventType are both required and are written in
            // that order.
            Log.d(getClass().getName(), "Missing required Element geoFencingAreaViolated");
            throw new SerializerException("Missing required Element geoFencingAreaViolated");
         }
         // Create a new serializer for this type and serialize:
         IModelSerializer geoFencingAreaViolatedSerializer = new GeoFencingAreaViolatedSerializer();
         // Set the model and the element name for the next context:
         nextContext.model = model.getGeoFencingAreaViolated();
         nextContext.name = "geoFencingAreaViolated";
         geoFencingAreaViolatedSerializer.serialize(nextContext);
         // GeoFencingEventType:
         if (!model.hasGeoFencingEventType()) {
            Log.d(getClass().getName(), "Missing required Element geoFencingEventType");
            throw new SerializerException("Missing required Element geoFencingEventType");
         }
         // Create a new serializer for this type and serialize:
         IModelSerializer geoFencingEventTypeSerializer = new GeoFencingEventTypeSerializer();
         // Set the model and the element name for the next context:
         nextContext.model = model.getGeoFencingEventType();
         nextContext.name = "geoFencingEventType";
         geoFencingEventTypeSerializer.serialize(nextContext);
         // Location:
         if (model.hasLocation()) {
            // Create a new serializer for this type and serialize:
            IModelSerializer locationSerializer = new LocationSerializer();
            // Set the model and the element name for the next context:
            nextContext.model = model.getLocation();
            // location is optional and is left out when it is not set.
            nextContext.name = "location";
            locationSerializer.serialize(nextContext);
         }
         // UtcTime:
         if (model.hasUtcTime()) {
            // utcTime is written directly in the geoFencing namespace instead of through a child
            // serializer. It is required, and it is checked only after the earlier children have
            // been written.
            writer.startTag("http://www.vw.com/mbb/geoFencing", "utcTime");
            // DatatypeHandler converts the calendar to xs:dateTime text.
            writer.text(DatatypeHandler.calendarToXsDateTime(model.getUtcTime()));
            writer.endTag("http://www.vw.com/mbb/geoFencing", "utcTime");
         } else {
            Log.d(getClass().getName(), "Missing required Element utcTime");
            throw new SerializerException("Missing required Element utcTime");
         }
         
         // Close own tag:
         writer.endTag(context.namespace, context.name);
         // Returns null on success; IOException from the writer is logged and rethrown as
         // SerializerException with the cause kept.
         return null;
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
