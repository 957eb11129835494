/*
 * Checks the door lock and unlock models without a key-based variant, together with the door and
 * window status request. Three samples go through assertRoundTrip. The error request type found in
 * the job folder goes through assertBoundTrip with its binder and serializer named explicitly. The
 * error test expects a lock binder to reject the unlock sample, a non-numeric value in the status
 * sample to fail binding, and an empty lock job to fail serialization. A last test requires an
 * error binder to accept an empty request element in the same namespace.
 */
package domain.backend.mbb.v1.remotelockunlockzvlight;

import static domain.backend.mbb.v1.RoundTrip.assertBoundTrip;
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
import domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul.ErrorRequestDoorStatusBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul.MbbInternalActivateDoorLockBinder;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync.RemoteDoorAndWindowStatusRequest;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.MbbInternalActivateDoorLock;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.MbbInternalActivateDoorUnlock;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.rlul.ErrorRequestDoorStatusSerializer;
import domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.rlul.MbbInternalActivateDoorLockSerializer;
import domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.remotedoorunlockzvlightsync.ErrorRemoteDoorActionRequestBinder;


import org.junit.Test;

public class RemoteLockUnlockZvLightTest {

    /**
     * Namespace shared by bindAs, serializeWith and the empty request element, so all three use
     * the same root namespace.
     */
    private static final String NS = "http://www.vw.com/mbb/rlul";
    /**
     * The status sample path is used both in the round-trip table and as the source for the edited
     * invalid document.
     */
    private static final String STATUS = "remotelockunlockzvlight/remoteDoorAndWindowStatusRequestType.xml";

    @Test
    public void samplesRoundTrip() throws Exception {
        Object[][] samples = {
            {"remotelockunlockzvlight/activateDoorLock.xml", MbbInternalActivateDoorLock.class},
            {"remotelockunlockzvlight/activateDoorUnlock.xml", MbbInternalActivateDoorUnlock.class},
            {STATUS, RemoteDoorAndWindowStatusRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void jobFolderTypeRoundTrips() throws Exception {
        // assertBoundTrip is given the binder and serializer pair plus the sample path, instead of
        // an expected model class as in assertRoundTrip.
        assertBoundTrip(new ErrorRequestDoorStatusBinder(), new ErrorRequestDoorStatusSerializer(), "remotelockunlockzvlight/errorRequestDoorStatus.xml");
    }

    @Test
    public void errorPaths() throws Exception {
        // The unlock sample is bound under the activateDoorLock root name it does not carry, so
        // the lock binder must throw.
        assertThrows(BinderException.class, () -> bindAs(new MbbInternalActivateDoorLockBinder(),
                resource("remotelockunlockzvlight/activateDoorUnlock.xml"), NS, "activateDoorLock"));
        // Replacing >100< with >full< puts text where a number is expected, so binding must throw.
        // If the sample stops containing >100<, nothing changes and this assertion fails.
        assertThrows(BinderException.class, () -> bind(edit(STATUS, ">100<", ">full<")));
        // A new lock job has no required elements set; only the message prefix is checked.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new MbbInternalActivateDoorLockSerializer(), new MbbInternalActivateDoorLock(), NS, "activateDoorLock"));
        assertTrue(e.getMessage().startsWith("Missing required"));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // An empty request element in this namespace must bind to a non-null object.
        assertNotNull(bindWith(new ErrorRemoteDoorActionRequestBinder(), bytes("<request xmlns=\"" + NS + "\"/>")));
    }
}
