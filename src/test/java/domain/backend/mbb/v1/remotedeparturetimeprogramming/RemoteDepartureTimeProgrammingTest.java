/*
 * Tests the departure time programming models, including the timer subtype hierarchy. Five samples
 * go through assertRoundTrip by file and class. The timers-and-profiles report is instead bound
 * and written back with its own binder and serializer: its first three timers must come back as
 * CyclicTimer, SingleTimer and plain DepartureTimer, and the canonical XML must match. Another
 * test adds an xsi:type to one timer in the set job sample and expects the cyclic subtype. The
 * error test covers a wrong root, an empty job, a non-numeric timer ID and an xsi:type naming no
 * known subtype.
 */
package domain.backend.mbb.v1.remotedeparturetimeprogramming;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.canonical;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.root;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimersAndProfilesReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.getalldeparturetimereportjob.MbbInternalGetAllDepartureTimeReportBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.SingleTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeBasicSettingsReportRequest;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimersAndProfilesReportRequest;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.MbbInternalGetAllDepartureTimeReport;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.MbbInternalResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.MbbInternalSetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.MbbInternalSetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimersAndProfilesReportRequestSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.setdeparturetimersandprofiles.MbbInternalSetDepartureTimersAndProfilesSerializer;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeErrorRequestBinder;

import java.util.List;

import org.junit.Test;

public class RemoteDepartureTimeProgrammingTest {

    /**
     * Shared prefix for every sample path; all tests here read from this one resource directory.
     */
    private static final String DIR = "remotedeparturetimeprogramming/";

    @Test
    public void routedSamplesRoundTrip() throws Exception {
        // The timers-and-profiles report sample is not in this table; the next test checks it with
        // its binder and serializer named explicitly.
        Object[][] samples = {
            {"departureTimeBasicSettingsReport.xml", DepartureTimeBasicSettingsReportRequest.class},
            {"getAllDepartureTimeReport.xml", MbbInternalGetAllDepartureTimeReport.class},
            {"resetRemoteDepartureTimeToDefault.xml", MbbInternalResetRemoteDepartureTimeToDefault.class},
            {"setDepartureTimeBasicSettings.xml", MbbInternalSetDepartureTimeBasicSettings.class},
            {"setDepartureTimersAndProfiles.xml", MbbInternalSetDepartureTimersAndProfiles.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip(DIR + s[0], (Class<?>) s[1]);
        }
    }

    /** departureTimersAndProfilesReport is routed to remoteauxiliaryheating's binder first, so this one is called directly. */
    @Test
    public void shadowedReportBinderRoundTrips() throws Exception {
        // root(xml) returns an array: root[0] and root[1] later go into the namespace and
        // root-name positions of serializeWith, so the output is written under the same root the
        // input had.
        byte[] xml = resource(DIR + "departureTimersAndProfilesReport.xml");
        String[] root = root(xml);
        DepartureTimersAndProfilesReportRequest model =
                (DepartureTimersAndProfilesReportRequest) bindWith(new DepartureTimersAndProfilesReportRequestBinder(), xml);
        // The test depends on the sample's timer order. Index 0 must be cyclic, index 1 single,
        // and index 2 a base DepartureTimer. assertEquals on getClass checks the exact class, so a
        // subclass at index 2 would fail just as a wrong type would.
        List<DepartureTimer> timers = model.getDepartureTimersAndProfilesReport().getDepartureTimer();
        assertEquals(CyclicTimer.class, timers.get(0).getClass());
        assertEquals(SingleTimer.class, timers.get(1).getClass());
        assertEquals(DepartureTimer.class, timers.get(2).getClass());
        // Both sides pass through canonical before comparison, so the forms compared are canonical
        // ones, not raw bytes.
        assertEquals(canonical(xml), canonical(serializeWith(new DepartureTimersAndProfilesReportRequestSerializer(),
                model, root[0], root[1])));
    }

    @Test
    public void typedDepartureTimerBindsToItsSubtype() throws Exception {
        // The replacement adds an xsi namespace declaration and xsi:type naming the cyclic timer
        // to the opening tag of the timer with ID 3. The sample must contain that tag text
        // exactly; otherwise nothing changes and the class check below fails.
        String typed = new String(resource(DIR + "setDepartureTimersAndProfiles.xml"), "UTF-8").replace(
                "<j:departureTimer di:timerID=\"3\">",
                "<j:departureTimer di:timerID=\"3\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"di:cyclicTimer\">");
        MbbInternalSetDepartureTimersAndProfiles job = (MbbInternalSetDepartureTimersAndProfiles) bind(typed.getBytes("UTF-8"));
        // The third timer is the one edited above, so it must now bind as CyclicTimer. That shows
        // the xsi:type attribute, not the element name, picks the subtype.
        assertEquals(CyclicTimer.class, job.getSetDepartureTimersAndProfiles().getDepartureTimer().get(2).getClass());
    }

    @Test
    public void errorPaths() throws Exception {
        // The reset job sample has a root that the get-all-report binder does not accept, so it
        // must throw instead of building a report model.
        assertThrows(BinderException.class,
                () -> bindWith(new MbbInternalGetAllDepartureTimeReportBinder(), resource(DIR + "resetRemoteDepartureTimeToDefault.xml")));
        // An empty job gives the serializer nothing for its required elements. Only the prefix is
        // checked, because the first element reported depends on the serializer's order.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new MbbInternalSetDepartureTimersAndProfilesSerializer(),
                        new MbbInternalSetDepartureTimersAndProfiles(),
                        "http://www.vw.com/mbb/setDepartureTimersAndProfiles", "setDepartureTimersAndProfiles"));
        assertTrue(missing.getMessage().startsWith("Missing required"));
        String sample = new String(resource(DIR + "setDepartureTimersAndProfiles.xml"), "UTF-8");
        // Turning timerID 3 into x3 makes the attribute non-numeric, so binding the edited sample
        // must throw BinderException.
        assertThrows(BinderException.class,
                () -> bind(sample.replace("di:timerID=\"3\"", "di:timerID=\"x3\"").getBytes("UTF-8")));
        // weeklyTimer names no timer subtype the binder knows, and binding must throw instead of
        // falling back to a base DepartureTimer. The same exact tag text as in the typed test must
        // be present for the edit to take effect.
        assertThrows(BinderException.class, () -> bind(sample
                .replace("<j:departureTimer di:timerID=\"3\">", "<j:departureTimer di:timerID=\"3\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"di:weeklyTimer\">")
                .getBytes("UTF-8")));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // An empty request element in the departure time namespace must still bind to a non-null
        // object.
        assertNotNull(bindWith(new DepartureTimeErrorRequestBinder(), bytes("<request xmlns=\"http://www.vw.com/mbb/remoteDepartureTimeProgramming\"/>")));
    }
}
