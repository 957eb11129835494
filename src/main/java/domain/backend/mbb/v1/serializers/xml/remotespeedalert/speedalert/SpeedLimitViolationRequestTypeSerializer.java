package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.PearlChainSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a SpeedLimitViolationRequestType: scalar fields become attributes; then location,
 * pearlChain, state and timestamp are written as child elements in that order.
 */
public class SpeedLimitViolationRequestTypeSerializer implements IModelSerializer {
  private SpeedLimitViolationRequestType model = null;
  
/**
 * Serialize the model into the output stream as XML.  This serializer serialize all fields of the basic type as attributes.  Therefore, any other
 * custom complex type is delegated to another serializer.
 *
 * @param  context The serialization context holding the current XmlSerializer between the object model and XML doc along with current model and tag name.
 *
 * @exception  SerializerException thrown when serialization fails.
 * @return null.
 */
  public Object serialize(SerializationContext context) throws SerializerException {
    XmlSerializationContext ctx = (XmlSerializationContext)context;
    model = (SpeedLimitViolationRequestType)ctx.model;
    KXmlSerializer writer = ctx.writer;
    
    String currentNamespace = "http://www.vw.com/mbb/speedAlert";
    String currentNamespacePrefix = "speedAlert";
    XmlSerializationContext modelCtx = new XmlSerializationContext(ctx.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", ctx.name);
    try {
      if (ctx.namespace != null && ctx.namespacePrefix != null) {
        writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        if (!ctx.namespace.equals(currentNamespace)) {
          writer.setPrefix(modelCtx.namespacePrefix, modelCtx.namespace);
        }
      }
      writer.startTag(ctx.namespace, ctx.name);
      // based on the policy to write the XML, as attribute or child :
      // either write the values of a known type as attributes of the tag,
      // or write the values of a known type as children 
    if(model.hasSpeedAlertID()) {
        // Attribute : speedAlertID
        writer.attribute(modelCtx.namespace, "speedAlertID", String.valueOf(model.getSpeedAlertID()));
      }
    if(model.hasSpeedLimitKmPerHour()) {
        // Attribute : speedLimitKmPerHour
        writer.attribute(modelCtx.namespace, "speedLimitKmPerHour", String.valueOf(model.getSpeedLimitKmPerHour()));
      }
    // uuid is required. A missing uuid throws after the start tag is already written.
    if(!model.hasUuid()) {
        String msg = "Missing required attribute uuid";
        Log.d(getClass().getName(), msg);
        throw new SerializerException(msg);
      }
      else {
        // Attribute : uuid
        writer.attribute(modelCtx.namespace, "uuid", model.getUuid());
      }
    if(model.hasViolationDurationSeconds()) {
        // Attribute : violationDurationSeconds
        writer.attribute(modelCtx.namespace, "violationDurationSeconds", String.valueOf(model.getViolationDurationSeconds()));
      }
    if(model.hasViolationMaxSpeedKmPerHour()) {
        // Attribute : violationMaxSpeedKmPerHour
        writer.attribute(modelCtx.namespace, "violationMaxSpeedKmPerHour", String.valueOf(model.getViolationMaxSpeedKmPerHour()));
      }
      // Attributes, including xsi:type, must all precede the first child element below.
      if(ctx.xsiType != null) {
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer("speedAlert").append(":").append(ctx.xsiType).toString()); 
      }
      // Children are written in a fixed order (location, pearlChain, state, timestamp). The output
      // element order follows this code, so reordering these blocks changes the document.
      if(model.hasLocation()) {
        // Element : location
        IModelSerializer locationSerializer = new LocationSerializer();
        modelCtx.model = model.getLocation();
        modelCtx.name = "location";
        locationSerializer.serialize(modelCtx);
      }
      if(model.hasPearlChain()) {
        // Element : pearlChain
        IModelSerializer pearlChainSerializer = new PearlChainSerializer();
        modelCtx.model = model.getPearlChain();
        modelCtx.name = "pearlChain";
        pearlChainSerializer.serialize(modelCtx);
      }
      // state is required. The check runs after location and pearlChain have already been written.
      if(!model.hasState()) {
        String msg = "Missing required Element state";
        Log.d(getClass().getName(), msg);
        throw new SerializerException(msg);
      }
      else {
        // Element : state
        IModelSerializer stateSerializer = new StateSerializer();
        modelCtx.model = model.getState();
        modelCtx.name = "state";
        stateSerializer.serialize(modelCtx);
      }
      // Element : timestamp
      if(!model.hasTimestamp()) {
        String msg = "Missing required Element timestamp";
        Log.d(getClass().getName(), msg);
        throw new SerializerException(msg);
      }
      writer.startTag("http://www.vw.com/mbb/speedAlert", "timestamp");
      // The Calendar is formatted as xs:dateTime text.
      writer.text(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
      writer.endTag("http://www.vw.com/mbb/speedAlert", "timestamp");
      writer.endTag(ctx.namespace, ctx.name);
    }
    catch (IOException ioe) {
      String msg = "I/O error while serializing";
      Log.e(getClass().getName(), msg, ioe);
      throw new SerializerException(ioe.getMessage(), ioe);
    }
    return null;
  }
}
