/*
 * Tests the BLE identification service: three samples must round-trip to their model classes,
 * wrong roots, a missing required element and a rejected value must fail, and two request binders
 * must accept an empty request element. Failures are checked by exception type and, for
 * serializing, the message start.
 */
package domain.backend.mbb.v1.bleidentification;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.bleidentification.bleidentuuid.UUIDResponseBinder;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.MobileBLEDataResponse;
import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.UUIDResponse;
import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.SendBLEDataRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentuuid.UUIDResponseSerializer;
import domain.backend.mbb.v1.binders.xml.bleidentification.bleidentmobiledata.MobileBLEDataRequestBinder;
import domain.backend.mbb.v1.binders.xml.bleidentification.bleidentuuid.UUIDRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;


import org.junit.Test;

public class BleIdentificationTest {

    /**
     * Namespace shared by the error cases and the empty request cases.
     */
    private static final String NS = "http://www.vw.com/mbb/bleident";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the model class it must bind to.
        Object[][] samples = {
            {"bleidentification/bleidentUserList.xml", MobileBLEDataResponse.class},
            {"bleidentification/bleidentUpdateUuid.xml", UUIDResponse.class},
            {"bleidentification/bleidentVehicleData.xml", SendBLEDataRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() {
        // The vehicle data root is not the one this binder takes, so binding must throw.
        assertThrows(BinderException.class, () -> bindWith(new UUIDResponseBinder(),
                bytes("<b:bleidentVehicleData xmlns:b='" + NS + "'/>")));
        // A new UUIDResponse has nothing set, so serializing it must report a required element.
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new UUIDResponseSerializer(), new UUIDResponse(), NS, "bleidentUpdateUuid"));
        assertTrue(e.getMessage().startsWith("Missing required"));
        // Binding picks the binder by root; the major value "x" must be rejected rather than
        // stored.
        assertThrows(BinderException.class, () -> bind(bytes("<b:bleidentUpdateUuid xmlns:b='" + NS
                + "'><b:major>x</b:major></b:bleidentUpdateUuid>")));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // Both binders are fed the same empty request element.
        IModelBinder[] binders = {new MobileBLEDataRequestBinder(), new UUIDRequestBinder()};
        for (IModelBinder binder : binders) {
            // The binder's simple name is the assertion message, so a failure shows which binder
            // returned null.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"" + NS + "\"/>")));
        }
    }
}
