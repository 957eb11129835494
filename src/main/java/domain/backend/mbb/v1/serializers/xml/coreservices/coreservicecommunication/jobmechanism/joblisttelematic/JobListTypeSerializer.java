package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.Job;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for JobListTypeSerializer
 */
public class JobListTypeSerializer implements IModelSerializer {


  /**
   * Reference to the model container
   */
  private JobListType model = null;

  /**
   * Serialize <code>JobListType</code> Object into XML File, on the fly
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
    model = (JobListType) context.model;

    KXmlSerializer writer = context.writer;

    // internal usage
    String currentNamespace = "http://www.vw.com/mbb/jobMechanism";
    // This prefix is held locally only; the child context is built with the same literal.
    String currentNamespacePrefix = "jobs";

    // define new serialization context
    // passing the xml serializer and namespace prefix to new information of document into same file
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "jobs", currentNamespace, context.name);

    try {

      // Prefixes are bound only when the caller supplied both namespace and prefix. When the
      // caller's namespace differs from the job namespace, "jobs" is bound too, so the job
      // attributes and children can be written with it.
      if ((context.namespace != null) && (context.namespacePrefix != null)) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if (!context.namespace.equals(currentNamespace)) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }

      // The start tag uses the caller's namespace and name, so the same list type can appear under
      // any element name the parent chooses.
      writer.startTag(context.namespace, context.name);

      // Each attribute is written only when its has-flag is set, and it is qualified with the job
      // namespace rather than the caller's.
      if (model.hasAdditionalJobsPending()) {
        // attribute 'additionalJobsPending'
        writer.attribute(nextContext.namespace, "additionalJobsPending", String.valueOf(model.getAdditionalJobsPending()));
      }
      if (model.hasJobListId()) {
        // attribute 'jobListId'
        writer.attribute(nextContext.namespace, "jobListId", String.valueOf(model.getJobListId()));
      }

      // xsi type definition
      if (context.xsiType != null)
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "jobs:" + context.xsiType);


      // One reused context carries each Job in turn. Its name is reset to "job" on every pass, and
      // a fresh JobSerializer writes each entry in list order. An empty list writes no children.
      if (model.hasJob()) {
        // complex array element job
        List elementList = model.getJob();
        Iterator itr = elementList.iterator();
        while (itr.hasNext()) {
          nextContext.model = (Job) itr.next();
          // set name of element (job)
          nextContext.name = "job";
          IModelSerializer serializer = new JobSerializer();
          serializer.serialize(nextContext);
        }
      }

      // The end tag must match the start tag's namespace and name exactly, or the writer rejects
      // the document.
      writer.endTag(context.namespace, context.name);

    } catch (IOException e) {
      // I/O failures are logged and rethrown wrapped, so callers see only SerializerException.
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }
}
