/*
 * Writes an oil-temperature model as an element holding a required interval attribute and any
 * number of engineRPM child elements. Each engineRPM entry is cast to IntervalIntType and handed
 * to a new IntervalIntTypeSerializer through a context in the request namespace, so every child
 * needs both its interval and its value. The element is closed after the last child. I/O errors
 * are logged and rethrown as SerializerException, and null is always returned.
 */
package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.OilTemperatureType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class OilTemperatureTypeSerializer implements IModelSerializer {

    private OilTemperatureType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (OilTemperatureType) context.model;
        KXmlSerializer writer = context.writer;
        String NAMESPACE_PREFIX_DER = "driverEfficiencyReportRequest";
        String NAMESPACE_DER = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
        // Reused for every engineRPM child, with the loop resetting its model and name on each
        // pass.
        XmlSerializationContext ownSerializationContext = new XmlSerializationContext(context.writer, null, NAMESPACE_PREFIX_DER, NAMESPACE_DER, context.name);

        try {
            // Set the namespace in case we have a namespace
            if ((context.namespace != null) && (context.namespacePrefix != null)) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(NAMESPACE_DER)) {
                    writer.setPrefix(ownSerializationContext.namespacePrefix, ownSerializationContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);

            // The interval is required here, so a missing one stops serialization after the start
            // tag is written.
            if (model.hasInterval()) {
                writer.attribute(ownSerializationContext.namespace, "interval", model.getInterval());
            } else {
                Log.d(getClass().getName(), "Missing required attribute interval");
                throw new SerializerException("Missing required attribute interval");
            }

            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "driverEfficiencyReportRequest" + ":" + context.xsiType);
            }

            // When the model has no engineRPM entries, the element is still written, with no
            // children.
            if (model.hasEngineRPM()) {
                List elementsList = model.getEngineRPM();
                Iterator elementsIt = elementsList.iterator();
                while (elementsIt.hasNext()) {
                    // The list is untyped, so an entry that is not an IntervalIntType throws
                    // ClassCastException, which is not caught here.
                    ownSerializationContext.model = (IntervalIntType) elementsIt.next();
                    ownSerializationContext.name = "engineRPM";
                    // A SerializerException from any entry ends the loop, with the earlier entries
                    // already written.
                    IModelSerializer intervalIntTypeSerializer = new IntervalIntTypeSerializer();
                    // Because the passed context's namespace is the request namespace, the child
                    // binds only that one prefix.
                    intervalIntTypeSerializer.serialize(ownSerializationContext);
                }
            }

            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
