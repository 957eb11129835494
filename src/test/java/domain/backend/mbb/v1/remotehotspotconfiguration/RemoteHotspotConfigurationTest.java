/*
 * Covers the single hotspot configuration request. Its sample round-trips; a binder called with a
 * root name that does not match rejects the sample; and a document holding only a session ID fails
 * to bind. Serializing the bound sample after SSID is cleared fails with an exact message. Both
 * constants feed every test, so the sample and namespace are defined once.
 */
package domain.backend.mbb.v1.remotehotspotconfiguration;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestBinder;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestSerializer;


import org.junit.Test;

public class RemoteHotspotConfigurationTest {

    /**
     * Used as the namespace argument to bindAs and serializeWith and to build the reduced
     * document, so all three refer to the same root.
     */
    private static final String NS = "http://www.vw.com/mbb/rhcHotspotConfigRequest";
    private static final String SAMPLE = "remotehotspotconfiguration/rhcHotspotConfigRequest.xml";

    @Test
    public void sampleRoundTrips() throws Exception {
        assertRoundTrip(SAMPLE, RhcHotspotConfigRequest.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // "other" is not the sample's root name, so the binder must refuse the sample under that
        // name.
        assertThrows(BinderException.class, () -> bindAs(new RhcHotspotConfigRequestBinder(), resource(SAMPLE), NS, "other"));
        // getBytes() uses the platform charset, which leaves this ASCII-only text unchanged. The
        // document keeps just sessionId, and binding it must throw.
        assertThrows(BinderException.class, () -> bind(("<rhcHotspotConfigRequest xmlns=\"" + NS
                + "\"><sessionId>s-1</sessionId></rhcHotspotConfigRequest>").getBytes()));
        // Binding the full sample first leaves every other field set, so clearing SSID makes it
        // the only missing element and the exact message below names it.
        RhcHotspotConfigRequest model = (RhcHotspotConfigRequest) bind(resource(SAMPLE));
        model.getRhcHotspotConfigRequest().setSSID(null);
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new RhcHotspotConfigRequestSerializer(), model, NS, "rhcHotspotConfigRequest"));
        assertEquals("Missing required Element SSID", e.getMessage());
    }
}
