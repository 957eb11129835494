/*
 * Tests the remote pretrip climatisation models. Eight samples go through assertRoundTrip by file
 * and class. The three climatisation report samples are bound and written back with this service's
 * own binders and serializers, each through a helper that compares canonical XML. The error test
 * expects a start binder to reject a stop sample, an empty window heating report to fail
 * serialization, and a word in place of a numeric error code to fail binding. A last test requires
 * an error binder to accept an empty request element.
 */
package domain.backend.mbb.v1.remotepretripclimatisation;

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
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationSettingsReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationStateReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationTemperatureReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.startclimatisationjob.MbbInternalStartClimatisationBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.MbbInternalGetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.WindowHeatingStateReportRequest;
import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.MbbInternalResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.MbbInternalSetClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.MbbInternalStartClimatisation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.MbbInternalStartWindowHeating;
import domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.MbbInternalStopClimatisation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.MbbInternalStopWindowHeating;
import domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationSettingsReportRequestSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationStateReportRequestSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationTemperatureReportRequestSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.WindowHeatingStateReportRequestSerializer;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.RemotePreTripClimatizationErrorRequestBinder;

import org.junit.Test;

public class RemotePreTripClimatisationTest {

    /**
     * Prefix for every sample path in this class, including the files read by the report helper.
     */
    private static final String DIR = "remotepretripclimatisation/";

    @Test
    public void routedSamplesRoundTrip() throws Exception {
        // The climatisation settings, state and temperature report samples are not listed here;
        // the next test checks them with explicit binders and serializers.
        Object[][] samples = {
            {"windowHeatingStateReport.xml", WindowHeatingStateReportRequest.class},
            {"getAllClimatisationSettingsReport.xml", MbbInternalGetAllClimatisationSettingsReport.class},
            {"resetRemotePreTripClimaToDefault.xml", MbbInternalResetRemotePreTripClimaToDefault.class},
            {"setClimatisationSettings.xml", MbbInternalSetClimatisationSettings.class},
            {"startClimatisation.xml", MbbInternalStartClimatisation.class},
            {"startWindowHeating.xml", MbbInternalStartWindowHeating.class},
            {"stopClimatisation.xml", MbbInternalStopClimatisation.class},
            {"stopWindowHeating.xml", MbbInternalStopWindowHeating.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip(DIR + s[0], (Class<?>) s[1]);
        }
    }

    /** These roots are routed to remoteauxiliaryheating's binders first, so this service's binders are called directly. */
    @Test
    public void shadowedReportBindersRoundTrip() throws Exception {
        // Each call pairs a sample with its matching binder and serializer; a mismatched pair
        // would fail the canonical comparison or the binding.
        assertBindsAndWritesBack("climatisationSettingsReport.xml", new ClimatisationSettingsReportRequestBinder(),
                new ClimatisationSettingsReportRequestSerializer());
        assertBindsAndWritesBack("climatisationStateReport.xml", new ClimatisationStateReportRequestBinder(),
                new ClimatisationStateReportRequestSerializer());
        assertBindsAndWritesBack("climatisationTemperatureReport.xml", new ClimatisationTemperatureReportRequestBinder(),
                new ClimatisationTemperatureReportRequestSerializer());
    }

    @Test
    public void errorPaths() throws Exception {
        // The stop sample's root is not the one the start binder reads, so BinderException is
        // expected.
        assertThrows(BinderException.class,
                () -> bindWith(new MbbInternalStartClimatisationBinder(), resource(DIR + "stopClimatisation.xml")));
        // The report holds an empty inner type rather than null, so the failure comes from
        // required elements missing inside it. Only the prefix of the message is checked.
        WindowHeatingStateReportRequest request = new WindowHeatingStateReportRequest();
        request.setWindowHeatingStateReport(new WindowHeatingStateReportRequestType());
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new WindowHeatingStateReportRequestSerializer(), request,
                        "http://www.vw.com/mbb/windowHeatingStateReportRequest", "windowHeatingStateReport"));
        assertTrue(missing.getMessage().startsWith("Missing required"));
        // Replacing the error code 3 with the word three makes the attribute non-numeric, so
        // binding must throw. If the sample lacks windowHeatingErrorCode="3" exactly, nothing
        // changes and the assertion fails.
        String badNumber = new String(resource(DIR + "windowHeatingStateReport.xml"), "UTF-8")
                .replace("windowHeatingErrorCode=\"3\"", "windowHeatingErrorCode=\"three\"");
        assertThrows(BinderException.class, () -> bind(badNumber.getBytes("UTF-8")));
    }

    /**
     * Reads the sample, takes its root, binds with the given binder, then serializes the model
     * with the given serializer under that same root and compares the canonical forms. The file
     * name is the assertion message, so a failure names the sample.
     */
    private static void assertBindsAndWritesBack(String file, IModelBinder binder, IModelSerializer serializer)
            throws Exception {
        byte[] xml = resource(DIR + file);
        // root[0] and root[1] fill the namespace and root-name positions of serializeWith, so the
        // output root matches the input.
        String[] root = root(xml);
        Object model = bindWith(binder, xml);
        assertEquals(file, canonical(xml), canonical(serializeWith(serializer, model, root[0], root[1])));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // An empty request element in the climatisation namespace must bind to a non-null object.
        assertNotNull(bindWith(new RemotePreTripClimatizationErrorRequestBinder(), bytes("<request xmlns=\"http://www.vw.com/mbb/remotePreTripClimatisation\"/>")));
    }
}
