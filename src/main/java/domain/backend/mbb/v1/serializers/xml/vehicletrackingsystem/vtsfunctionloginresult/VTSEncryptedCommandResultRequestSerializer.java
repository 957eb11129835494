/*
 * Writes a VTSEncryptedCommandResultRequest as one vtsFunctionLoginResult element in the
 * vtsImmobilizer namespace, whose text is the model value passed through Base64.encode. serialize
 * stores the model in a field that getDataFormat reads later, so getDataFormat needs an earlier
 * serialize call. No element is opened for the context name, so any enclosing element belongs to
 * the caller.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsfunctionloginresult;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult.VTSEncryptedCommandResultRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VTSEncryptedCommandResultRequestSerializer implements IModelSerializer
{
    /**
     * Null until serialize runs; after that it holds the last model this instance wrote.
     */
    private VTSEncryptedCommandResultRequest model = null;

    /**
     * Serialize a model into the XML writer of the context.
     * 
     * @param context
     *            The context containing the model to serialize.
     * @return <code>null</code>
     * @throws SerializerException
     *             if an error occurs during serialization.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        this.model = (VTSEncryptedCommandResultRequest) xmlContext.model;
        KXmlSerializer s = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/vtsImmobilizer";
        String namespacePrefix = "vtsImmobilizer";
        
        // Only its prefix and namespace are used, and only by the second setPrefix call below.
        final XmlSerializationContext serializationContext = new XmlSerializationContext(xmlContext.writer, null,
                "vtsImmobilizer", "http://www.vw.com/mbb/vtsImmobilizer", xmlContext.name);
        try
        {

            // setPrefix bindings attach to the next start tag, which here is
            // vtsFunctionLoginResult. The vtsImmobilizer prefix is added only when the caller's
            // namespace is a different one. Nothing is bound if the caller gave no namespace or no
            // prefix.
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null))
            {
                s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/vtsImmobilizer") == true)
                {
                    s.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                }
            }
            // The check runs before any tag starts. The SerializerException passes through the
            // catch below, which only wraps IOException.
            if(!model.hasVtsFunctionLoginResult())
            {
                Log.d(getClass().getName(), "Missing required Element vtsFunctionLoginResult");
                throw new SerializerException("Missing required Element vtsFunctionLoginResult");
            }
            s.startTag("http://www.vw.com/mbb/vtsImmobilizer", "vtsFunctionLoginResult");
            s.text(Base64.encode(model.getVtsFunctionLoginResult()));
            s.endTag("http://www.vw.com/mbb/vtsImmobilizer", "vtsFunctionLoginResult");
        }
        catch (IOException e)
        {
            // A writer I/O failure becomes a SerializerException that keeps the original exception
            // as its cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Get the expected MIME type of the serialized data.
     * 
     * @return Expected MIME type, built from the XSD schema name of the model.
     */
    public String getDataFormat()
    {
        // Joins a fixed vendor prefix, the model's XSD schema name and the +xml suffix. It throws
        // NullPointerException if serialize has not yet set model.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
