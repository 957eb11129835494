/*
 * Checks the XML handling of the vehicle tracking system models through the shared round-trip
 * helpers. Ten sample resources are each paired with the model class they should bind to and
 * passed to assertRoundTrip. Failure cases expect a BinderException for a document with the wrong
 * root or unacceptable attribute values, and a SerializerException for a request with no required
 * fields set. The last test expects three binders to accept an empty element and return a non-null
 * model.
 */
package domain.backend.mbb.v1.vehicletrackingsystem;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSStatusRequestBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExchange;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExhangeJob;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSControlJobInternal;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSDriverCardsRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSFunctionTestConfirmationRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSProfilePostRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSStatusRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult.VTSEncryptedCommandResultRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult.VTSProtectedCommandRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprotectedfunctionlogin.VTSProtectedFunctionLoginResponse;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSStatusRequestSerializer;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSActivationRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSCrankInhibitionTestRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSErrorRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;


import org.junit.Test;

public class VehicleTrackingSystemTest {

    /**
     * Namespace used both as the serializer's target namespace and in the inline XML fed to
     * binders, so the bound and serialized documents stay in the same namespace.
     */
    private static final String NS = "http://www.vw.com/mbb/vtsStatus";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row is a resource path followed by its expected model class; the loop below casts
        // by position, so a row in any other shape fails with a ClassCastException.
        Object[][] samples = {
            {"vehicletrackingsystem/smsKeyExchange.xml", MbbInternalSMSKeyExchange.class},
            {"vehicletrackingsystem/smsKeyExchangeJob.xml", MbbInternalSMSKeyExhangeJob.class},
            {"vehicletrackingsystem/vtsControlJob.xml", VTSControlJobInternal.class},
            {"vehicletrackingsystem/vtsDriverCards.xml", VTSDriverCardsRequest.class},
            {"vehicletrackingsystem/vtsFunctionTestConfirmation.xml", VTSFunctionTestConfirmationRequest.class},
            {"vehicletrackingsystem/vtsProfile.xml", VTSProfilePostRequest.class},
            {"vehicletrackingsystem/vtsStatus.xml", VTSStatusRequest.class},
            {"vehicletrackingsystem/vtsFunctionLoginResult.xml", VTSEncryptedCommandResultRequest.class},
            {"vehicletrackingsystem/vtsImmobilizerIdentification.xml", VTSProtectedCommandRequest.class},
            {"vehicletrackingsystem/vtsProtectedFunctionLogin.xml", VTSProtectedFunctionLoginResponse.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() {
        // A well-formed document whose root belongs to the profile namespace is given to the
        // status binder, which the test expects to reject with a BinderException.
        assertThrows(BinderException.class, () -> bindWith(new VTSStatusRequestBinder(),
                bytes("<r:vtsProfile xmlns:r='http://www.vw.com/mbb/vtsProfile'/>")));
        // A freshly constructed VTSStatusRequest has none of its fields set, so serializing it is
        // expected to fail before any output is produced.
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new VTSStatusRequestSerializer(), new VTSStatusRequest(), NS, "vtsStatus"));
        // Only the message prefix is checked, so the test does not depend on which required field
        // is reported first.
        assertTrue(e.getMessage().startsWith("Missing required"));
        // Uses the untyped bind, so this inline element must first be matched by its namespace and
        // name; the test expects binding to fail on its attribute values, such as a voltage
        // written with a unit suffix.
        assertThrows(BinderException.class, () -> bind(bytes("<r:vtsStatus xmlns:r='" + NS
                + "' r:systemState='active' r:backupBatteryVoltage='12V'/>")));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        IModelBinder[] binders = {new VTSActivationRequestBinder(), new VTSCrankInhibitionTestRequestBinder(), new VTSErrorRequestBinder()};
        // The binder's simple class name is the assertion message, so a null result names the
        // binder that produced it.
        for (IModelBinder binder : binders) {
            // The element name is generic and only the namespace matches, so this passes only
            // while these binders accept an empty element under that name.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"" + NS + "\"/>")));
        }
    }
}
