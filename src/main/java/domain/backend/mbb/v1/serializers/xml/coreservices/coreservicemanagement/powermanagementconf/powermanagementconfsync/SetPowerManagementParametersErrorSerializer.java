/*
 * Writes a SetPowerManagementParametersError by passing its required
 * setPowerManagementParametersError payload to the serializer created inside serialize. Prefixes
 * are bound first. The payload then goes out through a new context that keeps the writer and the
 * caller's element name but switches to the powerManagementConf namespace. A missing payload stops
 * serialization with SerializerException. getDataFormat depends on the model field that serialize
 * fills.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.SetPowerManagementParametersError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccessSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class to Serialize the Element SetPowerManagementParametersError
 * 
 */
@SuppressWarnings("unused")
public class SetPowerManagementParametersErrorSerializer implements IModelSerializer {
  /**
   * Assigned from the context at the start of each serialize call. getDataFormat relies on it, so
   * it must be called after serialize.
   */
  private SetPowerManagementParametersError model = null;

  /**
   * Method entry point
   */
  public Object serialize(SerializationContext ctx) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext) ctx;
    model = (SetPowerManagementParametersError)context.model;
    KXmlSerializer writer = context.writer;
    String currentNamespace = "http://www.vw.com/mbb/powerManagementConf";
    String currentNamespacePrefix = "powerManagementConf";

    // Only the namespace, the prefix and the passed-through element name matter at this point. The
    // payload model is set after the presence check below.
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", context.name);
    try {
      // set the namespace to write to
      if (context.namespace != null && context.namespacePrefix != null) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
    	// When the caller already uses powerManagementConf, one binding is enough. Otherwise both
    	// prefixes are bound.
    	if (!context.namespace.equals("http://www.vw.com/mbb/powerManagementConf"))
    	    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
      }

      // start serialize the parameters as attributes and child elements
      if (model.hasSetPowerManagementParametersError()){
        SetPowerManagementParametersSuccessSerializer setPowerManagementParametersErrorSerializer = new SetPowerManagementParametersSuccessSerializer();
        nextContext.model = ((SetPowerManagementParametersError)model).getSetPowerManagementParametersError();
        // The payload element is written entirely by this call, directly onto the shared writer.
        setPowerManagementParametersErrorSerializer.serialize(nextContext);
      } else {
        Log.d(this.getClass().getName(), "Missing required Element setPowerManagementParametersError");
        // Not an IOException, so it skips the catch below and propagates unchanged after the debug
        // log entry.
        throw new SerializerException("Missing required Element setPowerManagementParametersError");
      }
      

      // The serialized XML lives in the writer, so null is returned.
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
    // Concatenates the media type around the schema name. For example, a schema name S gives
    // application/vnd.vwg.mbb.S+xml.
    return "application/vnd.vwg.mbb."+((SetPowerManagementParametersError)model).getXSDschemaName()+"+xml";
  }

}
