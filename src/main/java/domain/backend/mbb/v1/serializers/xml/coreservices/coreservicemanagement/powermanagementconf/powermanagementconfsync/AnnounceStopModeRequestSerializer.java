/*
 * Writes an AnnounceStopModeRequest by handing its single required payload to
 * AnnounceStopModeRequestTypeSerializer. This class writes no tag of its own. It binds prefixes,
 * then passes the nested serializer a new context that shares the writer and the caller's element
 * name but uses the announceStopModeRequest namespace. getDataFormat reads the model that
 * serialize stored, so it only works after serialize has run.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.AnnounceStopModeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class to Serialize the Element AnnounceStopModeRequest
 * 
 */
@SuppressWarnings("unused")
public class AnnounceStopModeRequestSerializer implements IModelSerializer {
  /**
   * serialize sets this field and getDataFormat reads it. It stays null until the first serialize
   * call.
   */
  private AnnounceStopModeRequest model = null;

  /**
   * Method entry point
   */
  public Object serialize(SerializationContext ctx) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext) ctx;
    model = (AnnounceStopModeRequest)context.model;
    KXmlSerializer writer = context.writer;
    String currentNamespace = "http://www.vw.com/mbb/announceStopModeRequest";
    String currentNamespacePrefix = "announceStopModeRequest";

    // The payload model is placed into this context just before delegation. The element name is
    // passed through unchanged, so the nested serializer writes the element under the caller's
    // name.
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "announceStopModeRequest", "http://www.vw.com/mbb/announceStopModeRequest", context.name);
    try {
      // set the namespace to write to
      if (context.namespace != null && context.namespacePrefix != null) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
    	// The announceStopModeRequest prefix needs a separate binding only when the caller's
    	// namespace is a different one.
    	if (!context.namespace.equals("http://www.vw.com/mbb/announceStopModeRequest"))
    	    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
      }

      // start serialize the parameters as attributes and child elements
      if (model.hasAnnounceStopModeRequest()){
        AnnounceStopModeRequestTypeSerializer announceStopModeRequestSerializer = new AnnounceStopModeRequestTypeSerializer();
        nextContext.model = ((AnnounceStopModeRequest)model).getAnnounceStopModeRequest();
        // The nested serializer writes the whole element to the shared writer, so this method adds
        // nothing before or after it.
        announceStopModeRequestSerializer.serialize(nextContext);
      } else {
        Log.d(this.getClass().getName(), "Missing required Element announceStopModeRequest");
        // This SerializerException is thrown inside the try, but it is not an IOException, so it
        // leaves the method unwrapped instead of passing through the catch below.
        throw new SerializerException("Missing required Element announceStopModeRequest");
      }
      

      return null;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }

  /**
   * Method to return the dataFormat
   */
  public String getDataFormat() {
    // Builds a media type from the model's schema name. For example, a schema name S gives
    // application/vnd.vwg.mbb.S+xml.
    return "application/vnd.vwg.mbb."+((AnnounceStopModeRequest)model).getXSDschemaName()+"+xml";
  }

}
