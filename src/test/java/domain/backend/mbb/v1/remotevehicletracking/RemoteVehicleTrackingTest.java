/*
 * Tests the vehicle tracking bindings. Three samples round trip by model class, and three
 * error-code documents round trip through explicit binder and serializer pairs. The error test
 * checks a root mismatch, a non-numeric edit of the activate sample and serialization of an empty
 * report. A last test requires an empty request element to bind through the tracking error request
 * binder.
 */
package domain.backend.mbb.v1.remotevehicletracking;

import static domain.backend.mbb.v1.RoundTrip.assertBoundTrip;
import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.edit;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.ActivateVehicleTrackingErrorCodesBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.DeactivateVehicleTrackingErrorCodesBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.MbbInternalActivateVehicleTrackingBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.VehicleTrackingReportErrorCodesBinder;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.MbbInternalActivateVehicleTracking;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.MbbInternalDeactivateVehicleTracking;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync.VehicleTrackingReportRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking.ActivateVehicleTrackingErrorCodesSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking.DeactivateVehicleTrackingErrorCodesSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking.VehicleTrackingReportErrorCodesSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking.VehicleTrackingReportSerializer;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletrackingsync.VehicleTrackingErrorRequestBinder;


import org.junit.Test;

public class RemoteVehicleTrackingTest {

    private static final String NS = "http://www.vw.com/mbb/vehicleTracking";
    /**
     * Round-trip sample and also the base text for the edit in the error test, which depends on it
     * containing the quoted value 3600.
     */
    private static final String ACTIVATE = "remotevehicletracking/activateVehicleTracking.xml";
    /**
     * Round-trip sample and also the wrong-root input for the activate binder in the error test.
     */
    private static final String REPORT = "remotevehicletracking/vehicleTrackingReport.xml";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample with its model. The report sample maps to the sync request
        // class, not to the report type serialized in the error test.
        Object[][] samples = {
            {ACTIVATE, MbbInternalActivateVehicleTracking.class},
            {"remotevehicletracking/deactivateVehicleTracking.xml", MbbInternalDeactivateVehicleTracking.class},
            {REPORT, VehicleTrackingReportRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void jobFolderTypesRoundTrip() throws Exception {
        // Each error-code type is checked with its own binder and serializer. Pairing one type's
        // binder with another type's sample would test the wrong mapping.
        assertBoundTrip(new ActivateVehicleTrackingErrorCodesBinder(), new ActivateVehicleTrackingErrorCodesSerializer(), "remotevehicletracking/activateVehicleTrackingErrorCodes.xml");
        assertBoundTrip(new DeactivateVehicleTrackingErrorCodesBinder(), new DeactivateVehicleTrackingErrorCodesSerializer(), "remotevehicletracking/deactivateVehicleTrackingErrorCodes.xml");
        assertBoundTrip(new VehicleTrackingReportErrorCodesBinder(), new VehicleTrackingReportErrorCodesSerializer(), "remotevehicletracking/vehicleTrackingReportErrorCodes.xml");
    }

    @Test
    public void errorPaths() throws Exception {
        // The activate binder must refuse the report sample when told to expect an
        // activateVehicleTracking root.
        assertThrows(BinderException.class, () -> bindAs(new MbbInternalActivateVehicleTrackingBinder(),
                resource(REPORT), NS, "activateVehicleTracking"));
        // The quoted 3600 becomes 1h, which is no longer a plain number, so binding must fail.
        assertThrows(BinderException.class, () -> bind(edit(ACTIVATE, "\"3600\"", "\"1h\"")));
        // A default-constructed VehicleTrackingReport is serialized under the
        // vehicleTrackingReport root and must fail.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new VehicleTrackingReportSerializer(), new VehicleTrackingReport(), NS, "vehicleTrackingReport"));
        // Only the prefix is fixed, leaving the name of the missing item free.
        assertTrue(e.getMessage().startsWith("Missing required"));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // A childless request element in the tracking namespace must bind to a non-null result.
        assertNotNull(bindWith(new VehicleTrackingErrorRequestBinder(), bytes("<request xmlns=\"" + NS + "\"/>")));
    }
}
