/*
 * Writes an interval and value pair as one element: the interval string goes in a required
 * attribute and the number becomes the element's text. Both parts are required, and if either is
 * missing, SerializerException is thrown after the start tag is already written.
 * OilTemperatureTypeSerializer calls this once per engineRPM entry, passing its own context. I/O
 * errors are logged and rethrown, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class IntervalIntTypeSerializer implements IModelSerializer {

    private IntervalIntType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (IntervalIntType) context.model;
        KXmlSerializer writer = context.writer;
        String NAMESPACE_PREFIX_DER = "driverEfficiencyReportRequest";
        String NAMESPACE_DER = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
        // Nothing here passes this context onward. Its namespace serves the interval attribute and
        // its prefix the binding below.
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

            // getInterval is written exactly as given, with no formatting.
            if (model.hasInterval()) {
                writer.attribute(ownSerializationContext.namespace, "interval", model.getInterval());
            } else {
                Log.d(getClass().getName(), "Missing required attribute interval");
                throw new SerializerException("Missing required attribute interval");
            }

            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "driverEfficiencyReportRequest" + ":" + context.xsiType);
            }

            // Text must follow every attribute, since the writer rejects attributes once content
            // has started. That is why xsi:type is written before this step.
            if (model.hasPrimitiveTypeValue()) {

                // A value of 1500 becomes the text "1500" inside the element that carries the
                // interval attribute.
                writer.text(Long.toString(model.getPrimitiveTypeValue()));
            } else {
                Log.d(getClass().getName(), "Empty TEXT Node in required Element intervalIntType");
                throw new SerializerException("Empty TEXT Node in required Element intervalIntType");
            }

            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
