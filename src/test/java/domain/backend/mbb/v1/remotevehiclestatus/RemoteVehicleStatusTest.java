/*
 * Tests the remote vehicle status bindings, using the telemetric data sample as the main input.
 * One test runs it and the send-status sample through assertRoundTrip. Another binds the same data
 * with the health report binder, writes it back with the matching serializer and compares
 * canonical forms, so the health report pair is checked by name. The error test covers a wrong
 * root, a corrupted number and an empty model.
 */
package domain.backend.mbb.v1.remotevehiclestatus;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.canonical;
import static domain.backend.mbb.v1.RoundTrip.edit;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.remotevehiclestatussync.VehicleHealthReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs.MbbInternalSendVehicleStatusBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.remotevehiclestatussync.RemoteVehicleStatusRequest;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.MbbInternalSendVehicleStatus;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.remotevehiclestatussync.VehicleHealthReportRequestSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs.TelemetricVehicleDataSerializer;


import org.junit.Test;

public class RemoteVehicleStatusTest {

    private static final String RVS = "http://www.vw.com/mbb/rvs";
    /**
     * The sample used by the round trip, the health report test and the edit in the error test, so
     * changing it affects all three.
     */
    private static final String DATA = "remotevehiclestatus/telemetricVehicleData.xml";

    @Test
    public void samplesRoundTrip() throws Exception {
        assertRoundTrip(DATA, RemoteVehicleStatusRequest.class);
        assertRoundTrip("remotevehiclestatus/sendVehicleStatus.xml", MbbInternalSendVehicleStatus.class);
    }

    @Test
    public void vehicleHealthReportRequestRoundTrips() throws Exception {
        byte[] xml = resource(DATA);
        // The binder is chosen explicitly, so the data sample is read as a health report request
        // whatever model assertRoundTrip maps it to.
        Object model = bindWith(new VehicleHealthReportRequestBinder(), xml);
        // Writes the model back under the rvs namespace and the telemetricVehicleData root, which
        // must match the sample's own root for the comparison to pass.
        byte[] written = serializeWith(new VehicleHealthReportRequestSerializer(), model, RVS, "telemetricVehicleData");
        // Both sides go through canonical before assertEquals, so the raw bytes of sample and
        // output are not compared directly.
        assertEquals(canonical(xml), canonical(written));
    }

    @Test
    public void errorPaths() throws Exception {
        // The send-status binder expects a sendVehicleStatus root but gets the telemetric data
        // sample, so binding must fail.
        assertThrows(BinderException.class, () -> bindAs(new MbbInternalSendVehicleStatusBinder(),
                resource(DATA), RVS, "sendVehicleStatus"));
        // The element text 123456 becomes 12345x. A numeric field holding a letter must make
        // binding fail, and the edit only applies if the sample contains that exact text.
        assertThrows(BinderException.class, () -> bind(edit(DATA, ">123456<", ">12345x<")));
        // A default-constructed TelemetricVehicleData must fail serialization with a
        // missing-required message.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new TelemetricVehicleDataSerializer(), new TelemetricVehicleData(), RVS, "telemetricVehicleData"));
        assertTrue(e.getMessage().startsWith("Missing required"));
    }
}
