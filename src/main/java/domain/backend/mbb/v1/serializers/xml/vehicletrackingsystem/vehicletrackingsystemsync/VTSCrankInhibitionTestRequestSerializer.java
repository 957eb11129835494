/*
 * Registers namespace prefixes for a VTS crank inhibition test request on the shared writer and
 * reports its media type. serialize opens no element and writes no content. It binds the caller's
 * prefix and, when the caller's namespace differs, this schema's prefix. getDataFormat depends on
 * the model that serialize stored, so the two must be called in that order on one instance.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSCrankInhibitionTestRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VTSCrankInhibitionTestRequestSerializer implements IModelSerializer
{

    /**
     * Written by serialize and read by getDataFormat.
     */
    private VTSCrankInhibitionTestRequest model = null;

    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlcontext;
        xmlcontext = (XmlSerializationContext) context;

        // extract model and writer objects from the context info
        model = (VTSCrankInhibitionTestRequest) xmlcontext.model;
        KXmlSerializer writer = xmlcontext.writer;

        String currentNamespace = "http://www.vw.com/mbb/vehicleTrackingSystemSync";
        String currentNamespacePrefix = "";

        // context information for child elements
        XmlSerializationContext childcontext = new XmlSerializationContext(xmlcontext.writer, null, currentNamespacePrefix,
                        currentNamespace, xmlcontext.name);

        try
        {
            if(xmlcontext.namespace != null && xmlcontext.namespacePrefix != null)
            {
                writer.setPrefix(xmlcontext.namespacePrefix, xmlcontext.namespace);
                // This runs only when both the caller's namespace and prefix are non-null. A
                // caller already in this schema's namespace gets a single binding.
                if(!xmlcontext.namespace.equals(currentNamespace))
                {
                    writer.setPrefix(childcontext.namespacePrefix, childcontext.namespace);
                }
            }


        }
        catch (IOException e)
        {
            // Failures from setPrefix are logged and surfaced as SerializerException with the
            // original exception as cause.
            Log.e(this.getClass().getName(),"I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    public String getDataFormat()
    {
        // The media type is assembled from the model's schema name. For a name S the result is the
        // vendor prefix, then S, then +xml.
        return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
    }
}
