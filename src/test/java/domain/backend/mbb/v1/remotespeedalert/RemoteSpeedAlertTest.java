/*
 * Tests the speed-alert bindings. Three samples must bind to their model classes and back, three
 * malformed cases must raise the binder or serializer exception, and an empty request element must
 * bind. ACTIVATE serves both as a round-trip sample and as the base text that the error test
 * edits.
 */
package domain.backend.mbb.v1.remotespeedalert;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.edit;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert.MbbInternalActivateSpeedAlertBinder;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.MbbInternalActivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.MbbInternalDeactivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalertsync.SpeedLimitViolationRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert.SpeedLimitViolationRequestTypeSerializer;
import domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalertsync.SpeedLimitErrorRequestBinder;


import org.junit.Test;

public class RemoteSpeedAlertTest {

    /**
     * Namespace used for the expected root in bindAs, for serialization in the error test and for
     * the hand-written empty request.
     */
    private static final String NS = "http://www.vw.com/mbb/speedAlert";
    private static final String ACTIVATE = "remotespeedalert/activateSpeedAlert.xml";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Rows pair each sample path with its expected model class. The third sample binds to the
        // sync SpeedLimitViolationRequest class, not to the request type named in its file name.
        Object[][] samples = {
            {ACTIVATE, MbbInternalActivateSpeedAlert.class},
            {"remotespeedalert/deactivateSpeedAlert.xml", MbbInternalDeactivateSpeedAlert.class},
            {"remotespeedalert/speedLimitViolationRequestType.xml", SpeedLimitViolationRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The activate binder is told to expect an activateSpeedAlert root but receives the
        // deactivate sample, so binding must fail.
        assertThrows(BinderException.class, () -> bindAs(new MbbInternalActivateSpeedAlertBinder(),
                resource("remotespeedalert/deactivateSpeedAlert.xml"), NS, "activateSpeedAlert"));
        // edit swaps the quoted value 130 in the activate sample for 130kmh. A value that is no
        // longer a plain number must make binding fail, and the test depends on the sample
        // containing that exact quoted text.
        assertThrows(BinderException.class, () -> bind(edit(ACTIVATE, "\"130\"", "\"130kmh\"")));
        // A default-constructed SpeedLimitViolationRequestType is serialized under the
        // speedLimitViolationRequestType root and must fail.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new SpeedLimitViolationRequestTypeSerializer(), new SpeedLimitViolationRequestType(), NS,
                "speedLimitViolationRequestType"));
        // Only the prefix is checked, leaving the reported field name free.
        assertTrue(e.getMessage().startsWith("Missing required"));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // The test requires a request element with no children, carrying only the namespace, to
        // bind to a non-null result.
        assertNotNull(bindWith(new SpeedLimitErrorRequestBinder(), bytes("<request xmlns=\"" + NS + "\"/>")));
    }
}
