/*
 * Serializes a FodReportState by passing its required fodState child to FodStateTypeSerializer
 * under the caller's element name, writing no element of its own, and it also reports a media type
 * for the result. getDataFormat reads the model stored by serialize, so serialize must run first
 * on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodReportState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FodReportStateSerializer implements IModelSerializer {
    /**
     * Kept in a field rather than a local so getDataFormat can use it after serialize returns; it
     * is null until then.
     */
    private FodReportState model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (FodReportState) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/fodState";
        String currentNamespacePrefix = "fodState";
        // The caller's element name is passed through, so FodStateTypeSerializer writes the root
        // tag under that name in the fodState namespace.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodState", "http://www.vw.com/mbb/fodState", context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/fodState")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            // A missing fodState throws before any tag is written, since this class emits none
            // itself.
            if (!model.hasFodState()) {
                Log.d(getClass().getName(), "Missing required Element fodState");
                throw new SerializerException("Missing required Element fodState");
            }
            IModelSerializer serializer = new FodStateTypeSerializer();
            nextContext.model = model.getFodState();
            serializer.serialize(nextContext);
            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    /**
     * Places the model's schema name between the fixed prefix and the +xml suffix; for example, a
     * schema name S yields the prefix followed by S+xml. Called before serialize, this
     * dereferences a null model.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
