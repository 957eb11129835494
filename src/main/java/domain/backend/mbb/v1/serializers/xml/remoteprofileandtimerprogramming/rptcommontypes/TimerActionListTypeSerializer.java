/*
 * Writes a timer action list as one XML element that holds a timerAction child for each number in
 * the model's list, in list order. The caller's context names the element and supplies its
 * namespace and optional xsi:type, while the children use the rptCommonTypes namespace. An absent
 * list leaves the element empty, and writer I/O errors become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActionListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class TimerActionListTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        // Overwritten in the instance field on every call.
        model = (TimerActionListType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        XmlSerializationContext nxtSerializationContext = new XmlSerializationContext (xmlSerializationContext.writer, null, "rptCommonTypes", "http://www.vw.com/mbb/rptCommonTypes", xmlSerializationContext.name);

        try {
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix,
                    xmlSerializationContext.namespace);
                // Needed when the caller's element is in another namespace, so that the
                // timerAction tags get the rptCommonTypes prefix.
                if (!xmlSerializationContext.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nxtSerializationContext.namespacePrefix,
                        nxtSerializationContext.namespace);
                }
            }

            writer.startTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);

            // Must follow startTag directly because attributes are only accepted while the tag is
            // open; an xsiType of "T" yields "rptCommonTypes:T".
            if (xmlSerializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                    "type", new StringBuffer().append(currentNamespacePrefix)
                    .append(":")
                    .append(xmlSerializationContext.xsiType)
                    .toString());
            }

            if (model.hasTimerAction()) {
                List TimerAction = model.getTimerAction();
                // Writes one timerAction element per entry, duplicates included, in iteration
                // order.
                for (Iterator itr = TimerAction.iterator(); itr.hasNext(); ) {
                    // Each entry must be a Long; any other type throws ClassCastException.
                    Long element = (Long) itr.next();
                    writer.startTag(currentNamespace, "timerAction");
                    // Written as decimal text, so an entry of 7 is written as "7".
                    writer.text(String.valueOf(element));
                    writer.endTag(currentNamespace, "timerAction");
                }
            }

            // Closes the element opened above with the same namespace and name.
            writer.endTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);
        } catch (IOException e) {
            // log error message
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Wraps the writer's IOException, keeping its message and cause.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    private TimerActionListType model = null;
}
