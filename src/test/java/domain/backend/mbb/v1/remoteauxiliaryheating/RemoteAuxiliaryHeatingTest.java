/*
 * Exercises the remote auxiliary heating report and error types. The report samples are read from
 * the pretrip climatisation and departure time resource directories, not from a folder of their
 * own. The first test pairs each shared sample path with the RAH model class it must bind to and
 * calls assertRoundTrip. The second expects a state-report binder to reject a temperature report,
 * and a serializer to reject an empty timers-and-profiles request. The third requires two error
 * binders to return a non-null model for an empty request element.
 */
package domain.backend.mbb.v1.remoteauxiliaryheating;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationStateReportRequestBinder;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationSettingsReportRequest;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationStateReportRequest;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationTemperatureReportRequest;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHDepartureTimersAndProfilesReportRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHDepartureTimersAndProfilesReportRequestSerializer;
import domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimaErrorRequestBinder;
import domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHTimerErrorRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import org.junit.Test;

/** The report types are those of remotepretripclimatisation and remotedeparturetimeprogramming, so their samples are shared. */
public class RemoteAuxiliaryHeatingTest {

    @Test
    public void routedSamplesRoundTrip() throws Exception {
        // Unlike the other service tests, these paths carry their directory in the row rather than
        // taking it from a constant, because the files sit in two different services' folders. The
        // loop passes s[0] unchanged.
        Object[][] samples = {
            {"remotepretripclimatisation/climatisationSettingsReport.xml", RAHClimatisationSettingsReportRequest.class},
            {"remotepretripclimatisation/climatisationStateReport.xml", RAHClimatisationStateReportRequest.class},
            {"remotepretripclimatisation/climatisationTemperatureReport.xml", RAHClimatisationTemperatureReportRequest.class},
            {"remotedeparturetimeprogramming/departureTimersAndProfilesReport.xml", RAHDepartureTimersAndProfilesReportRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // A temperature report is handed to the state report binder, whose expected root differs,
        // so BinderException is expected.
        assertThrows(BinderException.class, () -> bindWith(new RAHClimatisationStateReportRequestBinder(),
                resource("remotepretripclimatisation/climatisationTemperatureReport.xml")));
        // A newly constructed request has no fields set, so serialization must fail on a required
        // element. Only the message prefix is checked, which leaves open which missing element the
        // serializer reports first.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new RAHDepartureTimersAndProfilesReportRequestSerializer(),
                        new RAHDepartureTimersAndProfilesReportRequest(),
                        "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", "departureTimersAndProfilesReport"));
        // A prefix check keeps this assertion valid if required fields are reordered or renamed.
        assertTrue(missing.getMessage().startsWith("Missing required"));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // Both error binders receive the same empty element in the auxiliary heating namespace.
        // The class simple name labels any failure.
        IModelBinder[] binders = {new RAHClimaErrorRequestBinder(), new RAHTimerErrorRequestBinder()};
        for (IModelBinder binder : binders) {
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/remoteAuxiliaryHeating\"/>")));
        }
    }
}
