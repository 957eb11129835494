/*
 * Tests the core service voice models: three call samples round-trip to their classes. The shared
 * helpers then check that an unknown element is skipped, that the user-abort binder rejects the
 * network-error sample, that an empty model fails to serialize, and that a duration with units
 * fails to bind.
 */
package domain.backend.mbb.v1.coreservices;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindWithFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertMissingRequired;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertUnknownElementDropped;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.edited;

import domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.CallAbortedByUserRequestBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByNetworkErrorRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByUserRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CoreServiceTelephonyRequest;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice.CallAbortedByUserRequestSerializer;

import org.junit.Test;

public class CoreServiceVoiceTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the model class it must bind to.
        Object[][] samples = {
            {"coreservices/callAbortedByNetworkError.xml", CallAbortedByNetworkErrorRequest.class},
            {"coreservices/callAbortedByUser.xml", CallAbortedByUserRequest.class},
            {"coreservices/coreServiceTelefonyRequest.xml", CoreServiceTelephonyRequest.class},
        };
        for (Object[] sample : samples) {
            assertRoundTrip((String) sample[0], (Class<?>) sample[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The anchor is the whole callType element, so the unknown element follows it as a
        // sibling.
        assertUnknownElementDropped("coreservices/callAbortedByNetworkError.xml", "<csv:callType>infoCall</csv:callType>");
        // The network-error sample's root differs from the user-abort request this binder takes.
        assertBindWithFails(new CallAbortedByUserRequestBinder(), "coreservices/callAbortedByNetworkError.xml");
        // An empty model must report callAbortedByUserType as the missing part.
        assertMissingRequired(new CallAbortedByUserRequestSerializer(), new CallAbortedByUserRequest(), "callAbortedByUserType");
        // "1m35s" replaces the plain number in callDuration, and binding must throw.
        assertBindFails(edited("coreservices/callAbortedByUser.xml", "csv:callDuration=\"95\"", "csv:callDuration=\"1m35s\""));
    }
}
