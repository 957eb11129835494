package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

public class Job {

    private domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorLock activateDoorLock;
    private domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorUnlock activateDoorUnlock;
    private domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFencing activateGeoFencing;
    private domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash activateHonkAndFlash;
    private domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert activateSpeedAlert;
    private domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.ActivateVehicleDisabling activateVehicleDisabling;
    private domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking activateVehicleTracking;
    private domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType allowChargingJob;
    private domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob cancelUpdateJob;
    private domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType chargingModeSelectionJob;
    private domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport configureVehicleHealthReport;
    private domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing deactivateGeoFencing;
    private domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert deactivateSpeedAlert;
    private domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling deactivateVehicleDisabling;
    private domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking deactivateVehicleTracking;
    private domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType fodFetchFecJob;
    private domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType fodReportStateJob;
    private domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.GetAllChargingReport getAllChargingReport;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport getAllClimatisationSettingsReport;
    private domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport getAllDepartureTimeReport;
    private domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReport getBatteryStateReport;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters getPowerManagementParameters;
    private long id;
    private boolean hasIdValue;
    private domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI importPOI;
    private domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType mobileDeviceKeyCount;
    private domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification;
    private domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf;
    private domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType mtsNotifyJob;
    private domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType notifyCustomerDataplanJob;
    private domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType onlineUpdateCancelJob;
    private domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType onlineUpdateJob;
    private domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob POIisAvailableJob;
    private domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType pncCreateVehicleCertJob;
    private domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType pncDeleteContractJob;
    private domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob;
    private domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType pncInstallContractJob;
    private domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType pncInstallRootCertContainerJob;
    private domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType pncSetStatusJob;
    private domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType predictionNotificationJob;
    private domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob reInitiateActivationJob;
    private domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob;
    private domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType remoteDataExchange;
    private domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob remoteLockJob;
    private domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob remoteUnlockJob;
    private domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport requestVehicleHealthReport;
    private domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault;
    private domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault;
    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType rptGetAllProfileTimerJob;
    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType rptSetProfileJob;
    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType rptSetProfileTimerJob;
    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType rptSetTimerJob;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType sendLocalServiceStateListJob;
    private domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType sendMobilityVehicleStatus;
    private domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo;
    private domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.SendVehicleStatus sendVehicleStatus;
    private domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings setBatteryChargingSettings;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings setClimatisationSettings;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType setCommunicationParameters;
    private domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings setDepartureTimeBasicSettings;
    private domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles setDepartureTimersAndProfiles;
    private domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType setFleetMode;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParameters setPowerManagementParameters;
    private domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob smsKeyExchangeJob;
    private domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging startBatteryCharging;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation startClimatisation;
    private domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob startConnectionTest;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating startWindowHeating;
    private domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging stopBatteryCharging;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.StopClimatisation stopClimatisation;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeating stopWindowHeating;
    private domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType triggerBreakdownCallJob;
    private domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob;
    private domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus;
    private domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug unlockChargePlug;
    private domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob updateJob;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob updateTruststoreJob;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob updateVehicleUsersJob;
    private domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType vkmsDlcUpdateJob;
    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob vtsControlJob;

    public domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorLock getActivateDoorLock() {
        return activateDoorLock;
    }

    public void setActivateDoorLock(domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorLock activateDoorLock) {
        this.activateDoorLock = activateDoorLock;
    }

    public boolean hasActivateDoorLock() {
        return activateDoorLock != null;
    }

    public domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorUnlock getActivateDoorUnlock() {
        return activateDoorUnlock;
    }

    public void setActivateDoorUnlock(domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorUnlock activateDoorUnlock) {
        this.activateDoorUnlock = activateDoorUnlock;
    }

    public boolean hasActivateDoorUnlock() {
        return activateDoorUnlock != null;
    }

    public domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFencing getActivateGeoFencing() {
        return activateGeoFencing;
    }

    public void setActivateGeoFencing(domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFencing activateGeoFencing) {
        this.activateGeoFencing = activateGeoFencing;
    }

    public boolean hasActivateGeoFencing() {
        return activateGeoFencing != null;
    }

    public domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash getActivateHonkAndFlash() {
        return activateHonkAndFlash;
    }

    public void setActivateHonkAndFlash(domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash activateHonkAndFlash) {
        this.activateHonkAndFlash = activateHonkAndFlash;
    }

    public boolean hasActivateHonkAndFlash() {
        return activateHonkAndFlash != null;
    }

    public domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert getActivateSpeedAlert() {
        return activateSpeedAlert;
    }

    public void setActivateSpeedAlert(domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert activateSpeedAlert) {
        this.activateSpeedAlert = activateSpeedAlert;
    }

    public boolean hasActivateSpeedAlert() {
        return activateSpeedAlert != null;
    }

    public domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.ActivateVehicleDisabling getActivateVehicleDisabling() {
        return activateVehicleDisabling;
    }

    public void setActivateVehicleDisabling(domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.ActivateVehicleDisabling activateVehicleDisabling) {
        this.activateVehicleDisabling = activateVehicleDisabling;
    }

    public boolean hasActivateVehicleDisabling() {
        return activateVehicleDisabling != null;
    }

    public domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking getActivateVehicleTracking() {
        return activateVehicleTracking;
    }

    public void setActivateVehicleTracking(domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking activateVehicleTracking) {
        this.activateVehicleTracking = activateVehicleTracking;
    }

    public boolean hasActivateVehicleTracking() {
        return activateVehicleTracking != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType getAllowChargingJob() {
        return allowChargingJob;
    }

    public void setAllowChargingJob(domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType allowChargingJob) {
        this.allowChargingJob = allowChargingJob;
    }

    public boolean hasAllowChargingJob() {
        return allowChargingJob != null;
    }

    public domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob getCancelUpdateJob() {
        return cancelUpdateJob;
    }

    public void setCancelUpdateJob(domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob cancelUpdateJob) {
        this.cancelUpdateJob = cancelUpdateJob;
    }

    public boolean hasCancelUpdateJob() {
        return cancelUpdateJob != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType getChargingModeSelectionJob() {
        return chargingModeSelectionJob;
    }

    public void setChargingModeSelectionJob(domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType chargingModeSelectionJob) {
        this.chargingModeSelectionJob = chargingModeSelectionJob;
    }

    public boolean hasChargingModeSelectionJob() {
        return chargingModeSelectionJob != null;
    }

    public domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport getConfigureVehicleHealthReport() {
        return configureVehicleHealthReport;
    }

    public void setConfigureVehicleHealthReport(domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport configureVehicleHealthReport) {
        this.configureVehicleHealthReport = configureVehicleHealthReport;
    }

    public boolean hasConfigureVehicleHealthReport() {
        return configureVehicleHealthReport != null;
    }

    public domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing getDeactivateGeoFencing() {
        return deactivateGeoFencing;
    }

    public void setDeactivateGeoFencing(domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing deactivateGeoFencing) {
        this.deactivateGeoFencing = deactivateGeoFencing;
    }

    public boolean hasDeactivateGeoFencing() {
        return deactivateGeoFencing != null;
    }

    public domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert getDeactivateSpeedAlert() {
        return deactivateSpeedAlert;
    }

    public void setDeactivateSpeedAlert(domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert deactivateSpeedAlert) {
        this.deactivateSpeedAlert = deactivateSpeedAlert;
    }

    public boolean hasDeactivateSpeedAlert() {
        return deactivateSpeedAlert != null;
    }

    public domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling getDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling;
    }

    public void setDeactivateVehicleDisabling(domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling deactivateVehicleDisabling) {
        this.deactivateVehicleDisabling = deactivateVehicleDisabling;
    }

    public boolean hasDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling != null;
    }

    public domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking getDeactivateVehicleTracking() {
        return deactivateVehicleTracking;
    }

    public void setDeactivateVehicleTracking(domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking deactivateVehicleTracking) {
        this.deactivateVehicleTracking = deactivateVehicleTracking;
    }

    public boolean hasDeactivateVehicleTracking() {
        return deactivateVehicleTracking != null;
    }

    public domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType getFodFetchFecJob() {
        return fodFetchFecJob;
    }

    public void setFodFetchFecJob(domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType fodFetchFecJob) {
        this.fodFetchFecJob = fodFetchFecJob;
    }

    public boolean hasFodFetchFecJob() {
        return fodFetchFecJob != null;
    }

    public domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType getFodReportStateJob() {
        return fodReportStateJob;
    }

    public void setFodReportStateJob(domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType fodReportStateJob) {
        this.fodReportStateJob = fodReportStateJob;
    }

    public boolean hasFodReportStateJob() {
        return fodReportStateJob != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.GetAllChargingReport getGetAllChargingReport() {
        return getAllChargingReport;
    }

    public void setGetAllChargingReport(domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.GetAllChargingReport getAllChargingReport) {
        this.getAllChargingReport = getAllChargingReport;
    }

    public boolean hasGetAllChargingReport() {
        return getAllChargingReport != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport getGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport;
    }

    public void setGetAllClimatisationSettingsReport(domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport getAllClimatisationSettingsReport) {
        this.getAllClimatisationSettingsReport = getAllClimatisationSettingsReport;
    }

    public boolean hasGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport != null;
    }

    public domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport getGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport;
    }

    public void setGetAllDepartureTimeReport(domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport getAllDepartureTimeReport) {
        this.getAllDepartureTimeReport = getAllDepartureTimeReport;
    }

    public boolean hasGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReport getGetBatteryStateReport() {
        return getBatteryStateReport;
    }

    public void setGetBatteryStateReport(domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReport getBatteryStateReport) {
        this.getBatteryStateReport = getBatteryStateReport;
    }

    public boolean hasGetBatteryStateReport() {
        return getBatteryStateReport != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters getGetPowerManagementParameters() {
        return getPowerManagementParameters;
    }

    public void setGetPowerManagementParameters(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters getPowerManagementParameters) {
        this.getPowerManagementParameters = getPowerManagementParameters;
    }

    public boolean hasGetPowerManagementParameters() {
        return getPowerManagementParameters != null;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        this.hasIdValue = true;
    }

    public boolean hasId() {
        return hasIdValue;
    }

    public domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI getImportPOI() {
        return importPOI;
    }

    public void setImportPOI(domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI importPOI) {
        this.importPOI = importPOI;
    }

    public boolean hasImportPOI() {
        return importPOI != null;
    }

    public domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType getMobileDeviceKeyCount() {
        return mobileDeviceKeyCount;
    }

    public void setMobileDeviceKeyCount(domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType mobileDeviceKeyCount) {
        this.mobileDeviceKeyCount = mobileDeviceKeyCount;
    }

    public boolean hasMobileDeviceKeyCount() {
        return mobileDeviceKeyCount != null;
    }

    public domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType getMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification;
    }

    public void setMobileDeviceKeyVtanNotification(domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification) {
        this.mobileDeviceKeyVtanNotification = mobileDeviceKeyVtanNotification;
    }

    public boolean hasMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification != null;
    }

    public domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType getMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf;
    }

    public void setMobilityVehicleStatusGeoConf(domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf) {
        this.mobilityVehicleStatusGeoConf = mobilityVehicleStatusGeoConf;
    }

    public boolean hasMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf != null;
    }

    public domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType getMtsNotifyJob() {
        return mtsNotifyJob;
    }

    public void setMtsNotifyJob(domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType mtsNotifyJob) {
        this.mtsNotifyJob = mtsNotifyJob;
    }

    public boolean hasMtsNotifyJob() {
        return mtsNotifyJob != null;
    }

    public domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType getNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob;
    }

    public void setNotifyCustomerDataplanJob(domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType notifyCustomerDataplanJob) {
        this.notifyCustomerDataplanJob = notifyCustomerDataplanJob;
    }

    public boolean hasNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob != null;
    }

    public domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType getOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob;
    }

    public void setOnlineUpdateCancelJob(domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType onlineUpdateCancelJob) {
        this.onlineUpdateCancelJob = onlineUpdateCancelJob;
    }

    public boolean hasOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob != null;
    }

    public domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType getOnlineUpdateJob() {
        return onlineUpdateJob;
    }

    public void setOnlineUpdateJob(domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType onlineUpdateJob) {
        this.onlineUpdateJob = onlineUpdateJob;
    }

    public boolean hasOnlineUpdateJob() {
        return onlineUpdateJob != null;
    }

    public domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob getPOIisAvailableJob() {
        return POIisAvailableJob;
    }

    public void setPOIisAvailableJob(domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob POIisAvailableJob) {
        this.POIisAvailableJob = POIisAvailableJob;
    }

    public boolean hasPOIisAvailableJob() {
        return POIisAvailableJob != null;
    }

    public domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType getPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob;
    }

    public void setPncCreateVehicleCertJob(domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType pncCreateVehicleCertJob) {
        this.pncCreateVehicleCertJob = pncCreateVehicleCertJob;
    }

    public boolean hasPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob != null;
    }

    public domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType getPncDeleteContractJob() {
        return pncDeleteContractJob;
    }

    public void setPncDeleteContractJob(domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType pncDeleteContractJob) {
        this.pncDeleteContractJob = pncDeleteContractJob;
    }

    public boolean hasPncDeleteContractJob() {
        return pncDeleteContractJob != null;
    }

    public domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType getPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob;
    }

    public void setPncDeleteVehicleKeyPairJob(domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob) {
        this.pncDeleteVehicleKeyPairJob = pncDeleteVehicleKeyPairJob;
    }

    public boolean hasPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob != null;
    }

    public domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType getPncInstallContractJob() {
        return pncInstallContractJob;
    }

    public void setPncInstallContractJob(domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType pncInstallContractJob) {
        this.pncInstallContractJob = pncInstallContractJob;
    }

    public boolean hasPncInstallContractJob() {
        return pncInstallContractJob != null;
    }

    public domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType getPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob;
    }

    public void setPncInstallRootCertContainerJob(domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType pncInstallRootCertContainerJob) {
        this.pncInstallRootCertContainerJob = pncInstallRootCertContainerJob;
    }

    public boolean hasPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob != null;
    }

    public domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType getPncSetStatusJob() {
        return pncSetStatusJob;
    }

    public void setPncSetStatusJob(domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType pncSetStatusJob) {
        this.pncSetStatusJob = pncSetStatusJob;
    }

    public boolean hasPncSetStatusJob() {
        return pncSetStatusJob != null;
    }

    public domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType getPredictionNotificationJob() {
        return predictionNotificationJob;
    }

    public void setPredictionNotificationJob(domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType predictionNotificationJob) {
        this.predictionNotificationJob = predictionNotificationJob;
    }

    public boolean hasPredictionNotificationJob() {
        return predictionNotificationJob != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType getRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob;
    }

    public void setRbcAllowAutomaticPlugUnlockJob(domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob) {
        this.rbcAllowAutomaticPlugUnlockJob = rbcAllowAutomaticPlugUnlockJob;
    }

    public boolean hasRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob getReInitiateActivationJob() {
        return reInitiateActivationJob;
    }

    public void setReInitiateActivationJob(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob reInitiateActivationJob) {
        this.reInitiateActivationJob = reInitiateActivationJob;
    }

    public boolean hasReInitiateActivationJob() {
        return reInitiateActivationJob != null;
    }

    public domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType getRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob;
    }

    public void setRealTimeMonitoringConfigurationJob(domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob) {
        this.realTimeMonitoringConfigurationJob = realTimeMonitoringConfigurationJob;
    }

    public boolean hasRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob != null;
    }

    public domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType getRemoteDataExchange() {
        return remoteDataExchange;
    }

    public void setRemoteDataExchange(domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType remoteDataExchange) {
        this.remoteDataExchange = remoteDataExchange;
    }

    public boolean hasRemoteDataExchange() {
        return remoteDataExchange != null;
    }

    public domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob getRemoteLockJob() {
        return remoteLockJob;
    }

    public void setRemoteLockJob(domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob remoteLockJob) {
        this.remoteLockJob = remoteLockJob;
    }

    public boolean hasRemoteLockJob() {
        return remoteLockJob != null;
    }

    public domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob getRemoteUnlockJob() {
        return remoteUnlockJob;
    }

    public void setRemoteUnlockJob(domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob remoteUnlockJob) {
        this.remoteUnlockJob = remoteUnlockJob;
    }

    public boolean hasRemoteUnlockJob() {
        return remoteUnlockJob != null;
    }

    public domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport getRequestVehicleHealthReport() {
        return requestVehicleHealthReport;
    }

    public void setRequestVehicleHealthReport(domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport requestVehicleHealthReport) {
        this.requestVehicleHealthReport = requestVehicleHealthReport;
    }

    public boolean hasRequestVehicleHealthReport() {
        return requestVehicleHealthReport != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault getResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault;
    }

    public void setResetRemoteBatteryChargingToDefault(domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault) {
        this.resetRemoteBatteryChargingToDefault = resetRemoteBatteryChargingToDefault;
    }

    public boolean hasResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault != null;
    }

    public domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault getResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault;
    }

    public void setResetRemoteDepartureTimeToDefault(domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault) {
        this.resetRemoteDepartureTimeToDefault = resetRemoteDepartureTimeToDefault;
    }

    public boolean hasResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault getResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault;
    }

    public void setResetRemotePreTripClimaToDefault(domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault) {
        this.resetRemotePreTripClimaToDefault = resetRemotePreTripClimaToDefault;
    }

    public boolean hasResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault != null;
    }

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType getRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob;
    }

    public void setRptGetAllProfileTimerJob(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType rptGetAllProfileTimerJob) {
        this.rptGetAllProfileTimerJob = rptGetAllProfileTimerJob;
    }

    public boolean hasRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob != null;
    }

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType getRptSetProfileJob() {
        return rptSetProfileJob;
    }

    public void setRptSetProfileJob(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType rptSetProfileJob) {
        this.rptSetProfileJob = rptSetProfileJob;
    }

    public boolean hasRptSetProfileJob() {
        return rptSetProfileJob != null;
    }

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType getRptSetProfileTimerJob() {
        return rptSetProfileTimerJob;
    }

    public void setRptSetProfileTimerJob(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType rptSetProfileTimerJob) {
        this.rptSetProfileTimerJob = rptSetProfileTimerJob;
    }

    public boolean hasRptSetProfileTimerJob() {
        return rptSetProfileTimerJob != null;
    }

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType getRptSetTimerJob() {
        return rptSetTimerJob;
    }

    public void setRptSetTimerJob(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType rptSetTimerJob) {
        this.rptSetTimerJob = rptSetTimerJob;
    }

    public boolean hasRptSetTimerJob() {
        return rptSetTimerJob != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType getSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob;
    }

    public void setSendLocalServiceStateListJob(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType sendLocalServiceStateListJob) {
        this.sendLocalServiceStateListJob = sendLocalServiceStateListJob;
    }

    public boolean hasSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob != null;
    }

    public domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType getSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus;
    }

    public void setSendMobilityVehicleStatus(domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType sendMobilityVehicleStatus) {
        this.sendMobilityVehicleStatus = sendMobilityVehicleStatus;
    }

    public boolean hasSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus != null;
    }

    public domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType getSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo;
    }

    public void setSendMobilityVehicleStatusGeo(domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo) {
        this.sendMobilityVehicleStatusGeo = sendMobilityVehicleStatusGeo;
    }

    public boolean hasSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo != null;
    }

    public domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.SendVehicleStatus getSendVehicleStatus() {
        return sendVehicleStatus;
    }

    public void setSendVehicleStatus(domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.SendVehicleStatus sendVehicleStatus) {
        this.sendVehicleStatus = sendVehicleStatus;
    }

    public boolean hasSendVehicleStatus() {
        return sendVehicleStatus != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings getSetBatteryChargingSettings() {
        return setBatteryChargingSettings;
    }

    public void setSetBatteryChargingSettings(domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings setBatteryChargingSettings) {
        this.setBatteryChargingSettings = setBatteryChargingSettings;
    }

    public boolean hasSetBatteryChargingSettings() {
        return setBatteryChargingSettings != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings getSetClimatisationSettings() {
        return setClimatisationSettings;
    }

    public void setSetClimatisationSettings(domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings setClimatisationSettings) {
        this.setClimatisationSettings = setClimatisationSettings;
    }

    public boolean hasSetClimatisationSettings() {
        return setClimatisationSettings != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType getSetCommunicationParameters() {
        return setCommunicationParameters;
    }

    public void setSetCommunicationParameters(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType setCommunicationParameters) {
        this.setCommunicationParameters = setCommunicationParameters;
    }

    public boolean hasSetCommunicationParameters() {
        return setCommunicationParameters != null;
    }

    public domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings getSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings;
    }

    public void setSetDepartureTimeBasicSettings(domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings setDepartureTimeBasicSettings) {
        this.setDepartureTimeBasicSettings = setDepartureTimeBasicSettings;
    }

    public boolean hasSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings != null;
    }

    public domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles getSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles;
    }

    public void setSetDepartureTimersAndProfiles(domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles setDepartureTimersAndProfiles) {
        this.setDepartureTimersAndProfiles = setDepartureTimersAndProfiles;
    }

    public boolean hasSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles != null;
    }

    public domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType getSetFleetMode() {
        return setFleetMode;
    }

    public void setSetFleetMode(domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType setFleetMode) {
        this.setFleetMode = setFleetMode;
    }

    public boolean hasSetFleetMode() {
        return setFleetMode != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParameters getSetPowerManagementParameters() {
        return setPowerManagementParameters;
    }

    public void setSetPowerManagementParameters(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParameters setPowerManagementParameters) {
        this.setPowerManagementParameters = setPowerManagementParameters;
    }

    public boolean hasSetPowerManagementParameters() {
        return setPowerManagementParameters != null;
    }

    public domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob getSmsKeyExchangeJob() {
        return smsKeyExchangeJob;
    }

    public void setSmsKeyExchangeJob(domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob smsKeyExchangeJob) {
        this.smsKeyExchangeJob = smsKeyExchangeJob;
    }

    public boolean hasSmsKeyExchangeJob() {
        return smsKeyExchangeJob != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging getStartBatteryCharging() {
        return startBatteryCharging;
    }

    public void setStartBatteryCharging(domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging startBatteryCharging) {
        this.startBatteryCharging = startBatteryCharging;
    }

    public boolean hasStartBatteryCharging() {
        return startBatteryCharging != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation getStartClimatisation() {
        return startClimatisation;
    }

    public void setStartClimatisation(domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation startClimatisation) {
        this.startClimatisation = startClimatisation;
    }

    public boolean hasStartClimatisation() {
        return startClimatisation != null;
    }

    public domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob getStartConnectionTest() {
        return startConnectionTest;
    }

    public void setStartConnectionTest(domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob startConnectionTest) {
        this.startConnectionTest = startConnectionTest;
    }

    public boolean hasStartConnectionTest() {
        return startConnectionTest != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating getStartWindowHeating() {
        return startWindowHeating;
    }

    public void setStartWindowHeating(domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating startWindowHeating) {
        this.startWindowHeating = startWindowHeating;
    }

    public boolean hasStartWindowHeating() {
        return startWindowHeating != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging getStopBatteryCharging() {
        return stopBatteryCharging;
    }

    public void setStopBatteryCharging(domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging stopBatteryCharging) {
        this.stopBatteryCharging = stopBatteryCharging;
    }

    public boolean hasStopBatteryCharging() {
        return stopBatteryCharging != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.StopClimatisation getStopClimatisation() {
        return stopClimatisation;
    }

    public void setStopClimatisation(domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.StopClimatisation stopClimatisation) {
        this.stopClimatisation = stopClimatisation;
    }

    public boolean hasStopClimatisation() {
        return stopClimatisation != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeating getStopWindowHeating() {
        return stopWindowHeating;
    }

    public void setStopWindowHeating(domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeating stopWindowHeating) {
        this.stopWindowHeating = stopWindowHeating;
    }

    public boolean hasStopWindowHeating() {
        return stopWindowHeating != null;
    }

    public domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType getTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob;
    }

    public void setTriggerBreakdownCallJob(domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType triggerBreakdownCallJob) {
        this.triggerBreakdownCallJob = triggerBreakdownCallJob;
    }

    public boolean hasTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob != null;
    }

    public domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType getTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob;
    }

    public void setTriggerDealerMaintenanceJob(domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob) {
        this.triggerDealerMaintenanceJob = triggerDealerMaintenanceJob;
    }

    public boolean hasTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob != null;
    }

    public domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType getTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus;
    }

    public void setTriggerMobileDeviceKeyVehicleStatus(domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus) {
        this.triggerMobileDeviceKeyVehicleStatus = triggerMobileDeviceKeyVehicleStatus;
    }

    public boolean hasTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug getUnlockChargePlug() {
        return unlockChargePlug;
    }

    public void setUnlockChargePlug(domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug unlockChargePlug) {
        this.unlockChargePlug = unlockChargePlug;
    }

    public boolean hasUnlockChargePlug() {
        return unlockChargePlug != null;
    }

    public domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob getUpdateJob() {
        return updateJob;
    }

    public void setUpdateJob(domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob updateJob) {
        this.updateJob = updateJob;
    }

    public boolean hasUpdateJob() {
        return updateJob != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob getUpdateTruststoreJob() {
        return updateTruststoreJob;
    }

    public void setUpdateTruststoreJob(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob updateTruststoreJob) {
        this.updateTruststoreJob = updateTruststoreJob;
    }

    public boolean hasUpdateTruststoreJob() {
        return updateTruststoreJob != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob getUpdateVehicleUsersJob() {
        return updateVehicleUsersJob;
    }

    public void setUpdateVehicleUsersJob(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob updateVehicleUsersJob) {
        this.updateVehicleUsersJob = updateVehicleUsersJob;
    }

    public boolean hasUpdateVehicleUsersJob() {
        return updateVehicleUsersJob != null;
    }

    public domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType getVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob;
    }

    public void setVkmsDlcUpdateJob(domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType vkmsDlcUpdateJob) {
        this.vkmsDlcUpdateJob = vkmsDlcUpdateJob;
    }

    public boolean hasVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob != null;
    }

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob getVtsControlJob() {
        return vtsControlJob;
    }

    public void setVtsControlJob(domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob vtsControlJob) {
        this.vtsControlJob = vtsControlJob;
    }

    public boolean hasVtsControlJob() {
        return vtsControlJob != null;
    }
}
