/*
 * Writes the vehicle status change part of the request: scalar readings become attributes on the
 * element, and up to three cruising ranges become child elements written by RangeTypeSerializer.
 * Every attribute is written right after startTag and before the first child, because
 * KXmlSerializer only accepts attributes on the element it has just opened and not yet filled.
 * Each attribute appears only when its has-check is true. Of the children only cruisingRangeFirst
 * is required; if it is missing, serialize throws SerializerException. Writer I/O errors are
 * logged and wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.VehicleStatusRangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleStatusRangeTypeSerializer implements IModelSerializer {

    /**
     * Set from the context at the start of each serialize call; it holds the model of the most
     * recent call.
     */
    private VehicleStatusRangeType model = null;

    @Override
    @SuppressWarnings("unchecked")
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (VehicleStatusRangeType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String ns, prefix;
        ns = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
        prefix = "sendMobilityVehicleStatusRequest";
        // default context for complex types
        XmlSerializationContext childCtx = new XmlSerializationContext(ctx.writer, null, "sendMobilityVehicleStatusRequest",
                "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", ctx.name);

        try {

            // Prefix declarations must come before startTag to attach to this element. The request
            // namespace is declared separately when the caller's namespace differs, because the
            // attributes below are qualified with it.
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(ns)) {
                    // also declare the prefix of this type's own namespace
                    writer.setPrefix(childCtx.namespacePrefix, childCtx.namespace);
                }
            }

            writer.startTag(ctx.namespace, ctx.name);

            // Attributes are qualified with the request namespace held in childCtx, so each one
            // carries that prefix. String.valueOf gives the plain text form, e.g. a numeric value
            // of 42 is written as "42".
            if (model.hasBEM()) {
                writer.attribute(childCtx.namespace, "BEM", String.valueOf(model.getBEM()));
            }

            if (model.hasCurrentSpeed()) {
                writer.attribute(childCtx.namespace, "currentSpeed", String.valueOf(model.getCurrentSpeed()));
            }

            if (model.hasFuelLevel()) {
                writer.attribute(childCtx.namespace, "fuelLevel", String.valueOf(model.getFuelLevel()));
            }

            if (model.hasFuelLevelCalculated()) {
                writer.attribute(childCtx.namespace, "fuelLevelCalculated", String.valueOf(model.getFuelLevelCalculated()));
            }

            if (model.hasMileage()) {
                writer.attribute(childCtx.namespace, "mileage", String.valueOf(model.getMileage()));
            }

            if (model.hasParkingBrake()) {
                writer.attribute(childCtx.namespace, "parkingBrake", String.valueOf(model.getParkingBrake()));
            }

            if (model.hasSOC()) {
                writer.attribute(childCtx.namespace, "SOC", String.valueOf(model.getSOC()));
            }

            // The xsi:type attribute comes after the data attributes but still before any child
            // element, as the writer requires.
            if (ctx.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sendMobilityVehicleStatusRequest:"
                        + ctx.xsiType);
            }

            // child element: cruisingRangeCombined
            if (model.hasCruisingRangeCombined()) {
                // entry point to the serialization of a nested complex type(Java object)
                RangeTypeSerializer cruisingRangeCombinedSerializer = new RangeTypeSerializer();
                // Every range child uses RangeTypeSerializer on the shared childCtx, so only the
                // name set here tells cruisingRangeCombined, cruisingRangeFirst and
                // cruisingRangeSecond apart in the output.
                childCtx.model = model.getCruisingRangeCombined();
                childCtx.name = "cruisingRangeCombined";
                cruisingRangeCombinedSerializer.serialize(childCtx);
            }

            // child element: cruisingRangeFirst
            if (model.hasCruisingRangeFirst()) {
                // entry point to the serialization of a nested complex type(Java object)
                RangeTypeSerializer cruisingRangeFirstSerializer = new RangeTypeSerializer();
                // When cruisingRangeFirst is missing, cruisingRangeCombined and all the attributes
                // may already be written when the exception below is thrown.
                childCtx.model = model.getCruisingRangeFirst();
                childCtx.name = "cruisingRangeFirst";
                cruisingRangeFirstSerializer.serialize(childCtx);
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element cruisingRangeFirst");
                throw new SerializerException("Missing required Element cruisingRangeFirst");
            }

            // child element: cruisingRangeSecond
            if (model.hasCruisingRangeSecond()) {
                // entry point to the serialization of a nested complex type(Java object)
                RangeTypeSerializer cruisingRangeSecondSerializer = new RangeTypeSerializer();
                // cruisingRangeSecond is optional like cruisingRangeCombined; without it, the
                // element closes after cruisingRangeFirst.
                childCtx.model = model.getCruisingRangeSecond();
                childCtx.name = "cruisingRangeSecond";
                cruisingRangeSecondSerializer.serialize(childCtx);
            }

            // Closes the element with the same namespace and name passed to startTag.
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
