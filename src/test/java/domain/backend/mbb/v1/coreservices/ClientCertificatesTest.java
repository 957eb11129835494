/*
 * Tests the client certificate models: six samples round-trip to their classes, and four error
 * checks run through the shared coreservices helpers. An unknown element is skipped, a binder
 * rejects another sample, an empty model fails to serialize, and a changed attribute value fails
 * to bind; a truststore request binder also accepts an empty request.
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

import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.certificate.RegisterAndPairingResponseBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificate.RegisterAndPairingResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkms.DeviceRegisteredResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.MbbInternalReInitiateActivationJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairing.RegisterAndPairingRequestCAI;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms.DeviceRegisteredRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.MbbInternalUpdateTruststoreJob;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.certificatevkms.DeviceRegisteredResponseSerializer;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.GetUpdateTruststoreRequestBinder;

import org.junit.Test;

public class ClientCertificatesTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the model class it must bind to.
        Object[][] samples = {
            {"coreservices/certificate.xml", RegisterAndPairingResponse.class},
            {"coreservices/certificateVkms.xml", DeviceRegisteredResponse.class},
            {"coreservices/reInitiateActivationJob.xml", MbbInternalReInitiateActivationJob.class},
            {"coreservices/registerAndPairing.xml", RegisterAndPairingRequestCAI.class},
            {"coreservices/registerAndPairingVkms.xml", DeviceRegisteredRequest.class},
            {"coreservices/updateTruststoreJob.xml", MbbInternalUpdateTruststoreJob.class},
        };
        for (Object[] sample : samples) {
            assertRoundTrip((String) sample[0], (Class<?>) sample[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The anchor ends a start tag, so the unknown element becomes the first child of that
        // element.
        assertUnknownElementDropped("coreservices/registerAndPairing.xml", "cc:IMSI=\"262011234567890\">");
        // The VKMS sample's root differs from what this binder takes, so binding must throw.
        assertBindWithFails(new RegisterAndPairingResponseBinder(), "coreservices/certificateVkms.xml");
        // The empty model lacks its required element, which must be the last word of the message.
        assertMissingRequired(new DeviceRegisteredResponseSerializer(), new DeviceRegisteredResponse(), "certificateVkms");
        // The protocolDeviceId attribute gets a value that is not plain decimal text, and binding
        // must throw.
        assertBindFails(edited("coreservices/certificate.xml", "cc:protocolDeviceId=\"42\"", "cc:protocolDeviceId=\"0x2A\""));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // This request uses its own namespace rather than one shared with other tests.
        assertNotNull(bindWith(new GetUpdateTruststoreRequestBinder(), bytes("<request xmlns=\"http://www.vw.com/mbb/updateTruststoreJob_v1_0_0\"/>")));
    }
}
