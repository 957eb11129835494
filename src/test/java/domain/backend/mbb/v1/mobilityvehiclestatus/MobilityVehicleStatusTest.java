/*
 * Tests the mobility vehicle status XML models. Four samples must round-trip. The fleet mode
 * binder must reject a wrong root element. An empty range type must fail serialization naming
 * cruisingRangeFirst. Binding must fail when the mileage attribute holds a decimal value.
 */
package domain.backend.mbb.v1.mobilityvehiclestatus;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeJobBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusJob;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusRequest;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeAcknowledgeRequest;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeJob;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.VehicleStatusRangeType;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.VehicleStatusRangeTypeSerializer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MobilityVehicleStatusTest {

    /**
     * This is the send-request namespace, used by the serializer case and the last bind. The fleet
     * mode case writes its own namespace inline.
     */
    private static final String NS = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row maps one resource path to the model class it should round-trip as.
        Object[][] samples = {
            {"mobilityvehiclestatus/sendMobilityVehicleStatus.xml", SendMobilityVehicleStatusJob.class},
            {"mobilityvehiclestatus/sendMobilityVehicleStatusRequest.xml", SendMobilityVehicleStatusRequest.class},
            {"mobilityvehiclestatus/setFleetModeAcknowledgeRequest.xml", SetFleetModeAcknowledgeRequest.class},
            {"mobilityvehiclestatus/setFleetMode.xml", SetFleetModeJob.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // A status root element in the setFleetModeJob namespace is given to the fleet mode
        // binder, and a BinderException is expected.
        assertThrows(BinderException.class, () -> bindWith(new SetFleetModeJobBinder(),
                "<status xmlns='http://www.vw.com/mbb/setFleetModeJob'/>".getBytes(StandardCharsets.UTF_8)));

        // Although the object is freshly constructed, the exact message names cruisingRangeFirst,
        // so this also fixes which missing element the serializer reports.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new VehicleStatusRangeTypeSerializer(), new VehicleStatusRangeType(),
                        NS, "vehicleStatusChange"));
        assertEquals("Missing required Element cruisingRangeFirst", missing.getMessage());

        // The mileage attribute is 12.5, and bind is expected to reject this vehicle status
        // change.
        assertThrows(BinderException.class, () -> bind(("<sendMobilityVehicleStatusRequest xmlns='" + NS
                + "'><vehicleStatusChange mileage='12.5'/></sendMobilityVehicleStatusRequest>")
                .getBytes(StandardCharsets.UTF_8)));
    }
}
