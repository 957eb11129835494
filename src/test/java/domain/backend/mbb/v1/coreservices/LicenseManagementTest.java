/*
 * Checks the license-management XML code with three independent tests. The first feeds the license
 * sample to assertRoundTrip as a LicenseResponse. The second runs three error cases through the
 * shared helpers: an extra element, a message of the wrong type and a missing required field. The
 * third passes an empty request element to each of the four license request binders and requires a
 * non-null model. The tests share no state, since each one builds its own binders, serializers and
 * models.
 */
package domain.backend.mbb.v1.coreservices;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindWithFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertMissingRequired;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertUnknownElementDropped;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponseBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponse;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponseSerializer;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseAboutToExpireRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseActiveRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseExpiredRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseWarnRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import org.junit.Test;

public class LicenseManagementTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        assertRoundTrip("coreservices/license.xml", LicenseResponse.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The snippet is copied from license.xml, with its prefix and its value, so it has to be
        // kept in step with that sample whenever the sample changes.
        assertUnknownElementDropped("coreservices/license.xml", "<lic:id>LIC-4711</lic:id>");
        // pairing.xml holds a vehicle-management message, so the license response binder has to
        // reject it.
        assertBindWithFails(new LicenseResponseBinder(), "coreservices/pairing.xml");
        LicenseResponse response = new LicenseResponse();
        // The response gets a License with nothing set, so the outer license element exists but
        // its required id does not; serializing must then fail and name "id".
        response.setLicense(new License());
        assertMissingRequired(new LicenseResponseSerializer(), response, "id");
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // The four license request binders all get the same input, an empty request element in the
        // licenseManagement namespace.
        IModelBinder[] binders = {new LicenseAboutToExpireRequestBinder(), new LicenseActiveRequestBinder(), new LicenseExpiredRequestBinder(), new LicenseWarnRequestBinder()};
        for (IModelBinder binder : binders) {
            // The binder's simple class name is the assertion message, so a null result shows
            // which binder produced it.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/licenseManagement\"/>")));
        }
    }
}
