/*
 * Writes a set-timers model as one XML element. Its only content is an optional xsi:type attribute
 * and a list of timer elements, each produced by TimerTypeSerializer. Prefix binding, the opening
 * and closing tags and the xsi:type value come from the caller's XmlSerializationContext, while
 * the timer children use the rptCommonTypes namespace. No child is required, and writer I/O errors
 * become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SetTimersTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        model = (SetTimersType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        // Shared by every timer: its writer is this writer, and only its model and name change per
        // entry.
        XmlSerializationContext nxtSerializationContext = new XmlSerializationContext (xmlSerializationContext.writer, null, "rptCommonTypes", "http://www.vw.com/mbb/rptCommonTypes", xmlSerializationContext.name);

        try {
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix,
                    xmlSerializationContext.namespace);
                if (!xmlSerializationContext.namespace.equals(currentNamespace)) {
                    // Binds rptCommonTypes as well when the parent's namespace is different, so
                    // that the timer tags have a declared prefix.
                    writer.setPrefix(nxtSerializationContext.namespacePrefix,
                        nxtSerializationContext.namespace);
                }
            }

            writer.startTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);

            if (xmlSerializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                    "type", new StringBuffer().append(currentNamespacePrefix)
                    .append(":")
                    .append(xmlSerializationContext.xsiType)
                    .toString());
            }

            // An empty or absent list leaves the element empty. Each entry is cast to TimerType
            // before TimerTypeSerializer writes it.
            if (model.hasTimer()) {
                List Timer = model.getTimer();
                for (Iterator itr = Timer.iterator(); itr.hasNext();) {

                    nxtSerializationContext.model = (TimerType)itr.next();
                    nxtSerializationContext.name = "timer";

                    IModelSerializer serializer = new TimerTypeSerializer();
                    serializer.serialize(nxtSerializationContext);
                }
            }

            // Closes with the same namespace and name that were used to open, which the
            // XmlSerializer requires to match.
            writer.endTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);
        } catch (IOException e) {
            // log error message
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The output exists only in the writer, and the result is always null.
        return null;
    }

    private SetTimersType model = null;
}
