package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListFailRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for JobListFailRequestSerializer
 */
public class JobListFailRequestSerializer implements IModelSerializer {


  /**
   * Reference to the model container
   */
  private JobListFailRequest model = null;

  /**
   * Serialize <code>JobListFailRequest</code> Object into XML File, on the fly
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
    model = (JobListFailRequest) context.model;

    KXmlSerializer writer = context.writer;

    // internal usage
    String currentNamespace = "http://www.vw.com/mbb/jobMechanism";
    String currentNamespacePrefix = "jobs";

    // define new serialization context
    // passing the xml serializer and namespace prefix to new information of document into same file
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "jobs", currentNamespace, context.name);

    try {

      // Prefixes are bound only when the caller gave both namespace and prefix, adding "jobs" if
      // the caller's namespace differs from the job namespace.
      if ((context.namespace != null) && (context.namespacePrefix != null)) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if (!context.namespace.equals(currentNamespace)) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }



    } catch (IOException e) {
      // I/O errors are logged, then rethrown as SerializerException wrapping the cause.
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }

  /**
   * The model is set only by serialize, so calling this first reads a null model.
   */
  public String getDataFormat() {
    StringBuffer dataFormat = new StringBuffer();
    dataFormat.append("application/vnd.vwg.mbb.");
    // The schema name is placed between the fixed media-type prefix and "+xml".
    dataFormat.append(model.getXSDschemaName());
    dataFormat.append("+xml");
    
    return dataFormat.toString();
  }
}
