/*
 * Serializes a VehicleDisablingStatusRequest by checking that its vehicleDisablingStatus is
 * present and handing that value to VehicleDisablingStatusSerializer, writing no wrapper element
 * of its own. The child gets a new context that shares the caller's writer and element name but
 * carries the vehicleDisabling prefix and namespace. The model is kept in a field so
 * getDataFormat, called after serialize, can build the media type from it.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisablingsync;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync.VehicleDisablingStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// Model Serializer for VehicleDisablingStatusRequest

public class VehicleDisablingStatusRequestSerializer implements IModelSerializer
{
    /**
     * Assigned at the start of serialize; getDataFormat depends on it being set.
     */
    private VehicleDisablingStatusRequest model = null;

    public Object serialize(final SerializationContext context) throws SerializerException
    {
        final XmlSerializationContext ctxt = (XmlSerializationContext) context;
        this.model = (VehicleDisablingStatusRequest) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        // set XML namespace and prefix

        final String currentNamespace = "http://www.vw.com/mbb/vehicleDisabling";
        final String currentNamespacePrefix = "vehicleDisabling";

        // initialize the context

        final XmlSerializationContext ctxt2 = new XmlSerializationContext(ctxt.writer, null, currentNamespacePrefix,
                currentNamespace, ctxt.name);

        try
        {
            // generate the XML

            if (ctxt.namespace != null && ctxt.namespacePrefix != null)
            {
                // Prefixes are declared before the child starts its element; the vehicleDisabling
                // binding is added only when the caller's namespace differs from it.
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);

                if (!ctxt.namespace.equals(currentNamespace))
                    writer.setPrefix(ctxt2.namespacePrefix, ctxt2.namespace);
            }

            // This SerializerException propagates directly, since the handler below catches only
            // IOException.
            if (!this.model.hasVehicleDisablingStatus())
            {
                Log.d(getClass().getName(), "Missing required Element vehicleDisablingStatus");
                throw new SerializerException("Missing required Element vehicleDisablingStatus");
            }

            final IModelSerializer mserializer = new VehicleDisablingStatusSerializer();

            // The child writes under the caller's element name, because the new context copied
            // ctxt.name.
            ctxt2.model = this.model.getVehicleDisablingStatus();

            mserializer.serialize(ctxt2);

            return null;
        }
        catch (final IOException e)
        {
            // Wraps the writer's I/O error, keeping its message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat()
    {
        // A schema name S yields application/vnd.vwg.mbb.S+xml; model is null until serialize has
        // run.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName())
                .append("+xml").toString();
    }
}
