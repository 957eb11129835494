/*
 * Checks the certificate signing request and response models. Both samples are round-tripped. The
 * error test requires the request binder to reject the response document when it is told to expect
 * the request root. It also requires the request serializer to reject a bound request whose ECFP
 * attribute has been cleared.
 */
package domain.backend.mbb.v1.otafccertificatesigning;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.otafccertificatesigning.signcertcsr.SignCertCSRRequestBinder;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRRequest;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponse;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.otafccertificatesigning.signcertcsr.SignCertCSRRequestSerializer;


import org.junit.Test;

public class OtaFcCertificateSigningTest {

    private static final String NS = "http://www.vw.com/mbb/signCertCSR";

    @Test
    public void samplesRoundTrip() throws Exception {
        assertRoundTrip("otafccertificatesigning/signCertCSR.xml", SignCertCSRRequest.class);
        assertRoundTrip("otafccertificatesigning/signCertCSRResponse.xml", SignCertCSRResponse.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // bindAs names the expected namespace and root explicitly, so the response document fails
        // the binder's root check.
        assertThrows(BinderException.class, () -> bindAs(new SignCertCSRRequestBinder(),
                resource("otafccertificatesigning/signCertCSRResponse.xml"), NS, "signCertCSR"));
        // The cast relies on generic binding turning signCertCSR.xml into a SignCertCSRRequest;
        // any other model class would throw ClassCastException before the assertion.
        SignCertCSRRequest request = (SignCertCSRRequest) bind(resource("otafccertificatesigning/signCertCSR.xml"));
        // getSignCertCSR must be present in the sample for this to reach the serializer. Clearing
        // a single attribute gives an otherwise complete model with exactly one missing item.
        request.getSignCertCSR().setECFP(null);
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new SignCertCSRRequestSerializer(), request, NS, "signCertCSR"));
        // An exact match, so it pins both the attribute wording and the name ECFP.
        assertEquals("Missing required attribute ECFP", e.getMessage());
    }
}
