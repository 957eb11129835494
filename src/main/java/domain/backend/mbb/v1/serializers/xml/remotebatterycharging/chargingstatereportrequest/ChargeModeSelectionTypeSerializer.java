/*
 * Writes a ChargeModeSelectionType as an XML element whose required chargingModeSelectionState
 * child is followed by optional modificationReason and modificationState children, each handed to
 * its own serializer. The steps run in a fixed order: bind prefixes, open the start tag, add the
 * optional xsi:type, then write the children. Children are written in this type's namespace
 * through one child context, sctx, which is reused for every child.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargeModeSelectionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ChargeModeSelectionTypeSerializer implements IModelSerializer {
    private ChargeModeSelectionType model = null;

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext) context;
        model = (ChargeModeSelectionType) serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;

        String currentNamespace = "http://www.vw.com/mbb/chargingStateReportRequest";
        String currentNamespacePrefix = "chargingStateReportRequest";

        // Carries this type's namespace and prefix to every child; only its model and name change
        // between the child calls below.
        XmlSerializationContext sctx =
                new XmlSerializationContext(serializationContext.writer, null, "chargingStateReportRequest", currentNamespace, serializationContext.name);

        try {
            // The second prefix is bound only when the caller's namespace differs from this
            // type's; otherwise the caller's binding already applies to the children.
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

            if (serializationContext.xsiType != null) {
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                        "chargingStateReportRequest:" + serializationContext.xsiType);
            }


            // The required check runs after the start tag and any xsi:type are written, so a
            // failure leaves an unclosed element on the writer. The SerializerException is not an
            // IOException, so it bypasses the catch below.
            if (!model.hasChargingModeSelectionState()) {
                Log.d(this.getClass().getName(), "Missing required Element " + "chargingModeSelectionState");
                throw new SerializerException("Missing required Element " + "chargingModeSelectionState");
            }

            // Element order in the output follows the order of these calls (selection state, then
            // reason, then modification state), so moving a block moves its element.
            IModelSerializer serializer_chargingModeSelectionState = new ChargingModeSelectionStateTypeSerializer();
            sctx.model = model.getChargingModeSelectionState();
            sctx.name = "chargingModeSelectionState";
            serializer_chargingModeSelectionState.serialize(sctx);

            // Each optional child replaces both sctx.model and sctx.name before delegating, so no
            // child sees the previous child's values.
            if (model.hasModificationReason()) {
                IModelSerializer serializer_modificationReason = new ModificationReasonTypeSerializer();
                sctx.model = model.getModificationReason();
                sctx.name = "modificationReason";
                serializer_modificationReason.serialize(sctx);
            }

            if (model.hasModificationState()) {
                IModelSerializer serializer_modificationState = new ModificationStateTypeSerializer();
                sctx.model = model.getModificationState();
                sctx.name = "modificationState";
                serializer_modificationState.serialize(sctx);
            }

            serializer.endTag(serializationContext.namespace, serializationContext.name);

        } catch (IOException e) {
            // Writer failures are logged at error level and rethrown as SerializerException,
            // keeping the original message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

}
