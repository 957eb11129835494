/*
 * Writes a VkmsDlcResponse model as XML by checking that it holds its inner response value and
 * handing that value to VkmsDlcResponseTypeSerializer, which writes the element itself. serialize
 * takes an XmlSerializationContext, declares namespace prefixes on the shared KXmlSerializer, and
 * builds a child context with this format's namespace and prefix and the caller's element name.
 * getDataFormat builds a media type string from the schema name of the model kept by the last
 * serialize call.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcresponse;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VkmsDlcResponseSerializer implements IModelSerializer
{
    /**
     * Holds the model from the most recent serialize call and stays null until then, so
     * getDataFormat only works after serialize has run.
     */
    private VkmsDlcResponse model = null;

    /*
     * (non-Javadoc)
     * 
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.
     * SerializationContext )
     */
    @Override
    public Object serialize(SerializationContext paramSerializationContext) throws SerializerException
    {
        XmlSerializationContext locSerializationContext = (XmlSerializationContext) paramSerializationContext;
        model = (VkmsDlcResponse) locSerializationContext.model;
        KXmlSerializer writer = locSerializationContext.writer;

        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcResponse";
        String currentNamespacePrefix = "vkmsDlcResponse";

        // The child context reuses the caller's writer and element name but switches to this
        // format's namespace and prefix. Its model is filled in just before delegation.
        XmlSerializationContext nextContext = new XmlSerializationContext(locSerializationContext.writer, null, currentNamespacePrefix,
                currentNamespace, locSerializationContext.name);
        try
        {
            // Prefixes are declared only when the caller gave both a namespace and a prefix.
            // setPrefix applies to the next start tag the writer emits, which here is the one
            // written by the delegated serializer.
            if (locSerializationContext.namespace != null && locSerializationContext.namespacePrefix != null)
            {
                /**
                 * Declare the first (outer most) namespace prefix
                 **/
                writer.setPrefix(locSerializationContext.namespacePrefix, locSerializationContext.namespace);

                /**
                 * Declare the current namespace prefix if differs from outer namespace (calling root)
                 **/
                if (!locSerializationContext.namespace.equals(currentNamespace))

                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            {
                // This wrapper writes no tag of its own, so an absent inner response fails here
                // before anything is written for the element.
                if (!model.hasVkmsDlcResponse())
                {
                    Log.d(getClass().getName(), "Missing required Element vkmsDlcResponse");
                    throw new SerializerException("Missing required Element vkmsDlcResponse");
                }

                IModelSerializer locSerializer = new VkmsDlcResponseTypeSerializer();

                nextContext.model = model.getVkmsDlcResponse();
                locSerializer.serialize(nextContext);

            }
            // All XML goes to the shared writer, and the returned value carries nothing.
            return null;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

    @Override
    public String getDataFormat()
    {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
