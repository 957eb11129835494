/*
 * Checks roles-and-rights XML code. Nineteen samples from one resource folder go through
 * assertRoundTrip. The vehicleUsers sample is then bound and written again with its own binder and
 * serializer. The error test builds its bad inputs by editing the enrollmentInfo sample as text,
 * and it checks the exceptions that binding and serialization throw. Fourteen request binders must
 * each return a non-null model for an empty request element.
 */
package domain.backend.mbb.v1.coreservices;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.canonical;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListResponseBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.RarFaultResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.MBBInternalSecurityPinRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.MBBInternalSecurityPinTransmission;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken.SecurityTokenResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.RegisterSPINKeyRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.CheckSecurityPinRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.MBBInternalUpdateVehicleUsersJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListResponse;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponseSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListResponseSerializer;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.devicereset.FactoryResetRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.GetEnrollmentStateRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.DeleteIsInVehicleRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.RemoveVehicleFromUserRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.ReportSPINOfflineFailsBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.SetIsInVehicleRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypin.GetSecurityPinRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class RolesAndRightsTest {

    /**
     * The file names in the samples table are joined straight onto this prefix, so the trailing
     * slash is required.
     */
    private static final String DIR = "coreservices/rolesandrights/";
    /**
     * The namespace for the vehicleUsers root element; serializeWith takes the namespace and the
     * root name as separate arguments.
     */
    private static final String RR = "http://www.vw.com/mbb/rolesAndRights";
    /**
     * The namespace for the enrollmentInfo root element, used by both serializeWith calls in
     * errorPaths.
     */
    private static final String EI = "http://www.vw.com/mbb/enrollmentInfo";

    @Test
    public void samplesRoundTrip() throws Exception {
        // The paths are relative to DIR. vehicleUsers.xml is listed with
        // NominateThePrimaryUserResponse because the test below binds the same file to a different
        // class.
        Object[][] samples = {
            {"authorizationForOperationMkRequest.xml", AuthorizationForOperationRequest.class},
            {"enrollmentInfo.xml", EnrollmentInfoResponse.class},
            {"fpinChallenge.xml", FpiTransmissionPreparationResponse.class},
            {"ownerVerification.xml", OwnerVerificationRequest.class},
            {"vehicleUsers.xml", NominateThePrimaryUserResponse.class},
            {"rarFault.xml", RarFaultResponse.class},
            {"fault.xml", FaultResponse.class},
            {"securityPinRolesAndRights.xml", MBBInternalSecurityPinRequest.class},
            {"securityPinTransmission.xml", MBBInternalSecurityPinTransmission.class},
            {"securityToken.xml", SecurityTokenResponse.class},
            {"securityPin.xml", SecurityPinResponse.class},
            {"securityPinAuthentication.xml", SecurityPinAuthenticationRequest.class},
            {"securityPinAuthenticationInfo.xml", ExtAuthResponse.class},
            {"securityPinAuthInfo.xml", SecurityPinAuthResponse.class},
            {"securityPinKey.xml", RegisterSPINKeyRequest.class},
            {"securityPinValidation.xml", CheckSecurityPinRequest.class},
            {"updateVehicleUsersJob.xml", MBBInternalUpdateVehicleUsersJob.class},
            {"user.xml", GetVehicleUserResponse.class},
            {"userList.xml", GetVehicleUserListResponse.class},
        };
        for (Object[] sample : samples) {
            // sample[0] is a String, so joining it with DIR gives the full resource path without a
            // cast.
            assertRoundTrip(DIR + sample[0], (Class<?>) sample[1]);
        }
    }

    @Test
    public void vehicleUserListRoundTripsWithItsOwnBinder() throws Exception {
        // The same vehicleUsers sample that the table binds by default as
        // NominateThePrimaryUserResponse.
        byte[] xml = resource(DIR + "vehicleUsers.xml");
        Object model = bindWith(new ReadingVehicleUserListResponseBinder(), xml);
        // This compares exact classes, so a subclass of ReadingVehicleUserListResponse would also
        // fail the check.
        assertEquals(ReadingVehicleUserListResponse.class, model.getClass());
        // The root element name and the namespace are supplied here, because the written bytes are
        // compared with the original file.
        byte[] written = serializeWith(new ReadingVehicleUserListResponseSerializer(), model, RR, "vehicleUsers");
        // Both sides are put into canonical form first, so only the XML content counts in the
        // comparison, not its byte-level layout.
        assertEquals(canonical(xml), canonical(written));
    }

    @Test
    public void errorPaths() throws Exception {
        byte[] sample = resource(DIR + "enrollmentInfo.xml");
        // The sample is decoded as UTF-8 so it can be edited as text, and every edited copy is
        // encoded back as UTF-8.
        String text = new String(sample, StandardCharsets.UTF_8);

        // Every numberOfKeys element gets an unknown wrapper in front of it, holding a second
        // numberOfKeys of 9; the output must equal the original sample, so both the wrapper and
        // the 9 have to disappear while the real value stays.
        byte[] withUnknown = text.replace("<ei:numberOfKeys>",
                "<ei:unknown><ei:numberOfKeys>9</ei:numberOfKeys></ei:unknown><ei:numberOfKeys>").getBytes(StandardCharsets.UTF_8);
        // No binder is named here, so the binder is chosen by bind itself for the edited document.
        Object model = bind(withUnknown);
        assertEquals(canonical(sample), canonical(
                serializeWith(new EnrollmentInfoResponseSerializer(), model, EI, "enrollmentInfo")));

        // The fpinChallenge sample is a different message type, so the enrollment-info binder must
        // throw BinderException.
        assertThrows(BinderException.class,
                () -> bindWith(new EnrollmentInfoResponseBinder(), resource(DIR + "fpinChallenge.xml")));

        // Every text node that is exactly 3 becomes "three". If the sample held no such value, the
        // text would stay the same, the bind would succeed and assertThrows would fail.
        byte[] badNumber = text.replace(">3<", ">three<").getBytes(StandardCharsets.UTF_8);
        assertThrows(BinderException.class, () -> bind(badNumber));

        // An EnrollmentInfoResponse with nothing set must fail to serialize.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new EnrollmentInfoResponseSerializer(), new EnrollmentInfoResponse(), EI, "enrollmentInfo"));
        // Only the start of the message is checked, so the element name after "Missing required"
        // is not fixed here; the message is also used as the assertion text.
        assertTrue(missing.getMessage(), missing.getMessage().startsWith("Missing required"));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // Fourteen request binders, all tested with the same input.
        IModelBinder[] binders = {new FactoryResetRequestBinder(), new GetEnrollmentStateRequestBinder(), new FpiTransmissionPreparationRequestBinder(), new NominateThePrimaryUserRequestBinder(), new ReadingVehicleUserListRequestBinder(), new DeleteIsInVehicleRequestBinder(), new RemoveVehicleFromUserRequestBinder(), new ReportSPINOfflineFailsBinder(), new SetIsInVehicleRequestBinder(), new GetSecurityPinRequestBinder(), new ExtAuthRequestBinder(), new SecurityPinAuthRequestBinder(), new GetVehicleUserRequestBinder(), new GetVehicleUserListRequestBinder()};
        for (IModelBinder binder : binders) {
            // Every binder, whatever its own message, gets an empty element in the
            // factoryResetRequest namespace, and each must still return a non-null model.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/factoryResetRequest\"/>")));
        }
    }
}
