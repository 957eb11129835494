/*
 * Serializes a VTS function test confirmation request by passing its required confirmation to
 * VtsFunctionTestConfirmationTypeSerializer. No element of its own is written. It registers
 * prefixes, validates that the confirmation is present, and delegates through a child context that
 * carries this schema's namespace and prefix plus the caller's element name. getDataFormat builds
 * the media type from the model stored by serialize, so serialize must be called first on the same
 * instance.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSFunctionTestConfirmationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VTSFunctionTestConfirmationRequestSerializer implements IModelSerializer
{

  /**
   * Overwritten by each serialize call; getDataFormat reads it afterwards.
   */
  private VTSFunctionTestConfirmationRequest model = null;

  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlcontext;
    xmlcontext = (XmlSerializationContext) context;

    // extract model and writer objects from the context info
    model = (VTSFunctionTestConfirmationRequest) xmlcontext.model;
    KXmlSerializer writer = xmlcontext.writer;

    String currentNamespace = "http://www.vw.com/mbb/vtsFunctionTestConfirmation";
    String currentNamespacePrefix = "vtsFunctionTestConfirmation";

    // context information for child elements
    XmlSerializationContext childcontext = new XmlSerializationContext(xmlcontext.writer, null, currentNamespacePrefix, currentNamespace, xmlcontext.name);

    try
    {
      if (xmlcontext.namespace != null && xmlcontext.namespacePrefix != null)
      {
        writer.setPrefix(xmlcontext.namespacePrefix, xmlcontext.namespace);
        // This schema's prefix is bound only when the caller works in a different namespace, so
        // the confirmation's elements get a declared prefix. If the namespaces match, one binding
        // suffices.
        if (!xmlcontext.namespace.equals(currentNamespace))
        {
          writer.setPrefix(childcontext.namespacePrefix, childcontext.namespace);
        }
      }

      // Checked after the prefix bindings and before delegation, so a missing confirmation fails
      // before the delegate writes anything.
      if (!model.hasVtsFunctionTestConfirmation())
      {
        Log.d(this.getClass().getName(), "Missing required Element vtsFunctionTestConfirmation");
        throw new SerializerException("Missing required Element vtsFunctionTestConfirmation");
      }
      IModelSerializer vtsfunctiontestconfirmationObjSerializer = new VtsFunctionTestConfirmationTypeSerializer();
      childcontext.model = model.getVtsFunctionTestConfirmation();
      // The delegate gets the caller's element name, because the child context's name is left as
      // it was built.
      vtsfunctiontestconfirmationObjSerializer.serialize(childcontext);

    } catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      // Only writer I/O errors are caught. They are logged and rewrapped with the cause preserved.
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }

  public String getDataFormat()
  {
    // Builds the media type from the schema name. A name S gives the vendor prefix, then S, then
    // +xml.
    return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
  }

}
