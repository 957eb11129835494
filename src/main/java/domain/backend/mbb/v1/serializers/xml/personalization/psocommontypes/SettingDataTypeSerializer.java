/*
 * Writes one setting element: the start tag with an optional xsi:type, then isFactorySetting
 * (optional), settingId (required) and value (optional), in that fixed order, then the end tag.
 * Each child is a plain text element in the psoCommonTypes namespace and is written directly, with
 * no nested serializer. Moving the blocks changes the order of the children in the output.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SettingDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SettingDataTypeSerializer
        implements IModelSerializer {
    private SettingDataType model = null;


    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;

        model = (SettingDataType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/psoCommonTypes";
        String currentNamespacePrefix = "psoCommonTypes";

        // Used only for its prefix and namespace during the declarations below. No child
        // serializer receives it.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "psoCommonTypes", "http://www.vw.com/mbb/psoCommonTypes", context.name);

        try {
            // Declarations must come before startTag. The psoCommonTypes prefix is added when the
            // caller's namespace differs, since the children and xsi:type use it.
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
            // Boolean.toString writes the text true or false. When the flag is absent, no element
            // is written.
            if (model.hasIsFactorySetting()) {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "isFactorySetting");
                writer.text(Boolean.toString(model.getIsFactorySetting()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "isFactorySetting");
            }
            // The check happens after the start tag and any isFactorySetting were written, so a
            // missing id throws with a partial element on the writer.
            if (!model.hasSettingId()) {
                Log.d(getClass().getName(), "Missing required Element " + "settingId");
                throw new SerializerException("Missing required Element " + "settingId");
            }
            if (true) {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "settingId");
                // Written as plain decimal text, e.g. 42 becomes <settingId>42</settingId>, and a
                // negative id keeps its minus sign.
                writer.text(Long.toString(model.getSettingId()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "settingId");
            }
            // The byte content is written as Base64 text. If there is no value, the element is
            // left out entirely.
            if (model.hasValue()) {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "value");
                writer.text(Base64.encode(model.getValue()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "value");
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
