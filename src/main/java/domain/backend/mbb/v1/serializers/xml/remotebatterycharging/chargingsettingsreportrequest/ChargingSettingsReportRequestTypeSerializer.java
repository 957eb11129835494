/*
 * Writes a ChargingSettingsReportRequestType as one XML element on the kXML writer carried by the
 * incoming context. The element has an optional timestamp child and an optional
 * chargingSettingsReport child, which is handed to ChargingSettingsReportSerializer. The element's
 * own namespace and name come from the caller, while children are written in this type's
 * namespace. Output goes only to the writer, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingsettingsreportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery.ChargingSettingsReportSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ChargingSettingsReportRequestTypeSerializer implements IModelSerializer {
    /**
     * Set from the context at the start of each serialize call and read for the rest of that call.
     */
    private ChargingSettingsReportRequestType model = null;

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext) context;
        model = (ChargingSettingsReportRequestType) serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;

        String currentNamespace = "http://www.vw.com/mbb/chargingSettingsReportRequest";
        String currentNamespacePrefix = "chargingSettingsReportRequest";

        // Child context fixed to this type's namespace and prefix; each child step overwrites its
        // model and name before delegating, so one object serves every child.
        XmlSerializationContext sctx =
                new XmlSerializationContext(serializationContext.writer, null, "chargingSettingsReportRequest", currentNamespace, serializationContext.name);

        try {
            // Prefixes are bound before startTag because kXML attaches pending setPrefix calls to
            // the next start tag. When the caller's namespace equals this type's, that binding
            // already covers the children, so the second binding is made only when they differ.
            if (serializationContext.namespace != null &&
                    serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);

                if (!serializationContext.namespace
                        .equals("http://www.vw.com/mbb/chargingSettingsReportRequest"))
                {
                    serializer.setPrefix(sctx.namespacePrefix, sctx.namespace);
                }
            }
            serializer.startTag(serializationContext.namespace, serializationContext.name);

            // xsi:type must be written right after startTag, since attributes cannot follow child
            // content; its value is qualified with this type's prefix.
            if (serializationContext.xsiType != null) {
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                        "chargingSettingsReportRequest:" + serializationContext.xsiType);
            }


            // Written inline in this type's namespace rather than through a child serializer, and
            // omitted entirely when absent.
            if (model.hasCarCapturedUTCTimestamp()) {
                serializer.startTag("http://www.vw.com/mbb/chargingSettingsReportRequest","carCapturedUTCTimestamp");
                serializer.text(DatatypeHandler.calendarToXsDateTime(model
                        .getCarCapturedUTCTimestamp()));
                serializer.endTag("http://www.vw.com/mbb/chargingSettingsReportRequest","carCapturedUTCTimestamp");
            }

            if (model.hasChargingSettingsReport()) {
                IModelSerializer serializer_chargingSettingsReport = new ChargingSettingsReportSerializer();
                sctx.model = model.getChargingSettingsReport();
                sctx.name = "chargingSettingsReport";
                serializer_chargingSettingsReport.serialize(sctx);
            }

            serializer.endTag(serializationContext.namespace, serializationContext.name);

        } catch (IOException e) {
            // Only writer IOExceptions are caught here; a SerializerException thrown by a child
            // serializer propagates unchanged.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

}
