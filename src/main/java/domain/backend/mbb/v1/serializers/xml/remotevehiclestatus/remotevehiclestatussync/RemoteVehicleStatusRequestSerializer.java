/*
 * Serializes a RemoteVehicleStatusRequest by requiring its telemetricVehicleData and passing that
 * value to TelemetricVehicleDataSerializer, with no element of its own around it. A second context
 * reuses the caller's writer and element name but switches to the rvs prefix and namespace for the
 * child. serialize stores the model in a field that getDataFormat later reads, so the two must be
 * called in that order.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.remotevehiclestatussync;

import domain.backend.mbb.v1.models.remotevehiclestatus.remotevehiclestatussync.RemoteVehicleStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs.TelemetricVehicleDataSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// Model Serializer for RemoteVehicleStatusRequest

public class RemoteVehicleStatusRequestSerializer implements IModelSerializer
{
    /**
     * Null until serialize assigns it.
     */
    private RemoteVehicleStatusRequest model = null;

    public Object serialize(final SerializationContext context) throws SerializerException
    {
        final XmlSerializationContext ctxt = (XmlSerializationContext) context;
        this.model = (RemoteVehicleStatusRequest) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        // set XML namespace and prefix

        final String currentNamespace = "http://www.vw.com/mbb/rvs";
        final String currentNamespacePrefix = "rvs";

        // initialize the context

        final XmlSerializationContext ctxt2 = new XmlSerializationContext(ctxt.writer, null, currentNamespacePrefix,
                currentNamespace, ctxt.name);

        try
        {
            // generate the XML

            if (ctxt.namespace != null && ctxt.namespacePrefix != null)
            {
                // Binding is skipped entirely when the caller gives no namespace or prefix; when
                // the caller is already in the rvs namespace, no second rvs binding is made.
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);

                if (!ctxt.namespace.equals(currentNamespace))
                    writer.setPrefix(ctxt2.namespacePrefix, ctxt2.namespace);
            }

            // A request without telemetric data fails here with a SerializerException that the
            // IOException handler does not catch.
            if (!this.model.hasTelemetricVehicleData())
            {
                Log.d(getClass().getName(), "Missing required Element telemetricVehicleData");
                throw new SerializerException("Missing required Element telemetricVehicleData");
            }

            final IModelSerializer mserializer = new TelemetricVehicleDataSerializer();

            // The child element keeps the caller's name, copied into the new context, but uses the
            // rvs namespace.
            ctxt2.model = this.model.getTelemetricVehicleData();

            mserializer.serialize(ctxt2);

            return null;
        }
        catch (final IOException e)
        {
            // I/O errors from the writer are logged and rethrown with their message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat()
    {
        // E.g. schema name S gives application/vnd.vwg.mbb.S+xml.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName())
                .append("+xml").toString();
    }
}
