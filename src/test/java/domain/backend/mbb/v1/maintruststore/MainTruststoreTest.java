/*
 * Tests the trust-store notify job XML model. The sample must round-trip. The binder must reject
 * the sample under an unrelated root name. The serializer must reject a bound model after its
 * required scope element is cleared.
 */
package domain.backend.mbb.v1.maintruststore;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.maintruststore.mtsnotifyjob.MtsNotifyJobInternalBinder;
import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobInternal;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.maintruststore.mtsnotifyjob.MtsNotifyJobInternalSerializer;


import org.junit.Test;

public class MainTruststoreTest {

    /**
     * Namespace passed to bindAs and serializeWith.
     */
    private static final String NS = "http://www.vw.com/mbb/mtsNotifyJob";
    /**
     * The sample is used by every test in this class.
     */
    private static final String SAMPLE = "maintruststore/mtsNotifyJob.xml";

    @Test
    public void sampleRoundTrips() throws Exception {
        assertRoundTrip(SAMPLE, MtsNotifyJobInternal.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // A valid document bound under the root name other must throw.
        assertThrows(BinderException.class, () -> bindAs(new MtsNotifyJobInternalBinder(), resource(SAMPLE), NS, "other"));

        // scope is cleared on the inner job, not on the outer model, so the serializer reaches
        // that element before it fails.
        MtsNotifyJobInternal model = (MtsNotifyJobInternal) bind(resource(SAMPLE));
        model.getMtsNotifyJob().setScope(null);
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new MtsNotifyJobInternalSerializer(), model, NS, "mtsNotifyJob"));
        // The exact message comparison fixes both the wording and the element name scope.
        assertEquals("Missing required Element scope", e.getMessage());
    }
}
