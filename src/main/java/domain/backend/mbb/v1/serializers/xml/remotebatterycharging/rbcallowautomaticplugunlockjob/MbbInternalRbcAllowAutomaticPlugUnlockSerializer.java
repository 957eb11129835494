/*
 * Serializes the internal wrapper of a plug-unlock permission job by delegating its one required
 * child to RbcAllowAutomaticPlugUnlockJobTypeSerializer. It binds the caller's prefix on the
 * shared writer, plus the job prefix when the caller's namespace is different. It then checks that
 * the job is present and passes it on through a child context. That context reuses the writer,
 * carries the job prefix and namespace, and takes the caller's element name. The wrapper emits no
 * tag itself; the output is the job element with its four boolean flags.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.rbcallowautomaticplugunlockjob;

import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.MbbInternalRbcAllowAutomaticPlugUnlock;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalRbcAllowAutomaticPlugUnlockSerializer implements IModelSerializer {
    /**
     * Replaced by the model of each serialize call.
     */
    private MbbInternalRbcAllowAutomaticPlugUnlock model = null;

    /**
     * Serialize RbcAllowAutomaticPlugUnlockJob to XML data.
     * 
     * @param context XmlSerializationContext containing the name, the namespace and the writer and the model of the type
     * @return always null, RbcAllowAutomaticPlugUnlockJob has no return value
     * @throws SerializerException
     */
    @Override
    public Object serialize(final SerializationContext context) throws SerializerException {
        XmlSerializationContext inputContext = (XmlSerializationContext) context;
        this.model = (MbbInternalRbcAllowAutomaticPlugUnlock) inputContext.model;
        KXmlSerializer writer = inputContext.writer;
        
        String namespace = "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob";
        String namespacePrefix = "rbcAllowAutomaticPlugUnlockJob";
        XmlSerializationContext childContext = new XmlSerializationContext(inputContext.writer, null, "rbcAllowAutomaticPlugUnlockJob", "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", inputContext.name);

        try {
            // These bindings apply to the next element started on the writer, which is the job
            // element written by the inner serializer.
            if (inputContext.namespace != null && inputContext.namespacePrefix != null) {
                writer.setPrefix(inputContext.namespacePrefix, inputContext.namespace);
                if(!inputContext.namespace.equals("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob")) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            // A missing job is logged at debug level and raises SerializerException before any
            // element is written. A null model throws NullPointerException here.
            if (!this.model.hasRbcAllowAutomaticPlugUnlockJob()) {
                Log.d(getClass().getName(), "Missing required Element rbcAllowAutomaticPlugUnlockJob");
                throw new SerializerException("Missing required Element rbcAllowAutomaticPlugUnlockJob");
            } else {
                // The job is placed on the child context immediately before the call because the
                // inner serializer reads its model from that context.
                IModelSerializer elementSerializer = new RbcAllowAutomaticPlugUnlockJobTypeSerializer();
                childContext.model = this.model.getRbcAllowAutomaticPlugUnlockJob();
                elementSerializer.serialize(childContext);
            }

        } catch (IOException e) {
            // Only I/O errors from this method's own writer calls are caught here. The inner
            // serializer converts its I/O errors to SerializerException before they reach this
            // point.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
