package domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccreatevehiclecertres;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Generated implementation of serializer class for Element <i>PncCreateVehicleCertResType</i>.
 */
public class PncCreateVehicleCertResTypeSerializer implements IModelSerializer
{

    /**
     * The model to serialize.
     */
    private PncCreateVehicleCertResType model = null;

    /**
     * Serializes the model of this model class using the information given within
     * the {@link SerializationContext} passed. The information are used like
     * the namespace, the name of the element to use etc.
     * @param context The context object to use for serialization
     * @throws SerializerException On all errors
     */
    public Object serialize(SerializationContext context) throws SerializerException
   {
        // The serialization context hast to be ot type XmlSerializationContext
        XmlSerializationContext xmlContext = (XmlSerializationContext)context;

        // Get the object to serialize from the context
        this.model = (PncCreateVehicleCertResType)xmlContext.model;

        // This writer is shared with the caller, so tags are only appended to an already open
        // stream.
        KXmlSerializer writer = xmlContext.writer;

        // Namespace of this model
        String namespace = "http://www.vw.com/mbb/pncCreateVehicleCertRes";
        String namespacePrefix = "pncCreateVehicleCertRes";

        // Construct a context for child elements
        XmlSerializationContext childElementContext =
            new XmlSerializationContext(
                xmlContext.writer,
                null,  // model
                "pncCreateVehicleCertRes", // namespace prefix
                "http://www.vw.com/mbb/pncCreateVehicleCertRes",        // namespace
                xmlContext.name);                // name

        try
        {
          // Declare namespaces
          if (xmlContext.namespace != null && xmlContext.namespacePrefix != null)
          {
                // The prefix must be bound before startTag, since kXML attaches pending prefix
                // bindings to the next start tag.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                // A foreign parent namespace also requires this model's own prefix, because child
                // elements are written in this model's namespace.
                if (!(xmlContext.namespace.equals("http://www.vw.com/mbb/pncCreateVehicleCertRes")))
                {
                    writer.setPrefix(childElementContext.namespacePrefix, childElementContext.namespace);
                }
            }

          // Serialize the element
            writer.startTag(xmlContext.namespace, xmlContext.name);

           // Serialize optional XSI type information
            if (xmlContext.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "pncCreateVehicleCertRes:" + xmlContext.xsiType);

            // required elements

           if (!model.hasSessionCounterPncEcu())
           {
                // A response without its session counter is rejected rather than written as an
                // empty element.
                Log.d(this.getClass().getName(),    "Missing required Element sessionCounterPncEcu");
                throw new SerializerException("Missing required Element sessionCounterPncEcu");
           }
            writer.startTag("http://www.vw.com/mbb/pncCreateVehicleCertRes", "sessionCounterPncEcu");
            // The counter is written as decimal text, e.g. 7 becomes "7".
            writer.text(java.lang.Long.toString(this.model.getSessionCounterPncEcu()));
            writer.endTag( "http://www.vw.com/mbb/pncCreateVehicleCertRes", "sessionCounterPncEcu");



          // End serializing this element
            writer.endTag(xmlContext.namespace, xmlContext.name);

           } catch (IOException ex) {
            // I/O errors are logged and rethrown as a SerializerException, which keeps the
            // original exception as its cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        // No result object here
        return null;
    }


}
