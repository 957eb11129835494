/*
 * Checks the online update sync binders and serializers. Six samples in the onlineupdate directory
 * are round-tripped with their expected model classes. The error test requires that the job binder
 * rejects the cancel-job sample, that an empty OnlineUpdateJob cannot be serialized, and that a
 * non-numeric priority cannot be bound. The last test requires the two request binders to return a
 * model for a bare request element.
 */
package domain.backend.mbb.v1.onlineupdate;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync.OnlineUpdateJobBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.CancelUpdateJob;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateCancelJob;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateJob;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportPutRequest;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.UpdateJob;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatesync.OnlineUpdateJobSerializer;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportGetRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync.VehicleConfigurationCheckRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class OnlineUpdateTest {

    private static final String DIR = "onlineupdate/";

    @Test
    public void samplesRoundTrip() throws Exception {
        // File names only; the loop adds DIR in front, so entries must not repeat the directory.
        Object[][] samples = {
            {"cancelUpdateJob.xml", CancelUpdateJob.class},
            {"onlineUpdateCancelJob.xml", OnlineUpdateCancelJob.class},
            {"onlineUpdateJob.xml", OnlineUpdateJob.class},
            {"onlineUpdateVehicleConfiguration.xml", OnlineUpdateVehicleConfigurationReportPutRequest.class},
            {"updateJob.xml", UpdateJob.class},
            {"vehicleConfiguration.xml", VehicleConfigurationRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip(DIR + s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The cancel-job sample has a different root from the one OnlineUpdateJobBinder reads, so
        // the binder must throw instead of returning a partial model.
        assertThrows(BinderException.class,
                () -> bindWith(new OnlineUpdateJobBinder(), resource(DIR + "onlineUpdateCancelJob.xml")));
        // A new OnlineUpdateJob has no required fields set, so serializing it must fail with a
        // message starting with Missing required.
        SerializerException missing = assertThrows(SerializerException.class, () -> serializeWith(
                new OnlineUpdateJobSerializer(), new OnlineUpdateJob(), "http://www.vw.com/mbb/onlineUpdateJob", "onlineUpdateJob"));
        assertTrue(missing.getMessage().startsWith("Missing required"));
        // The sample is decoded as UTF-8 so it can be edited as text, then encoded back to bytes
        // for bind.
        String job = new String(resource(DIR + "onlineUpdateJob.xml"), StandardCharsets.UTF_8);
        // The regex needs the onlineUpdateJobTypes prefix and digits in the sample. If it matches
        // nothing, the document stays valid, bind succeeds and the assertion fails.
        assertThrows(BinderException.class, () -> bind(job
                .replaceFirst("<onlineUpdateJobTypes:priority>\\d+", "<onlineUpdateJobTypes:priority>high")
                .getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        IModelBinder[] binders = {new OnlineUpdateVehicleConfigurationReportGetRequestBinder(), new VehicleConfigurationCheckRequestBinder()};
        for (IModelBinder binder : binders) {
            // Both binders get the same bare request element in the sync namespace. The binder's
            // class name labels any null result.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/onlineUpdateSync\"/>")));
        }
    }
}
