/*
 * Checks dealer-maintenance XML code. Two samples go through assertRoundTrip. The error test then
 * covers three cases: a data-request document given to the trigger-job binder, a data request with
 * nothing set passed to serialization, and a fuel level written as a word. The error documents are
 * built inline as strings instead of being read from resource files.
 */
package domain.backend.mbb.v1.dealermaintenancescheduling;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.dealermaintenanceschedulingsync.TriggerDealerMaintenanceJobBinder;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync.DealerMaintenanceDataRequest;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync.TriggerDealerMaintenanceJob;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.dealermaintenanceschedulingsync.DealerMaintenanceDataRequestSerializer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class DealerMaintenanceSchedulingTest {

    /**
     * The namespace for inline test documents and for the onlineCarData root element when
     * serializing.
     */
    private static final String NS = "http://www.vw.com/mbb/dealerMaintenance";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the model class it should bind to.
        Object[][] samples = {
            {"dealermaintenancescheduling/onlineCarData.xml", DealerMaintenanceDataRequest.class},
            {"dealermaintenancescheduling/triggerDealerMaintenanceJob.xml", TriggerDealerMaintenanceJob.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // An empty onlineCarData root is the data-request message, so the trigger-job binder must
        // reject it; the inline XML puts xmlns in single quotes.
        assertThrows(BinderException.class, () -> bindWith(new TriggerDealerMaintenanceJobBinder(),
                ("<onlineCarData xmlns='" + NS + "'/>").getBytes(StandardCharsets.UTF_8)));

        // A DealerMaintenanceDataRequest with nothing set must fail to serialize under the
        // onlineCarData root.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new DealerMaintenanceDataRequestSerializer(), new DealerMaintenanceDataRequest(),
                        NS, "onlineCarData"));
        // This test checks the full message rather than only a prefix, so any change to its
        // wording or element name breaks it.
        assertEquals("Missing required Element onlineCarData", missing.getMessage());

        // With fuelLevel set to "half" instead of a number, default binding of this minimal
        // onlineCarData document must throw BinderException.
        assertThrows(BinderException.class, () -> bind(("<onlineCarData xmlns='" + NS + "'>"
                + "<fuelLevel>half</fuelLevel></onlineCarData>").getBytes(StandardCharsets.UTF_8)));
    }
}
