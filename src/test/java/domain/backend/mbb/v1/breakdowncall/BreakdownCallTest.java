/*
 * Tests the breakdown call service: three samples round-trip to their model classes, a binder
 * given the wrong root throws, an empty job model fails to serialize with an exact message, and a
 * mileage value with a unit suffix is rejected when binding.
 */
package domain.backend.mbb.v1.breakdowncall;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.breakdowncall.breakdowncallsync.SendVehicleDataRequestBinder;
import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataRequest;
import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataResponse;
import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.TriggerBreakDownCallJob;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.breakdowncall.breakdowncallsync.TriggerBreakDownCallJobSerializer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class BreakdownCallTest {

    /**
     * Namespace of the sync messages; the job serializer case passes a different one.
     */
    private static final String NS = "http://www.vw.com/mbb/service_Breakdown_Call_MBB";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the model class it must bind to.
        Object[][] samples = {
            {"breakdowncall/sendVehicleDataRequest.xml", SendVehicleDataRequest.class},
            {"breakdowncall/crqmResponse.xml", SendVehicleDataResponse.class},
            {"breakdowncall/triggerBreakdownCallJob.xml", TriggerBreakDownCallJob.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // A response root fed to the request binder must throw.
        assertThrows(BinderException.class, () -> bindWith(new SendVehicleDataRequestBinder(),
                ("<crqmResponseType xmlns='" + NS + "'/>").getBytes(StandardCharsets.UTF_8)));

        // The empty job has no triggerBreakdownCallJob element, the same name as the root passed
        // in.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new TriggerBreakDownCallJobSerializer(), new TriggerBreakDownCallJob(),
                        "http://www.vw.com/mbb/triggerBreakdownCallJob", "triggerBreakdownCallJob"));
        // The full text is fixed: "Missing required Element " followed by the missing element
        // name.
        assertEquals("Missing required Element triggerBreakdownCallJob", missing.getMessage());

        // Mileage given as "12km" is not accepted as the element's value, so root-based binding
        // throws.
        assertThrows(BinderException.class, () -> bind(("<sendVehicleDataRequestType xmlns='" + NS + "'>"
                + "<mileage>12km</mileage></sendVehicleDataRequestType>").getBytes(StandardCharsets.UTF_8)));
    }
}
