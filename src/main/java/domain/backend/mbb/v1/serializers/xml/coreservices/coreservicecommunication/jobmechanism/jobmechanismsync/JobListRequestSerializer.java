package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for JobListRequestSerializer
 */
public class JobListRequestSerializer implements IModelSerializer {


  /**
   * Reference to the model container
   */
  private JobListRequest model = null;

  /**
   * Serialize <code>JobListRequest</code> Object into XML File, on the fly
   *
   * @param serializationContext Holds all needed parameters
   * @return null
   * @throws SerializerException
   */
  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException {

    // convert to XML context
    XmlSerializationContext context = (XmlSerializationContext) serializationContext;

    // set the local saved model
    model = (JobListRequest) context.model;

    KXmlSerializer writer = context.writer;

    // internal usage
    String currentNamespace = "http://www.vw.com/mbb/jobMechanism";
    String currentNamespacePrefix = "jobs";

    // define new serialization context
    // passing the xml serializer and namespace prefix to new information of document into same file
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "jobs", currentNamespace, context.name);

    try {

      // Prefix bindings happen only when both the caller's namespace and prefix are present.
      // "jobs" is bound as well when the namespaces differ.
      if ((context.namespace != null) && (context.namespacePrefix != null)) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if (!context.namespace.equals(currentNamespace)) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }



    } catch (IOException e) {
      // I/O errors are logged and converted to SerializerException, keeping the original as the
      // cause.
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }

  /**
   * This depends on serialize having stored the model beforehand.
   */
  public String getDataFormat() {
    StringBuffer dataFormat = new StringBuffer();
    dataFormat.append("application/vnd.vwg.mbb.");
    // For a schema name "X", this yields "application/vnd.vwg.mbb.X+xml".
    dataFormat.append(model.getXSDschemaName());
    dataFormat.append("+xml");
    
    return dataFormat.toString();
  }
}
