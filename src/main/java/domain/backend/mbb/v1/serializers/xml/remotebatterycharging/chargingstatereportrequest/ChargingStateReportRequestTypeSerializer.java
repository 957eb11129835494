/*
 * Writes a ChargingStateReportRequestType as one XML element, handing each nested report to its
 * own serializer and writing the car-captured timestamp inline. Children are written in a fixed
 * order: battery state report, timestamp, charge mode selection, charging settings report, the
 * required charging state report, update reason, and wireless charging state report. Every
 * delegated child shares the child context sctx, which carries this type's namespace and gets a
 * new model and name before each call. Output goes only to the writer, and the method returns
 * null.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery.BatteryStateReportSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery.ChargingSettingsReportSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery.ChargingStateReportSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportTypeSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ChargingStateReportRequestTypeSerializer implements IModelSerializer {
    private ChargingStateReportRequestType model = null;

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext) context;
        model = (ChargingStateReportRequestType) serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;

        String currentNamespace = "http://www.vw.com/mbb/chargingStateReportRequest";
        String currentNamespacePrefix = "chargingStateReportRequest";

        // Built once per call and reused: each child block below overwrites sctx.model and
        // sctx.name, so the context's values always belong to the child being written.
        XmlSerializationContext sctx =
                new XmlSerializationContext(serializationContext.writer, null, "chargingStateReportRequest", currentNamespace, serializationContext.name);

        try {
            // If the caller's namespace already equals this type's namespace, its prefix covers
            // the children; only a different namespace needs the extra binding, which must precede
            // startTag.
            if (serializationContext.namespace != null &&
                    serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);

                if (!serializationContext.namespace
                        .equals("http://www.vw.com/mbb/chargingStateReportRequest"))
                {
                    serializer.setPrefix(sctx.namespacePrefix, sctx.namespace);
                }
            }
            serializer.startTag(serializationContext.namespace, serializationContext.name);

            // Added immediately after startTag because attributes cannot be written once child
            // content has started.
            if (serializationContext.xsiType != null) {
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                        "chargingStateReportRequest:" + serializationContext.xsiType);
            }


            if (model.hasBatteryStateReport()) {
                IModelSerializer serializer_batteryStateReport = new BatteryStateReportSerializer();
                sctx.model = model.getBatteryStateReport();
                sctx.name = "batteryStateReport";
                serializer_batteryStateReport.serialize(sctx);
            }
            // Written directly in this type's namespace, with the Calendar converted to text by
            // DatatypeHandler.calendarToXsDateTime.
            if (model.hasCarCapturedUTCTimestamp()) {
                serializer.startTag("http://www.vw.com/mbb/chargingStateReportRequest","carCapturedUTCTimestamp");
                serializer.text(DatatypeHandler.calendarToXsDateTime(model
                        .getCarCapturedUTCTimestamp()));
                serializer.endTag("http://www.vw.com/mbb/chargingStateReportRequest","carCapturedUTCTimestamp");
            }
            if (model.hasChargeModeSelection()) {
                IModelSerializer serializer_chargeModeSelection = new ChargeModeSelectionTypeSerializer();
                sctx.model = model.getChargeModeSelection();
                sctx.name = "chargeModeSelection";
                serializer_chargeModeSelection.serialize(sctx);
            }
            if (model.hasChargingSettingsReport()) {
                IModelSerializer serializer_chargingSettingsReport = new ChargingSettingsReportSerializer();
                sctx.model = model.getChargingSettingsReport();
                sctx.name = "chargingSettingsReport";
                serializer_chargingSettingsReport.serialize(sctx);
            }

            // Only chargingStateReport is mandatory here. The check sits after the four optional
            // children, so when it throws, those children and the open start tag are already on
            // the writer.
            if (!model.hasChargingStateReport()) {
                Log.d(this.getClass().getName(), "Missing required Element " + "chargingStateReport");
                throw new SerializerException("Missing required Element " + "chargingStateReport");
            }

            IModelSerializer serializer_chargingStateReport = new ChargingStateReportSerializer();
            sctx.model = model.getChargingStateReport();
            sctx.name = "chargingStateReport";
            serializer_chargingStateReport.serialize(sctx);

            // The update reason is written as a text-only element by UpdateReasonTypeSerializer,
            // which is in this package.
            if (model.hasUpdateReason()) {
                IModelSerializer serializer_updateReason = new UpdateReasonTypeSerializer();
                sctx.model = model.getUpdateReason();
                sctx.name = "updateReason";
                serializer_updateReason.serialize(sctx);
            }

            if (model.hasWirelessChargingStateReport()) {
                IModelSerializer serializer_wirelessChargingStateReport = new WirelessChargingStateReportTypeSerializer();
                sctx.model = model.getWirelessChargingStateReport();
                // The element name is written exactly as set here, starting with a capital W,
                // unlike its sibling names.
                sctx.name = "WirelessChargingStateReport";
                serializer_wirelessChargingStateReport.serialize(sctx);
            }

            serializer.endTag(serializationContext.namespace, serializationContext.name);

        } catch (IOException e) {
            // Writer I/O failures are logged and rethrown as SerializerException with the original
            // message and cause; exceptions from child serializers pass through unchanged.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

}
