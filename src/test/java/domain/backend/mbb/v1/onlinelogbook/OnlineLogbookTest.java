/*
 * Checks the online logbook entry and trip record binders and serializers. Both samples are
 * round-tripped with their expected model classes. Three failures are then required: a binder
 * given the wrong root, a serializer given an empty model, and a trip record carrying an
 * unparsable mileage.
 */
package domain.backend.mbb.v1.onlinelogbook;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbooksync.UpdateLogbookEntryRequestBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync.UpdateLogbookEntryRequest;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync.UpdateTripRecordRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbooksync.UpdateTripRecordRequestSerializer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class OnlineLogbookTest {

    private static final String ENTRY = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
    private static final String TRIP = "http://www.vw.com/mbb/onlineLogbookTripRecordRequest";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a full resource path with the model class that path must bind to; the
        // loop casts the two cells back to their types.
        Object[][] samples = {
            {"onlinelogbook/OLBentry.xml", UpdateLogbookEntryRequest.class},
            {"onlinelogbook/OLBtripRecord.xml", UpdateTripRecordRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The root is the trip record element name placed in the entry namespace, so the entry
        // binder must reject it.
        assertThrows(BinderException.class, () -> bindWith(new UpdateLogbookEntryRequestBinder(),
                ("<OLBtripRecord xmlns='" + ENTRY + "'/>").getBytes(StandardCharsets.UTF_8)));

        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new UpdateTripRecordRequestSerializer(), new UpdateTripRecordRequest(),
                        TRIP, "OLBtripRecord"));
        // Compared exactly rather than by prefix, so a change to the wording or the element name
        // fails this test.
        assertEquals("Missing required Element OLBtripRecord", missing.getMessage());

        // Bound through the generic bind, so the root and namespace choose the binder. The text
        // 1,5 is not a mileage value the binder accepts, which must raise BinderException.
        assertThrows(BinderException.class, () -> bind(("<OLBtripRecord xmlns='" + TRIP + "'><OLBtripPoint>"
                + "<mileage>1,5</mileage></OLBtripPoint></OLBtripRecord>").getBytes(StandardCharsets.UTF_8)));
    }
}
