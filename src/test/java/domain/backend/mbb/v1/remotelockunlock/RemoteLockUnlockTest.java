/*
 * Checks the remote lock and unlock models. Five samples, covering vehicle identification, its
 * response, a lock result and the lock and unlock jobs, go through assertRoundTrip. The error test
 * expects a lock binder to reject the unlock sample, binding to fail when a digit in the result
 * sample becomes a letter, and an empty lock job to fail serialization with a missing-required
 * message.
 */
package domain.backend.mbb.v1.remotelockunlock;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.edit;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remotelockunlock.rlu.MbbInternalRemoteLockJobBinder;
import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleRequest;
import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleResponse;
import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionResultRequest;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteLockJob;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteUnlockJob;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotelockunlock.rlu.RemoteLockJobSerializer;


import org.junit.Test;

public class RemoteLockUnlockTest {

    /**
     * Namespace shared by the bindAs and serializeWith calls in the error test.
     */
    private static final String RLU = "http://www.vw.com/mbb/rlu";

    @Test
    public void samplesRoundTrip() throws Exception {
        Object[][] samples = {
            {"remotelockunlock/identifyVehicle.xml", ProtectedFunctionIdentifyVehicleRequest.class},
            {"remotelockunlock/identifyVehicleResponse.xml", ProtectedFunctionIdentifyVehicleResponse.class},
            {"remotelockunlock/lockResult.xml", ProtectedFunctionResultRequest.class},
            {"remotelockunlock/remoteLockJob.xml", MbbInternalRemoteLockJob.class},
            {"remotelockunlock/remoteUnlockJob.xml", MbbInternalRemoteUnlockJob.class},
        };
        // Paths in the table already carry the directory, so they are passed to assertRoundTrip as
        // they stand.
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The unlock job sample is bound as remoteLockJob, a root name it does not have, so
        // BinderException is expected.
        assertThrows(BinderException.class, () -> bindAs(new MbbInternalRemoteLockJobBinder(),
                resource("remotelockunlock/remoteUnlockJob.xml"), RLU, "remoteLockJob"));
        // edit takes the sample path, a search string and its replacement. Changing 123456 to
        // 12x456 puts a letter inside a value between tags, and binding the edited document must
        // throw. The sample must contain >123456< exactly for the edit to change anything.
        assertThrows(BinderException.class,
                () -> bind(edit("remotelockunlock/lockResult.xml", ">123456<", ">12x456<")));
        // A new RemoteLockJob has no fields set, so serialization must fail. Only the prefix of
        // the message is checked.
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new RemoteLockJobSerializer(), new RemoteLockJob(), RLU, "remoteLockJob"));
        assertTrue(e.getMessage().startsWith("Missing required"));
    }
}
