/*
 * Turns one job element from a pull-parsed XML stream into a Job model by reading its id attribute
 * and handing each recognised child element to a dedicated binder. The caller's context must leave
 * the parser on the job's start tag. The method then walks the children with next(), picks a
 * binder by each child's local name, and stops at the first end tag it meets at its own level. A
 * single child context is shared by all children; it carries the current element name and a
 * namespace that is swapped for each child binder and restored afterwards. Parser, number and I/O
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.connectiontest.startconnectiontestjob.StartConnectionTestJobBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJobBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJobBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParametersBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJobBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.functionondemand.fodfetchfecjob.FodFetchFecJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.functionondemand.fodreportstatejob.FodReportStateJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.geofencing.geofencing.ActivateGeoFencingBinder;
import domain.backend.mbb.v1.binders.xml.geofencing.geofencing.DeactivateGeoFencingBinder;
import domain.backend.mbb.v1.binders.xml.honkandflash.honkandflash.ActivateHonkAndFlashBinder;
import domain.backend.mbb.v1.binders.xml.maintruststore.mtsnotifyjob.MtsNotifyJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationTypeBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.remotedataexchangejob.RemoteDataExchangeJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.cancelupdatejob.CancelUpdateJobBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatejob.OnlineUpdateJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.updatejob.UpdateJobBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractjob.PncDeleteContractJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractjob.PncInstallContractJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncsetstatusjob.PncSetStatusJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.getallchargingreportjob.GetAllChargingReportBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReportBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefaultBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettingsBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.startbatterychargingjob.StartBatteryChargingBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.stopbatterychargingjob.StopBatteryChargingBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.unlockchargeplugjob.UnlockChargePlugBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReportBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefaultBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettingsBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfilesBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlock.rlu.RemoteLockJobBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlock.rlu.RemoteUnlockJobBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul.ActivateDoorLockBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul.ActivateDoorUnlockBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReportBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefaultBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettingsBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.startclimatisationjob.StartClimatisationBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.startwindowheatingjob.StartWindowHeatingBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.stopclimatisationjob.StopClimatisationBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeatingBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert.ActivateSpeedAlertBinder;
import domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert.DeactivateSpeedAlertBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling.ActivateVehicleDisablingBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisablingBinder;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatusrdk.rvsrdk.SendVehicleStatusBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.ActivateVehicleTrackingBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.DeactivateVehicleTrackingBinder;
import domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJobBinder;
import domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport.ImportPOIBinder;
import domain.backend.mbb.v1.binders.xml.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReportBinder;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReportBinder;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJobBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscontroljob.VTSControlJobBinder;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.Job;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType;
import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType;
import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType;
import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFencing;
import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash;
import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;
import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType;
import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType;
import domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType;
import domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.GetAllChargingReport;
import domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings;
import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorLock;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorUnlock;
import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating;
import domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.StopClimatisation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeating;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.ActivateVehicleDisabling;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.SendVehicleStatus;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields, so one instance can be reused for any number of job elements in turn; all
 * per-call state lives in local variables and in the two binding contexts.
 */
public class JobBinder implements IModelBinder {

    /**
     * Reads the job element at the parser's current position and returns a filled-in Job, which it
     * also stores on the caller's context as its model. On return the parser sits on the job's end
     * tag, not past it, so the caller's own next() moves on to whatever follows. An empty element
     * carrying only id="5" yields a Job with id 5 and no child properties set, because the first
     * next() already reports the end tag.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // The cast throws ClassCastException for any other kind of context. That exception is
            // not among those caught below, so it leaves the method unwrapped and nothing is
            // logged.
            XmlBindingContext xmlCtx = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlCtx.parser;
            // With namespace processing on, getName() and getAttributeName() return local names
            // without prefixes, and every string comparison below depends on that. For example, a
            // child written as p:remoteLockJob still matches "remoteLockJob", whatever prefix the
            // document binds.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // The child context shares the same parser. It starts out with the job-mechanism
            // namespace literal and the job's own element name, and it is reused for every child,
            // with each dispatch overwriting its name and, for the duration of the child's parse,
            // its namespace. It is built before the require check below, while the parser still
            // reports the job's start tag.
            XmlBindingContext itemCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/jobMechanism", parser.getName());

            // Precondition: the parser must be on a start tag whose namespace and local name equal
            // those in the caller's context. Otherwise require throws XmlPullParserException,
            // which is logged and rethrown as BinderException below. Under the pull-parser
            // contract, a null namespace or name in the context means that part is not checked.
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

            // Filled in place. Each recognised child sets exactly one property, so a property
            // whose element never appears keeps whatever value Job's constructor gives it.
            Job jobTmp = new Job();
            // Attributes can only be read while the parser is still on the start tag, so this loop
            // must finish before the first next() call below. Indices run from 0 to
            // getAttributeCount() - 1; a tag with no attributes skips the loop and leaves the id
            // unset.
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, jobTmp, i);
            }

            boolean isEmpty = parser.isEmptyElementTag();

            // This flag is the loop's only normal exit and is set only by an end tag. Any
            // exception from the parser or a child binder also ends the loop, by leaving the
            // method.
            boolean finished = false;
            boolean containsText = false;
            // Each pass consumes one event at the job's own nesting level. A child element is
            // consumed whole, either by its binder or by skipSubTree, so end tags nested inside
            // children never reach this loop. Example: for a job holding one remoteLockJob child,
            // the first pass sees its START_TAG and the lock binder reads it through its end tag;
            // the second pass sees the job's END_TAG and stops.
            while (!finished) {
                // Under the pull-parser contract, next() never reports comments or processing
                // instructions, so a comment between two children does not cost an extra branch of
                // the switch.
                int event = parser.next();
                String text = parser.getText();

                switch (event) {
                    case XmlPullParser.START_TAG:
                        // The child's local name goes into the shared context so that the chosen
                        // binder receives the tag it is positioned on. Overwriting it on every
                        // start tag keeps it in step even after a skipped unknown element.
                        itemCtx.name = parser.getName();
                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (type != null) {
                            int pos = type.indexOf(':');
                            if (pos > -1) {
                                type = type.substring(pos + 1);
                            }
                        }


                        // Dispatch is a chain of exact, case-sensitive comparisons on the local
                        // name. The namespace the child actually carries in the document is never
                        // compared in this method; the context's namespace is only replaced before
                        // the binder runs. Every branch follows one pattern: create a binder, save
                        // the namespace, set the child's namespace literal, parse, restore, then
                        // store the cast result on the job.
                        if (("activateDoorLock").equals(parser.getName())) {
                            // A fresh binder instance is created for every matching child element,
                            // so no binder state carries over between two children of the same
                            // kind or between calls.
                            IModelBinder binder = new ActivateDoorLockBinder();
                            // The value saved here is always the job-mechanism literal set when
                            // the context was built, because every branch that returns normally
                            // puts it back before the next child is read.
                            String ns = itemCtx.namespace;
                            // The door lock and door unlock children share this namespace literal,
                            // so only the element name tells them apart.
                            itemCtx.namespace = "http://www.vw.com/mbb/rlul";
                            // The binder receives the parser on this child's start tag and must
                            // leave it on the child's matching end tag, because the next pass of
                            // the loop calls next() straight away. If a binder stopped short or
                            // read beyond its end tag, this loop would take the wrong event as the
                            // job's end and fail the final require check, or would skip siblings.
                            Object obj = binder.parse(itemCtx);
                            // The namespace is restored only on a normal return. If the child
                            // binder throws, the exception leaves parse() with the shared context
                            // still holding the child's namespace, which has no lasting effect
                            // because that context exists only for this call.
                            itemCtx.namespace = ns;
                            // The cast must match the model type that the binder returns. Any
                            // other type raises ClassCastException, which none of the catch
                            // clauses below handles.
                            jobTmp.setActivateDoorLock((ActivateDoorLock) obj);
                            // This break leaves the switch, not the while loop, so parsing carries
                            // on with the next sibling element. Every recognised branch exits this
                            // way.
                            break;
                        }
                        else if (("activateDoorUnlock").equals(parser.getName())) {
                            // Unlock has its own binder and its own property, so a job may carry
                            // both a door lock and a door unlock child. This method accepts that
                            // combination without complaint and fills both properties.
                            IModelBinder binder = new ActivateDoorUnlockBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rlul";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            // If the same child element appears twice, it is parsed twice and its
                            // setter is called again, so the Job keeps the model of the later
                            // element.
                            jobTmp.setActivateDoorUnlock((ActivateDoorUnlock) obj);
                            break;
                        }
                        else if (("activateGeoFencing").equals(parser.getName())) {
                            // Geofencing activation and deactivation share one namespace literal,
                            // as do the speed alert, vehicle disabling and vehicle tracking pairs
                            // below. In each pair the two branches still use different binders,
                            // model types and setters.
                            IModelBinder binder = new ActivateGeoFencingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/geoFencing";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setActivateGeoFencing((ActivateGeoFencing) obj);
                            break;
                        }
                        else if (("activateHonkAndFlash").equals(parser.getName())) {
                            // Like every other branch, the binder is held as IModelBinder, so only
                            // the interface's parse method is used and the result comes back as
                            // Object until the setter line casts it.
                            IModelBinder binder = new ActivateHonkAndFlashBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/honkAndFlash";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setActivateHonkAndFlash((ActivateHonkAndFlash) obj);
                            break;
                        }
                        else if (("activateSpeedAlert").equals(parser.getName())) {
                            IModelBinder binder = new ActivateSpeedAlertBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/speedAlert";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setActivateSpeedAlert((ActivateSpeedAlert) obj);
                            break;
                        }
                        else if (("activateVehicleDisabling").equals(parser.getName())) {
                            IModelBinder binder = new ActivateVehicleDisablingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/vehicleDisabling";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setActivateVehicleDisabling((ActivateVehicleDisabling) obj);
                            break;
                        }
                        else if (("activateVehicleTracking").equals(parser.getName())) {
                            // Full trace for an activateVehicleTracking child: itemCtx.name
                            // becomes activateVehicleTracking, and its namespace switches from the
                            // job-mechanism literal to the vehicle-tracking literal. The binder
                            // reads the element through its end tag, the namespace switches back,
                            // and the cast result goes into the job's tracking-activation
                            // property.
                            IModelBinder binder = new ActivateVehicleTrackingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/vehicleTracking";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setActivateVehicleTracking((ActivateVehicleTracking) obj);
                            break;
                        }
                        else if (("allowChargingJob").equals(parser.getName())) {
                            IModelBinder binder = new AllowWirelessChargingJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/allowWirelessChargingJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setAllowChargingJob((AllowWirelessChargingJobType) obj);
                            break;
                        }
                        else if (("cancelUpdateJob").equals(parser.getName())) {
                            IModelBinder binder = new CancelUpdateJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/cancelUpdateJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setCancelUpdateJob((CancelUpdateJob) obj);
                            break;
                        }
                        else if (("chargingModeSelectionJob").equals(parser.getName())) {
                            IModelBinder binder = new ChargingModeSelectionJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/chargingModeSelectionJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setChargingModeSelectionJob((ChargingModeSelectionJobType) obj);
                            break;
                        }
                        else if (("configureVehicleHealthReport").equals(parser.getName())) {
                            // The configure and request health-report children share this
                            // namespace literal. The get and set power-management children
                            // likewise share one.
                            IModelBinder binder = new ConfigureVehicleHealthReportBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setConfigureVehicleHealthReport((ConfigureVehicleHealthReport) obj);
                            break;
                        }
                        else if (("deactivateGeoFencing").equals(parser.getName())) {
                            IModelBinder binder = new DeactivateGeoFencingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/geoFencing";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setDeactivateGeoFencing((DeactivateGeoFencing) obj);
                            break;
                        }
                        else if (("deactivateSpeedAlert").equals(parser.getName())) {
                            IModelBinder binder = new DeactivateSpeedAlertBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/speedAlert";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setDeactivateSpeedAlert((DeactivateSpeedAlert) obj);
                            break;
                        }
                        else if (("deactivateVehicleDisabling").equals(parser.getName())) {
                            IModelBinder binder = new DeactivateVehicleDisablingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/vehicleDisabling";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setDeactivateVehicleDisabling((DeactivateVehicleDisabling) obj);
                            break;
                        }
                        else if (("deactivateVehicleTracking").equals(parser.getName())) {
                            IModelBinder binder = new DeactivateVehicleTrackingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/vehicleTracking";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setDeactivateVehicleTracking((DeactivateVehicleTracking) obj);
                            break;
                        }
                        else if (("fodFetchFecJob").equals(parser.getName())) {
                            IModelBinder binder = new FodFetchFecJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/fodFetchFecJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setFodFetchFecJob((FodFetchFecJobType) obj);
                            break;
                        }
                        else if (("fodReportStateJob").equals(parser.getName())) {
                            IModelBinder binder = new FodReportStateJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/fodReportStateJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setFodReportStateJob((FodReportStateJobType) obj);
                            break;
                        }
                        else if (("getAllChargingReport").equals(parser.getName())) {
                            IModelBinder binder = new GetAllChargingReportBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/getAllChargingReportJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setGetAllChargingReport((GetAllChargingReport) obj);
                            break;
                        }
                        else if (("getAllClimatisationSettingsReport").equals(parser.getName())) {
                            IModelBinder binder = new GetAllClimatisationSettingsReportBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setGetAllClimatisationSettingsReport((GetAllClimatisationSettingsReport) obj);
                            break;
                        }
                        else if (("getAllDepartureTimeReport").equals(parser.getName())) {
                            IModelBinder binder = new GetAllDepartureTimeReportBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/getAllDepartureTimeReportJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setGetAllDepartureTimeReport((GetAllDepartureTimeReport) obj);
                            break;
                        }
                        else if (("getBatteryStateReport").equals(parser.getName())) {
                            IModelBinder binder = new GetBatteryStateReportBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/getBatteryStateReportJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setGetBatteryStateReport((GetBatteryStateReport) obj);
                            break;
                        }
                        else if (("getPowerManagementParameters").equals(parser.getName())) {
                            IModelBinder binder = new GetPowerManagementParametersBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/powerManagementConf";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setGetPowerManagementParameters((GetPowerManagementParameters) obj);
                            break;
                        }
                        else if (("importPOI").equals(parser.getName())) {
                            IModelBinder binder = new ImportPOIBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/poiImport";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setImportPOI((ImportPOI) obj);
                            break;
                        }
                        else if (("mobileDeviceKeyCount").equals(parser.getName())) {
                            IModelBinder binder = new MobileDeviceKeyCountJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/mobileDeviceKeyCountJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setMobileDeviceKeyCount((MobileDeviceKeyCountJobType) obj);
                            break;
                        }
                        else if (("mobileDeviceKeyVtanNotification").equals(parser.getName())) {
                            IModelBinder binder = new MobileDeviceKeyVtanNotificationTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setMobileDeviceKeyVtanNotification((MobileDeviceKeyVtanNotificationType) obj);
                            break;
                        }
                        else if (("mobilityVehicleStatusGeoConf").equals(parser.getName())) {
                            IModelBinder binder = new MobilityVehicleStatusGeoConfJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setMobilityVehicleStatusGeoConf((MobilityVehicleStatusGeoConfJobType) obj);
                            break;
                        }
                        else if (("mtsNotifyJob").equals(parser.getName())) {
                            IModelBinder binder = new MtsNotifyJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/mtsNotifyJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setMtsNotifyJob((MtsNotifyJobType) obj);
                            break;
                        }
                        else if (("notifyCustomerDataplanJob").equals(parser.getName())) {
                            IModelBinder binder = new NotifyCustomerDataplanJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/notifyCustomerDataplanJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setNotifyCustomerDataplanJob((NotifyCustomerDataplanJobType) obj);
                            break;
                        }
                        else if (("onlineUpdateCancelJob").equals(parser.getName())) {
                            IModelBinder binder = new OnlineUpdateCancelJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/onlineUpdateCancelJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setOnlineUpdateCancelJob((OnlineUpdateCancelJobType) obj);
                            break;
                        }
                        else if (("onlineUpdateJob").equals(parser.getName())) {
                            IModelBinder binder = new OnlineUpdateJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/onlineUpdateJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setOnlineUpdateJob((OnlineUpdateJobType) obj);
                            break;
                        }
                        else if (("pncCreateVehicleCertJob").equals(parser.getName())) {
                            IModelBinder binder = new PncCreateVehicleCertJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/pncCreateVehicleCertJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setPncCreateVehicleCertJob((PncCreateVehicleCertJobType) obj);
                            break;
                        }
                        else if (("pncDeleteContractJob").equals(parser.getName())) {
                            IModelBinder binder = new PncDeleteContractJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/pncDeleteContractJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setPncDeleteContractJob((PncDeleteContractJobType) obj);
                            break;
                        }
                        else if (("pncDeleteVehicleKeyPairJob").equals(parser.getName())) {
                            IModelBinder binder = new PncDeleteVehicleKeyPairJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setPncDeleteVehicleKeyPairJob((PncDeleteVehicleKeyPairJobType) obj);
                            break;
                        }
                        else if (("pncInstallContractJob").equals(parser.getName())) {
                            IModelBinder binder = new PncInstallContractJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/pncInstallContractJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setPncInstallContractJob((PncInstallContractJobType) obj);
                            break;
                        }
                        else if (("pncInstallRootCertContainerJob").equals(parser.getName())) {
                            IModelBinder binder = new PncInstallRootCertContainerJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setPncInstallRootCertContainerJob((PncInstallRootCertContainerJobType) obj);
                            break;
                        }
                        else if (("pncSetStatusJob").equals(parser.getName())) {
                            IModelBinder binder = new PncSetStatusJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/pncSetStatusJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setPncSetStatusJob((PncSetStatusJobType) obj);
                            break;
                        }
                        else if (("POIisAvailableJob").equals(parser.getName())) {
                            IModelBinder binder = new POIisAvailableJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/dataElementList";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setPOIisAvailableJob((POIisAvailableJob) obj);
                            break;
                        }
                        else if (("predictionNotificationJob").equals(parser.getName())) {
                            IModelBinder binder = new PredictionNotificationJobTypeBinder();
                            String ns = itemCtx.namespace;
                            // The namespace literal here differs from the tag text by an extra
                            // leading sto. Tag and namespace are handled separately, so only the
                            // tag has to read predictionNotificationJob.
                            itemCtx.namespace = "http://www.vw.com/mbb/stoPredictionNotificationJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setPredictionNotificationJob((PredictionNotificationJobType) obj);
                            break;
                        }
                        else if (("rbcAllowAutomaticPlugUnlockJob").equals(parser.getName())) {
                            IModelBinder binder = new RbcAllowAutomaticPlugUnlockJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRbcAllowAutomaticPlugUnlockJob((RbcAllowAutomaticPlugUnlockJobType) obj);
                            break;
                        }
                        else if (("realTimeMonitoringConfigurationJob").equals(parser.getName())) {
                            IModelBinder binder = new RealTimeMonitoringConfigurationJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRealTimeMonitoringConfigurationJob((RealTimeMonitoringConfigurationJobType) obj);
                            break;
                        }
                        else if (("reInitiateActivationJob").equals(parser.getName())) {
                            IModelBinder binder = new ReInitiateActivationJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/clientCertificates";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setReInitiateActivationJob((ReInitiateActivationJob) obj);
                            break;
                        }
                        else if (("remoteDataExchange").equals(parser.getName())) {
                            IModelBinder binder = new RemoteDataExchangeJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRemoteDataExchange((RemoteDataExchangeJobType) obj);
                            break;
                        }
                        else if (("remoteLockJob").equals(parser.getName())) {
                            IModelBinder binder = new RemoteLockJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rlu";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRemoteLockJob((RemoteLockJob) obj);
                            break;
                        }
                        else if (("remoteUnlockJob").equals(parser.getName())) {
                            IModelBinder binder = new RemoteUnlockJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rlu";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRemoteUnlockJob((RemoteUnlockJob) obj);
                            break;
                        }
                        else if (("requestVehicleHealthReport").equals(parser.getName())) {
                            IModelBinder binder = new RequestVehicleHealthReportBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRequestVehicleHealthReport((RequestVehicleHealthReport) obj);
                            break;
                        }
                        else if (("resetRemoteBatteryChargingToDefault").equals(parser.getName())) {
                            IModelBinder binder = new ResetRemoteBatteryChargingToDefaultBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setResetRemoteBatteryChargingToDefault((ResetRemoteBatteryChargingToDefault) obj);
                            break;
                        }
                        else if (("resetRemoteDepartureTimeToDefault").equals(parser.getName())) {
                            IModelBinder binder = new ResetRemoteDepartureTimeToDefaultBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setResetRemoteDepartureTimeToDefault((ResetRemoteDepartureTimeToDefault) obj);
                            break;
                        }
                        else if (("resetRemotePreTripClimaToDefault").equals(parser.getName())) {
                            IModelBinder binder = new ResetRemotePreTripClimaToDefaultBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setResetRemotePreTripClimaToDefault((ResetRemotePreTripClimaToDefault) obj);
                            break;
                        }
                        else if (("rptGetAllProfileTimerJob").equals(parser.getName())) {
                            IModelBinder binder = new RptGetAllProfileTimerJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRptGetAllProfileTimerJob((RptGetAllProfileTimerJobType) obj);
                            break;
                        }
                        else if (("rptSetProfileJob").equals(parser.getName())) {
                            IModelBinder binder = new RptSetProfileJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rptSetProfileJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRptSetProfileJob((RptSetProfileJobType) obj);
                            break;
                        }
                        else if (("rptSetProfileTimerJob").equals(parser.getName())) {
                            IModelBinder binder = new RptSetProfileTimerJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rptSetProfileTimerJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRptSetProfileTimerJob((RptSetProfileTimerJobType) obj);
                            break;
                        }
                        else if (("rptSetTimerJob").equals(parser.getName())) {
                            IModelBinder binder = new RptSetTimerJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rptSetTimerJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setRptSetTimerJob((RptSetTimerJobType) obj);
                            break;
                        }
                        else if (("sendLocalServiceStateListJob").equals(parser.getName())) {
                            IModelBinder binder = new SendLocalServiceStateListJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/sendLocalServiceStateListJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSendLocalServiceStateListJob((SendLocalServiceStateListJobType) obj);
                            break;
                        }
                        else if (("sendMobilityVehicleStatus").equals(parser.getName())) {
                            IModelBinder binder = new SendMobilityVehicleStatusJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSendMobilityVehicleStatus((SendMobilityVehicleStatusJobType) obj);
                            break;
                        }
                        else if (("sendMobilityVehicleStatusGeo").equals(parser.getName())) {
                            IModelBinder binder = new SendMobilityVehicleStatusGeoJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSendMobilityVehicleStatusGeo((SendMobilityVehicleStatusGeoJobType) obj);
                            break;
                        }
                        else if (("sendVehicleStatus").equals(parser.getName())) {
                            // The model type comes from the binder's package, which is independent
                            // of the tag name; only the literal sendVehicleStatus selects this
                            // branch.
                            IModelBinder binder = new SendVehicleStatusBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rvsRdk";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSendVehicleStatus((SendVehicleStatus) obj);
                            break;
                        }
                        else if (("setBatteryChargingSettings").equals(parser.getName())) {
                            IModelBinder binder = new SetBatteryChargingSettingsBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/setBatteryChargingSettingsJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSetBatteryChargingSettings((SetBatteryChargingSettings) obj);
                            break;
                        }
                        else if (("setClimatisationSettings").equals(parser.getName())) {
                            IModelBinder binder = new SetClimatisationSettingsBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/setClimatisationSettingsJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSetClimatisationSettings((SetClimatisationSettings) obj);
                            break;
                        }
                        else if (("setCommunicationParameters").equals(parser.getName())) {
                            IModelBinder binder = new SetCommunicationParametersTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/communicationConf";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSetCommunicationParameters((SetCommunicationParametersType) obj);
                            break;
                        }
                        else if (("setDepartureTimeBasicSettings").equals(parser.getName())) {
                            IModelBinder binder = new SetDepartureTimeBasicSettingsBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSetDepartureTimeBasicSettings((SetDepartureTimeBasicSettings) obj);
                            break;
                        }
                        else if (("setDepartureTimersAndProfiles").equals(parser.getName())) {
                            IModelBinder binder = new SetDepartureTimersAndProfilesBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSetDepartureTimersAndProfiles((SetDepartureTimersAndProfiles) obj);
                            break;
                        }
                        else if (("setFleetMode").equals(parser.getName())) {
                            IModelBinder binder = new SetFleetModeJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/setFleetModeJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSetFleetMode((SetFleetModeJobType) obj);
                            break;
                        }
                        else if (("setPowerManagementParameters").equals(parser.getName())) {
                            IModelBinder binder = new SetPowerManagementParametersBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/powerManagementConf";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSetPowerManagementParameters((SetPowerManagementParameters) obj);
                            break;
                        }
                        else if (("smsKeyExchangeJob").equals(parser.getName())) {
                            IModelBinder binder = new SMSKeyExhangeJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/SMSKeyExchangeJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setSmsKeyExchangeJob((SMSKeyExhangeJob) obj);
                            break;
                        }
                        else if (("startBatteryCharging").equals(parser.getName())) {
                            IModelBinder binder = new StartBatteryChargingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/startBatteryChargingJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setStartBatteryCharging((StartBatteryCharging) obj);
                            break;
                        }
                        else if (("startClimatisation").equals(parser.getName())) {
                            IModelBinder binder = new StartClimatisationBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/startClimatisationJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setStartClimatisation((StartClimatisation) obj);
                            break;
                        }
                        else if (("startConnectionTest").equals(parser.getName())) {
                            IModelBinder binder = new StartConnectionTestJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/startConnectionTestJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setStartConnectionTest((StartConnectionTestJob) obj);
                            break;
                        }
                        else if (("startWindowHeating").equals(parser.getName())) {
                            IModelBinder binder = new StartWindowHeatingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/startWindowHeatingJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setStartWindowHeating((StartWindowHeating) obj);
                            break;
                        }
                        else if (("stopBatteryCharging").equals(parser.getName())) {
                            IModelBinder binder = new StopBatteryChargingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/stopBatteryChargingJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setStopBatteryCharging((StopBatteryCharging) obj);
                            break;
                        }
                        else if (("stopClimatisation").equals(parser.getName())) {
                            IModelBinder binder = new StopClimatisationBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/stopClimatisationJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setStopClimatisation((StopClimatisation) obj);
                            break;
                        }
                        else if (("stopWindowHeating").equals(parser.getName())) {
                            IModelBinder binder = new StopWindowHeatingBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/stopWindowHeatingJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setStopWindowHeating((StopWindowHeating) obj);
                            break;
                        }
                        else if (("triggerBreakdownCallJob").equals(parser.getName())) {
                            IModelBinder binder = new TriggerBreakdownCallJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/triggerBreakdownCallJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setTriggerBreakdownCallJob((TriggerBreakdownCallJobType) obj);
                            break;
                        }
                        else if (("triggerDealerMaintenanceJob").equals(parser.getName())) {
                            IModelBinder binder = new TriggerDealerMaintenanceJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/triggerDealerMaintenanceJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setTriggerDealerMaintenanceJob((TriggerDealerMaintenanceJobType) obj);
                            break;
                        }
                        else if (("triggerMobileDeviceKeyVehicleStatus").equals(parser.getName())) {
                            IModelBinder binder = new TriggerMobileDeviceKeyVehicleStatusJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setTriggerMobileDeviceKeyVehicleStatus((TriggerMobileDeviceKeyVehicleStatusJobType) obj);
                            break;
                        }
                        else if (("unlockChargePlug").equals(parser.getName())) {
                            IModelBinder binder = new UnlockChargePlugBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/unlockChargePlugJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setUnlockChargePlug((UnlockChargePlug) obj);
                            break;
                        }
                        else if (("updateJob").equals(parser.getName())) {
                            IModelBinder binder = new UpdateJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/updateJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setUpdateJob((UpdateJob) obj);
                            break;
                        }
                        else if (("updateTruststoreJob").equals(parser.getName())) {
                            IModelBinder binder = new UpdateTruststoreJobBinder();
                            String ns = itemCtx.namespace;
                            // Unlike its neighbours, this namespace literal ends in a version
                            // suffix. The child binder receives exactly this string, so it must
                            // change together with whatever that binder compares against.
                            itemCtx.namespace = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setUpdateTruststoreJob((UpdateTruststoreJob) obj);
                            break;
                        }
                        else if (("updateVehicleUsersJob").equals(parser.getName())) {
                            IModelBinder binder = new UpdateVehicleUsersJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/rolesAndRights";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setUpdateVehicleUsersJob((UpdateVehicleUsersJob) obj);
                            break;
                        }
                        else if (("vkmsDlcUpdateJob").equals(parser.getName())) {
                            IModelBinder binder = new VkmsDlcUpdateJobTypeBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/vkmsDlcUpdateJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setVkmsDlcUpdateJob((VkmsDlcUpdateJobType) obj);
                            break;
                        }
                        else if (("vtsControlJob").equals(parser.getName())) {
                            IModelBinder binder = new VTSControlJobBinder();
                            String ns = itemCtx.namespace;
                            itemCtx.namespace = "http://www.vw.com/mbb/vtsControlJob";
                            Object obj = binder.parse(itemCtx);
                            itemCtx.namespace = ns;
                            jobTmp.setVtsControlJob((VTSControlJob) obj);
                            break;
                        }
                        else {
                                // The name is captured before skipping so that the log message
                                // names the element that was dropped.
                                String tagName = parser.getName();
                                // skipSubTree reads past everything nested inside the unknown
                                // element and stops on its matching end tag. Because of that, the
                                // END_TAG case never mistakes the unknown element's end for the
                                // job's own, whatever the element's depth.
                                parser.skipSubTree();
                                // Unknown elements are only logged at debug level and do not fail
                                // the parse. A job whose children are all unrecognised still
                                // yields a Job carrying just its id.
                                Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(tagName).toString());
                        }
                        // Only the fallback branch reaches this statement, since each recognised
                        // branch has already left through its own break. Both paths lead to the
                        // next pass of the loop.
                        continue;

                    case XmlPullParser.END_TAG:
                        // Because children are always consumed whole, the first end tag seen here
                        // belongs to the job element itself, and the require check after the loop
                        // confirms that.
                        finished = true;
                        break;

                    case XmlPullParser.TEXT:
                        // Character content directly inside the job element, such as indentation
                        // between children, arrives as TEXT events and is never copied into the
                        // Job.
                        containsText = true;
                        break;
                }
            }

            // Postcondition check: the parser must end on an end tag with the same namespace and
            // name as the start tag checked above. It is left on that tag for the caller, and a
            // mismatch surfaces as XmlPullParserException.
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);

            // The model is stored on the caller's context as well as returned, so a caller holding
            // only the context can retrieve it. It is assigned only after the end-tag check
            // passes, so a failed parse does not place a Job here.
            xmlCtx.model = jobTmp;
            return jobTmp;
        }
        catch (NumberFormatException e) {
            // Reached by a malformed id attribute, and by any NumberFormatException that a child
            // binder lets escape. The exception is logged at error level and rethrown with its
            // message, keeping the original as the cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            // Raised when the parser cannot read from its underlying input, for example if the
            // stream fails partway through a child element. It is wrapped the same way, so callers
            // see only BinderException for these three failure types.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            // Covers malformed XML and both require checks failing, including a child binder that
            // left the parser on the wrong event. The parser's message, which normally includes a
            // position, becomes the BinderException message.
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Only the attribute whose local name is id is used; every other attribute is ignored. With
     * namespace processing on, the name carries no prefix, so an id attribute in any namespace
     * matches, and if two namespaces each supply one, the one with the higher index wins.
     */
    private void handleAttribute(KXmlParser parser, Job jobTmp, int i) throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(i);
        if ("id".equals(attrName)) {
            // Long.parseLong accepts an optional sign followed by decimal digits only. "42" gives
            // 42 and "-7" gives -7, while "", " 42", "4.2" and "9223372036854775808" (one past
            // Long.MAX_VALUE) throw NumberFormatException, which parse() logs and turns into a
            // BinderException.
            jobTmp.setId(Long.parseLong(parser.getAttributeValue(i)));
        }
    }

}
