/*
 * Writes one vehicle local-service-state record as an XML element through the shared kXML writer,
 * under the element name and namespace the caller puts in the context. It binds namespace
 * prefixes, opens the element, adds an optional xsi:type attribute, then writes the required
 * children serviceId and vehicleLocalServiceEnabled in that order and closes the element. A
 * missing child or a writer I/O failure ends the call with a SerializerException, and the return
 * value is always null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalServiceStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleLocalServiceStateTypeSerializer implements IModelSerializer 
{
    /**
     * Overwritten by every serialize call; it holds the model of the element being written.
     */
    private VehicleLocalServiceStateType model = null;

    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (VehicleLocalServiceStateType) ctx.model;
        KXmlSerializer ser = ctx.writer;
        String namespace = "http://www.vw.com/mbb/localServiceStateListRequest";
        String namespacePrefix = "localServiceStateListRequest";
        XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null, "localServiceStateListRequest", "http://www.vw.com/mbb/localServiceStateListRequest", ctx.name);
        try {
            // Prefixes are bound only when the caller supplied both a prefix and a namespace. If
            // the caller's namespace differs from this type's own, this type's prefix is bound as
            // well so the child elements get a declared prefix. Binding has to happen before
            // startTag, because the writer applies pending bindings to the next start tag.
            if(ctx.namespace != null && ctx.namespacePrefix != null) {
                ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(namespace)) {
                    ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            ser.startTag(ctx.namespace, ctx.name);
            // For example, an xsiType of "Foo" yields the value
            // "localServiceStateListRequest:Foo". The attribute must come before any child,
            // because the writer accepts attributes only directly after startTag.
            if(ctx.xsiType != null) {
                ser.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("localServiceStateListRequest").append(":").append(ctx.xsiType).toString());
            }
            // A missing serviceId aborts after the outer start tag has been written, which leaves
            // the element unclosed in the output.
            if (model.hasServiceId()) {
                ser.startTag("http://www.vw.com/mbb/localServiceStateListRequest", "serviceId");
                ser.text(model.getServiceId());
                ser.endTag("http://www.vw.com/mbb/localServiceStateListRequest", "serviceId");
            } else {
                Log.d(getClass().getName(), "Missing required Element serviceId");
                throw new SerializerException("Missing required Element serviceId");
            }
            if (model.hasVehicleLocalServiceEnabled()) {
                ser.startTag("http://www.vw.com/mbb/localServiceStateListRequest", "vehicleLocalServiceEnabled");
                // The boolean is written as the text "true" or "false".
                ser.text(Boolean.toString(model.getVehicleLocalServiceEnabled()));
                ser.endTag("http://www.vw.com/mbb/localServiceStateListRequest", "vehicleLocalServiceEnabled");
            } else {
                Log.d(getClass().getName(), "Missing required Element vehicleLocalServiceEnabled");
                throw new SerializerException("Missing required Element vehicleLocalServiceEnabled");
            }
            ser.endTag(ctx.namespace, ctx.name);
            return null;
        } catch(IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}
