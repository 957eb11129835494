/*
 * Writes a FodFeatureType as one caller-named element whose children are emitted in a fixed order:
 * fsId text, individualizationFeature as Base64 text, status as a decimal number, then a
 * validityCondition element produced by ValidityConditionTypeSerializer. Each child is required.
 * The first missing one throws SerializerException after the earlier children are already written.
 * The nested serializer writes through the same writer, so it must finish before this method
 * closes its own tag. FodFeaturesTypeSerializer calls this once per list entry under the name
 * feature.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodFeatureType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FodFeatureTypeSerializer implements IModelSerializer {
    private FodFeatureType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (FodFeatureType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/fodState";
        String currentNamespacePrefix = "fodState";
        // This context starts with the caller's name, which is replaced with validityCondition
        // just before the nested call.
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

            // The four checks are interleaved with the writes rather than done up front, so how
            // much output exists at failure depends on which field is missing.
            if (!model.hasFsId()) {
                Log.d(getClass().getName(), "Missing required Element fsId");
                throw new SerializerException("Missing required Element fsId");
            }
            writer.startTag("http://www.vw.com/mbb/fodState", "fsId");
            writer.text(model.getFsId());
            writer.endTag("http://www.vw.com/mbb/fodState", "fsId");

            if (!model.hasIndividualizationFeature()) {
                Log.d(getClass().getName(), "Missing required Element individualizationFeature");
                throw new SerializerException("Missing required Element individualizationFeature");
            }
            writer.startTag("http://www.vw.com/mbb/fodState", "individualizationFeature");
            // The feature value goes through Base64.encode so it can be carried as element text.
            writer.text(Base64.encode(model.getIndividualizationFeature()));
            writer.endTag("http://www.vw.com/mbb/fodState", "individualizationFeature");

            if (!model.hasStatus()) {
                Log.d(getClass().getName(), "Missing required Element status");
                throw new SerializerException("Missing required Element status");
            }
            writer.startTag("http://www.vw.com/mbb/fodState", "status");
            // Long.toString gives plain decimal digits with a leading minus for negatives; for
            // example, 42 becomes "42" and -1 becomes "-1".
            writer.text(Long.toString(model.getStatus()));
            writer.endTag("http://www.vw.com/mbb/fodState", "status");

            if (!model.hasValidityCondition()) {
                Log.d(getClass().getName(), "Missing required Element validityCondition");
                throw new SerializerException("Missing required Element validityCondition");
            }
            IModelSerializer serializer10 = new ValidityConditionTypeSerializer();
            nextContext.model = model.getValidityCondition();
            // Setting the name makes the nested element appear as validityCondition instead of
            // reusing this element's name.
            nextContext.name = "validityCondition";
            serializer10.serialize(nextContext);
            // This runs only after the nested serializer returns, so validityCondition ends up
            // inside this element as its last child.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
