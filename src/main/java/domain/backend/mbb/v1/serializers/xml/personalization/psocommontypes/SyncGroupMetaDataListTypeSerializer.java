/*
 * Writes a list element containing zero or more syncGroupMetaData children in the psoCommonTypes
 * namespace. Prefixes are declared first, then the start tag and an optional xsi:type are written.
 * Each model item then goes to a new SyncGroupMetaDataTypeSerializer through one shared child
 * context before the element is closed. Because every serializer writes to the same writer, the
 * children end up nested between this element's tags in list order.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SyncGroupMetaDataListTypeSerializer
        implements IModelSerializer {
    private SyncGroupMetaDataListType model = null;


    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        IModelSerializer serializer = null;

        model = (SyncGroupMetaDataListType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/psoCommonTypes";
        String currentNamespacePrefix = "psoCommonTypes";

        // One child context is reused for all items. Its model and name are overwritten on each
        // iteration.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "psoCommonTypes", "http://www.vw.com/mbb/psoCommonTypes", context.name);

        try {
            // These must run before startTag so the declarations land on this element. The
            // psoCommonTypes prefix is added when the caller's namespace differs, because the
            // xsi:type value and the children rely on it.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if (!context.namespace.equals("http://www.vw.com/mbb/psoCommonTypes")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);

            // A type name T is written as psoCommonTypes:T.
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "psoCommonTypes:" + context.xsiType);
            }
            // If there is no metadata, the element still appears, with no children.
            if (model.hasSyncGroupMetaData()) {
                List elementList = model.getSyncGroupMetaData();
                // A non-SyncGroupMetaDataType item fails the cast. A child that throws ends the
                // loop, leaving earlier items already written.
                for (Iterator itr = elementList.iterator(); itr.hasNext(); ) {
                    nextContext.model = (SyncGroupMetaDataType) itr.next();
                    // Every item is written as syncGroupMetaData, whatever this list element is
                    // named.
                    nextContext.name = "syncGroupMetaData";
                    serializer = new SyncGroupMetaDataTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }
            // Matches the startTag above, with the same namespace and name.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
