/*
 * Writes a speed-distribution model as an element whose children are a run of plain numeric
 * elements, one per list entry, with no attribute besides an optional xsi:type. Unlike the other
 * container serializers, it writes these child elements itself instead of delegating them. It has
 * no required parts, so an absent list yields an empty element. I/O errors are logged and rethrown
 * as SerializerException, and null is always returned.
 */
package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.SpeedDistributionListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SpeedDistributionListTypeSerializer implements IModelSerializer {

    private SpeedDistributionListType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (SpeedDistributionListType) context.model;
        KXmlSerializer writer = context.writer;
        String NAMESPACE_PREFIX_DER = "driverEfficiencyReportRequest";
        String NAMESPACE_DER = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
        // Read only in the prefix binding below, since the children are written directly.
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

            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "driverEfficiencyReportRequest" + ":" + context.xsiType);
            }

            // Entries keep list order. For example, a list of 10 and 20 gives two
            // speedDistributionIntervalTime elements with the texts "10" and "20".
            if (model.hasSpeedDistributionIntervalTime()) {
                List elementsList = model.getSpeedDistributionIntervalTime();
                Iterator elementsIt = elementsList.iterator();
                while (elementsIt.hasNext()) {
                    // The raw list is cast entry by entry, so an entry that is not a Long throws
                    // ClassCastException, which escapes uncaught.
                    Long elementModel = (Long) elementsIt.next();
                    // Child tags always use the request namespace literal rather than the
                    // context's namespace, so they stay in the request namespace whichever
                    // namespace the outer element uses.
                    writer.startTag("http://www.vw.com/mbb/driverEfficiencyReportRequest", "speedDistributionIntervalTime");
                    writer.text(String.valueOf(elementModel));
                    writer.endTag("http://www.vw.com/mbb/driverEfficiencyReportRequest", "speedDistributionIntervalTime");
                }
            }

            // The closing tag must repeat the namespace and name used to open the element.
            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
