package domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccreatevehiclecertreq;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Generated implementation of serializer class for Element <i>PncCreateVehicleCertRequest</i>.
 */
public class PncCreateVehicleCertRequestSerializer implements IModelSerializer
{

    /**
     * The model to serialize.
     */
    private PncCreateVehicleCertRequest model = null;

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
        this.model = (PncCreateVehicleCertRequest)xmlContext.model;

        // The child serializer writes through this same writer, so its output nests inside
        // whatever the caller has already opened.
        KXmlSerializer writer = xmlContext.writer;

        // Namespace of this model
        String namespace = "http://www.vw.com/mbb/pncCreateVehicleCertReq";
        String namespacePrefix = "pncCreateVehicleCertReq";

        // Construct a context for child elements
        XmlSerializationContext childElementContext =
            new XmlSerializationContext(
                xmlContext.writer,
                null,  // model
                "pncCreateVehicleCertReq", // namespace prefix
                "http://www.vw.com/mbb/pncCreateVehicleCertReq",        // namespace
                xmlContext.name);                // name

        try
        {
          // Declare namespaces
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null)
            {
                // Prefixes are bound here, but this wrapper writes no tag of its own; the bindings
                // take effect on the child serializer's start tag.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                if (!(xmlContext.namespace.equals("http://www.vw.com/mbb/pncCreateVehicleCertReq")))
                {
                    writer.setPrefix(childElementContext.namespacePrefix, childElementContext.namespace);
                }
            }

            // required elements

           if (!model.hasPncCreateVehicleCertReq())
           {
                // Without the inner body nothing can be written, so serialization fails before any
                // tag is emitted.
                Log.d(this.getClass().getName(),    "Missing required Element pncCreateVehicleCertReq");
                throw new SerializerException("Missing required Element pncCreateVehicleCertReq");
           }
            // The child context keeps the caller's element name, so the inner type serializer
            // writes the root tag under that name in this model's namespace.
            IModelSerializer PncCreateVehicleCertReqSerializer = 
               new PncCreateVehicleCertReqTypeSerializer();
            // The child context is built with a null model and receives one only here, after the
            // presence check has passed.
            childElementContext.model = this.model.getPncCreateVehicleCertReq();
            PncCreateVehicleCertReqSerializer.serialize(childElementContext);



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
        // Depends on serialize having stored the model; before the first serialize call the model
        // field is null.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
