/*
 * Writes a FodMasterType as one caller-named fodState element holding, in order, an ecuRef element
 * from EcuRefTypeSerializer, fazitId and keyIdent text elements, and an sgIdent element from
 * SgIdentTypeSerializer. All four children are required, and each is checked just before it is
 * written, so a missing later child throws after the earlier ones are already in the writer. Both
 * nested calls share one child context, whose model and name are reassigned before each. Both
 * nested serializers write to the same writer this method uses to open and close its tag.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodMasterType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FodMasterTypeSerializer implements IModelSerializer {
    private FodMasterType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (FodMasterType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/fodState";
        String currentNamespacePrefix = "fodState";
        // Created once per call and reused; each nested call receives it only after its model and
        // name have been set.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodState", "http://www.vw.com/mbb/fodState", context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/fodState")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "fodState:" + context.xsiType);
            }

            // ecuRef is checked and written first, and EcuRefTypeSerializer opens and closes its
            // own ecuRef element.
            if (!model.hasEcuRef()) {
                Log.d(getClass().getName(), "Missing required Element ecuRef");
                throw new SerializerException("Missing required Element ecuRef");
            }
            IModelSerializer serializer1 = new EcuRefTypeSerializer();
            nextContext.model = model.getEcuRef();
            // Without this, the nested element would take this element's name, carried over from
            // the context constructor.
            nextContext.name = "ecuRef";
            serializer1.serialize(nextContext);

            if (!model.hasFazitId()) {
                Log.d(getClass().getName(), "Missing required Element fazitId");
                throw new SerializerException("Missing required Element fazitId");
            }
            writer.startTag("http://www.vw.com/mbb/fodState", "fazitId");
            writer.text(model.getFazitId());
            writer.endTag("http://www.vw.com/mbb/fodState", "fazitId");

            if (!model.hasKeyIdent()) {
                Log.d(getClass().getName(), "Missing required Element keyIdent");
                throw new SerializerException("Missing required Element keyIdent");
            }
            writer.startTag("http://www.vw.com/mbb/fodState", "keyIdent");
            writer.text(model.getKeyIdent());
            writer.endTag("http://www.vw.com/mbb/fodState", "keyIdent");

            // sgIdent is the last child and is delegated like ecuRef, with its name set to
            // sgIdent.
            if (!model.hasSgIdent()) {
                Log.d(getClass().getName(), "Missing required Element sgIdent");
                throw new SerializerException("Missing required Element sgIdent");
            }
            IModelSerializer serializer8 = new SgIdentTypeSerializer();
            nextContext.model = model.getSgIdent();
            nextContext.name = "sgIdent";
            serializer8.serialize(nextContext);
            // Reached only after all four children are written, so the closing tag follows
            // sgIdent.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
