/*
 * Writes a FodFeaturesType as a caller-named element in the fodState namespace that wraps zero or
 * more feature elements. Each feature element is produced by FodFeatureTypeSerializer from the
 * model's feature list, in iteration order. One child context is reused for every entry, with its
 * model and name overwritten before each nested call, and all output goes to the shared writer.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodFeatureType;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodFeaturesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class FodFeaturesTypeSerializer implements IModelSerializer {
    private FodFeaturesType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (FodFeaturesType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/fodState";
        String currentNamespacePrefix = "fodState";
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

            // When hasFeature is false the element is still written, with no children and only its
            // optional xsi:type attribute.
            if (model.hasFeature()) {
                List elementList = model.getFeature();
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {
                    // Each entry is cast to FodFeatureType; an entry of another type raises
                    // ClassCastException, which is not caught here.
                    nextContext.model = (FodFeatureType) itr.next();
                    // Every entry is written under the element name feature, with a fresh
                    // FodFeatureTypeSerializer per entry.
                    nextContext.name = "feature";
                    IModelSerializer serializer = new FodFeatureTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }
            // Closing after the loop makes every feature a child of this element. A
            // SerializerException from one entry ends the loop, and later entries are not written.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
