/*
 * Writes a fleet-mode acknowledge request model as one XML element whose only child, status, is
 * written by SetFleetModeStatusTypeSerializer. serialize takes the writer, namespace, prefix and
 * element name from the incoming XmlSerializationContext, opens the element, hands the status
 * value to a second context on the same writer, and then closes the element. The child has to be
 * written between startTag and endTag so that it nests inside this element. If status is missing,
 * a SerializerException is thrown after the start tag has already been written.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodeacknowledgerequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetFleetModeAcknowledgeRequestTypeSerializer implements IModelSerializer {

    /**
     * Reassigned from context.model at the start of every serialize call, so it holds only the
     * model of the most recent call.
     */
    private SetFleetModeAcknowledgeRequestType model = null;
    
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = (SetFleetModeAcknowledgeRequestType) context.model;
        KXmlSerializer writer = context.writer;

        final String ns = "http://www.vw.com/mbb/setFleetModeAcknowledgeRequest";
        final String pre = "setFleetModeAcknowledgeRequest";
            
        // Context for the status child. It shares this call's writer, so the child's tags go into
        // the same output stream. Its model and name are filled in just before delegation.
        XmlSerializationContext newCtxt = new XmlSerializationContext(
                context.writer,
                null,
                "setFleetModeAcknowledgeRequest",
                "http://www.vw.com/mbb/setFleetModeAcknowledgeRequest",
                context.name);
        try {
            // Prefixes are bound before startTag so they are in scope on this element. When the
            // caller's namespace is not the request namespace, the child context's prefix is bound
            // here as well.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/setFleetModeAcknowledgeRequest")) {
                    writer.setPrefix(newCtxt.namespacePrefix, newCtxt.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            // The xsi:type value is qualified with the request prefix; for example, an xsiType of
            // "X" becomes "setFleetModeAcknowledgeRequest:X".
            if (context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "setFleetModeAcknowledgeRequest" + ":" + context.xsiType);

            // status is required, so serialization stops here instead of writing an element
            // without its mandatory child.
            if (!model.hasStatus()) {
                Log.d(this.getClass().getName(), "Missing required Element " + "status");
                throw new SerializerException("Missing required Element " + "status");
            }

            IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeSerializer();
            newCtxt.model = model.getStatus();
            newCtxt.name = "status";
            serializer.serialize(newCtxt);
            
            // The tag is closed with the same namespace and name passed to startTag, because
            // KXmlSerializer rejects an endTag that does not match the open element.
            writer.endTag(context.namespace, context.name);
    
        } catch (IOException ioException) {
            // Writer I/O failures are logged and rethrown as SerializerException, with the
            // original exception kept as the cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);
        }
        // All output goes to the shared writer, so there is no result to return.
        return null;
    }
}
