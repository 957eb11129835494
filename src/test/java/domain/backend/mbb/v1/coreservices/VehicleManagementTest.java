/*
 * Checks vehicle-management XML code. Three samples go through assertRoundTrip, each with the
 * class that default binding gives. pairing.xml is then bound twice, once with the
 * owner-verification binder and once with the pairing request binder, and each needs its own
 * serializer. The error test uses the shared helpers to cover an extra element, a message of the
 * wrong type, a missing root element and a decimal written with a comma.
 */
package domain.backend.mbb.v1.coreservices;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindWithFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindsWith;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertMissingRequired;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertUnknownElementDropped;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.edited;

import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.OwnerVerificationRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingResponseBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.OwnerVerificationRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.RegistrationRequest;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.OwnerVerificationRequestSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingRequestSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.RegistrationRequestSerializer;

import org.junit.Test;

public class VehicleManagementTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        // The classes listed are the ones default binding actually yields, so registration.xml is
        // expected as PairingResponse and vehicle.xml as RegistrationRequest, whatever the file
        // names suggest.
        Object[][] samples = {
            // XmlObjectBinder has two branches for {vehicleManagement}pairing; the first one wins.
            {"coreservices/pairing.xml", OwnerVerificationRequest.class},
            {"coreservices/registration.xml", PairingResponse.class},
            {"coreservices/vehicle.xml", RegistrationRequest.class},
        };
        for (Object[] sample : samples) {
            assertRoundTrip((String) sample[0], (Class<?>) sample[1]);
        }
        // With the owner-verification binder named explicitly, pairing.xml must bind to
        // OwnerVerificationRequest and come back through the matching serializer.
        assertBindsWith(new OwnerVerificationRequestBinder(), new OwnerVerificationRequestSerializer(),
                "coreservices/pairing.xml", OwnerVerificationRequest.class);
        // The same file read by the pairing request binder must give a PairingRequest, so a single
        // document has to satisfy both model shapes.
        assertBindsWith(new PairingRequestBinder(), new PairingRequestSerializer(),
                "coreservices/pairing.xml", PairingRequest.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The vin element, copied with its value from pairing.xml, is where the sample is edited,
        // so it has to match that sample's text exactly.
        assertUnknownElementDropped("coreservices/pairing.xml", "<vhe:vin>WVWZZZ1KZAW000001</vhe:vin>");
        // vehicle.xml is not a pairing response, so PairingResponseBinder must reject it.
        assertBindWithFails(new PairingResponseBinder(), "coreservices/vehicle.xml");
        // A RegistrationRequest with nothing set must fail to serialize, and the error must name
        // the vehicle element.
        assertMissingRequired(new RegistrationRequestSerializer(), new RegistrationRequest(), "vehicle");
        // The version 2.25 is rewritten as "2,25"; because a comma is not a decimal point, binding
        // the edited sample must fail.
        assertBindFails(edited("coreservices/vehicle.xml", "vhe:version=\"2.25\"", "vhe:version=\"2,25\""));
    }
}
