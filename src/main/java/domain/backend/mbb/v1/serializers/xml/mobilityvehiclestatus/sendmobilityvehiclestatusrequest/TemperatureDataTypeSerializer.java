/*
 * Writes the temperature data part of a vehicle status request as an element with one required
 * outDoorTemperature child. serialize declares the prefixes, opens the element named by the caller
 * and adds an xsi:type when the context asks for one. It then passes the temperature to the shared
 * SITemperatureSerializer through a child context bound to the request namespace and its prefix. A
 * missing temperature throws SerializerException, and writer I/O errors are logged and wrapped the
 * same way.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.TemperatureDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TemperatureDataTypeSerializer implements IModelSerializer {

    /**
     * Set from the context at the start of each serialize call; it holds the model of the most
     * recent call.
     */
    private TemperatureDataType model = null;

    @Override
    @SuppressWarnings("unchecked")
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (TemperatureDataType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String ns, prefix;
        ns = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
        prefix = "sendMobilityVehicleStatusRequest";
        // default context for complex types
        XmlSerializationContext childCtx = new XmlSerializationContext(ctx.writer, null, "sendMobilityVehicleStatusRequest",
                "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", ctx.name);

        try {

            // Prefixes must be set before startTag so their declarations attach to this element.
            // The second declaration is needed only when the caller's namespace differs from the
            // request namespace the child is written in.
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(ns)) {
                    // also declare the prefix of this type's own namespace
                    writer.setPrefix(childCtx.namespacePrefix, childCtx.namespace);
                }
            }

            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sendMobilityVehicleStatusRequest:"
                        + ctx.xsiType);
            }

            if (model.hasOutDoorTemperature()) {
                // entry point to the serialization of a nested complex type(Java object)
                SITemperatureSerializer outDoorTemperatureSerializer = new SITemperatureSerializer();
                // SITemperatureSerializer comes from a shared library but receives childCtx, so
                // the outDoorTemperature element is written in this request's namespace and
                // prefix.
                childCtx.model = model.getOutDoorTemperature();
                childCtx.name = "outDoorTemperature";
                outDoorTemperatureSerializer.serialize(childCtx);
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element outDoorTemperature");
                // Thrown after the start tag, and any xsi:type attribute, are already written, so
                // the writer is left partway through this element.
                throw new SerializerException("Missing required Element outDoorTemperature");
            }

            // Reached only after the required child was written; it closes the element opened with
            // the caller's namespace and name.
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
