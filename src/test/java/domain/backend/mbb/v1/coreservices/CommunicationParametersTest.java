/*
 * Tests the communication configuration models: three samples round-trip to their classes, the
 * shared helpers check skipping of an unknown element, a binder rejecting another sample, a
 * serializer reporting a missing element and a bad attribute value. Three request binders must
 * each accept one empty request element.
 */
package domain.backend.mbb.v1.coreservices;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindWithFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertMissingRequired;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertUnknownElementDropped;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.edited;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersResponseBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalSetCommunicationParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.SetCommunicationParametersErrorRequest;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersResponseSerializer;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalGetCommunicationParametersBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalGetCommunicationProfileBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import org.junit.Test;

public class CommunicationParametersTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the model class it must bind to.
        Object[][] samples = {
            {"coreservices/communicationParameters.xml", GetCommunicationParametersResponse.class},
            {"coreservices/setCommunicationParameters.xml", MbbInternalSetCommunicationParameters.class},
            {"coreservices/setCommunicationParametersError.xml", SetCommunicationParametersErrorRequest.class},
        };
        for (Object[] sample : samples) {
            assertRoundTrip((String) sample[0], (Class<?>) sample[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The anchor is a whole element, so the unknown element lands as its next sibling.
        assertUnknownElementDropped("coreservices/communicationParameters.xml", "<cc:PDPType>IPv4</cc:PDPType>");
        // The error sample has a different root from the response this binder takes.
        assertBindWithFails(new GetCommunicationParametersResponseBinder(), "coreservices/setCommunicationParametersError.xml");
        // An empty response must report communicationParameters as the missing required part.
        assertMissingRequired(new GetCommunicationParametersResponseSerializer(), new GetCommunicationParametersResponse(),
                "communicationParameters");
        // "60s" adds a unit suffix to the PDPTimeout attribute, which binding must reject.
        assertBindFails(edited("coreservices/communicationParameters.xml", "cc:PDPTimeout=\"60\"", "cc:PDPTimeout=\"60s\""));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // All three binders get the same empty request element in one namespace.
        IModelBinder[] binders = {new MbbInternalGetCommunicationParametersBinder(), new MbbInternalGetCommunicationProfileBinder(), new GetCommunicationParametersRequestBinder()};
        for (IModelBinder binder : binders) {
            // The binder's simple name is the assertion message, so a null result shows which
            // binder gave it.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/communicationConf\"/>")));
        }
    }
}
