package domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccreatevehiclecertres;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Generated implementation of serializer class for Element <i>PncCreateVehicleCertResponse</i>.
 */
public class PncCreateVehicleCertResponseSerializer implements IModelSerializer
{

    /**
     * The model to serialize.
     */
    private PncCreateVehicleCertResponse model = null;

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
        this.model = (PncCreateVehicleCertResponse)xmlContext.model;

        // The inner serializer receives this same writer, so both serializers append to one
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
                // No tag is written at this level; the binding is consumed by the inner
                // serializer's start tag.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                if (!(xmlContext.namespace.equals("http://www.vw.com/mbb/pncCreateVehicleCertRes")))
                {
                    writer.setPrefix(childElementContext.namespacePrefix, childElementContext.namespace);
                }
            }

            // required elements

           if (!model.hasPncCreateVehicleCertRes())
           {
                // Fails before any output when the inner response body is absent.
                Log.d(this.getClass().getName(),    "Missing required Element pncCreateVehicleCertRes");
                throw new SerializerException("Missing required Element pncCreateVehicleCertRes");
           }
            // The child context carries the caller's element name, so the inner serializer writes
            // the root element under that name.
            IModelSerializer PncCreateVehicleCertResSerializer = 
               new PncCreateVehicleCertResTypeSerializer();
            childElementContext.model = this.model.getPncCreateVehicleCertRes();
            PncCreateVehicleCertResSerializer.serialize(childElementContext);



           } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        // No result object here
        return null;
    }

    /**
     *  {@inheritDoc}
     */
    public String getDataFormat()
    {
        // Valid only after serialize has assigned the model; before that the model field is null.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
