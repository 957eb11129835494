/*
 * Tests the connection test service: one sample round-trips, the job binder rejects a different
 * root, an empty job model fails to serialize with an exact message, and the sync request binder
 * accepts an empty request element.
 */
package domain.backend.mbb.v1.connectiontest;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJobBinder;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJob;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJobSerializer;
import domain.backend.mbb.v1.binders.xml.connectiontest.connectiontestsync.ConnectionTestRequestBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ConnectionTestTest {

    /**
     * Namespace used for the wrong root, the serializer call and the empty request.
     */
    private static final String NS = "http://www.vw.com/mbb/startConnectionTestJob";

    @Test
    public void samplesRoundTrip() throws Exception {
        assertRoundTrip("connectiontest/startConnectionTest.xml", MbbInternalStartConnectionTestJob.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The binder takes only its own root, so a stopConnectionTest element must throw.
        assertThrows(BinderException.class, () -> bindWith(new MbbInternalStartConnectionTestJobBinder(),
                ("<stopConnectionTest xmlns='" + NS + "'/>").getBytes(StandardCharsets.UTF_8)));

        // A new job has nothing set, so serializing must report the required startConnectionTest
        // element.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new MbbInternalStartConnectionTestJobSerializer(),
                        new MbbInternalStartConnectionTestJob(), NS, "startConnectionTest"));
        // The message names the same element as the root name given to the serializer.
        assertEquals("Missing required Element startConnectionTest", missing.getMessage());
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // A bare request element must still bind to a model object.
        assertNotNull(bindWith(new ConnectionTestRequestBinder(), bytes("<request xmlns=\"" + NS + "\"/>")));
    }
}
