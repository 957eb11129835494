/*
 * Wraps a VTS control job by handing its nested job to VTSControlJobSerializer, emitting no
 * element of its own. serialize registers prefixes on the shared writer and rejects a model
 * without its required job. It then passes on a child context that keeps the caller's element name
 * but uses this schema's namespace and prefix. Output goes to the writer, and null is returned.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSControlJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscontroljob.VTSControlJobSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VTSControlJobInternalSerializer implements IModelSerializer
{

  /**
   * Overwritten on every serialize call.
   */
  private VTSControlJobInternal model = null;

  @Override
  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlcontext;
    xmlcontext = (XmlSerializationContext) context;

    // extract model and writer objects from the context info
    model = (VTSControlJobInternal) xmlcontext.model;
    KXmlSerializer writer = xmlcontext.writer;

    String currentNamespace = "http://www.vw.com/mbb/vtsControlJob";
    String currentNamespacePrefix = "vtsControlJob";

    // context information for child elements
    XmlSerializationContext childcontext = new XmlSerializationContext(xmlcontext.writer, null, currentNamespacePrefix,
        currentNamespace, xmlcontext.name);

    try
    {
      if (xmlcontext.namespace != null && xmlcontext.namespacePrefix != null)
      {
        writer.setPrefix(xmlcontext.namespacePrefix, xmlcontext.namespace);
        // This schema's prefix is bound only when the caller's namespace differs. If the
        // namespaces are equal, the caller's binding already covers it.
        if (!xmlcontext.namespace.equals(currentNamespace))
        {
          writer.setPrefix(childcontext.namespacePrefix, childcontext.namespace);
        }
      }

      // Validation follows prefix binding, so a missing job fails after the prefixes are set but
      // before the delegate writes anything.
      if (!model.hasVtsControlJob())
      {
        Log.d(this.getClass().getName(), "Missing required Element vtsControlJob");
        throw new SerializerException("Missing required Element vtsControlJob");
      }
      IModelSerializer vTSControlJobObjSerializer = new VTSControlJobSerializer();
      childcontext.model = model.getVtsControlJob();
      // The child context still carries the caller's element name, since no name is set on it
      // here.
      vTSControlJobObjSerializer.serialize(childcontext);

    } catch (IOException e)
    {
      // Only I/O errors are caught. They are logged and rewrapped, keeping the cause.
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }

}
