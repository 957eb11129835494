package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for JobListResponseSerializer
 */
public class JobListResponseSerializer implements IModelSerializer {


  /**
   * Reference to the model container
   */
  private JobListResponse model = null;

  /**
   * Serialize <code>JobListResponse</code> Object into XML File, on the fly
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
    model = (JobListResponse) context.model;

    KXmlSerializer writer = context.writer;

    // internal usage
    String currentNamespace = "http://www.vw.com/mbb/jobMechanism";
    String currentNamespacePrefix = "jobs";

    // define new serialization context
    // passing the xml serializer and namespace prefix to new information of document into same file
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "jobs", currentNamespace, context.name);

    try {

      // Binding happens only when both namespace and prefix are given. The "jobs" prefix is bound
      // too when the caller's namespace differs, so the list's attributes can use it.
      if ((context.namespace != null) && (context.namespacePrefix != null)) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if (!context.namespace.equals(currentNamespace)) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }


      // The job list is required. Its serializer writes the start and end tags itself, using the
      // caller's element name carried in the child context.
      if (model.hasJobList()) {
        // complex element jobList
        IModelSerializer serializer = new JobListTypeSerializer();
        nextContext.model = model.getJobList();
        serializer.serialize(nextContext);
      } else {
        // The absence is logged at debug level before failing, and nothing is written for this
        // element.
        Log.d(getClass().getName(), "Missing required Element jobList");
        throw new SerializerException("Missing required Element jobList");
      }



    } catch (IOException e) {
      // I/O errors are logged and rethrown as SerializerException with the cause attached.
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }

  /**
   * This uses the model stored by the last serialize call, so serialize must run first.
   */
  public String getDataFormat() {
    StringBuffer dataFormat = new StringBuffer();
    dataFormat.append("application/vnd.vwg.mbb.");
    // For a schema name "X", the media type becomes "application/vnd.vwg.mbb.X+xml".
    dataFormat.append(model.getXSDschemaName());
    dataFormat.append("+xml");
    
    return dataFormat.toString();
  }
}
