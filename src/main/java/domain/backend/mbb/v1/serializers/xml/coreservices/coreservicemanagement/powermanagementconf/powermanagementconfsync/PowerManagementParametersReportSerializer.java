/*
 * Writes a PowerManagementParametersReport by delegating its required powerManagementParameters
 * child to PowerManagementParametersSerializer. After binding prefixes for the caller's namespace
 * and powerManagementConf, it gives the child a fresh context on the same writer, with the
 * caller's element name and the powerManagementConf namespace. A report without that child is
 * rejected with SerializerException. getDataFormat later builds a media type from the model that
 * serialize saved.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.PowerManagementParametersReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParametersSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class to Serialize the Element PowerManagementParametersReport
 * 
 */
@SuppressWarnings("unused")
public class PowerManagementParametersReportSerializer implements IModelSerializer {
  /**
   * Written on every serialize call and read by getDataFormat. Calling getDataFormat before
   * serialize finds it null.
   */
  private PowerManagementParametersReport model = null;

  /**
   * Method entry point
   */
  public Object serialize(SerializationContext ctx) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext) ctx;
    model = (PowerManagementParametersReport)context.model;
    KXmlSerializer writer = context.writer;
    String currentNamespace = "http://www.vw.com/mbb/powerManagementConf";
    String currentNamespacePrefix = "powerManagementConf";

    // Starts with a null model. The child model is assigned below, only once its presence has been
    // checked.
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", context.name);
    try {
      // set the namespace to write to
      if (context.namespace != null && context.namespacePrefix != null) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
    	// A second prefix binding is added only when the caller's namespace is something other
    	// than powerManagementConf.
    	if (!context.namespace.equals("http://www.vw.com/mbb/powerManagementConf"))
    	    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
      }

      // start serialize the parameters as attributes and child elements
      if (model.hasPowerManagementParameters()){
        PowerManagementParametersSerializer powerManagementParametersSerializer = new PowerManagementParametersSerializer();
        nextContext.model = ((PowerManagementParametersReport)model).getPowerManagementParameters();
        // The child serializer writes the element itself, using the caller's element name carried
        // in nextContext.
        powerManagementParametersSerializer.serialize(nextContext);
      } else {
        Log.d(this.getClass().getName(), "Missing required Element powerManagementParameters");
        // Raised inside the try block, but the catch handles only IOException, so this exception
        // reaches the caller as thrown.
        throw new SerializerException("Missing required Element powerManagementParameters");
      }
      

      // All output goes through the shared writer, so null is returned.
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
    // Joins the fixed prefix, the model's schema name and the +xml suffix. For example, a schema
    // name S yields application/vnd.vwg.mbb.S+xml.
    return "application/vnd.vwg.mbb."+((PowerManagementParametersReport)model).getXSDschemaName()+"+xml";
  }

}
