/*
 * Serializes an MbbInternalSendVehicleStatus by requiring its sendVehicleStatus and passing it to
 * SendVehicleStatusSerializer, adding no element of its own. The delegate gets a new context that
 * shares the caller's writer and element name but uses the rvs prefix and namespace. Unlike the
 * request serializers, this class has no getDataFormat, so its model field is only read within
 * serialize.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.MbbInternalSendVehicleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// Model Serializer for MbbInternalSendVehicleStatus

public class MbbInternalSendVehicleStatusSerializer implements IModelSerializer
{
    /**
     * Overwritten at the start of every serialize call.
     */
    private MbbInternalSendVehicleStatus model = null;

    public Object serialize(final SerializationContext context) throws SerializerException
    {
        final XmlSerializationContext ctxt = (XmlSerializationContext) context;
        this.model = (MbbInternalSendVehicleStatus) ctxt.model;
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
                // Bindings come before the child's start tag; the rvs prefix is bound again only
                // when the caller works in another namespace.
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);

                if (!ctxt.namespace.equals(currentNamespace))
                    writer.setPrefix(ctxt2.namespacePrefix, ctxt2.namespace);
            }

            // A missing sendVehicleStatus throws SerializerException, which the IOException
            // handler below does not intercept.
            if (!this.model.hasSendVehicleStatus())
            {
                Log.d(getClass().getName(), "Missing required Element sendVehicleStatus");
                throw new SerializerException("Missing required Element sendVehicleStatus");
            }

            final IModelSerializer mserializer = new SendVehicleStatusSerializer();

            // The child element takes the caller's name, copied into ctxt2, in the rvs namespace.
            ctxt2.model = this.model.getSendVehicleStatus();

            mserializer.serialize(ctxt2);

            return null;
        }
        catch (final IOException e)
        {
            // Writer errors are logged and rewrapped with their message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
