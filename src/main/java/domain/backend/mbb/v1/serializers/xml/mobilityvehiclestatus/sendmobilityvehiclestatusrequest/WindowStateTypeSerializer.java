/*
 * Writes one window state of the request as an element holding an optional percentageOpen number
 * followed by a required window id and a required window state enumeration. serialize declares the
 * prefixes, opens the element named by the caller and adds an xsi:type when asked. The number is
 * written directly as text; the two enumerations go through their own serializers via a shared
 * child context in the request namespace. The request serializer calls this once per windowState
 * list item, each time with a fresh instance.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowStateTypeSerializer implements IModelSerializer {

    /**
     * Set from the context at the start of each serialize call; it holds the model of the most
     * recent call.
     */
    private WindowStateType model = null;

    @Override
    @SuppressWarnings("unchecked")
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (WindowStateType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String ns, prefix;
        ns = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
        prefix = "sendMobilityVehicleStatusRequest";
        // default context for complex types
        XmlSerializationContext childCtx = new XmlSerializationContext(ctx.writer, null, "sendMobilityVehicleStatusRequest",
                "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", ctx.name);

        try {

            // Prefixes are set before startTag so their declarations attach to this element. The
            // request namespace is declared too when the caller's namespace differs, because the
            // children below are written in it.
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

            // child element: percentageOpen
            if (model.hasPercentageOpen()) {
                // simple data
                writer.startTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "percentageOpen");
                // Long.toString writes the value in decimal, e.g. 75 becomes "75". The element is
                // optional and is skipped entirely when there is no value.
                writer.text(Long.toString(model.getPercentageOpen()));
                writer.endTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "percentageOpen");
            }

            // child element: windowId
            if (model.hasWindowId()) {
                // entry point to the serialization of a nested complex type(Java object)
                WindowIdTypeSerializer windowIdSerializer = new WindowIdTypeSerializer();
                // childCtx is reused for both enumeration children, so model and name are set
                // before each nested call to keep the element names right.
                childCtx.model = model.getWindowId();
                childCtx.name = "windowId";
                windowIdSerializer.serialize(childCtx);
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element windowId");
                // Thrown after the start tag and any percentageOpen element are already written.
                throw new SerializerException("Missing required Element windowId");
            }

            // child element: windowStateEnum
            if (model.hasWindowStateEnum()) {
                // entry point to the serialization of a nested complex type( enumeration )
                WindowStateEnumTypeSerializer windowStateEnumSerializer = new WindowStateEnumTypeSerializer();
                // WindowStateEnumTypeSerializer writes the enumeration's toString() as the text of
                // a windowStateEnum element.
                childCtx.model = model.getWindowStateEnum();
                childCtx.name = "windowStateEnum";
                windowStateEnumSerializer.serialize(childCtx);
            }

            else {

                // required element
                Log.d(getClass().getName(), "Missing required Element windowStateEnum");
                // Like windowId, this child is required, so a missing value ends serialization of
                // the whole request with this exception.
                throw new SerializerException("Missing required Element windowStateEnum");
            }

            // Reached only when both required children were written; it closes the element with
            // the caller's namespace and name.
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
