/*
 * Tests the geo-tagged mobility status XML models. Four samples must round-trip. The request
 * binder must reject a location root element. An empty request type must fail serialization naming
 * carCapturedUTCTimestamp. Binding must fail when mileage holds only a dash.
 */
package domain.backend.mbb.v1.mobilityvehiclestatusgeo;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoRequestBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoJob;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoRequest;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoConfRequest;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoJob;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestTypeSerializer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MobilityVehicleStatusGeoTest {

    /**
     * This namespace is used for the inline documents and for the serializer call.
     */
    private static final String NS = "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row maps one resource path to the model class it should round-trip as.
        Object[][] samples = {
            {"mobilityvehiclestatusgeo/mobilityVehicleStatusGeoConf.xml", MobilityVehicleStatusGeoJob.class},
            {"mobilityvehiclestatusgeo/mobilityVehicleStatusGeoRequest.xml", MobilityVehicleStatusGeoRequest.class},
            {"mobilityvehiclestatusgeo/mobilityVehicleStatusGeoConfRequest.xml", SendMobilityVehicleStatusGeoConfRequest.class},
            {"mobilityvehiclestatusgeo/sendMobilityVehicleStatusGeo.xml", SendMobilityVehicleStatusGeoJob.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // A location element, even in the right namespace, must be rejected by the request binder.
        assertThrows(BinderException.class, () -> bindWith(new MobilityVehicleStatusGeoRequestBinder(),
                ("<location xmlns='" + NS + "'/>").getBytes(StandardCharsets.UTF_8)));

        // A new request type is serialized under the mobilityVehicleStatusGeoRequest root, and it
        // is expected to throw.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new MobilityVehicleStatusGeoRequestTypeSerializer(),
                        new MobilityVehicleStatusGeoRequestType(), NS, "mobilityVehicleStatusGeoRequest"));
        // The exact message fixes carCapturedUTCTimestamp as the element reported for the empty
        // object.
        assertEquals("Missing required Element carCapturedUTCTimestamp", missing.getMessage());

        // Here mileage is a child element holding a single dash, and bind is expected to fail on
        // it.
        assertThrows(BinderException.class, () -> bind(("<mobilityVehicleStatusGeoRequest xmlns='" + NS
                + "'><mileage>-</mileage></mobilityVehicleStatusGeoRequest>").getBytes(StandardCharsets.UTF_8)));
    }
}
