/*
 * Checks power-management XML binding and serialization. Five samples go through assertRoundTrip,
 * each paired with the model class it should bind to. The change-notification sample instead goes
 * through a named binder and serializer pair. The error test covers four cases: an unknown element
 * that must be dropped, a message of the wrong type, a model missing its required element, and an
 * attribute value that is not a number.
 */
package domain.backend.mbb.v1.coreservices;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindWithFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindsWith;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertMissingRequired;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertUnknownElementDropped;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.edited;

import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ChangeNotificationPowerManagementParametersBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.PowerManagementParametersReportBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ChangeNotificationPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalGetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalSetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.AnnounceStopModeRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.PowerManagementParametersReport;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.SetPowerManagementParametersError;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ChangeNotificationPowerManagementParametersSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.AnnounceStopModeRequestSerializer;

import org.junit.Test;

public class PowerManagementTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the model class it is expected to bind to; the loop
        // casts the two entries back to String and Class.
        Object[][] samples = {
            {"coreservices/announceStopModeRequest.xml", AnnounceStopModeRequest.class},
            {"coreservices/powerManagementParameters.xml", PowerManagementParametersReport.class},
            {"coreservices/setPowerManagementParametersError.xml", SetPowerManagementParametersError.class},
            {"coreservices/getPowerManagementParameters.xml", MbbInternalGetPowerManagementParameters.class},
            {"coreservices/setPowerManagementParameters.xml", MbbInternalSetPowerManagementParameters.class},
        };
        for (Object[] sample : samples) {
            assertRoundTrip((String) sample[0], (Class<?>) sample[1]);
        }
        // This sample is checked with an explicit binder and serializer pair rather than through
        // the table above, and the expected class is given as the last argument.
        assertBindsWith(new ChangeNotificationPowerManagementParametersBinder(),
                new ChangeNotificationPowerManagementParametersSerializer(),
                "coreservices/changeNotificationPowerManagementParameters.xml", ChangeNotificationPowerManagementParameters.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The anchor here is a closing tag rather than a value, so the edit takes place at the end
        // of the connectionStrategies block.
        assertUnknownElementDropped("coreservices/powerManagementParameters.xml", "</pm:connectionStrategies>");
        // The stop-mode announcement is a different message, so the parameters report binder must
        // refuse it.
        assertBindWithFails(new PowerManagementParametersReportBinder(), "coreservices/announceStopModeRequest.xml");
        // A new AnnounceStopModeRequest with nothing set must fail to serialize, and the error
        // must name the announceStopModeRequest element.
        assertMissingRequired(new AnnounceStopModeRequestSerializer(), new AnnounceStopModeRequest(), "announceStopModeRequest");
        // edited swaps the attribute value 3 for the word "three"; because profileID is read as a
        // number, binding must then fail.
        assertBindFails(edited("coreservices/powerManagementParameters.xml", "pm:profileID=\"3\"", "pm:profileID=\"three\""));
    }
}
