/*
 * Serializes a VehicleDisablingErrorRequest into the XML stream of an XmlSerializationContext, but
 * only declares namespace prefixes on the writer and writes no element or content. serialize
 * stores the model in a field that getDataFormat reads, so getDataFormat works only after
 * serialize has run. Writer I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisablingsync;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync.VehicleDisablingErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// Model Serializer for VehicleDisablingErrorRequest

public class VehicleDisablingErrorRequestSerializer implements IModelSerializer
{
    /**
     * Set only by serialize and null before the first call.
     */
    private VehicleDisablingErrorRequest model = null;

    public Object serialize(final SerializationContext context) throws SerializerException
    {
        final XmlSerializationContext ctxt = (XmlSerializationContext) context;
        this.model = (VehicleDisablingErrorRequest) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        // set XML namespace and prefix

        final String currentNamespace = "http://www.vw.com/mbb/remoteVehicleDisabling";
        final String currentNamespacePrefix = "remoteVehicleDisabling";

        // initialize the context

        final XmlSerializationContext ctxt2 = new XmlSerializationContext(ctxt.writer, null, currentNamespacePrefix,
                currentNamespace, ctxt.name);

        try
        {
            // generate the XML

            if (ctxt.namespace != null && ctxt.namespacePrefix != null)
            {
                // Runs only when the caller supplies both namespace and prefix; the
                // remoteVehicleDisabling binding is added only when the caller's namespace is a
                // different one.
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);

                if (!ctxt.namespace.equals(currentNamespace))
                    writer.setPrefix(ctxt2.namespacePrefix, ctxt2.namespace);
            }

            // Always null, because output goes to the shared writer.
            return null;
        }
        catch (final IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat()
    {
        // For a schema name S the result is application/vnd.vwg.mbb.S+xml.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName())
                .append("+xml").toString();
    }
}
