/*
 * Tests the prediction notification job bindings. One sample round trips, three inputs fail, and
 * an empty request binds through the sync request binder. The error cases use inline XML, and the
 * serializer case checks the full message.
 */
package domain.backend.mbb.v1.servicetechnikonline;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternalBinder;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternal;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternalSerializer;
import domain.backend.mbb.v1.binders.xml.servicetechnikonline.servicetechnikonlinesync.ServiceTechnikOnlineRequestBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ServiceTechnikOnlineTest {

    /**
     * Job namespace, used for the inline error documents, serialization and the empty request.
     */
    private static final String NS = "http://www.vw.com/mbb/stoPredictionNotificationJob";

    @Test
    public void samplesRoundTrip() throws Exception {
        assertRoundTrip("servicetechnikonline/predictionNotificationJob.xml", PredictionNotificationJobInternal.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // A remainingLifetime element as the root is not a job document, so the job binder must
        // fail.
        assertThrows(BinderException.class, () -> bindWith(new PredictionNotificationJobInternalBinder(),
                ("<remainingLifetime xmlns='" + NS + "'/>").getBytes(StandardCharsets.UTF_8)));

        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new PredictionNotificationJobInternalSerializer(),
                        new PredictionNotificationJobInternal(), NS, "predictionNotificationJob"));
        // The test requires an empty job to report its own predictionNotificationJob root element
        // as missing, with the whole message matching.
        assertEquals("Missing required Element predictionNotificationJob", missing.getMessage());

        // A job holding only a criticality element with the text high must fail to bind through
        // bind.
        assertThrows(BinderException.class, () -> bind(("<predictionNotificationJob xmlns='" + NS
                + "'><criticality>high</criticality></predictionNotificationJob>").getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // A childless request element in the job namespace must bind through the sync request
        // binder to a non-null model.
        assertNotNull(bindWith(new ServiceTechnikOnlineRequestBinder(), bytes("<request xmlns=\"" + NS + "\"/>")));
    }
}
