/*
 * Writes a gear-behaviour model as a single element with up to three optional numeric attributes
 * and no children or text. It follows the same prefix, start tag and xsi:type steps as the other
 * request serializers. Each attribute is emitted only when the model reports it present, so a
 * model with none gives an element holding at most the xsi:type attribute. I/O errors are logged
 * and rethrown as SerializerException, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.GearSwitchingBehaviourType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GearSwitchingBehaviourTypeSerializer implements IModelSerializer {

    private GearSwitchingBehaviourType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (GearSwitchingBehaviourType) context.model;
        KXmlSerializer writer = context.writer;
        String NAMESPACE_PREFIX_DER = "driverEfficiencyReportRequest";
        String NAMESPACE_DER = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
        // Only its prefix and namespace are read, since this serializer has no children to pass it
        // to.
        XmlSerializationContext ownSerializationContext = new XmlSerializationContext(context.writer, null, NAMESPACE_PREFIX_DER, NAMESPACE_DER, context.name);

        try {
            // Set the namespace in case we have a namespace
            if ((context.namespace != null) && (context.namespacePrefix != null)) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When called from the request serializer, the incoming namespace already is the
                // request namespace, so only one prefix is bound.
                if (!context.namespace.equals(NAMESPACE_DER)) {
                    writer.setPrefix(ownSerializationContext.namespacePrefix, ownSerializationContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);

            // Values are converted with String.valueOf, so a time of 120 is written as "120". A
            // missing attribute is simply left out, with no exception.
            if (model.hasCorrectGearTime()) {
                writer.attribute(ownSerializationContext.namespace, "correctGearTime", String.valueOf(model.getCorrectGearTime()));
            }

            if (model.hasHigherGearTime()) {
                writer.attribute(ownSerializationContext.namespace, "higherGearTime", String.valueOf(model.getHigherGearTime()));
            }

            if (model.hasLowerGearTime()) {
                writer.attribute(ownSerializationContext.namespace, "lowerGearTime", String.valueOf(model.getLowerGearTime()));
            }

            // Written last among the attributes but still before endTag, because the writer
            // accepts attributes only while the start tag is open.
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "driverEfficiencyReportRequest" + ":" + context.xsiType);
            }

            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
