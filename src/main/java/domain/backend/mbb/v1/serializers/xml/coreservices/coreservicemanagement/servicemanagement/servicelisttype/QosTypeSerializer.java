/*
 * Writes a QoS value as one element named by the context, whose text is the model's toString
 * value.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.QosType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class QosTypeSerializer implements IModelSerializer {


    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext)serializationContext;

        QosType model = (QosType)context.model;

        KXmlSerializer writer = context.writer;

        try {
            // Binding happens only with both namespace and prefix present; from
            // MqttOperationTypeSerializer the context carries "sm", giving an sm:qos element.
            if (context.namespace == null || context.namespacePrefix == null) {
            } else {
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }
            writer.startTag(context.namespace, context.name);
            // Checked after startTag, so a null string throws SerializerException while the
            // element is open.
            if (model.toString() != null) {
                writer.text(model.toString());
            } else {
                Log.d(this.getClass().getName(), "Missing required element " + "qosType");
                throw new SerializerException("Missing required element " + "qosType");
            }
            writer.endTag(context.namespace, context.name);

        } catch(IOException e) {

            // Writer I/O failures are logged and wrapped, keeping the original exception as cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
