/*
 * Writes a send-mobility-vehicle-status request model as one XML element on the writer held by the
 * context. Its children go out in a fixed order: the two timestamps as plain text elements, and
 * every other child through its own serializer. serialize first declares the prefixes it needs,
 * then opens the element named by the caller and writes each child in turn. A missing required
 * child stops the run with a SerializerException. All nested serializers get the same child
 * context, whose model and name are reset before each call, and they write to the same writer, so
 * their output lands inside this element in call order.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SendMobilityVehicleStatusRequestTypeSerializer implements IModelSerializer {

    /**
     * Set from the context at the start of every serialize call, so an instance holds the model of
     * its most recent call.
     */
    private SendMobilityVehicleStatusRequestType model = null;

    /**
     * Always returns null, because the XML goes straight to the context's writer. The caller
     * chooses the element name, namespace, prefix and optional xsi type through the context.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object serialize(SerializationContext context) throws SerializerException {

        // The cast requires an XmlSerializationContext; any other SerializationContext fails here
        // with a ClassCastException before anything is written.
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (SendMobilityVehicleStatusRequestType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String ns, prefix;
        ns = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
        prefix = "sendMobilityVehicleStatusRequest";
        // default context for complex types
        XmlSerializationContext childCtx = new XmlSerializationContext(ctx.writer, null, "sendMobilityVehicleStatusRequest",
                "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", ctx.name);

        try {

            // Prefixes are set before startTag because KXmlSerializer attaches pending prefix
            // declarations to the next element it opens. Setting them afterwards would not declare
            // them on this element.
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                // If the caller's namespace is already this type's namespace, the first setPrefix
                // has bound it. Otherwise this type's own prefix is declared too, so children
                // written in the request namespace, through childCtx or the literal URI, use a
                // declared prefix.
                if (!ctx.namespace.equals(ns)) {
                    // also declare the prefix of this type's own namespace
                    writer.setPrefix(childCtx.namespacePrefix, childCtx.namespace);
                }
            }

            // Opened before any required-child check, so a failure below throws after this start
            // tag and every earlier child have already been written.
            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null) {
                // The value is a qualified name built with this type's prefix, e.g. an xsiType of
                // "X" is written as "sendMobilityVehicleStatusRequest:X".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sendMobilityVehicleStatusRequest:"
                        + ctx.xsiType);
            }

            // child element: carCapturedUTCTime
            if (model.hasCarCapturedUTCTime()) {
                // simple data
                writer.startTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "carCapturedUTCTime");
                // The text comes from DatatypeHandler.calendarToXsDateTime applied to the model's
                // value. This child is written directly with the literal namespace rather than
                // through a nested serializer.
                writer.text(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTime()));
                writer.endTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "carCapturedUTCTime");
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element carCapturedUTCTime");
                // Logged at debug level and thrown, so none of the children after this one are
                // written.
                throw new SerializerException("Missing required Element carCapturedUTCTime");
            }

            // child element: clampState
            if (model.hasClampState()) {
                // entry point to the serialization of a nested complex type(Java object)
                ClampStateSerializer clampStateSerializer = new ClampStateSerializer();
                // childCtx is shared by every child, so both model and name must be set before
                // each nested call. Skipping the name would write this child under the previous
                // child's element name.
                childCtx.model = model.getClampState();
                childCtx.name = "clampState";
                clampStateSerializer.serialize(childCtx);
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element clampState");
                throw new SerializerException("Missing required Element clampState");
            }

            // child element: doorState
            if (model.hasDoorState()) {

                // encoding list children
                List elementList = model.getDoorState();
                // Each list item becomes its own doorState element, in list order: a three-item
                // list gives three sibling doorState elements, and an empty list gives none. There
                // is no else branch, so doorState may be absent.
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {

                    // entry point to the serialization of a nested complex type(Java object)
                    DoorStateTypeSerializer serializer = null;
                    // A new serializer is made for each item. Each item is cast to DoorStateType,
                    // so a list holding any other type fails with a ClassCastException partway
                    // through the output.
                    serializer = new DoorStateTypeSerializer();
                    childCtx.model = (DoorStateType) itr.next();
                    childCtx.name = "doorState";
                    serializer.serialize(childCtx);
                }

            }

            // child element: instrumentClusterTime
            if (model.hasInstrumentClusterTime()) {
                // simple data
                writer.startTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "instrumentClusterTime");
                // Same conversion as carCapturedUTCTime; this child is required as well.
                writer.text(DatatypeHandler.calendarToXsDateTime(model.getInstrumentClusterTime()));
                writer.endTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "instrumentClusterTime");
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element instrumentClusterTime");
                throw new SerializerException("Missing required Element instrumentClusterTime");
            }

            // child element: keyData
            if (model.hasKeyData()) {
                // entry point to the serialization of a nested complex type(Java object)
                KeyDataTypeSerializer keyDataSerializer = new KeyDataTypeSerializer();
                // keyData is required, as are parkingLights, statusReason and temperatureData
                // below; each missing one throws the same way carCapturedUTCTime does.
                childCtx.model = model.getKeyData();
                childCtx.name = "keyData";
                keyDataSerializer.serialize(childCtx);
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element keyData");
                throw new SerializerException("Missing required Element keyData");
            }

            // child element: parkingLights
            if (model.hasParkingLights()) {
                // entry point to the serialization of a nested complex type(Java object)
                ParkingLightsTypeSerializer parkingLightsSerializer = new ParkingLightsTypeSerializer();
                childCtx.model = model.getParkingLights();
                childCtx.name = "parkingLights";
                parkingLightsSerializer.serialize(childCtx);
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element parkingLights");
                throw new SerializerException("Missing required Element parkingLights");
            }

            // child element: statusReason
            if (model.hasStatusReason()) {
                // entry point to the serialization of a nested complex type( enumeration )
                StatusReasonTypeSerializer statusReasonSerializer = new StatusReasonTypeSerializer();
                // The status reason is an enumeration; StatusReasonTypeSerializer writes it as the
                // element's text.
                childCtx.model = model.getStatusReason();
                childCtx.name = "statusReason";
                statusReasonSerializer.serialize(childCtx);
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element statusReason");
                throw new SerializerException("Missing required Element statusReason");
            }

            // child element: temperatureData
            if (model.hasTemperatureData()) {
                // entry point to the serialization of a nested complex type(Java object)
                TemperatureDataTypeSerializer temperatureDataSerializer = new TemperatureDataTypeSerializer();
                childCtx.model = model.getTemperatureData();
                childCtx.name = "temperatureData";
                temperatureDataSerializer.serialize(childCtx);
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element temperatureData");
                throw new SerializerException("Missing required Element temperatureData");
            }

            // child element: vehicleStatusChange
            if (model.hasVehicleStatusChange()) {
                // entry point to the serialization of a nested complex type(Java object)
                VehicleStatusRangeTypeSerializer vehicleStatusChangeSerializer = new VehicleStatusRangeTypeSerializer();
                // vehicleStatusChange is optional: there is no else branch, so an absent value
                // just skips the element.
                childCtx.model = model.getVehicleStatusChange();
                childCtx.name = "vehicleStatusChange";
                vehicleStatusChangeSerializer.serialize(childCtx);
            }

            // child element: windowState
            if (model.hasWindowState()) {

                // encoding list children
                List elementList = model.getWindowState();
                // Written like doorState: one windowState element per list item, none for an empty
                // list, and the whole child is optional. It is the last child of this element.
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {

                    // entry point to the serialization of a nested complex type(Java object)
                    WindowStateTypeSerializer serializer = null;
                    serializer = new WindowStateTypeSerializer();
                    childCtx.model = (WindowStateType) itr.next();
                    childCtx.name = "windowState";
                    serializer.serialize(childCtx);
                }

            }

            // Closes with the same namespace and name passed to startTag. It is reached only when
            // every required child was present.
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // Writer I/O errors are logged and rethrown as SerializerException with the original
            // message and cause, so callers handle a single exception type.
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
