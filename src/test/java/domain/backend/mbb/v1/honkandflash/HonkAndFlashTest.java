/*
 * Tests the honk-and-flash XML models. Two samples must round-trip. The state request binder must
 * reject the activate sample. Binding must fail once a quoted value in the activate sample is made
 * non-numeric. An empty HonkAndFlashState must fail serialization, and an error request binder
 * must accept an empty element.
 */
package domain.backend.mbb.v1.honkandflash;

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
import domain.backend.mbb.v1.binders.xml.honkandflash.honkandflashsync.HonkAndFlashStateRequestBinder;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.MbbInternalActivateHonkAndFlash;
import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashStateRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.honkandflash.honkandflash.HonkAndFlashStateSerializer;
import domain.backend.mbb.v1.binders.xml.honkandflash.honkandflashsync.HonkAndFlashErrorRequestBinder;


import org.junit.Test;

public class HonkAndFlashTest {

    /**
     * Namespace used for the explicit bindAs and serializeWith calls and for the inline empty
     * request.
     */
    private static final String NS = "http://www.vw.com/mbb/honkAndFlash";
    private static final String ACTIVATE = "honkandflash/activateHonkAndFlash.xml";

    @Test
    public void samplesRoundTrip() throws Exception {
        // With only two samples, these round trips are written out directly rather than through a
        // table.
        assertRoundTrip("honkandflash/honkAndFlashState.xml", HonkAndFlashStateRequest.class);
        assertRoundTrip(ACTIVATE, MbbInternalActivateHonkAndFlash.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The activate document is handed to the state request binder under the root name
        // honkAndFlashState, and a BinderException is expected.
        assertThrows(BinderException.class,
                () -> bindAs(new HonkAndFlashStateRequestBinder(), resource(ACTIVATE), NS, "honkAndFlashState"));
        // Both quotes are part of the match, so only a value that is exactly 15 becomes 1x and
        // longer numbers containing 15 stay intact.
        assertThrows(BinderException.class, () -> bind(edit(ACTIVATE, "\"15\"", "\"1x\"")));
        // A freshly constructed HonkAndFlashState must fail serialization, and only the start of
        // the message is checked.
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new HonkAndFlashStateSerializer(), new HonkAndFlashState(), NS, "honkAndFlashState"));
        assertTrue(e.getMessage().startsWith("Missing required"));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // An empty request element must bind to a non-null model through the error request binder.
        assertNotNull(bindWith(new HonkAndFlashErrorRequestBinder(), bytes("<request xmlns=\"" + NS + "\"/>")));
    }
}
