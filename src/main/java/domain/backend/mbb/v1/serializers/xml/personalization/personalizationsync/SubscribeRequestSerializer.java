/*
 * Handles a subscribe request in the personalization namespace. It declares namespace prefixes on
 * the caller's writer, then writes no tag, attribute or text of its own and returns null.
 * getDataFormat builds a media type from the model that serialize stored, so it depends on
 * serialize having run first.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.personalizationsync;

import domain.backend.mbb.v1.models.personalization.personalizationsync.SubscribeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SubscribeRequestSerializer
        implements IModelSerializer {
    /**
     * Null until serialize assigns it. getDataFormat dereferences it.
     */
    private SubscribeRequest model = null;


    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;

        model = (SubscribeRequest) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/personalization";
        String currentNamespacePrefix = "personalization";

        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "personalization", "http://www.vw.com/mbb/personalization", context.name);

        try {
            // The caller's binding is declared only when both its prefix and namespace are set. If
            // that namespace is not personalization, the personalization prefix is also bound,
            // taking effect on the next start tag the writer emits.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if (!context.namespace.equals("http://www.vw.com/mbb/personalization")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    public String getDataFormat() {

        // For a schema name S, the result is the fixed media-type prefix, then S, then +xml.
        return ("application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml");
    }

}
