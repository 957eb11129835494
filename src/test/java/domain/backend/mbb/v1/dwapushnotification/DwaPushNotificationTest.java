/*
 * Checks the DWA push-notification XML code using one sample. The sample must round-trip, and it
 * must fail to bind when the root name dwaPushNotification is requested. When the sample is bound
 * normally and its nested utcTime is cleared, serializing must fail with an exact message naming
 * utcTime.
 */
package domain.backend.mbb.v1.dwapushnotification;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.dwapushnotification.dwapushnotificationsync.DWAPushNotificationRequestBinder;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotificationsync.DWAPushNotificationRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.dwapushnotification.dwapushnotificationsync.DWAPushNotificationRequestSerializer;


import org.junit.Test;

public class DwaPushNotificationTest {

    /**
     * The namespace used for the explicit bind and for serialization.
     */
    private static final String NS = "http://www.vw.com/mbb/dwaPushNotification";
    private static final String SAMPLE = "dwapushnotification/dwaPushNotification.xml";

    @Test
    public void sampleRoundTrips() throws Exception {
        assertRoundTrip(SAMPLE, DWAPushNotificationRequest.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The lower-case root name dwaPushNotification differs from DWAPushNotification, the root
        // used for serialization below, so binding the sample under that name must fail.
        assertThrows(BinderException.class,
                () -> bindAs(new DWAPushNotificationRequestBinder(), resource(SAMPLE), NS, "dwaPushNotification"));
        DWAPushNotificationRequest request = (DWAPushNotificationRequest) bind(resource(SAMPLE));
        // utcTime is cleared on the nested notification, which is the object the serializer reads,
        // so serializing the whole request must fail.
        request.getDWAPushNotification().setUtcTime(null);
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new DWAPushNotificationRequestSerializer(), request, NS, "DWAPushNotification"));
        // The exact message is checked, so the wording and the element name utcTime are both
        // fixed.
        assertEquals("Missing required Element utcTime", e.getMessage());
    }
}
