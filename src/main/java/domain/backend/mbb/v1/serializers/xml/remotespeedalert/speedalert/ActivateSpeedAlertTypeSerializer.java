/*
 * Writes an activate-speed-alert type element. It emits a start tag under the caller's namespace
 * and name, up to seven optional attributes and an optional xsi:type, then one
 * speedAlertDefinition child per list entry, and finally the end tag. Each attribute is written
 * only when the model reports it as present, qualified with the speedAlert namespace and turned
 * into text with String.valueOf. Children go through SpeedAlertDefinitionSerializer, using one
 * shared child context whose model and name are reset on every pass. Writer failures become
 * SerializerException; the result is left in the writer and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlertType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedAlertDefinition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ActivateSpeedAlertTypeSerializer implements IModelSerializer {
    private ActivateSpeedAlertType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (ActivateSpeedAlertType) context.model;
        KXmlSerializer writer = context.writer;

        // some variables
        String currentNamespace = "http://www.vw.com/mbb/speedAlert";
        String currentNamespacePrefix = "speedAlert";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", context.name);

        try {

            // namespace mapping
            if (context.namespace != null && context.namespacePrefix != null) {
                // The caller's prefix is bound only when both its namespace and prefix are set,
                // and the speedAlert prefix is added too only when the caller's namespace is a
                // different one.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);

            // Every attribute, including xsi:type below, has to come before the first child
            // because the XML writer rejects attributes once element content has begun. An absent
            // value produces no attribute at all rather than an empty one; for instance, a getter
            // result of true would be written as the text "true".
            if (this.model.hasConsiderUtcOffset()) {
                writer.attribute(nextContext.namespace, "considerUtcOffset", String.valueOf(this.model.getConsiderUtcOffset()));
            }

            if (this.model.hasNotifyOnEnd()) {
                writer.attribute(nextContext.namespace, "notifyOnEnd", String.valueOf(this.model.getNotifyOnEnd()));
            }

            if (this.model.hasNotifyOnStart()) {
                writer.attribute(nextContext.namespace, "notifyOnStart", String.valueOf(this.model.getNotifyOnStart()));
            }

            if (this.model.hasSendDuration()) {
                writer.attribute(nextContext.namespace, "sendDuration", String.valueOf(this.model.getSendDuration()));
            }

            if (this.model.hasSendLocation()) {
                writer.attribute(nextContext.namespace, "sendLocation", String.valueOf(this.model.getSendLocation()));
            }

            if (this.model.hasSendSpeed()) {
                writer.attribute(nextContext.namespace, "sendSpeed", String.valueOf(this.model.getSendSpeed()));
            }

            if (this.model.hasUtcOffset()) {
                writer.attribute(nextContext.namespace, "utcOffset", String.valueOf(this.model.getUtcOffset()));
            }

            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("speedAlert:").append(context.xsiType).toString());
            }

            // Definitions are optional: with no list or an empty one, the element closes with no
            // children and no error. A new serializer is created per entry while nextContext is
            // reused, so the name is reassigned on each pass together with the model.
            if (this.model.hasSpeedAlertDefinition()) {
                List elementList = this.model.getSpeedAlertDefinition();
                for (Iterator itr = elementList.iterator(); itr.hasNext();) {
                    IModelSerializer serializer = new SpeedAlertDefinitionSerializer();
                    nextContext.model = (SpeedAlertDefinition) itr.next();
                    nextContext.name = "speedAlertDefinition";
                    serializer.serialize(nextContext);
                }
            }

            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            // Writer I/O failures are logged and wrapped in SerializerException with the original
            // exception as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
             throw new SerializerException(e.getMessage(), e);
        }

        return (Object)null;
    }

}
