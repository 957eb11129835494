/*
 * Tests the mobile key sync XML models. Eleven samples must round-trip through their model
 * classes. The response binder must reject a request document. An empty RetrieveVTANResponse must
 * fail serialization. A non-numeric key count must fail binding. A count request binder must
 * accept an empty element.
 */
package domain.backend.mbb.v1.mobilekey;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.RetrieveVTANResponseBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountJob;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountResponse;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVehicleStatusRequest;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVtanNotificationJob;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeJob;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeRequest;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResponse;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResultRequest;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANRequest;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANResponse;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.TriggerMobileDeviceKeyVehicleStatusJob;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync.RetrieveVTANResponseSerializer;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.MobileKeyCountRequestBinder;


import org.junit.Test;

public class MobileKeyTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row holds the full resource path and the model class to round-trip it as.
        Object[][] samples = {
            {"mobilekey/mobileDeviceKeyCount.xml", MobileDeviceKeyCountJob.class},
            {"mobilekey/mobileDeviceKeyCountResponse.xml", MobileDeviceKeyCountResponse.class},
            {"mobilekey/mobileDeviceKeyVehicleStatusRequest.xml", MobileDeviceKeyVehicleStatusRequest.class},
            {"mobilekey/mobileDeviceKeyVtanNotification.xml", MobileDeviceKeyVtanNotificationJob.class},
            {"mobilekey/remoteDataExchange.xml", RemoteDataExchangeJob.class},
            {"mobilekey/remoteDataExchangeRequest.xml", RemoteDataExchangeRequest.class},
            {"mobilekey/remoteDataExchangeResponse.xml", RemoteDataExchangeResponse.class},
            {"mobilekey/remoteDataExchangeResultRequest.xml", RemoteDataExchangeResultRequest.class},
            {"mobilekey/retrieveVTANRequest.xml", RetrieveVTANRequest.class},
            {"mobilekey/retrieveVTANResponse.xml", RetrieveVTANResponse.class},
            {"mobilekey/triggerMobileDeviceKeyVehicleStatus.xml", TriggerMobileDeviceKeyVehicleStatusJob.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() {
        // A retrieveVTANRequest element, written with a prefix and single-quoted namespace, is fed
        // to the response binder, and it must be rejected.
        assertThrows(BinderException.class, () -> bindWith(new RetrieveVTANResponseBinder(),
                bytes("<r:retrieveVTANRequest xmlns:r='http://www.vw.com/mbb/retrieveVTANRequest'/>")));
        // A new RetrieveVTANResponse is serialized, and only the start of the message is checked,
        // not which element it names.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new RetrieveVTANResponseSerializer(), new RetrieveVTANResponse(),
                "http://www.vw.com/mbb/retrieveVTANResponse", "retrieveVTANResponse"));
        assertTrue(e.getMessage().startsWith("Missing required"));
        // The prefixed keyCount attribute holds many instead of a number, and bind is expected to
        // fail on it.
        assertThrows(BinderException.class, () -> bind(bytes("<r:mobileDeviceKeyCountResponse"
                + " xmlns:r='http://www.vw.com/mbb/mobileDeviceKeyCountResponse' r:keyCount='many'/>")));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // The empty request uses the mobileKeySync namespace and must bind to a non-null model.
        assertNotNull(bindWith(new MobileKeyCountRequestBinder(), bytes("<request xmlns=\"http://www.vw.com/mbb/mobileKeySync\"/>")));
    }
}
