/*
 * Writes a VTSProtectedCommandRequest as a single vtsImmobilizerIdentification element in the
 * vtsImmobilizer namespace; the model value is passed through Base64.encode and written as text.
 * serialize binds prefixes, enforces the one required value and emits the element without opening
 * any wrapper for the context name. It also stores the model, which getDataFormat reads
 * afterwards, so the two methods must be called in that order.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsfunctionloginresult;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult.VTSProtectedCommandRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VTSProtectedCommandRequestSerializer implements IModelSerializer
{
    /**
     * Assigned on each serialize call and read only by getDataFormat.
     */
    private VTSProtectedCommandRequest model = null;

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
        this.model = (VTSProtectedCommandRequest) xmlContext.model;
        KXmlSerializer s = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/vtsImmobilizer";
        String namespacePrefix = "vtsImmobilizer";
        
        // Holds this serializer's own prefix and namespace; only the second setPrefix call reads
        // it.
        final XmlSerializationContext serializationContext = new XmlSerializationContext(xmlContext.writer, null,
                "vtsImmobilizer", "http://www.vw.com/mbb/vtsImmobilizer", xmlContext.name);
        try
        {

            // Prefixes declared here bind on the next startTag. For example, a caller context in
            // another namespace gets its own prefix plus vtsImmobilizer declared, while a caller
            // already in vtsImmobilizer gets only its own pair.
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null))
            {
                s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/vtsImmobilizer") == true)
                {
                    s.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                }
            }
            // A missing identification stops serialization before any tag starts. The problem is
            // logged at debug level before the exception is thrown.
            if(!model.hasVtsImmobilizerIdentification())
            {
                Log.d(getClass().getName(), "Missing required Element vtsImmobilizerIdentification");
                throw new SerializerException("Missing required Element vtsImmobilizerIdentification");
            }
            s.startTag("http://www.vw.com/mbb/vtsImmobilizer", "vtsImmobilizerIdentification");
            s.text(Base64.encode(model.getVtsImmobilizerIdentification()));
            s.endTag("http://www.vw.com/mbb/vtsImmobilizer", "vtsImmobilizerIdentification");
        }
        catch (IOException e)
        {
            // Only IOException is caught and wrapped here; the required-value SerializerException
            // above propagates unchanged.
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
        // Needs model to have been set by serialize. The result joins a fixed vendor prefix, the
        // XSD schema name and +xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
