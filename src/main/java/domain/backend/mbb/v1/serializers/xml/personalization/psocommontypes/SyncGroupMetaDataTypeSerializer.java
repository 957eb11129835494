/*
 * Writes one sync group metadata element: the start tag with an optional xsi:type, then optional
 * clientTimestamp, processCode and revisionNumber, then the required syncGroupNumber, and finally
 * the end tag. Every child is a text element in the psoCommonTypes namespace, written directly on
 * the caller's writer. Numbers are written as decimal text and the timestamp is converted by
 * DatatypeHandler. The children come out in exactly this block order, so reordering the blocks
 * changes the document.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SyncGroupMetaDataTypeSerializer
        implements IModelSerializer {
    private SyncGroupMetaDataType model = null;


    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;

        model = (SyncGroupMetaDataType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/psoCommonTypes";
        String currentNamespacePrefix = "psoCommonTypes";

        // Read only for its prefix and namespace in the declarations below. No child serializer
        // receives it.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "psoCommonTypes", "http://www.vw.com/mbb/psoCommonTypes", context.name);

        try {
            // The caller's binding is declared only when both its prefix and namespace are set.
            // The psoCommonTypes binding is added when the caller's namespace is different, and
            // both must come before startTag.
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
            // The timestamp text comes from DatatypeHandler.calendarToXsDateTime. When the model
            // has no timestamp, no element is written.
            if (model.hasClientTimestamp()) {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "clientTimestamp");
                writer.text(DatatypeHandler.calendarToXsDateTime(model.getClientTimestamp()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "clientTimestamp");
            }
            // Written as decimal text, e.g. a process code of 7 becomes
            // <processCode>7</processCode>.
            if (model.hasProcessCode()) {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "processCode");
                writer.text(Long.toString(model.getProcessCode()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "processCode");
            }
            // Same decimal form as processCode, e.g. revision 12 becomes
            // <revisionNumber>12</revisionNumber>.
            if (model.hasRevisionNumber()) {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "revisionNumber");
                writer.text(Long.toString(model.getRevisionNumber()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "revisionNumber");
            }
            // This required check runs last, after any optional children were written. A missing
            // number therefore throws with the element half written and still open.
            if (!model.hasSyncGroupNumber()) {
                Log.d(getClass().getName(), "Missing required Element " + "syncGroupNumber");
                throw new SerializerException("Missing required Element " + "syncGroupNumber");
            }
            if (true) {
                // Always reached once the check above passes. A number such as 3 is written as
                // <syncGroupNumber>3</syncGroupNumber>.
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "syncGroupNumber");
                writer.text(Long.toString(model.getSyncGroupNumber()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "syncGroupNumber");
            }
            // Closes with the same namespace and name that were passed to startTag.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
