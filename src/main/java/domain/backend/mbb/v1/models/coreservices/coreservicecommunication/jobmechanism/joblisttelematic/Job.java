/*
 * Collects, for one job entry, an optional id and one slot per kind of job, each slot typed by a
 * model imported from another package. Every object slot is absent while null, and its has method
 * is a plain null check. The id is a primitive long, so a separate flag, set by setId, records
 * whether it was given. Setters overwrite only their own slot, and nothing here stops several
 * slots being filled at once or clears the others, so code that expects one job per entry must
 * check the has methods itself. Getters return the stored object itself, not a copy.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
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

public class Job {

    /**
     * Each job slot has no initializer and starts null, so a new Job reports every object has
     * method false until a setter runs.
     */
    private ActivateDoorLock activateDoorLock;
    private ActivateDoorUnlock activateDoorUnlock;
    private ActivateGeoFencing activateGeoFencing;
    private ActivateHonkAndFlash activateHonkAndFlash;
    private ActivateSpeedAlert activateSpeedAlert;
    private ActivateVehicleDisabling activateVehicleDisabling;
    private ActivateVehicleTracking activateVehicleTracking;
    private AllowWirelessChargingJobType allowChargingJob;
    private CancelUpdateJob cancelUpdateJob;
    private ChargingModeSelectionJobType chargingModeSelectionJob;
    private ConfigureVehicleHealthReport configureVehicleHealthReport;
    private DeactivateGeoFencing deactivateGeoFencing;
    private DeactivateSpeedAlert deactivateSpeedAlert;
    private DeactivateVehicleDisabling deactivateVehicleDisabling;
    private DeactivateVehicleTracking deactivateVehicleTracking;
    private FodFetchFecJobType fodFetchFecJob;
    private FodReportStateJobType fodReportStateJob;
    private GetAllChargingReport getAllChargingReport;
    private GetAllClimatisationSettingsReport getAllClimatisationSettingsReport;
    private GetAllDepartureTimeReport getAllDepartureTimeReport;
    private GetBatteryStateReport getBatteryStateReport;
    private GetPowerManagementParameters getPowerManagementParameters;
    /**
     * The primitive id defaults to 0; hasIdValue, not the value, tells a real 0 from an unset one.
     */
    private long id;
    private boolean hasIdValue;
    private ImportPOI importPOI;
    private MobileDeviceKeyCountJobType mobileDeviceKeyCount;
    private MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification;
    private MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf;
    private MtsNotifyJobType mtsNotifyJob;
    private NotifyCustomerDataplanJobType notifyCustomerDataplanJob;
    private OnlineUpdateCancelJobType onlineUpdateCancelJob;
    private OnlineUpdateJobType onlineUpdateJob;
    private POIisAvailableJob POIisAvailableJob;
    private PncCreateVehicleCertJobType pncCreateVehicleCertJob;
    private PncDeleteContractJobType pncDeleteContractJob;
    private PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob;
    private PncInstallContractJobType pncInstallContractJob;
    private PncInstallRootCertContainerJobType pncInstallRootCertContainerJob;
    private PncSetStatusJobType pncSetStatusJob;
    private PredictionNotificationJobType predictionNotificationJob;
    private RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob;
    private ReInitiateActivationJob reInitiateActivationJob;
    private RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob;
    private RemoteDataExchangeJobType remoteDataExchange;
    private RemoteLockJob remoteLockJob;
    private RemoteUnlockJob remoteUnlockJob;
    private RequestVehicleHealthReport requestVehicleHealthReport;
    private ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault;
    private ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault;
    private ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault;
    private RptGetAllProfileTimerJobType rptGetAllProfileTimerJob;
    private RptSetProfileJobType rptSetProfileJob;
    private RptSetProfileTimerJobType rptSetProfileTimerJob;
    private RptSetTimerJobType rptSetTimerJob;
    private SendLocalServiceStateListJobType sendLocalServiceStateListJob;
    private SendMobilityVehicleStatusJobType sendMobilityVehicleStatus;
    private SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo;
    private SendVehicleStatus sendVehicleStatus;
    private SetBatteryChargingSettings setBatteryChargingSettings;
    private SetClimatisationSettings setClimatisationSettings;
    private SetCommunicationParametersType setCommunicationParameters;
    private SetDepartureTimeBasicSettings setDepartureTimeBasicSettings;
    private SetDepartureTimersAndProfiles setDepartureTimersAndProfiles;
    private SetFleetModeJobType setFleetMode;
    private SetPowerManagementParameters setPowerManagementParameters;
    private SMSKeyExhangeJob smsKeyExchangeJob;
    private StartBatteryCharging startBatteryCharging;
    private StartClimatisation startClimatisation;
    private StartConnectionTestJob startConnectionTest;
    private StartWindowHeating startWindowHeating;
    private StopBatteryCharging stopBatteryCharging;
    private StopClimatisation stopClimatisation;
    private StopWindowHeating stopWindowHeating;
    private TriggerBreakdownCallJobType triggerBreakdownCallJob;
    private TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob;
    private TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus;
    private UnlockChargePlug unlockChargePlug;
    private UpdateJob updateJob;
    private UpdateTruststoreJob updateTruststoreJob;
    private UpdateVehicleUsersJob updateVehicleUsersJob;
    private VkmsDlcUpdateJobType vkmsDlcUpdateJob;
    private VTSControlJob vtsControlJob;

    /**
     * Returns null until setActivateDoorLock receives an object, so callers either test
     * hasActivateDoorLock first or handle null themselves.
     */
    public ActivateDoorLock getActivateDoorLock() {
        return activateDoorLock;
    }

    public void setActivateDoorLock(ActivateDoorLock activateDoorLock) {
        this.activateDoorLock = activateDoorLock;
    }

    public boolean hasActivateDoorLock() {
        return activateDoorLock != null;
    }

    /**
     * Door unlock has its own slot beside door lock, and nothing here keeps both from being set on
     * one Job, so a reader that checks only one has method may miss the other.
     */
    public ActivateDoorUnlock getActivateDoorUnlock() {
        return activateDoorUnlock;
    }

    public void setActivateDoorUnlock(ActivateDoorUnlock activateDoorUnlock) {
        this.activateDoorUnlock = activateDoorUnlock;
    }

    public boolean hasActivateDoorUnlock() {
        return activateDoorUnlock != null;
    }

    /**
     * Any non-null value, whatever it contains, makes hasActivateGeoFencing true, because the
     * check never looks inside the object.
     */
    public ActivateGeoFencing getActivateGeoFencing() {
        return activateGeoFencing;
    }

    public void setActivateGeoFencing(ActivateGeoFencing activateGeoFencing) {
        this.activateGeoFencing = activateGeoFencing;
    }

    public boolean hasActivateGeoFencing() {
        return activateGeoFencing != null;
    }

    public ActivateHonkAndFlash getActivateHonkAndFlash() {
        return activateHonkAndFlash;
    }

    /**
     * Stores the caller's reference as is, so later changes made to that object through another
     * reference show through getActivateHonkAndFlash.
     */
    public void setActivateHonkAndFlash(ActivateHonkAndFlash activateHonkAndFlash) {
        this.activateHonkAndFlash = activateHonkAndFlash;
    }

    public boolean hasActivateHonkAndFlash() {
        return activateHonkAndFlash != null;
    }

    public ActivateSpeedAlert getActivateSpeedAlert() {
        return activateSpeedAlert;
    }

    /**
     * Speed alert activation and its deactivation slot further down are separate fields; setting
     * one leaves the other exactly as it was.
     */
    public void setActivateSpeedAlert(ActivateSpeedAlert activateSpeedAlert) {
        this.activateSpeedAlert = activateSpeedAlert;
    }

    public boolean hasActivateSpeedAlert() {
        return activateSpeedAlert != null;
    }

    public ActivateVehicleDisabling getActivateVehicleDisabling() {
        return activateVehicleDisabling;
    }

    /**
     * Passing null is the only way to clear this slot, after which hasActivateVehicleDisabling
     * returns false again.
     */
    public void setActivateVehicleDisabling(ActivateVehicleDisabling activateVehicleDisabling) {
        this.activateVehicleDisabling = activateVehicleDisabling;
    }

    public boolean hasActivateVehicleDisabling() {
        return activateVehicleDisabling != null;
    }

    public ActivateVehicleTracking getActivateVehicleTracking() {
        return activateVehicleTracking;
    }

    public void setActivateVehicleTracking(ActivateVehicleTracking activateVehicleTracking) {
        this.activateVehicleTracking = activateVehicleTracking;
    }

    /**
     * Example: after setActivateVehicleTracking(t) with t non-null, this returns true and
     * getActivateVehicleTracking() returns t itself.
     */
    public boolean hasActivateVehicleTracking() {
        return activateVehicleTracking != null;
    }

    /**
     * Field and accessors are named allowChargingJob although the type is
     * AllowWirelessChargingJobType, so lookups by the type's name must go through
     * getAllowChargingJob.
     */
    public AllowWirelessChargingJobType getAllowChargingJob() {
        return allowChargingJob;
    }

    public void setAllowChargingJob(AllowWirelessChargingJobType allowChargingJob) {
        this.allowChargingJob = allowChargingJob;
    }

    public boolean hasAllowChargingJob() {
        return allowChargingJob != null;
    }

    /**
     * Holds a CancelUpdateJob, a different type from the OnlineUpdateCancelJobType slot below;
     * each has its own has method and the two are not linked.
     */
    public CancelUpdateJob getCancelUpdateJob() {
        return cancelUpdateJob;
    }

    public void setCancelUpdateJob(CancelUpdateJob cancelUpdateJob) {
        this.cancelUpdateJob = cancelUpdateJob;
    }

    public boolean hasCancelUpdateJob() {
        return cancelUpdateJob != null;
    }

    /**
     * Returns null for a fresh Job because the field has no initializer and the getter creates
     * nothing on demand.
     */
    public ChargingModeSelectionJobType getChargingModeSelectionJob() {
        return chargingModeSelectionJob;
    }

    public void setChargingModeSelectionJob(ChargingModeSelectionJobType chargingModeSelectionJob) {
        this.chargingModeSelectionJob = chargingModeSelectionJob;
    }

    public boolean hasChargingModeSelectionJob() {
        return chargingModeSelectionJob != null;
    }

    /**
     * Health report configuration and the health report request slot further down are separate, so
     * filling one says nothing about the other.
     */
    public ConfigureVehicleHealthReport getConfigureVehicleHealthReport() {
        return configureVehicleHealthReport;
    }

    public void setConfigureVehicleHealthReport(ConfigureVehicleHealthReport configureVehicleHealthReport) {
        this.configureVehicleHealthReport = configureVehicleHealthReport;
    }

    public boolean hasConfigureVehicleHealthReport() {
        return configureVehicleHealthReport != null;
    }

    /**
     * Geofencing deactivation is stored apart from activation, so one Job can report both
     * hasActivateGeoFencing and hasDeactivateGeoFencing as true.
     */
    public DeactivateGeoFencing getDeactivateGeoFencing() {
        return deactivateGeoFencing;
    }

    public void setDeactivateGeoFencing(DeactivateGeoFencing deactivateGeoFencing) {
        this.deactivateGeoFencing = deactivateGeoFencing;
    }

    public boolean hasDeactivateGeoFencing() {
        return deactivateGeoFencing != null;
    }

    public DeactivateSpeedAlert getDeactivateSpeedAlert() {
        return deactivateSpeedAlert;
    }

    /**
     * A new DeactivateSpeedAlert replaces the earlier one outright; the old object is simply no
     * longer held by this Job.
     */
    public void setDeactivateSpeedAlert(DeactivateSpeedAlert deactivateSpeedAlert) {
        this.deactivateSpeedAlert = deactivateSpeedAlert;
    }

    public boolean hasDeactivateSpeedAlert() {
        return deactivateSpeedAlert != null;
    }

    public DeactivateVehicleDisabling getDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling;
    }

    public void setDeactivateVehicleDisabling(DeactivateVehicleDisabling deactivateVehicleDisabling) {
        this.deactivateVehicleDisabling = deactivateVehicleDisabling;
    }

    /**
     * Only non-nullness is checked, so an instance with none of its own fields filled still
     * reports this deactivation as present.
     */
    public boolean hasDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling != null;
    }

    /**
     * Like every object slot here, the value is returned by reference, so the caller and this Job
     * share one object.
     */
    public DeactivateVehicleTracking getDeactivateVehicleTracking() {
        return deactivateVehicleTracking;
    }

    public void setDeactivateVehicleTracking(DeactivateVehicleTracking deactivateVehicleTracking) {
        this.deactivateVehicleTracking = deactivateVehicleTracking;
    }

    public boolean hasDeactivateVehicleTracking() {
        return deactivateVehicleTracking != null;
    }

    public FodFetchFecJobType getFodFetchFecJob() {
        return fodFetchFecJob;
    }

    public void setFodFetchFecJob(FodFetchFecJobType fodFetchFecJob) {
        this.fodFetchFecJob = fodFetchFecJob;
    }

    /**
     * Absent by default, present after any non-null set, and absent again after
     * setFodFetchFecJob(null).
     */
    public boolean hasFodFetchFecJob() {
        return fodFetchFecJob != null;
    }

    /**
     * Independent of fodFetchFecJob, so a reader that needs both must test both has methods.
     */
    public FodReportStateJobType getFodReportStateJob() {
        return fodReportStateJob;
    }

    public void setFodReportStateJob(FodReportStateJobType fodReportStateJob) {
        this.fodReportStateJob = fodReportStateJob;
    }

    public boolean hasFodReportStateJob() {
        return fodReportStateJob != null;
    }

    /**
     * The field name begins with get, which turns its accessors into getGetAllChargingReport and
     * setGetAllChargingReport; the doubled word is part of the names.
     */
    public GetAllChargingReport getGetAllChargingReport() {
        return getAllChargingReport;
    }

    public void setGetAllChargingReport(GetAllChargingReport getAllChargingReport) {
        this.getAllChargingReport = getAllChargingReport;
    }

    public boolean hasGetAllChargingReport() {
        return getAllChargingReport != null;
    }

    /**
     * Same doubled prefix as the charging report: getGetAllClimatisationSettingsReport reads this
     * field, which stays null until set.
     */
    public GetAllClimatisationSettingsReport getGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport;
    }

    public void setGetAllClimatisationSettingsReport(GetAllClimatisationSettingsReport getAllClimatisationSettingsReport) {
        this.getAllClimatisationSettingsReport = getAllClimatisationSettingsReport;
    }

    public boolean hasGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport != null;
    }

    public GetAllDepartureTimeReport getGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport;
    }

    public void setGetAllDepartureTimeReport(GetAllDepartureTimeReport getAllDepartureTimeReport) {
        this.getAllDepartureTimeReport = getAllDepartureTimeReport;
    }

    /**
     * True only once setGetAllDepartureTimeReport has been given a non-null object, and false
     * again after it is given null.
     */
    public boolean hasGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport != null;
    }

    public GetBatteryStateReport getGetBatteryStateReport() {
        return getBatteryStateReport;
    }

    public void setGetBatteryStateReport(GetBatteryStateReport getBatteryStateReport) {
        this.getBatteryStateReport = getBatteryStateReport;
    }

    /**
     * Answers only whether an object is stored, not whether that object carries any data.
     */
    public boolean hasGetBatteryStateReport() {
        return getBatteryStateReport != null;
    }

    /**
     * The read side of power management parameters; the write side, setPowerManagementParameters,
     * is a separate slot further down, and the two are not linked.
     */
    public GetPowerManagementParameters getGetPowerManagementParameters() {
        return getPowerManagementParameters;
    }

    public void setGetPowerManagementParameters(GetPowerManagementParameters getPowerManagementParameters) {
        this.getPowerManagementParameters = getPowerManagementParameters;
    }

    public boolean hasGetPowerManagementParameters() {
        return getPowerManagementParameters != null;
    }

    /**
     * Returns 0 both when the id was set to 0 and when it was never set; hasId is the only way to
     * tell these apart.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        // Setting the flag in the same call means any value, including 0 or a negative number,
        // marks the id as present, and no method resets it.
        this.hasIdValue = true;
    }

    /**
     * Example: new Job().hasId() is false with getId() 0; after setId(0) the getter still gives 0,
     * but this returns true.
     */
    public boolean hasId() {
        return hasIdValue;
    }

    public ImportPOI getImportPOI() {
        return importPOI;
    }

    /**
     * Stores the given reference, and hasImportPOI then reports present for any non-null
     * ImportPOI.
     */
    public void setImportPOI(ImportPOI importPOI) {
        this.importPOI = importPOI;
    }

    public boolean hasImportPOI() {
        return importPOI != null;
    }

    /**
     * The field drops the Job suffix of its type MobileDeviceKeyCountJobType, and the accessors
     * follow the field's name.
     */
    public MobileDeviceKeyCountJobType getMobileDeviceKeyCount() {
        return mobileDeviceKeyCount;
    }

    public void setMobileDeviceKeyCount(MobileDeviceKeyCountJobType mobileDeviceKeyCount) {
        this.mobileDeviceKeyCount = mobileDeviceKeyCount;
    }

    public boolean hasMobileDeviceKeyCount() {
        return mobileDeviceKeyCount != null;
    }

    /**
     * Null means no such notification is attached to this Job; the getter never substitutes a
     * default.
     */
    public MobileDeviceKeyVtanNotificationType getMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification;
    }

    public void setMobileDeviceKeyVtanNotification(MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification) {
        this.mobileDeviceKeyVtanNotification = mobileDeviceKeyVtanNotification;
    }

    public boolean hasMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification != null;
    }

    /**
     * Geo configuration for mobility vehicle status, separate from the
     * sendMobilityVehicleStatusGeo slot further down.
     */
    public MobilityVehicleStatusGeoConfJobType getMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf;
    }

    public void setMobilityVehicleStatusGeoConf(MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf) {
        this.mobilityVehicleStatusGeoConf = mobilityVehicleStatusGeoConf;
    }

    public boolean hasMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf != null;
    }

    /**
     * Null until set; the getter performs no lazy creation, so callers must not assume an object
     * is there.
     */
    public MtsNotifyJobType getMtsNotifyJob() {
        return mtsNotifyJob;
    }

    public void setMtsNotifyJob(MtsNotifyJobType mtsNotifyJob) {
        this.mtsNotifyJob = mtsNotifyJob;
    }

    public boolean hasMtsNotifyJob() {
        return mtsNotifyJob != null;
    }

    public NotifyCustomerDataplanJobType getNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob;
    }

    public void setNotifyCustomerDataplanJob(NotifyCustomerDataplanJobType notifyCustomerDataplanJob) {
        this.notifyCustomerDataplanJob = notifyCustomerDataplanJob;
    }

    /**
     * A plain null check, so it turns true as soon as any instance is stored, whatever that
     * instance holds.
     */
    public boolean hasNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob != null;
    }

    /**
     * OnlineUpdateCancelJobType is distinct from CancelUpdateJob above, so code that handles
     * cancellations may need to look at both slots.
     */
    public OnlineUpdateCancelJobType getOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob;
    }

    public void setOnlineUpdateCancelJob(OnlineUpdateCancelJobType onlineUpdateCancelJob) {
        this.onlineUpdateCancelJob = onlineUpdateCancelJob;
    }

    public boolean hasOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob != null;
    }

    /**
     * Unrelated to the updateJob slot near the end, which uses the UpdateJob type; the two can be
     * set independently.
     */
    public OnlineUpdateJobType getOnlineUpdateJob() {
        return onlineUpdateJob;
    }

    public void setOnlineUpdateJob(OnlineUpdateJobType onlineUpdateJob) {
        this.onlineUpdateJob = onlineUpdateJob;
    }

    public boolean hasOnlineUpdateJob() {
        return onlineUpdateJob != null;
    }

    public POIisAvailableJob getPOIisAvailableJob() {
        return POIisAvailableJob;
    }

    public void setPOIisAvailableJob(POIisAvailableJob POIisAvailableJob) {
        // Parameter, field and type share one name; in this assignment the bare name resolves to
        // the parameter, and this. selects the field.
        this.POIisAvailableJob = POIisAvailableJob;
    }

    /**
     * Unlike the other slots, the field name starts with an upper-case letter to match its type,
     * but the has method is still a plain null check.
     */
    public boolean hasPOIisAvailableJob() {
        return POIisAvailableJob != null;
    }

    /**
     * The plug-and-charge slots start here; each of the six is a separate field, so several may be
     * set on one Job together.
     */
    public PncCreateVehicleCertJobType getPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob;
    }

    public void setPncCreateVehicleCertJob(PncCreateVehicleCertJobType pncCreateVehicleCertJob) {
        this.pncCreateVehicleCertJob = pncCreateVehicleCertJob;
    }

    public boolean hasPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob != null;
    }

    public PncDeleteContractJobType getPncDeleteContractJob() {
        return pncDeleteContractJob;
    }

    /**
     * Replacing the contract deletion job leaves the contract install slot below untouched.
     */
    public void setPncDeleteContractJob(PncDeleteContractJobType pncDeleteContractJob) {
        this.pncDeleteContractJob = pncDeleteContractJob;
    }

    public boolean hasPncDeleteContractJob() {
        return pncDeleteContractJob != null;
    }

    /**
     * Holds the key pair deletion job by reference; nothing here checks its contents.
     */
    public PncDeleteVehicleKeyPairJobType getPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob;
    }

    public void setPncDeleteVehicleKeyPairJob(PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob) {
        this.pncDeleteVehicleKeyPairJob = pncDeleteVehicleKeyPairJob;
    }

    public boolean hasPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob != null;
    }

    public PncInstallContractJobType getPncInstallContractJob() {
        return pncInstallContractJob;
    }

    public void setPncInstallContractJob(PncInstallContractJobType pncInstallContractJob) {
        this.pncInstallContractJob = pncInstallContractJob;
    }

    /**
     * Testing this before calling getPncInstallContractJob spares the caller from handling a null.
     */
    public boolean hasPncInstallContractJob() {
        return pncInstallContractJob != null;
    }

    public PncInstallRootCertContainerJobType getPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob;
    }

    public void setPncInstallRootCertContainerJob(PncInstallRootCertContainerJobType pncInstallRootCertContainerJob) {
        this.pncInstallRootCertContainerJob = pncInstallRootCertContainerJob;
    }

    /**
     * Present whenever the last value stored was non-null, regardless of what that object
     * contains.
     */
    public boolean hasPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob != null;
    }

    public PncSetStatusJobType getPncSetStatusJob() {
        return pncSetStatusJob;
    }

    /**
     * Overwrites the previous job without returning it, so a caller that needs the old value must
     * read it first.
     */
    public void setPncSetStatusJob(PncSetStatusJobType pncSetStatusJob) {
        this.pncSetStatusJob = pncSetStatusJob;
    }

    public boolean hasPncSetStatusJob() {
        return pncSetStatusJob != null;
    }

    /**
     * Absent while null; the getter hands back exactly the object last stored.
     */
    public PredictionNotificationJobType getPredictionNotificationJob() {
        return predictionNotificationJob;
    }

    public void setPredictionNotificationJob(PredictionNotificationJobType predictionNotificationJob) {
        this.predictionNotificationJob = predictionNotificationJob;
    }

    public boolean hasPredictionNotificationJob() {
        return predictionNotificationJob != null;
    }

    public RbcAllowAutomaticPlugUnlockJobType getRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob;
    }

    public void setRbcAllowAutomaticPlugUnlockJob(RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob) {
        this.rbcAllowAutomaticPlugUnlockJob = rbcAllowAutomaticPlugUnlockJob;
    }

    /**
     * Ignores the object's contents and tests only for null.
     */
    public boolean hasRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob != null;
    }

    /**
     * Returns null for a fresh Job and after setReInitiateActivationJob(null).
     */
    public ReInitiateActivationJob getReInitiateActivationJob() {
        return reInitiateActivationJob;
    }

    public void setReInitiateActivationJob(ReInitiateActivationJob reInitiateActivationJob) {
        this.reInitiateActivationJob = reInitiateActivationJob;
    }

    public boolean hasReInitiateActivationJob() {
        return reInitiateActivationJob != null;
    }

    public RealTimeMonitoringConfigurationJobType getRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob;
    }

    /**
     * Storing null returns the slot to absent; any other value replaces the previous one.
     */
    public void setRealTimeMonitoringConfigurationJob(RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob) {
        this.realTimeMonitoringConfigurationJob = realTimeMonitoringConfigurationJob;
    }

    public boolean hasRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob != null;
    }

    /**
     * The field drops the Job suffix of RemoteDataExchangeJobType, and the accessors are named
     * getRemoteDataExchange and setRemoteDataExchange.
     */
    public RemoteDataExchangeJobType getRemoteDataExchange() {
        return remoteDataExchange;
    }

    public void setRemoteDataExchange(RemoteDataExchangeJobType remoteDataExchange) {
        this.remoteDataExchange = remoteDataExchange;
    }

    public boolean hasRemoteDataExchange() {
        return remoteDataExchange != null;
    }

    /**
     * Remote lock and remote unlock are two separate fields and a Job can hold both, so a caller
     * choosing one action must decide which takes precedence.
     */
    public RemoteLockJob getRemoteLockJob() {
        return remoteLockJob;
    }

    public void setRemoteLockJob(RemoteLockJob remoteLockJob) {
        this.remoteLockJob = remoteLockJob;
    }

    public boolean hasRemoteLockJob() {
        return remoteLockJob != null;
    }

    /**
     * Returned by reference: the caller gets the same RemoteUnlockJob that was stored.
     */
    public RemoteUnlockJob getRemoteUnlockJob() {
        return remoteUnlockJob;
    }

    public void setRemoteUnlockJob(RemoteUnlockJob remoteUnlockJob) {
        this.remoteUnlockJob = remoteUnlockJob;
    }

    public boolean hasRemoteUnlockJob() {
        return remoteUnlockJob != null;
    }

    /**
     * Independent of configureVehicleHealthReport above; each is set and tested on its own.
     */
    public RequestVehicleHealthReport getRequestVehicleHealthReport() {
        return requestVehicleHealthReport;
    }

    public void setRequestVehicleHealthReport(RequestVehicleHealthReport requestVehicleHealthReport) {
        this.requestVehicleHealthReport = requestVehicleHealthReport;
    }

    public boolean hasRequestVehicleHealthReport() {
        return requestVehicleHealthReport != null;
    }

    /**
     * One of three reset-to-default slots, for battery charging, departure time and pre-trip
     * climatisation, each set and tested on its own.
     */
    public ResetRemoteBatteryChargingToDefault getResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault;
    }

    public void setResetRemoteBatteryChargingToDefault(ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault) {
        this.resetRemoteBatteryChargingToDefault = resetRemoteBatteryChargingToDefault;
    }

    public boolean hasResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault != null;
    }

    /**
     * Null until set, and null again once the setter is given null.
     */
    public ResetRemoteDepartureTimeToDefault getResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault;
    }

    public void setResetRemoteDepartureTimeToDefault(ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault) {
        this.resetRemoteDepartureTimeToDefault = resetRemoteDepartureTimeToDefault;
    }

    public boolean hasResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault != null;
    }

    public ResetRemotePreTripClimaToDefault getResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault;
    }

    public void setResetRemotePreTripClimaToDefault(ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault) {
        this.resetRemotePreTripClimaToDefault = resetRemotePreTripClimaToDefault;
    }

    /**
     * True for any non-null object, since nothing inside it is inspected.
     */
    public boolean hasResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault != null;
    }

    /**
     * First of four profile and timer slots; the getter returns null unless a value was set.
     */
    public RptGetAllProfileTimerJobType getRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob;
    }

    public void setRptGetAllProfileTimerJob(RptGetAllProfileTimerJobType rptGetAllProfileTimerJob) {
        this.rptGetAllProfileTimerJob = rptGetAllProfileTimerJob;
    }

    public boolean hasRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob != null;
    }

    /**
     * Profile-only job, kept apart from the combined profile and timer slot below.
     */
    public RptSetProfileJobType getRptSetProfileJob() {
        return rptSetProfileJob;
    }

    public void setRptSetProfileJob(RptSetProfileJobType rptSetProfileJob) {
        this.rptSetProfileJob = rptSetProfileJob;
    }

    public boolean hasRptSetProfileJob() {
        return rptSetProfileJob != null;
    }

    public RptSetProfileTimerJobType getRptSetProfileTimerJob() {
        return rptSetProfileTimerJob;
    }

    /**
     * Storing a combined job does not fill rptSetProfileJob or rptSetTimerJob; each slot is
     * written only by its own setter.
     */
    public void setRptSetProfileTimerJob(RptSetProfileTimerJobType rptSetProfileTimerJob) {
        this.rptSetProfileTimerJob = rptSetProfileTimerJob;
    }

    public boolean hasRptSetProfileTimerJob() {
        return rptSetProfileTimerJob != null;
    }

    public RptSetTimerJobType getRptSetTimerJob() {
        return rptSetTimerJob;
    }

    public void setRptSetTimerJob(RptSetTimerJobType rptSetTimerJob) {
        this.rptSetTimerJob = rptSetTimerJob;
    }

    /**
     * Reports only whether an object is stored.
     */
    public boolean hasRptSetTimerJob() {
        return rptSetTimerJob != null;
    }

    public SendLocalServiceStateListJobType getSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob;
    }

    /**
     * A replacement discards the previous reference from this Job; the old object is not returned.
     */
    public void setSendLocalServiceStateListJob(SendLocalServiceStateListJobType sendLocalServiceStateListJob) {
        this.sendLocalServiceStateListJob = sendLocalServiceStateListJob;
    }

    public boolean hasSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob != null;
    }

    /**
     * Holds a SendMobilityVehicleStatusJobType, and the accessor names leave out the type's Job
     * suffix.
     */
    public SendMobilityVehicleStatusJobType getSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus;
    }

    public void setSendMobilityVehicleStatus(SendMobilityVehicleStatusJobType sendMobilityVehicleStatus) {
        this.sendMobilityVehicleStatus = sendMobilityVehicleStatus;
    }

    public boolean hasSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus != null;
    }

    /**
     * The geo variant of the mobility status job, independent of both sendMobilityVehicleStatus
     * and mobilityVehicleStatusGeoConf.
     */
    public SendMobilityVehicleStatusGeoJobType getSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo;
    }

    public void setSendMobilityVehicleStatusGeo(SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo) {
        this.sendMobilityVehicleStatusGeo = sendMobilityVehicleStatusGeo;
    }

    public boolean hasSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo != null;
    }

    /**
     * Returns the stored reference, or null when nothing has been set.
     */
    public SendVehicleStatus getSendVehicleStatus() {
        return sendVehicleStatus;
    }

    public void setSendVehicleStatus(SendVehicleStatus sendVehicleStatus) {
        this.sendVehicleStatus = sendVehicleStatus;
    }

    public boolean hasSendVehicleStatus() {
        return sendVehicleStatus != null;
    }

    /**
     * The field begins with set, so the accessors read getSetBatteryChargingSettings and
     * setSetBatteryChargingSettings; the doubled word is part of the names.
     */
    public SetBatteryChargingSettings getSetBatteryChargingSettings() {
        return setBatteryChargingSettings;
    }

    public void setSetBatteryChargingSettings(SetBatteryChargingSettings setBatteryChargingSettings) {
        this.setBatteryChargingSettings = setBatteryChargingSettings;
    }

    public boolean hasSetBatteryChargingSettings() {
        return setBatteryChargingSettings != null;
    }

    /**
     * Carries the same doubled set prefix in its accessors and stays null until a value is stored.
     */
    public SetClimatisationSettings getSetClimatisationSettings() {
        return setClimatisationSettings;
    }

    public void setSetClimatisationSettings(SetClimatisationSettings setClimatisationSettings) {
        this.setClimatisationSettings = setClimatisationSettings;
    }

    public boolean hasSetClimatisationSettings() {
        return setClimatisationSettings != null;
    }

    public SetCommunicationParametersType getSetCommunicationParameters() {
        return setCommunicationParameters;
    }

    public void setSetCommunicationParameters(SetCommunicationParametersType setCommunicationParameters) {
        this.setCommunicationParameters = setCommunicationParameters;
    }

    /**
     * Checks presence only; the parameters inside the object are not looked at.
     */
    public boolean hasSetCommunicationParameters() {
        return setCommunicationParameters != null;
    }

    /**
     * Basic departure time settings, kept apart from the timers-and-profiles slot below.
     */
    public SetDepartureTimeBasicSettings getSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings;
    }

    public void setSetDepartureTimeBasicSettings(SetDepartureTimeBasicSettings setDepartureTimeBasicSettings) {
        this.setDepartureTimeBasicSettings = setDepartureTimeBasicSettings;
    }

    public boolean hasSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings != null;
    }

    public SetDepartureTimersAndProfiles getSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles;
    }

    /**
     * Storing timers and profiles does not fill the basic settings slot above.
     */
    public void setSetDepartureTimersAndProfiles(SetDepartureTimersAndProfiles setDepartureTimersAndProfiles) {
        this.setDepartureTimersAndProfiles = setDepartureTimersAndProfiles;
    }

    public boolean hasSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles != null;
    }

    /**
     * Typed SetFleetModeJobType, while the field and accessors leave out the Job suffix.
     */
    public SetFleetModeJobType getSetFleetMode() {
        return setFleetMode;
    }

    public void setSetFleetMode(SetFleetModeJobType setFleetMode) {
        this.setFleetMode = setFleetMode;
    }

    public boolean hasSetFleetMode() {
        return setFleetMode != null;
    }

    /**
     * The write side of power management parameters, paired by name with
     * getPowerManagementParameters above but stored in a separate field.
     */
    public SetPowerManagementParameters getSetPowerManagementParameters() {
        return setPowerManagementParameters;
    }

    public void setSetPowerManagementParameters(SetPowerManagementParameters setPowerManagementParameters) {
        this.setPowerManagementParameters = setPowerManagementParameters;
    }

    public boolean hasSetPowerManagementParameters() {
        return setPowerManagementParameters != null;
    }

    /**
     * Typed SMSKeyExhangeJob while the field is smsKeyExchangeJob, so a text search needs both
     * spellings to find every use.
     */
    public SMSKeyExhangeJob getSmsKeyExchangeJob() {
        return smsKeyExchangeJob;
    }

    public void setSmsKeyExchangeJob(SMSKeyExhangeJob smsKeyExchangeJob) {
        this.smsKeyExchangeJob = smsKeyExchangeJob;
    }

    public boolean hasSmsKeyExchangeJob() {
        return smsKeyExchangeJob != null;
    }

    /**
     * Start and stop battery charging are separate slots, and both may be non-null on one Job.
     */
    public StartBatteryCharging getStartBatteryCharging() {
        return startBatteryCharging;
    }

    public void setStartBatteryCharging(StartBatteryCharging startBatteryCharging) {
        this.startBatteryCharging = startBatteryCharging;
    }

    public boolean hasStartBatteryCharging() {
        return startBatteryCharging != null;
    }

    public StartClimatisation getStartClimatisation() {
        return startClimatisation;
    }

    public void setStartClimatisation(StartClimatisation startClimatisation) {
        this.startClimatisation = startClimatisation;
    }

    /**
     * True after any non-null set, and false again only after null is stored.
     */
    public boolean hasStartClimatisation() {
        return startClimatisation != null;
    }

    /**
     * StartConnectionTestJob has no fields, so this slot carries information only through being
     * null or not.
     */
    public StartConnectionTestJob getStartConnectionTest() {
        return startConnectionTest;
    }

    public void setStartConnectionTest(StartConnectionTestJob startConnectionTest) {
        this.startConnectionTest = startConnectionTest;
    }

    public boolean hasStartConnectionTest() {
        return startConnectionTest != null;
    }

    /**
     * Starting window heating is held here and stopping it in its own slot below; the two do not
     * affect each other.
     */
    public StartWindowHeating getStartWindowHeating() {
        return startWindowHeating;
    }

    public void setStartWindowHeating(StartWindowHeating startWindowHeating) {
        this.startWindowHeating = startWindowHeating;
    }

    public boolean hasStartWindowHeating() {
        return startWindowHeating != null;
    }

    public StopBatteryCharging getStopBatteryCharging() {
        return stopBatteryCharging;
    }

    /**
     * Replacing or clearing this leaves startBatteryCharging as it was.
     */
    public void setStopBatteryCharging(StopBatteryCharging stopBatteryCharging) {
        this.stopBatteryCharging = stopBatteryCharging;
    }

    public boolean hasStopBatteryCharging() {
        return stopBatteryCharging != null;
    }

    /**
     * Returned by reference, as stored.
     */
    public StopClimatisation getStopClimatisation() {
        return stopClimatisation;
    }

    public void setStopClimatisation(StopClimatisation stopClimatisation) {
        this.stopClimatisation = stopClimatisation;
    }

    public boolean hasStopClimatisation() {
        return stopClimatisation != null;
    }

    public StopWindowHeating getStopWindowHeating() {
        return stopWindowHeating;
    }

    public void setStopWindowHeating(StopWindowHeating stopWindowHeating) {
        this.stopWindowHeating = stopWindowHeating;
    }

    /**
     * Turns false only when null is stored; no other method clears it.
     */
    public boolean hasStopWindowHeating() {
        return stopWindowHeating != null;
    }

    /**
     * Same type as the job wrapped by TriggerBreakDownCallJob; passing one object to both setters
     * shares it, so a change through either holder is seen by both.
     */
    public TriggerBreakdownCallJobType getTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob;
    }

    public void setTriggerBreakdownCallJob(TriggerBreakdownCallJobType triggerBreakdownCallJob) {
        this.triggerBreakdownCallJob = triggerBreakdownCallJob;
    }

    public boolean hasTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob != null;
    }

    /**
     * Null until set, and the getter creates nothing on demand.
     */
    public TriggerDealerMaintenanceJobType getTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob;
    }

    public void setTriggerDealerMaintenanceJob(TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob) {
        this.triggerDealerMaintenanceJob = triggerDealerMaintenanceJob;
    }

    public boolean hasTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob != null;
    }

    /**
     * Holds a TriggerMobileDeviceKeyVehicleStatusJobType, and the accessor names leave out the
     * type's JobType suffix.
     */
    public TriggerMobileDeviceKeyVehicleStatusJobType getTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus;
    }

    public void setTriggerMobileDeviceKeyVehicleStatus(TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus) {
        this.triggerMobileDeviceKeyVehicleStatus = triggerMobileDeviceKeyVehicleStatus;
    }

    public boolean hasTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus != null;
    }

    /**
     * Stored and returned exactly as given, with no copy.
     */
    public UnlockChargePlug getUnlockChargePlug() {
        return unlockChargePlug;
    }

    public void setUnlockChargePlug(UnlockChargePlug unlockChargePlug) {
        this.unlockChargePlug = unlockChargePlug;
    }

    public boolean hasUnlockChargePlug() {
        return unlockChargePlug != null;
    }

    /**
     * Unrelated to onlineUpdateJob above; a Job may carry either, both or neither.
     */
    public UpdateJob getUpdateJob() {
        return updateJob;
    }

    public void setUpdateJob(UpdateJob updateJob) {
        this.updateJob = updateJob;
    }

    public boolean hasUpdateJob() {
        return updateJob != null;
    }

    public UpdateTruststoreJob getUpdateTruststoreJob() {
        return updateTruststoreJob;
    }

    public void setUpdateTruststoreJob(UpdateTruststoreJob updateTruststoreJob) {
        this.updateTruststoreJob = updateTruststoreJob;
    }

    /**
     * Looks at nothing beyond the reference itself.
     */
    public boolean hasUpdateTruststoreJob() {
        return updateTruststoreJob != null;
    }

    public UpdateVehicleUsersJob getUpdateVehicleUsersJob() {
        return updateVehicleUsersJob;
    }

    /**
     * Replacing the job drops the previous object from this Job.
     */
    public void setUpdateVehicleUsersJob(UpdateVehicleUsersJob updateVehicleUsersJob) {
        this.updateVehicleUsersJob = updateVehicleUsersJob;
    }

    public boolean hasUpdateVehicleUsersJob() {
        return updateVehicleUsersJob != null;
    }

    /**
     * Absent until a non-null value is stored.
     */
    public VkmsDlcUpdateJobType getVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob;
    }

    public void setVkmsDlcUpdateJob(VkmsDlcUpdateJobType vkmsDlcUpdateJob) {
        this.vkmsDlcUpdateJob = vkmsDlcUpdateJob;
    }

    public boolean hasVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob != null;
    }

    /**
     * Like the other slots, returns null rather than a default object when unset.
     */
    public VTSControlJob getVtsControlJob() {
        return vtsControlJob;
    }

    public void setVtsControlJob(VTSControlJob vtsControlJob) {
        this.vtsControlJob = vtsControlJob;
    }

    public boolean hasVtsControlJob() {
        return vtsControlJob != null;
    }
}
