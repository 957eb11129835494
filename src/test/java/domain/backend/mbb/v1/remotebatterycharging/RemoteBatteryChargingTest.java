/*
 * Covers remote battery charging: thirteen samples in the remotebatterycharging resource directory
 * are each checked by assertRoundTrip against the model class they must bind to. The error test
 * expects a start-charging binder to reject a stop-charging sample, and a serializer to reject a
 * settings job whose inner settings object is empty. It also expects binding to fail once a
 * numeric attribute in the battery state sample holds a letter. A last test requires the error
 * request binder to accept an empty request element. Every path is built from the shared directory
 * constant.
 */
package domain.backend.mbb.v1.remotebatterycharging;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.startbatterychargingjob.MbbInternalStartBatteryChargingBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.MbbInternalAllowChargingJob;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.MbbInternalChargingModeSelectionJob;
import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.MbbInternalGetAllChargingReport;
import domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.MbbInternalGetBatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.MbbInternalRbcAllowAutomaticPlugUnlock;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.BatteryStateReportRequest;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingSettingsReportRequest;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingStateReportRequest;
import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.MbbInternalResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.MbbInternalSetBatteryChargingSettings;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings;
import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.MbbInternalStartBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.MbbInternaStopBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.MbbInternalUnlockChargePlug;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.setbatterychargingsettingsjob.MbbInternalSetBatteryChargingSettingsSerializer;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebatterychargingsync.RemoteBatteryErrorRequestBinder;

import org.junit.Test;

public class RemoteBatteryChargingTest {

    /**
     * Every sample path in the class is DIR plus a file name, so relocating the resources only
     * needs this constant changed.
     */
    private static final String DIR = "remotebatterycharging/";

    @Test
    public void routedSamplesRoundTrip() throws Exception {
        // Rows are checked one by one and independently, so their order has no effect. The loop
        // prefixes DIR to each file name and casts the class column back to Class.
        Object[][] samples = {
            {"batteryStateReport.xml", BatteryStateReportRequest.class},
            {"chargingSettingsReport.xml", ChargingSettingsReportRequest.class},
            {"chargingStateReport.xml", ChargingStateReportRequest.class},
            {"allowChargingJob.xml", MbbInternalAllowChargingJob.class},
            {"chargingModeSelectionJob.xml", MbbInternalChargingModeSelectionJob.class},
            {"getAllChargingReport.xml", MbbInternalGetAllChargingReport.class},
            {"getBatteryStateReport.xml", MbbInternalGetBatteryStateReport.class},
            {"rbcAllowAutomaticPlugUnlockJob.xml", MbbInternalRbcAllowAutomaticPlugUnlock.class},
            {"resetRemoteBatteryChargingToDefault.xml", MbbInternalResetRemoteBatteryChargingToDefault.class},
            {"setBatteryChargingSettings.xml", MbbInternalSetBatteryChargingSettings.class},
            {"startBatteryCharging.xml", MbbInternalStartBatteryCharging.class},
            {"stopBatteryCharging.xml", MbbInternaStopBatteryCharging.class},
            {"unlockChargePlug.xml", MbbInternalUnlockChargePlug.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip(DIR + s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The stop-charging sample carries a root the start-charging binder does not read, so
        // BinderException is expected, not a mis-typed model.
        assertThrows(BinderException.class,
                () -> bindWith(new MbbInternalStartBatteryChargingBinder(), resource(DIR + "stopBatteryCharging.xml")));
        // The job holds an empty settings object rather than null, so the expected failure is a
        // required element missing inside it. Only the message prefix is checked, because which
        // element the serializer reports first is not fixed here.
        MbbInternalSetBatteryChargingSettings job = new MbbInternalSetBatteryChargingSettings();
        job.setSetBatteryChargingSettings(new SetBatteryChargingSettings());
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new MbbInternalSetBatteryChargingSettingsSerializer(), job,
                        "http://www.vw.com/mbb/setBatteryChargingSettingsJob", "setBatteryChargingSettings"));
        assertTrue(missing.getMessage().startsWith("Missing required"));
        // The replacement swaps the zero in 60 for a capital letter O, giving "6O", which looks
        // numeric but does not parse, so binding the edited bytes must throw. If the sample ever
        // stops containing exactly rb:SOC="60", replace changes nothing, binding succeeds and the
        // assertion fails.
        String badNumber = new String(resource(DIR + "batteryStateReport.xml"), "UTF-8").replace("rb:SOC=\"60\"", "rb:SOC=\"6O\"");
        assertThrows(BinderException.class, () -> bind(badNumber.getBytes("UTF-8")));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // An empty request element in the battery charging namespace must still bind to a non-null
        // object.
        assertNotNull(bindWith(new RemoteBatteryErrorRequestBinder(), bytes("<request xmlns=\"http://www.vw.com/mbb/remoteBatteryCharging\"/>")));
    }
}
