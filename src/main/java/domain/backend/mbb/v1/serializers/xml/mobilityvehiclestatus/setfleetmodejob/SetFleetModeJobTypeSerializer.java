/*
 * Writes a fleet-mode job model as an XML element in the caller's namespace, holding one required
 * status child that SetFleetModeStatusTypeSerializer writes. The caller's context gives the
 * writer, tag name and optional xsi:type. A child context on the same writer carries the job
 * namespace and the status value into the nested serializer. The order is fixed: bind prefixes,
 * start the tag, write the child, end the tag.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodejob;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetFleetModeJobTypeSerializer implements IModelSerializer {

    /**
     * Overwritten by each serialize call from the context's model, so it holds only the current
     * call's job.
     */
    private SetFleetModeJobType model = null;
    
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = (SetFleetModeJobType) context.model;
        KXmlSerializer writer = context.writer;

        final String ns = "http://www.vw.com/mbb/setFleetModeJob";
        final String pre = "setFleetModeJob";
            
        // This child context writes through the same writer as the parent; its model and element
        // name are set right before the status child is serialized.
        XmlSerializationContext newCtxt = new XmlSerializationContext(
                context.writer,
                null,
                "setFleetModeJob",
                "http://www.vw.com/mbb/setFleetModeJob",
                context.name);
        try {
            // A prefix is bound only when the caller supplies both namespace and prefix. The job
            // namespace is added only when it differs from the caller's, which avoids binding the
            // same namespace twice on one element.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/setFleetModeJob")) {
                    writer.setPrefix(newCtxt.namespacePrefix, newCtxt.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            // The prefix "setFleetModeJob" is prepended to the given type name to form the
            // xsi:type value.
            if (context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "setFleetModeJob" + ":" + context.xsiType);

            // A job without status cannot be written, and the start tag is already open when this
            // exception leaves.
            if (!model.hasStatus()) {
                Log.d(this.getClass().getName(), "Missing required Element " + "status");
                throw new SerializerException("Missing required Element " + "status");
            }

            IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeSerializer();
            newCtxt.model = model.getStatus();
            newCtxt.name = "status";
            serializer.serialize(newCtxt);
            
            // The namespace and name match the startTag call, which closes this element after its
            // status child.
            writer.endTag(context.namespace, context.name);
    
        } catch (IOException ioException) {
            // IOExceptions from the writer are converted to SerializerException after logging.
            Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);
        }
        return null;
    }
}
