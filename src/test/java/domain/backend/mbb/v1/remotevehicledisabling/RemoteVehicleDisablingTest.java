/*
 * Tests the vehicle-disabling bindings in four ways. Samples are checked through assertRoundTrip
 * with their model class, and error-code documents through assertBoundTrip with an explicit binder
 * and serializer pair. The error test covers rejected inputs, and a final test requires a
 * truncated document to fail within a time limit. The error-code types are named by binder and
 * serializer objects rather than by model class.
 */
package domain.backend.mbb.v1.remotevehicledisabling;

import static domain.backend.mbb.v1.RoundTrip.assertBoundTrip;
import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisablingBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling.VehicleDisablingActivationErrorCodesBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling.VehicleDisablingDeactivationErrorCodesBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisablingsync.VehicleDisablingStatusRequestBinder;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.MbbInternalActivateVehicleDisabling;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.MbbInternalDeactivateVehicleDisabling;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync.VehicleDisablingStatusRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling.VehicleDisablingActivationErrorCodesSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling.VehicleDisablingDeactivationErrorCodesSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusSerializer;


import org.junit.Test;

public class RemoteVehicleDisablingTest {

    private static final String NS = "http://www.vw.com/mbb/vehicleDisabling";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Rows pair each sample path with its model class. The status sample maps to the sync
        // request class, not to the VehicleDisablingStatus model used in the error test.
        Object[][] samples = {
            {"remotevehicledisabling/activateVehicleDisabling.xml", MbbInternalActivateVehicleDisabling.class},
            {"remotevehicledisabling/deactivateVehicleDisabling.xml", MbbInternalDeactivateVehicleDisabling.class},
            {"remotevehicledisabling/vehicleDisablingStatus.xml", VehicleDisablingStatusRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void jobFolderTypesRoundTrip() throws Exception {
        // assertBoundTrip takes the binder and serializer to use along with the sample path, where
        // assertRoundTrip takes a model class instead.
        assertBoundTrip(new VehicleDisablingActivationErrorCodesBinder(), new VehicleDisablingActivationErrorCodesSerializer(), "remotevehicledisabling/vehicleDisablingActivationErrorCodes.xml");
        // Same check for the deactivation error codes. The binder, serializer and sample file must
        // all belong to the same type, or the wrong pairing is what gets tested.
        assertBoundTrip(new VehicleDisablingDeactivationErrorCodesBinder(), new VehicleDisablingDeactivationErrorCodesSerializer(), "remotevehicledisabling/vehicleDisablingDeactivationErrorCodes.xml");
    }

    @Test
    public void errorPaths() throws Exception {
        // The status request binder is given the activation sample while told to expect a
        // vehicleDisablingStatus root, so it must refuse the document.
        assertThrows(BinderException.class, () -> bindAs(new VehicleDisablingStatusRequestBinder(),
                resource("remotevehicledisabling/activateVehicleDisabling.xml"), NS, "vehicleDisablingStatus"));
        // A default-constructed VehicleDisablingStatus is serialized. It must fail, and the
        // message prefix identifies the missing-required case.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new VehicleDisablingStatusSerializer(), new VehicleDisablingStatus(), NS, "vehicleDisablingStatus"));
        assertTrue(e.getMessage().startsWith("Missing required"));
    }

    /**
     * The ten-second timeout turns a binder that loops or keeps waiting for input into a test
     * failure instead of a stalled run.
     */
    @Test(timeout = 10000)
    public void deactivationCutShortFailsInsteadOfHanging() {
        // The document opens its root tag and never closes it. Reading must reach the end of input
        // inside the element and report that as BinderException.
        assertThrows(BinderException.class, () -> bindWith(new DeactivateVehicleDisablingBinder(),
                bytes("<deactivateVehicleDisabling xmlns=\"" + NS + "\">")));
    }
}
