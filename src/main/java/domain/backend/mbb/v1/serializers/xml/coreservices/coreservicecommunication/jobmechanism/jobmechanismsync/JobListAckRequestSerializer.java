package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListAckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for JobListAckRequestSerializer
 */
public class JobListAckRequestSerializer implements IModelSerializer {


  /**
   * Reference to the model container
   */
  private JobListAckRequest model = null;

  /**
   * Serialize <code>JobListAckRequest</code> Object into XML File, on the fly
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
    model = (JobListAckRequest) context.model;

    KXmlSerializer writer = context.writer;

    // internal usage
    String currentNamespace = "http://www.vw.com/mbb/jobMechanism";
    String currentNamespacePrefix = "jobs";

    // define new serialization context
    // passing the xml serializer and namespace prefix to new information of document into same file
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "jobs", currentNamespace, context.name);

    try {

      // Both namespace and prefix are needed before binding. A second binding for "jobs" is added
      // only when the caller's namespace is a different one.
      if ((context.namespace != null) && (context.namespacePrefix != null)) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if (!context.namespace.equals(currentNamespace)) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }


      // The acknowledge element is required. With no start tag of its own here, the child
      // serializer writes the outer element, using the caller's element name passed through the
      // child context.
      if (model.hasJobListAcknowledge()) {
        // required element jobListAcknowledge
        IModelSerializer serializer = new JobListAcknowledgeTypeSerializer();
        nextContext.model = model.getJobListAcknowledge();
        serializer.serialize(nextContext);
      } else {
        // A missing element fails the whole serialization instead of producing a partial document.
        Log.d(getClass().getName(), "Missing required Element jobListAcknowledge");
        throw new SerializerException("Missing required Element jobListAcknowledge");
      }



    } catch (IOException e) {
      // I/O errors are logged and surface as SerializerException with the cause kept.
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }

  /**
   * This reads the model stored by serialize, so it is only valid after serialize has run. For a
   * schema name "X", the result is "application/vnd.vwg.mbb.X+xml".
   */
  public String getDataFormat() {
    StringBuffer dataFormat = new StringBuffer();
    dataFormat.append("application/vnd.vwg.mbb.");
    dataFormat.append(model.getXSDschemaName());
    dataFormat.append("+xml");
    
    return dataFormat.toString();
  }
}
