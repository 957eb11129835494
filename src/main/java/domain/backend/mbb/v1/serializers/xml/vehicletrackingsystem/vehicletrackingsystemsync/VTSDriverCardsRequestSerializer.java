/*
 * Serializes a VTS driver cards request by handing its required card list to
 * VTSDriverCardsListSerializer. It writes no element of its own, only registering prefixes before
 * delegating. The child context carries this schema's namespace and prefix and keeps the caller's
 * element name. getDataFormat builds the media type from the model stored by serialize, so
 * serialize must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSDriverCardsRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsListSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VTSDriverCardsRequestSerializer implements IModelSerializer
{

  /**
   * Replaced on every serialize call; getDataFormat reads whatever the last call left here.
   */
  private VTSDriverCardsRequest model = null;

  @Override
  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlcontext;
    xmlcontext = (XmlSerializationContext) context;

    // extract model and writer objects from the context info
    model = (VTSDriverCardsRequest) xmlcontext.model;
    KXmlSerializer writer = xmlcontext.writer;

    String currentNamespace = "http://www.vw.com/mbb/vtsDriverCard";
    String currentNamespacePrefix = "vtsDriverCard";

    // context information for child elements
    XmlSerializationContext childcontext = new XmlSerializationContext(xmlcontext.writer, null, currentNamespacePrefix,
        currentNamespace, xmlcontext.name);

    try
    {
      if (xmlcontext.namespace != null && xmlcontext.namespacePrefix != null)
      {
        writer.setPrefix(xmlcontext.namespacePrefix, xmlcontext.namespace);
        // When the caller's namespace equals this schema's namespace, the caller's prefix binding
        // is enough. Otherwise this schema's prefix is bound too, so the list is written with a
        // declared prefix.
        if (!xmlcontext.namespace.equals(currentNamespace))
        {
          writer.setPrefix(childcontext.namespacePrefix, childcontext.namespace);
        }
      }

      // A request without its card list is rejected before delegation, leaving only the prefix
      // bindings on the writer.
      if (!model.hasVtsDriverCards())
      {
        Log.d(this.getClass().getName(), "Missing required Element vtsDriverCards");
        throw new SerializerException("Missing required Element vtsDriverCards");
      }
      IModelSerializer vTSDriverCardsListObjSerializer = new VTSDriverCardsListSerializer();
      childcontext.model = model.getVtsDriverCards();
      // The delegate receives the caller's element name, because the child context's name was
      // never changed.
      vTSDriverCardsListObjSerializer.serialize(childcontext);

    } catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      // Writer I/O errors are logged and rethrown wrapped, with the cause preserved.
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }

  public String getDataFormat()
  {
    // The media type is built from the schema name. A name S gives the vendor prefix, then S, then
    // +xml.
    return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
  }

}
