/*
 * Tests the emergency call bindings. Six samples round trip, several of them sharing a model
 * class. The error test checks a wrong root, an empty minimum data set and an attribute-only
 * document. ECallInband and ECallSMSESD each take more than one sample, so each of those models
 * must handle every variant listed for it.
 */
package domain.backend.mbb.v1.serviceemergencycallmbb;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall.ECallSMSBinder;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallInband;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMS;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMSESD;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.MinimumSetOfData;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.serviceemergencycallmbb.ecall.MinimumSetOfDataSerializer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ServiceEmergencyCallMbbTest {

    /**
     * Namespace for the SMS roots, used for the wrong-root input, serialization and the
     * attribute-only document.
     */
    private static final String SMS = "http://www.vw.com/mbb/ECallSMS";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Rows may repeat a model class: the inband class takes two samples and the ESD class
        // takes three.
        Object[][] samples = {
            {"serviceemergencycallmbb/inbandExtendedSetOfData.xml", ECallInband.class},
            {"serviceemergencycallmbb/inbandMinimumSetOfData.xml", ECallInband.class},
            {"serviceemergencycallmbb/smsMinimumSetOfData.xml", ECallSMS.class},
            {"serviceemergencycallmbb/esdMode.xml", ECallSMSESD.class},
            {"serviceemergencycallmbb/esdExtendedSetOfData.xml", ECallSMSESD.class},
            {"serviceemergencycallmbb/esdLocation.xml", ECallSMSESD.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The SMS binder gets an extendedSetOfData root and must reject it.
        assertThrows(BinderException.class, () -> bindWith(new ECallSMSBinder(),
                ("<extendedSetOfData xmlns='" + SMS + "'/>").getBytes(StandardCharsets.UTF_8)));

        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new MinimumSetOfDataSerializer(), new MinimumSetOfData(), SMS, "minimumSetOfData"));
        // The test requires controlPoint to be the missing element reported for an empty
        // MinimumSetOfData, so a change in which required element the serializer reports changes
        // this message.
        assertEquals("Missing required Element controlPoint", missing.getMessage());

        // A minimumSetOfData root carrying only the HMILanguage attribute and no children must
        // fail to bind.
        assertThrows(BinderException.class, () -> bind(("<minimumSetOfData xmlns='" + SMS
                + "' HMILanguage='de'/>").getBytes(StandardCharsets.UTF_8)));
    }
}
