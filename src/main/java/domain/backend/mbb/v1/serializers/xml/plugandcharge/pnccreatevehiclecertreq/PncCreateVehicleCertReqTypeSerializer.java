/*
 * Writes a vehicle certificate creation request model as one XML element into the caller's
 * KXmlSerializer. serialize takes the model, element name, namespace, prefix and optional xsi type
 * from the context, binds the prefixes, opens the element, writes five required child elements in
 * a fixed order and then closes the element. Each child is checked just before it is written. A
 * missing child therefore throws after earlier output has already gone to the writer. The caller
 * must put the model into the context before the call, and the model is kept in a field.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccreatevehiclecertreq;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Generated implementation of serializer class for Element <i>PncCreateVehicleCertReqType</i>.
 */
public class PncCreateVehicleCertReqTypeSerializer implements IModelSerializer
{

    /**
     * The model to serialize.
     */
    private PncCreateVehicleCertReqType model = null;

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
        this.model = (PncCreateVehicleCertReqType)xmlContext.model;

        // The writer belongs to the caller, so this method adds only its own element to an open
        // document and never starts or ends the document.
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

        // Only IOException from the writer is caught here, and SerializerException thrown for
        // missing children passes straight through.
        try
        {
          // Declare namespaces
          if (xmlContext.namespace != null && xmlContext.namespacePrefix != null)
          {
                // setPrefix binds the prefix for the next startTag, so it has to run before the
                // element is opened.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                // If the caller's namespace is not this model's namespace, the model namespace
                // also gets its prefix, so both bindings appear on the element's start tag.
                if (!(xmlContext.namespace.equals("http://www.vw.com/mbb/pncCreateVehicleCertReq")))
                {
                    writer.setPrefix(childElementContext.namespacePrefix, childElementContext.namespace);
                }
            }

          // Serialize the element
            writer.startTag(xmlContext.namespace, xmlContext.name);

           // Serialize optional XSI type information
            if (xmlContext.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "pncCreateVehicleCertReq:" + xmlContext.xsiType);

            // required elements

           if (!model.hasAuthenticationCode())
           {
                Log.d(this.getClass().getName(),    "Missing required Element authenticationCode");
                // The outer start tag is already written at this point, so the writer holds an
                // unfinished element, and the caller should discard that output.
                throw new SerializerException("Missing required Element authenticationCode");
           }
            writer.startTag("http://www.vw.com/mbb/pncCreateVehicleCertReq", "authenticationCode");
            // The code is a byte array, and it is written as Base64 text because XML text can't
            // hold raw bytes.
            String authcode = Base64.encode(this.model.getAuthenticationCode());
            writer.text(authcode);
            writer.endTag( "http://www.vw.com/mbb/pncCreateVehicleCertReq", "authenticationCode");

           // Checks run per child, so if this one is missing, authenticationCode has already been
           // written.
           if (!model.hasObcSerialNumber())
           {
                Log.d(this.getClass().getName(),    "Missing required Element obcSerialNumber");
                throw new SerializerException("Missing required Element obcSerialNumber");
           }
            writer.startTag("http://www.vw.com/mbb/pncCreateVehicleCertReq", "obcSerialNumber");
            // The serial number string is written as element text, and the writer handles any
            // escaping.
            writer.text(this.model.getObcSerialNumber());
            writer.endTag( "http://www.vw.com/mbb/pncCreateVehicleCertReq", "obcSerialNumber");

           if (!model.hasRootCertContainerId())
           {
                Log.d(this.getClass().getName(),    "Missing required Element rootCertContainerId");
                throw new SerializerException("Missing required Element rootCertContainerId");
           }
            writer.startTag("http://www.vw.com/mbb/pncCreateVehicleCertReq", "rootCertContainerId");
            // The container id is written unchanged as text.
            writer.text(this.model.getRootCertContainerId());
            writer.endTag( "http://www.vw.com/mbb/pncCreateVehicleCertReq", "rootCertContainerId");

           if (!model.hasSessionCounterPncEcu())
           {
                Log.d(this.getClass().getName(),    "Missing required Element sessionCounterPncEcu");
                throw new SerializerException("Missing required Element sessionCounterPncEcu");
           }
            writer.startTag("http://www.vw.com/mbb/pncCreateVehicleCertReq", "sessionCounterPncEcu");
            // The long counter is written in decimal, so the value 42 becomes the text "42".
            writer.text(java.lang.Long.toString(this.model.getSessionCounterPncEcu()));
            writer.endTag( "http://www.vw.com/mbb/pncCreateVehicleCertReq", "sessionCounterPncEcu");

           if (!model.hasVehicleCertSigningReq())
           {
                Log.d(this.getClass().getName(),    "Missing required Element vehicleCertSigningReq");
                throw new SerializerException("Missing required Element vehicleCertSigningReq");
           }
            writer.startTag("http://www.vw.com/mbb/pncCreateVehicleCertReq", "vehicleCertSigningReq");
            // The signing request bytes are Base64-encoded in the same way as authenticationCode.
            writer.text(Base64.encode(this.model.getVehicleCertSigningReq()));
            writer.endTag( "http://www.vw.com/mbb/pncCreateVehicleCertReq", "vehicleCertSigningReq");



          // End serializing this element
            writer.endTag(xmlContext.namespace, xmlContext.name);

           } catch (IOException ex) {
            // The original message and cause are kept, so the underlying I/O failure stays visible
            // to the caller.
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        // No result object here
        return null;
    }


}
