/*
 * Turns one XML document into a model object. It reads the root element and hands the rest of the
 * parse to a binder chosen by that element's local name and namespace URI. parse takes the raw
 * input out of an XmlBindingContext and opens a KXmlParser on it with namespace processing
 * switched on. It writes the root's name, namespace and the parser back into the same context,
 * then walks a long else-if chain in which the first branch whose name and namespace both match
 * wins. Almost every branch checks that the cursor sits on the root start tag, lets a fresh
 * IModelBinder consume the element, and checks that the binder stopped on the root end tag; four
 * name-only branches near the end skip those checks and catch roots whose namespace matched
 * nothing above. A root matching no branch is skipped and yields null, the bound object replaces
 * the input in the context's model field, and number, I/O and XML failures leave as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.bleidentification.bleidentmobiledata.MobileBLEDataResponseBinder;
import domain.backend.mbb.v1.binders.xml.bleidentification.bleidentuuid.UUIDResponseBinder;
import domain.backend.mbb.v1.binders.xml.bleidentification.bleidentvehicledata.SendBLEDataRequestBinder;
import domain.backend.mbb.v1.binders.xml.breakdowncall.breakdowncallsync.SendVehicleDataRequestBinder;
import domain.backend.mbb.v1.binders.xml.breakdowncall.breakdowncallsync.SendVehicleDataResponseBinder;
import domain.backend.mbb.v1.binders.xml.breakdowncall.breakdowncallsync.TriggerBreakDownCallJobBinder;
import domain.backend.mbb.v1.binders.xml.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJobBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.error.genericerror.ErrorResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListAckRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.certificate.RegisterAndPairingResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.certificatevkms.DeviceRegisteredResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.MbbInternalReInitiateActivationJobBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairing.RegisterAndPairingRequestCAIBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms.DeviceRegisteredRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.MbbInternalUpdateTruststoreJobBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalSetCommunicationParametersBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync.SetCommunicationParametersErrorRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalGetPowerManagementParametersBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalSetPowerManagementParametersBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.AnnounceStopModeRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.PowerManagementParametersReportBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.SetPowerManagementParametersErrorBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rarfault.RarFaultResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.MBBInternalSecurityPinRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.MBBInternalSecurityPinTransmissionBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken.SecurityTokenResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinkey.RegisterSPINKeyRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.CheckSecurityPinRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.MBBInternalUpdateVehicleUsersJobBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBasePutRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.LocalServiceStateListRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SendLocalServiceStateListJobBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingResponseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.RegistrationRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.CallAbortedByNetworkErrorRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.CallAbortedByUserRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.CoreServiceTelephonyRequestBinder;
import domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.dealermaintenanceschedulingsync.DealerMaintenanceDataRequestBinder;
import domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.dealermaintenanceschedulingsync.TriggerDealerMaintenanceJobBinder;
import domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportsync.DriverEfficiencyReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.dwapushnotification.dwapushnotificationsync.DWAPushNotificationRequestBinder;
import domain.backend.mbb.v1.binders.xml.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataResponseBinder;
import domain.backend.mbb.v1.binders.xml.functionondemand.fodactivationresult.FodActivationResultBinder;
import domain.backend.mbb.v1.binders.xml.functionondemand.fodfec.FodFecResponseBinder;
import domain.backend.mbb.v1.binders.xml.functionondemand.fodfetchfecjob.FodFetchFecJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.functionondemand.fodreportstatejob.FodReportStateJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.functionondemand.fodstate.FodReportStateBinder;
import domain.backend.mbb.v1.binders.xml.geofencing.geofencing.MbbInternalActivateGeoFencingBinder;
import domain.backend.mbb.v1.binders.xml.geofencing.geofencing.MbbInternalDeactivateGeoFencingBinder;
import domain.backend.mbb.v1.binders.xml.geofencing.geofencingsync.GeoFenceViolationRequestBinder;
import domain.backend.mbb.v1.binders.xml.honkandflash.honkandflash.MbbInternalActivateHonkAndFlashBinder;
import domain.backend.mbb.v1.binders.xml.honkandflash.honkandflashsync.HonkAndFlashStateRequestBinder;
import domain.backend.mbb.v1.binders.xml.infocall.callcentersync.InfocallCallCenterRequestBinder;
import domain.backend.mbb.v1.binders.xml.infocall.callcentersync.InfocallCallCenterResponseBinder;
import domain.backend.mbb.v1.binders.xml.infocall.callcentersync.InfocallGetPOIResponseBinder;
import domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequestBinder;
import domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponseBinder;
import domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequestBinder;
import domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponseBinder;
import domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestBinder;
import domain.backend.mbb.v1.binders.xml.maintruststore.mtsnotifyjob.MtsNotifyJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.MobileDeviceKeyCountJobBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.MobileDeviceKeyCountResponseBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.MobileDeviceKeyVehicleStatusRequestBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.MobileDeviceKeyVtanNotificationJobBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.RemoteDataExchangeJobBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.RemoteDataExchangeRequestBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.RemoteDataExchangeResponseBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.RemoteDataExchangeResultRequestBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.RetrieveVTANRequestBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.RetrieveVTANResponseBinder;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync.TriggerMobileDeviceKeyVehicleStatusJobBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusJobBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusRequestBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeAcknowledgeRequestBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeJobBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoJobBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoRequestBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoConfRequestBinder;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoJobBinder;
import domain.backend.mbb.v1.binders.xml.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus.OdcConfStatusRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbooksync.UpdateLogbookEntryRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbooksync.UpdateTripRecordRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync.CancelUpdateJobBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync.OnlineUpdateCancelJobBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync.OnlineUpdateJobBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportPutRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync.UpdateJobBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync.VehicleConfigurationRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatebssync.RepairResultRequestV2Binder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse.DownloadResponseBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdateerror.DownloadErrorResponseBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponseBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponseBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponseBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoAdviceResponseBinder;
import domain.backend.mbb.v1.binders.xml.otafccertificatesigning.signcertcsr.SignCertCSRRequestBinder;
import domain.backend.mbb.v1.binders.xml.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponseBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psoextsyncgrouplist.ExtendSyncGroupsExpirationRequestBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psoextsyncgrouplistresponse.ExtendSyncGroupsExpirationResponseBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psosyncgrouplist.CreateSyncGroupsRequestBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psosyncgrouplistresponse.CreateSyncGroupsResponseBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataResponseBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequestBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponseBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psouserlist.GetSubscriptionResponseBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertRequestBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResponseBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckRequestBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResponseBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractjob.PncDeleteContractJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckRequestBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResponseBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractackreq.PncInstallContractAckRequestBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractackres.PncInstallContractAckResponseBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractjob.PncInstallContractJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckRequestBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResponseBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerRequestBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResponseBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertRequestBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResponseBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncsetstatusjob.PncSetStatusJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq.PncUpdateStatusRequestBinder;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusres.PncUpdateStatusResponseBinder;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationResponseBinder;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync.RealTimeMonitoringConfigurationJobBinder;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync.SendMultiRealTimeMonitoringDataRequestBinder;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequestBinder;
import domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationSettingsReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationStateReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationTemperatureReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHDepartureTimersAndProfilesReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.allowwirelesschargingjob.MbbInternalAllowChargingJobBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingmodeselectionjob.MbbInternalChargingModeSelectionJobBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.getallchargingreportjob.MbbInternalGetAllChargingReportBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.getbatterystatereportjob.MbbInternalGetBatteryStateReportBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.rbcallowautomaticplugunlockjob.MbbInternalRbcAllowAutomaticPlugUnlockBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebatterychargingsync.BatteryStateReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebatterychargingsync.ChargingSettingsReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebatterychargingsync.ChargingStateReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.resetremotebatterychargingtodefaultjob.MbbInternalResetRemoteBatteryChargingToDefaultBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.setbatterychargingsettingsjob.MbbInternalSetBatteryChargingSettingsBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.startbatterychargingjob.MbbInternalStartBatteryChargingBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.stopbatterychargingjob.MbbInternaStopBatteryChargingBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.unlockchargeplugjob.MbbInternalUnlockChargePlugBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeBasicSettingsReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimersAndProfilesReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.getalldeparturetimereportjob.MbbInternalGetAllDepartureTimeReportBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.MbbInternalResetRemoteDepartureTimeToDefaultBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.MbbInternalSetDepartureTimeBasicSettingsBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.setdeparturetimersandprofiles.MbbInternalSetDepartureTimersAndProfilesBinder;
import domain.backend.mbb.v1.binders.xml.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleResponseBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlock.remotedoorunlocksync.ProtectedFunctionResultRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlock.rlu.MbbInternalRemoteLockJobBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlock.rlu.MbbInternalRemoteUnlockJobBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.remotedoorunlockzvlightsync.RemoteDoorAndWindowStatusRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul.MbbInternalActivateDoorLockBinder;
import domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul.MbbInternalActivateDoorUnlockBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.getallclimatisationsettingsreportjob.MbbInternalGetAllClimatisationSettingsReportBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationSettingsReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationStateReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationTemperatureReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync.WindowHeatingStateReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.resetremotepretripclimatodefaultjob.MbbInternalResetRemotePreTripClimaToDefaultBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.setclimatisationsettingsjob.MbbInternalSetClimatisationSettingsBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.startclimatisationjob.MbbInternalStartClimatisationBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.startwindowheatingjob.MbbInternalStartWindowHeatingBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.stopclimatisationjob.MbbInternalStopClimatisationBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.stopwindowheatingjob.MbbInternalStopWindowHeatingBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptprofilestatereport.RptProfileStateReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rpttimerstatereport.RptTimerStateReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert.MbbInternalActivateSpeedAlertBinder;
import domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert.MbbInternalDeactivateSpeedAlertBinder;
import domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalertsync.SpeedLimitViolationRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling.MbbInternalActivateVehicleDisablingBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling.MbbInternalDeactivateVehicleDisablingBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisablingsync.VehicleDisablingStatusRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.remotevehiclestatussync.RemoteVehicleStatusRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.remotevehiclestatussync.VehicleHealthReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs.MbbInternalSendVehicleStatusBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.MbbInternalActivateVehicleTrackingBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.MbbInternalDeactivateVehicleTrackingBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletrackingsync.VehicleTrackingReportRequestBinder;
import domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist.MbbInternalPOIisAvailableJobBinder;
import domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync.DataAckByRNSRequestBinder;
import domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListResponseBinder;
import domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync.POIInOCURequestBinder;
import domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync.RNSMemChangeRequestBinder;
import domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall.ECallInbandBinder;
import domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall.ECallSMSBinder;
import domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall.ECallSMSESDBinder;
import domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport.MbbInternalImportPOIBinder;
import domain.backend.mbb.v1.binders.xml.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg.GetInventoryTpegBinder;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.configurevehiclehealthreport.MbbInternalConfigureVehicleHealthReportBinder;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.requestvehiclehealthreport.MbbInternalRequestVehicleHealthReportBinder;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreportsync.VehicleHealthReportStatusReportBinder;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponseBinder;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseBinder;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcupdatejob.MbbInternalVkmsDlcUpdateJobBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExchangeBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExhangeJobBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSControlJobInternalBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSDriverCardsRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSFunctionTestConfirmationRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSProfilePostRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync.VTSStatusRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsfunctionloginresult.VTSEncryptedCommandResultRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsfunctionloginresult.VTSProtectedCommandRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprotectedfunctionlogin.VTSProtectedFunctionLoginResponseBinder;
import domain.backend.mbb.v1.binders.xml.vehicletripstatistics.remotetripstatisticssync.VehicleTripDataRequestBinder;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.XmlUtils;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Keeps no fields, so each call works only on the context passed in and on child binders it
 * creates for that call; nothing carries over from one document to the next through this object.
 */
public class XmlObjectBinder implements IModelBinder {

	/**
	 * Returns the model bound from the root element, or null when the root matches no branch. On
	 * entry the context's model field must hold the raw input; on a successful return it holds the
	 * result, and name, namespace and parser have been overwritten along the way. Number-format,
	 * I/O and XML-pull failures are rethrown as BinderException with the original as cause, while
	 * any other runtime exception, including one thrown by a child binder, passes through
	 * unchanged.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			// A context of any other class makes this cast throw ClassCastException, which none of
			// the catch blocks below handles, so it reaches the caller as is and not as a
			// BinderException.
			XmlBindingContext xmlContext = (XmlBindingContext)context;

			// At this point xmlContext.model still carries the raw document, not a bound object;
			// it is only replaced at the very end, so on any exception the caller's context keeps
			// its original input.
			KXmlParser parser = XmlUtils.getParserFromInput(xmlContext.model);
			// Namespace processing has to be on before the first next(), because the root start
			// tag is resolved as it is read. With it on, getName yields the local name without
			// prefix and getNamespace yields the resolved URI, so a prefixed root such as
			// p:jobList and an unprefixed jobList bound to the same URI both reach the same
			// branch. Every comparison in the chain depends on this setting.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Confirms the parser has not advanced yet; null for namespace and name skips those
			// two checks, so only the event type is tested. A mismatch raises
			// XmlPullParserException, which the last catch block turns into a BinderException.
			parser.require(KXmlParser.START_DOCUMENT, null, null);

			// Moves to the first reported event, which the chain expects to be the root start tag.
			// If the input has no root element the event is END_DOCUMENT and getName gives null;
			// since every test below calls equals on a string literal, null matches no branch and
			// control reaches the final else.
			parser.next();

			// Stays null unless a branch assigns it, which is how an unrecognised root ends up as
			// a null return value and not as an exception.
			Object model = null;
			
			// The root's local name and namespace URI are stored in the context both for the
			// comparisons in the chain and so the chosen child binder can read which root it was
			// handed; several binders below are reached from more than one root name.
			xmlContext.name = parser.getName();
			xmlContext.namespace = parser.getNamespace();
			// Child binders receive no parser argument; they reach this same parser through the
			// context, so they continue reading from the root start tag exactly where this method
			// left off and leave the cursor wherever they stop.
			xmlContext.parser = parser;
			
			if(("jobListAcknowledge".equals(xmlContext.name)) && ("http://www.vw.com/mbb/jobMechanism".equals(xmlContext.namespace))) {
				// Each branch follows the same three steps: this require confirms the cursor is
				// still on the matched root start tag with the same name and namespace, the child
				// binder consumes the element's content, and the closing require confirms the
				// binder stopped on that root's end tag. Example: a root jobListAcknowledge in the
				// jobMechanism namespace passes both tests here, while a root jobList in the same
				// namespace fails the name test and falls to the next branch.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				// A new binder is built for every call, so no binder state can carry over between
				// documents; every branch below does the same.
				IModelBinder binder = new JobListAckRequestBinder();
				// Whatever the binder returns becomes this method's result; anything it throws
				// goes through the catch blocks at the end of the method.
				model = binder.parse(xmlContext);
				
				// If the binder stopped early, inside a child element, or read past the root end
				// tag, this throws XmlPullParserException and the whole document fails as a
				// BinderException even though a model was already built. The parser.next() after
				// the chain relies on the cursor being exactly here.
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("jobList".equals(xmlContext.name)) && ("http://www.vw.com/mbb/jobMechanism".equals(xmlContext.namespace))) {
				// Shares the jobMechanism namespace with jobListAcknowledge above, so only the
				// local name separates a job list from its acknowledgement.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new JobListResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("error".equals(xmlContext.name)) && ("http://www.vw.com/mbb/error".equals(xmlContext.namespace))) {
				// The local name error is bound here only in the error namespace; an error root in
				// the onlineUpdateError namespace fails this namespace test and reaches
				// DownloadErrorResponseBinder much further down.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ErrorResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("license".equals(xmlContext.name)) && ("http://www.vw.com/mbb/licenseManagement".equals(xmlContext.namespace))) {
				// license is accepted only in the licenseManagement namespace; the same local name
				// under any other URI matches no branch and ends as a null result.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new LicenseResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("authorizationForOperationMkRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				// The element name carries an Mk infix that the binder class name lacks; matching
				// uses the element name verbatim and equals is case-sensitive, so a root spelled
				// authorizationForOperationMKRequest would not match.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new AuthorizationForOperationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("enrollmentInfo".equals(xmlContext.name)) && ("http://www.vw.com/mbb/enrollmentInfo".equals(xmlContext.namespace))) {
				// enrollmentInfo is matched under a namespace named after itself, not under
				// rolesAndRights like most neighbouring branches, even though its binder comes
				// from the rolesandrights package.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new EnrollmentInfoResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("fpinChallenge".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				// fpinChallenge roots are bound by FpiTransmissionPreparationResponseBinder;
				// element name and binder name differ, so a search by one will not find the other.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new FpiTransmissionPreparationResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("ownerVerification".equals(xmlContext.name)) && ("http://www.vw.com/mbb/ownerVerification".equals(xmlContext.namespace))) {
				// This OwnerVerificationRequestBinder is the imported one from the
				// ownerverification package; a class with the same simple name from
				// vehiclemanagementsync is used for pairing further down and has to be written
				// with its full package name there.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new OwnerVerificationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vehicleUsers".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new NominateThePrimaryUserResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vehicleUsers".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ReadingVehicleUserListResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rarFault".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				// rarFault here and fault in the next branch both live in rolesAndRights and are
				// told apart only by local name, each with its own binder.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RarFaultResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("fault".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new FaultResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("securityPin".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				// securityPin in the rolesAndRights namespace comes here; the same local name in
				// the securityPin namespace is handled by SecurityPinResponseBinder a few branches
				// down, so the namespace alone decides between these two binders.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MBBInternalSecurityPinRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("securityPinTransmission".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MBBInternalSecurityPinTransmissionBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("securityToken".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SecurityTokenResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("securityPin".equals(xmlContext.name)) && ("http://www.vw.com/mbb/securityPin".equals(xmlContext.namespace))) {
				// Counterpart of the rolesAndRights securityPin branch above: identical local
				// name, different namespace, different binder. Example: a securityPin root whose
				// namespace is securityPin fails the rolesAndRights test above and matches here.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SecurityPinResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("securityPinAuthentication".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SecurityPinAuthenticationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("securityPinAuthenticationInfo".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights2".equals(xmlContext.namespace))) {
				// The namespace here ends in rolesAndRights2, not rolesAndRights, so a
				// securityPinAuthenticationInfo root in the plain rolesAndRights namespace matches
				// no branch and yields null.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ExtAuthResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("securityPinAuthInfo".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				// securityPinAuthInfo is a separate, shorter element name from
				// securityPinAuthenticationInfo above; because equals compares whole strings,
				// neither can be caught by the other's branch.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SecurityPinAuthResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("securityPinKey".equals(xmlContext.name)) && ("http://www.vw.com/mbb/securityPinKey".equals(xmlContext.namespace))) {
				// securityPinKey here and securityPinValidation next each use a namespace named
				// after the element, not rolesAndRights.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RegisterSPINKeyRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("securityPinValidation".equals(xmlContext.name)) && ("http://www.vw.com/mbb/securityPinValidation".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new CheckSecurityPinRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("updateVehicleUsersJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rolesAndRights".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MBBInternalUpdateVehicleUsersJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("user".equals(xmlContext.name)) && ("http://www.vw.com/mbb/userData".equals(xmlContext.namespace))) {
				// A short local name such as user is told apart from any other user root only by
				// the namespace comparison against userData.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GetVehicleUserResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("userList".equals(xmlContext.name)) && ("http://www.vw.com/mbb/userList".equals(xmlContext.namespace))) {
				// userList under the userList namespace goes to GetVehicleUserListResponseBinder,
				// while userList under psoUserList is bound by GetSubscriptionResponseBinder in
				// the personalization section further down.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GetVehicleUserListResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pairing".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleManagement".equals(xmlContext.namespace))) {
				// Written with its full package name because the simple name
				// OwnerVerificationRequestBinder already refers to the class imported from the
				// ownerverification package; without the package prefix this line would build that
				// other class.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.OwnerVerificationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pairing".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleManagement".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PairingRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("registration".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleManagement".equals(xmlContext.namespace))) {
				// A registration root is bound by PairingResponseBinder and a vehicle root in the
				// next branch by RegistrationRequestBinder; the mapping follows the literals, not
				// the class names, so both branches should be read together when either changes.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PairingResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vehicle".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleManagement".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RegistrationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("certificate".equals(xmlContext.name)) && ("http://www.vw.com/mbb/clientCertificates".equals(xmlContext.namespace))) {
				// certificate, reInitiateActivationJob, registerAndPairing, certificateVkms and
				// registerAndPairingVkms all share the clientCertificates namespace; only the
				// local name picks among them.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RegisterAndPairingResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("reInitiateActivationJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/clientCertificates".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalReInitiateActivationJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("registerAndPairing".equals(xmlContext.name)) && ("http://www.vw.com/mbb/clientCertificates".equals(xmlContext.namespace))) {
				// registerAndPairing and registerAndPairingVkms differ only by a suffix; equals
				// compares whole strings, so neither branch can capture the other's root.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RegisterAndPairingRequestCAIBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("updateTruststoreJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/updateTruststoreJob_v1_0_0".equals(xmlContext.namespace))) {
				// This branch needs the versioned updateTruststoreJob namespace; an
				// updateTruststoreJob root in any other namespace misses here and is caught by the
				// name-only branch near the end, which uses the same binder but skips the start
				// and end tag checks.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalUpdateTruststoreJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("certificateVkms".equals(xmlContext.name)) && ("http://www.vw.com/mbb/clientCertificates".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DeviceRegisteredResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("registerAndPairingVkms".equals(xmlContext.name)) && ("http://www.vw.com/mbb/clientCertificates".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DeviceRegisteredRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("localServiceStateListRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/localServiceStateListRequest".equals(xmlContext.namespace))) {
				// localServiceStateListRequest and sendLocalServiceStateListJob each have a
				// namespace of their own, while the two collection roots after them share
				// serviceManagement.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new LocalServiceStateListRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sendLocalServiceStateListJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/sendLocalServiceStateListJob".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendLocalServiceStateListJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("installedBaseCollection".equals(xmlContext.name)) && ("http://www.vw.com/mbb/serviceManagement".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new InstalledBasePutRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("serviceListCollection".equals(xmlContext.name)) && ("http://www.vw.com/mbb/serviceManagement".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ServiceListResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setCommunicationParameters".equals(xmlContext.name)) && ("http://www.vw.com/mbb/communicationConf".equals(xmlContext.namespace))) {
				// Three communicationConf roots, setCommunicationParameters,
				// communicationParameters and setCommunicationParametersError, are resolved here
				// and in the next two branches by exact local name; one being a substring of
				// another makes no difference to equals.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalSetCommunicationParametersBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("communicationParameters".equals(xmlContext.name)) && ("http://www.vw.com/mbb/communicationConf".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GetCommunicationParametersResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setCommunicationParametersError".equals(xmlContext.name)) && ("http://www.vw.com/mbb/communicationConf".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SetCommunicationParametersErrorRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("announceStopModeRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/announceStopModeRequest".equals(xmlContext.namespace))) {
				// announceStopModeRequest uses its own namespace, not powerManagementConf, which
				// the four power-management roots after it share.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new AnnounceStopModeRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("powerManagementParameters".equals(xmlContext.name)) && ("http://www.vw.com/mbb/powerManagementConf".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PowerManagementParametersReportBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setPowerManagementParametersError".equals(xmlContext.name)) && ("http://www.vw.com/mbb/powerManagementConf".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SetPowerManagementParametersErrorBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("getPowerManagementParameters".equals(xmlContext.name)) && ("http://www.vw.com/mbb/powerManagementConf".equals(xmlContext.namespace))) {
				// The get and set roots for power-management parameters go to internal binders
				// from the powermanagementconf package, while the report and error roots above
				// bind through the powermanagementconfsync package.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalGetPowerManagementParametersBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setPowerManagementParameters".equals(xmlContext.name)) && ("http://www.vw.com/mbb/powerManagementConf".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalSetPowerManagementParametersBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("callAbortedByNetworkErrorType".equals(xmlContext.name)) && ("http://www.vw.com/mbb/coreServiceVoice".equals(xmlContext.namespace))) {
				// The three coreServiceVoice roots end in Type, and the element names are matched
				// with that suffix included.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new CallAbortedByNetworkErrorRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("callAbortedByUserType".equals(xmlContext.name)) && ("http://www.vw.com/mbb/coreServiceVoice".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new CallAbortedByUserRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("coreServiceTelefonyRequestType".equals(xmlContext.name)) && ("http://www.vw.com/mbb/coreServiceVoice".equals(xmlContext.namespace))) {
				// The literal spells Telefony while the binder class spells Telephony; only a root
				// spelled exactly as in the literal reaches this binder.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new CoreServiceTelephonyRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if (("tpeg".equals(xmlContext.name)) && ("http://www.tisa.org/THTTP".equals(xmlContext.namespace))) {
				// The only branch whose namespace is not under the same base as all the others;
				// tpeg roots under the THTTP namespace are read by GetInventoryTpegBinder from the
				// shared external-content library package.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GetInventoryTpegBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if (("sendVehicleDataRequestType".equals(xmlContext.name)) && ("http://www.vw.com/mbb/service_Breakdown_Call_MBB".equals(xmlContext.namespace))) {
				// sendVehicleDataRequestType and crqmResponseType share the breakdown-call
				// namespace, while the triggerBreakdownCallJob root after them has a namespace of
				// its own.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendVehicleDataRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if (("crqmResponseType".equals(xmlContext.name)) && ("http://www.vw.com/mbb/service_Breakdown_Call_MBB".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendVehicleDataResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if (("triggerBreakdownCallJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/triggerBreakdownCallJob".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new TriggerBreakDownCallJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("InfocallGetPOIResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/infocallGetPOIResponse".equals(xmlContext.namespace))) {
				// The three infocall roots start with a capital I; equals is case-sensitive, so
				// infocallGetPOIResponse in lower case would match nothing.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new InfocallGetPOIResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("InfocallCallCenterRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/infocallCallCenterRequest".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new InfocallCallCenterRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("InfocallCallCenterResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/infocallCallCenterResponse".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new InfocallCallCenterResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if ("startConnectionTest".equals(xmlContext.name) && "http://www.vw.com/mbb/startConnectionTestJob".equals(xmlContext.namespace)) {
				// The element is startConnectionTest while its namespace is named
				// startConnectionTestJob; both literals must match for the binder to run.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalStartConnectionTestJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if("dataAckByRNS".equals(xmlContext.name) && "http://www.vw.com/mbb/poiImport".equals(xmlContext.namespace)) {
				// dataAckByRNS, POIInOCU and RNSMemChange share the poiImport namespace with
				// importPOI much further down, which is bound by a class from a different package.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DataAckByRNSRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if("getDataElementListResponse".equals(xmlContext.name) && "http://www.vw.com/mbb/getDataElementListResponse".equals(xmlContext.namespace)) {
				// getDataElementListResponse has a namespace named after itself, whereas the
				// POIisAvailableJob root a few branches down uses the dataElementList namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GetDataElementListResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if("POIInOCU".equals(xmlContext.name) && "http://www.vw.com/mbb/poiImport".equals(xmlContext.namespace)) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new POIInOCURequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if("RNSMemChange".equals(xmlContext.name) && "http://www.vw.com/mbb/poiImport".equals(xmlContext.namespace)) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RNSMemChangeRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if("POIisAvailableJob".equals(xmlContext.name) && "http://www.vw.com/mbb/dataElementList".equals(xmlContext.namespace)) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalPOIisAvailableJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if("bleidentUserList".equals(xmlContext.name) && "http://www.vw.com/mbb/bleident".equals(xmlContext.namespace)) {
				// The three bleident roots share one namespace, so only the part of the local name
				// after bleident decides which of the three binders runs.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MobileBLEDataResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if("bleidentUpdateUuid".equals(xmlContext.name) && "http://www.vw.com/mbb/bleident".equals(xmlContext.namespace)) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new UUIDResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if("bleidentVehicleData".equals(xmlContext.name) && "http://www.vw.com/mbb/bleident".equals(xmlContext.namespace)) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendBLEDataRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if (("DWAPushNotification".equals(xmlContext.name)) && ("http://www.vw.com/mbb/dwaPushNotification".equals(xmlContext.namespace))) {
				// The element starts with DWA in capitals while its namespace spells
				// dwaPushNotification in lower camel case; both spellings are compared exactly.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DWAPushNotificationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if (("onlineCarData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/dealerMaintenance".equals(xmlContext.namespace))) {
				// onlineCarData is the element name under the dealerMaintenance namespace; the
				// trigger job in the next branch uses its own triggerDealerMaintenanceJob
				// namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DealerMaintenanceDataRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if (("triggerDealerMaintenanceJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/triggerDealerMaintenanceJob".equals(xmlContext.namespace))) {
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new TriggerDealerMaintenanceJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("driverEfficiencyReportRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/driverEfficiencyReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DriverEfficiencyReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("emobRouteplannerData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/emobRouteplanner".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GetRoutePlanningDataResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("fodActivationResult".equals(xmlContext.name)) && ("http://www.vw.com/mbb/fodActivationResult".equals(xmlContext.namespace))){
				// Each of the five fod roots is matched under a namespace equal to its own local
				// name, so changing one of the pair means changing both.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new FodActivationResultBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("fodFec".equals(xmlContext.name)) && ("http://www.vw.com/mbb/fodFec".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new FodFecResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("fodFetchFecJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/fodFetchFecJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new FodFetchFecJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("fodReportStateJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/fodReportStateJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new FodReportStateJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("fodState".equals(xmlContext.name)) && ("http://www.vw.com/mbb/fodState".equals(xmlContext.namespace))){
				// fodState is bound by FodReportStateBinder, not by the fodReportStateJob binder
				// in the branch above; the two roots differ in name and namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new FodReportStateBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("geoFenceViolationRequestType".equals(xmlContext.name)) && ("http://www.vw.com/mbb/geoFencing".equals(xmlContext.namespace))){
				// The three geoFencing roots share one namespace; the violation report ends in
				// Type, the activate and deactivate jobs do not.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GeoFenceViolationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("activateGeoFencing".equals(xmlContext.name)) && ("http://www.vw.com/mbb/geoFencing".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalActivateGeoFencingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("deactivateGeoFencing".equals(xmlContext.name)) && ("http://www.vw.com/mbb/geoFencing".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalDeactivateGeoFencingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("honkAndFlashState".equals(xmlContext.name)) && ("http://www.vw.com/mbb/honkAndFlash".equals(xmlContext.namespace))){
				// honkAndFlashState and activateHonkAndFlash share the honkAndFlash namespace and
				// are told apart by local name only.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new HonkAndFlashStateRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("activateHonkAndFlash".equals(xmlContext.name)) && ("http://www.vw.com/mbb/honkAndFlash".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalActivateHonkAndFlashBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			}  else if(("kvsGetKeyRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/kvsGetKeyRequest".equals(xmlContext.namespace))){
				// Each of the five key-value-store roots uses a namespace equal to its local name;
				// requests and responses are separate roots with separate binders.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new KvsGetKeyRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("kvsGetKeyResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/kvsGetKeyResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new KvsGetKeyResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("kvsGetLastUpdatedKeysRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/kvsGetLastUpdatedKeysRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new KvsGetLastUpdatedKeysRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("kvsGetLastUpdatedKeysResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new KvsGetLastUpdatedKeysResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("kvsUpdateKeyRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/kvsUpdateKeyRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new KvsUpdateKeyRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("odcConfStatus".equals(xmlContext.name)) && ("http://www.vw.com/mbb/odcConfStatus".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new OdcConfStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("cancelUpdateJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/cancelUpdateJob".equals(xmlContext.namespace))){
				// cancelUpdateJob in its own namespace is checked here with both tag guards; the
				// same name in any other namespace is picked up by the name-only branch at the end
				// with the same binder.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new CancelUpdateJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("onlineUpdateCancelJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateCancelJob".equals(xmlContext.namespace))){
				// onlineUpdateCancelJob is a separate root from cancelUpdateJob above, with its
				// own binder and no name-only fallback, so its namespace has to match exactly.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new OnlineUpdateCancelJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("onlineUpdateJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateJob".equals(xmlContext.namespace))){
				// Unlike updateJob, onlineUpdateJob has no name-only fallback, so a root with this
				// name under any other namespace ends as a null result.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new OnlineUpdateJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("onlineUpdateVehicleConfiguration".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateVehicleConfiguration".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new OnlineUpdateVehicleConfigurationReportPutRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("updateJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/updateJob".equals(xmlContext.namespace))){
				// updateJob reaches UpdateJobBinder here when its namespace matches, with the
				// start and end checks; otherwise the name-only branch at the end binds it without
				// them.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new UpdateJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vehicleConfiguration".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleConfiguration".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VehicleConfigurationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("repairResult".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateRepairResultRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RepairResultRequestV2Binder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("resourceRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest".equals(xmlContext.namespace))){
				// The onlineupdatebs roots from here on each carry their own namespace whose last
				// segment differs from the local name, such as resourceRequest under
				// onlineUpdateDownloadResourcesRequest, so name and namespace literals cannot be
				// derived from each other.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DownloadResourcesRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("downloadResources".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DownloadResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("error".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateError".equals(xmlContext.namespace))){
				// Second binding of the local name error: under the onlineUpdateError namespace it
				// goes to DownloadErrorResponseBinder and never to ErrorResponseBinder, because
				// the first error branch tests its own namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DownloadErrorResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("repairAdvice".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RepairAdviceResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("repairResult".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateRepairResultRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RepairResultRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sfLoginRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name); 
				
				IModelBinder binder = new SfLoginRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sfLoginResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SfLoginResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("onlineUpdateStatusRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateStatusRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new OnlineUpdateStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("statusUpdates".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest".equals(xmlContext.namespace))){
				// statusUpdates, a plural element name, is bound by StatusUpdateRequestBinder
				// under the onlineUpdateStatusUpdatesRequest namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new StatusUpdateRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("tuningInfoRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateTuningInfoRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new TuningInfoRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("tuningInfoResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateTuningInfoResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new TuningInfoResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vetoRepairAdvice".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest".equals(xmlContext.namespace))){
				// vetoRepairAdvice and vetoConfirmation sit under namespaces ending in
				// VetoRepairAdviceRequest and VetoRepairAdviceResponse, and each root has its own
				// binder.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PushVetoAdviceRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vetoConfirmation".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PushVetoAdviceResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("signCertCSR".equals(xmlContext.name)) && ("http://www.vw.com/mbb/signCertCSR".equals(xmlContext.namespace))){
				// signCertCSR and signCertCSRResponse differ only by a suffix; exact equals on
				// name and namespace keeps them apart.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SignCertCSRRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("signCertCSRResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/signCertCSRResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SignCertCSRResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("mtsNotifyJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/mtsNotifyJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MtsNotifyJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("mobileDeviceKeyCount".equals(xmlContext.name)) && ("http://www.vw.com/mbb/mobileDeviceKeyCountJob".equals(xmlContext.namespace))){
				// mobileDeviceKeyCount is matched under a namespace that carries a Job suffix the
				// element name lacks, and binds with MobileDeviceKeyCountJobBinder; the Response
				// root in the next branch has matching name and namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MobileDeviceKeyCountJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("mobileDeviceKeyCountResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/mobileDeviceKeyCountResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MobileDeviceKeyCountResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("mobileDeviceKeyVehicleStatusRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MobileDeviceKeyVehicleStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("mobileDeviceKeyVtanNotification".equals(xmlContext.name)) && ("http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob".equals(xmlContext.namespace))){
				// Like the count job, mobileDeviceKeyVtanNotification here and remoteDataExchange
				// next drop the Job suffix in the element name but keep it in the namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MobileDeviceKeyVtanNotificationJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("remoteDataExchange".equals(xmlContext.name)) && ("http://www.vw.com/mbb/remoteDataExchangeJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RemoteDataExchangeJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("remoteDataExchangeRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/remoteDataExchangeRequest".equals(xmlContext.namespace))){
				// remoteDataExchangeRequest, remoteDataExchangeResponse and
				// remoteDataExchangeResultRequest each have a namespace equal to the element name.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RemoteDataExchangeRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("remoteDataExchangeResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/remoteDataExchangeResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RemoteDataExchangeResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("remoteDataExchangeResultRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/remoteDataExchangeResultRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RemoteDataExchangeResultRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("retrieveVTANRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/retrieveVTANRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RetrieveVTANRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("retrieveVTANResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/retrieveVTANResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RetrieveVTANResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("triggerMobileDeviceKeyVehicleStatus".equals(xmlContext.name)) && ("http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob".equals(xmlContext.namespace))){
				// triggerMobileDeviceKeyVehicleStatus again carries Job only in the namespace, not
				// in the element name.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new TriggerMobileDeviceKeyVehicleStatusJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sendMobilityVehicleStatus".equals(xmlContext.name)) && ("http://www.vw.com/mbb/sendMobilityVehicleStatusJob".equals(xmlContext.namespace))){
				// sendMobilityVehicleStatus, with a namespace ending in Job, and
				// sendMobilityVehicleStatusRequest, with one ending in Request, are told apart by
				// both name and namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendMobilityVehicleStatusJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sendMobilityVehicleStatusRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendMobilityVehicleStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setFleetModeAcknowledgeRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/setFleetModeAcknowledgeRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SetFleetModeAcknowledgeRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setFleetMode".equals(xmlContext.name)) && ("http://www.vw.com/mbb/setFleetModeJob".equals(xmlContext.namespace))){
				// setFleetMode follows the same scheme as the jobs above: Job appears only in the
				// namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SetFleetModeJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("mobilityVehicleStatusGeoConf".equals(xmlContext.name)) && ("http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob".equals(xmlContext.namespace))){
				// mobilityVehicleStatusGeoConf under the GeoConfJob namespace binds with
				// MobilityVehicleStatusGeoJobBinder; the ConfRequest root two branches down goes
				// to SendMobilityVehicleStatusGeoConfRequestBinder.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MobilityVehicleStatusGeoJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("mobilityVehicleStatusGeoRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MobilityVehicleStatusGeoRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("mobilityVehicleStatusGeoConfRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendMobilityVehicleStatusGeoConfRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sendMobilityVehicleStatusGeo".equals(xmlContext.name)) && ("http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendMobilityVehicleStatusGeoJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("notifyCustomerDataplanJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/notifyCustomerDataplanJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new NotifyCustomerDataplanJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("OLBentry".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineLogbookEntryRequest".equals(xmlContext.namespace))){
				// OLBentry and OLBtripRecord both start in capitals and sit in separate namespaces
				// named after the logbook entry and trip record requests.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new UpdateLogbookEntryRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("OLBtripRecord".equals(xmlContext.name)) && ("http://www.vw.com/mbb/onlineLogbookTripRecordRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new UpdateTripRecordRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("extSyncGroupListResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/psoExtSyncGroupListResponse".equals(xmlContext.namespace))){
				// The personalization roots come in request and response pairs; the response
				// branch is placed before its request branch, and the order does not affect
				// matching since equals compares whole strings.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ExtendSyncGroupsExpirationResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("extSyncGroupList".equals(xmlContext.name)) && ("http://www.vw.com/mbb/psoExtSyncGroupList".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ExtendSyncGroupsExpirationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("syncGroupListResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/psoSyncGroupListResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new CreateSyncGroupsResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("syncGroupList".equals(xmlContext.name)) && ("http://www.vw.com/mbb/psoSyncGroupList".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new CreateSyncGroupsRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("syncGroupMetaDataList".equals(xmlContext.name)) && ("http://www.vw.com/mbb/psoSyncGroupMetaDataList".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GetSyncGroupMetaDataResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("psoUploadDownloadSettingsRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/psoUploadDownloadSettingsRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PsoUploadDownloadSettingsRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("psoUploadDownloadSettingsResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/psoUploadDownloadSettingsResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PsoUploadDownloadSettingsResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("userList".equals(xmlContext.name)) && ("http://www.vw.com/mbb/psoUserList".equals(xmlContext.namespace))){
				// userList under psoUserList; the userList branch in the user-data section handles
				// the same local name in the userList namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GetSubscriptionResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncCreateVehicleCertJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncCreateVehicleCertJob".equals(xmlContext.namespace))){
				// The plug-and-charge roots follow one scheme: a Job root binds with a
				// JobInternalBinder, a Req root with a RequestBinder and a Res root with a
				// ResponseBinder, and every namespace repeats the local name. Example:
				// pncDeleteContractAckRes under the pncDeleteContractAckRes namespace goes to
				// PncDeleteContractAckResponseBinder.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncCreateVehicleCertJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncCreateVehicleCertReq".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncCreateVehicleCertReq".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncCreateVehicleCertRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncCreateVehicleCertRes".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncCreateVehicleCertRes".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncCreateVehicleCertResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncDeleteContractAckReq".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncDeleteContractAckReq".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncDeleteContractAckRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncDeleteContractAckRes".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncDeleteContractAckRes".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncDeleteContractAckResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncDeleteContractJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncDeleteContractJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncDeleteContractJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncDeleteVehicleKeyPairAckReq".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncDeleteVehicleKeyPairAckRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncDeleteVehicleKeyPairAckRes".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncDeleteVehicleKeyPairAckResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncDeleteVehicleKeyPairJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncDeleteVehicleKeyPairJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncInstallContractAckReq".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncInstallContractAckReq".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncInstallContractAckRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncInstallContractAckRes".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncInstallContractAckRes".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncInstallContractAckResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncInstallContractJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncInstallContractJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncInstallContractJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncInstallRootCertContainerAckReq".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncInstallRootCertContainerAckReq".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncInstallRootCertContainerAckRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncInstallRootCertContainerAckRes".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncInstallRootCertContainerAckRes".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncInstallRootCertContainerAckResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncInstallRootCertContainerJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncInstallRootCertContainerJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncInstallRootCertContainerJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncRecvRootCertContainerReq".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncRecvRootCertContainerReq".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncRecvRootCertContainerRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncRecvRootCertContainerRes".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncRecvRootCertContainerRes".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncRecvRootCertContainerResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncReportUnknownRootCertReq".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncReportUnknownRootCertReq".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncReportUnknownRootCertRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncReportUnknownRootCertRes".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncReportUnknownRootCertRes".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncReportUnknownRootCertResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncSetStatusJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncSetStatusJob".equals(xmlContext.namespace))){
				// pncSetStatusJob and the pncUpdateStatusReq and pncUpdateStatusRes roots after it
				// are separate roots; the job binder and the status request and response binders
				// never share a branch.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncSetStatusJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncUpdateStatusReq".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncUpdateStatusReq".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncUpdateStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("pncUpdateStatusRes".equals(xmlContext.name)) && ("http://www.vw.com/mbb/pncUpdateStatusRes".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PncUpdateStatusResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("getRealTimeMonitoringConfigurationResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse".equals(xmlContext.namespace))){
				// The four real-time-monitoring roots each have a namespace equal to the local
				// name; sendMultiRealTimeMonitoringDataRequest is tested before
				// sendRealTimeMonitoringDataRequest, but whole-string equality makes that order
				// irrelevant.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new GetRealTimeMonitoringConfigurationResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("realTimeMonitoringConfigurationJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/realTimeMonitoringConfigurationJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RealTimeMonitoringConfigurationJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sendMultiRealTimeMonitoringDataRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendMultiRealTimeMonitoringDataRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sendRealTimeMonitoringDataRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SendRealTimeMonitoringDataRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("climatisationSettingsReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/climatisationSettingsReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RAHClimatisationSettingsReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("climatisationStateReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/climatisationStateReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RAHClimatisationStateReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("climatisationTemperatureReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/climatisationTemperatureReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RAHClimatisationTemperatureReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("departureTimersAndProfilesReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/departureTimersAndProfilesReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RAHDepartureTimersAndProfilesReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("batteryStateReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/batteryStateReportRequest".equals(xmlContext.namespace))){
				// The three battery-charging reports use a local name ending in Report and a
				// namespace ending in ReportRequest.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new BatteryStateReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("chargingSettingsReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/chargingSettingsReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ChargingSettingsReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("chargingStateReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/chargingStateReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ChargingStateReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("allowChargingJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/allowWirelessChargingJob".equals(xmlContext.namespace))){
				// allowChargingJob is matched under the allowWirelessChargingJob namespace; the
				// Wireless part appears only in the namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalAllowChargingJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("chargingModeSelectionJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/chargingModeSelectionJob".equals(xmlContext.namespace))){
				// chargingModeSelectionJob and rbcAllowAutomaticPlugUnlockJob keep Job in both
				// name and namespace; the other charging jobs in this group drop it from the
				// element name.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalChargingModeSelectionJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("getAllChargingReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/getAllChargingReportJob".equals(xmlContext.namespace))){
				// getAllChargingReport, getBatteryStateReport,
				// resetRemoteBatteryChargingToDefault, setBatteryChargingSettings,
				// startBatteryCharging, stopBatteryCharging and unlockChargePlug all add Job only
				// to the namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalGetAllChargingReportBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("getBatteryStateReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/getBatteryStateReportJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalGetBatteryStateReportBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rbcAllowAutomaticPlugUnlockJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalRbcAllowAutomaticPlugUnlockBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("resetRemoteBatteryChargingToDefault".equals(xmlContext.name)) && ("http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalResetRemoteBatteryChargingToDefaultBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setBatteryChargingSettings".equals(xmlContext.name)) && ("http://www.vw.com/mbb/setBatteryChargingSettingsJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalSetBatteryChargingSettingsBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("startBatteryCharging".equals(xmlContext.name)) && ("http://www.vw.com/mbb/startBatteryChargingJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalStartBatteryChargingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("stopBatteryCharging".equals(xmlContext.name)) && ("http://www.vw.com/mbb/stopBatteryChargingJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternaStopBatteryChargingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("unlockChargePlug".equals(xmlContext.name)) && ("http://www.vw.com/mbb/unlockChargePlugJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalUnlockChargePlugBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("departureTimeBasicSettingsReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest".equals(xmlContext.namespace))){
				// departureTimeBasicSettingsReport follows the report scheme above: ReportRequest
				// appears only in the namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DepartureTimeBasicSettingsReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("departureTimersAndProfilesReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/departureTimersAndProfilesReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new DepartureTimersAndProfilesReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("getAllDepartureTimeReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/getAllDepartureTimeReportJob".equals(xmlContext.namespace))){
				// getAllDepartureTimeReport, resetRemoteDepartureTimeToDefault and
				// setDepartureTimeBasicSettings add Job to the namespace;
				// setDepartureTimersAndProfiles does not, its namespace equals its local name.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalGetAllDepartureTimeReportBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("resetRemoteDepartureTimeToDefault".equals(xmlContext.name)) && ("http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalResetRemoteDepartureTimeToDefaultBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setDepartureTimeBasicSettings".equals(xmlContext.name)) && ("http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalSetDepartureTimeBasicSettingsBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setDepartureTimersAndProfiles".equals(xmlContext.name)) && ("http://www.vw.com/mbb/setDepartureTimersAndProfiles".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalSetDepartureTimersAndProfilesBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rhcHotspotConfigRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rhcHotspotConfigRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RhcHotspotConfigRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("identifyVehicle".equals(xmlContext.name)) && ("http://www.vw.com/mbb/fazit4mycar".equals(xmlContext.namespace))){
				// identifyVehicle, identifyVehicleResponse and lockResult share the fazit4mycar
				// namespace; the response root is a distinct full string, so it never reaches the
				// request binder.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ProtectedFunctionIdentifyVehicleRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("identifyVehicleResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/fazit4mycar".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ProtectedFunctionIdentifyVehicleResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("lockResult".equals(xmlContext.name)) && ("http://www.vw.com/mbb/fazit4mycar".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ProtectedFunctionResultRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("remoteLockJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rlu".equals(xmlContext.namespace))){
				// remoteLockJob and remoteUnlockJob share the rlu namespace, while the door lock
				// roots near the end use rlul; the two namespaces differ by one letter and each
				// only matches its own branches.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalRemoteLockJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("remoteUnlockJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rlu".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalRemoteUnlockJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rptGetAllProfileTimerJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rptGetAllProfileTimerJob".equals(xmlContext.namespace))){
				// The seven rpt roots each have a namespace equal to the local name; jobs bind
				// with a JobInternalBinder and state reports with a ReportRequestBinder.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RptGetAllProfileTimerJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rptProfileStateReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rptProfileStateReport".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RptProfileStateReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rptProfileTimerStateReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rptProfileTimerStateReport".equals(xmlContext.namespace))){
				// rptProfileTimerStateReport contains both rptProfile and TimerStateReport as
				// substrings, yet it matches only here because every test is whole-string
				// equality.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RptProfileTimerStateReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rptSetProfileJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rptSetProfileJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RptSetProfileJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rptSetProfileTimerJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rptSetProfileTimerJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RptSetProfileTimerJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rptSetTimerJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rptSetTimerJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RptSetTimerJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("rptTimerStateReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rptTimerStateReport".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RptTimerStateReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("speedLimitViolationRequestType".equals(xmlContext.name)) && ("http://www.vw.com/mbb/speedAlert".equals(xmlContext.namespace))){
				// Same layout as geoFencing: the violation report ends in Type, activate and
				// deactivate do not, and all three share the speedAlert namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new SpeedLimitViolationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("activateSpeedAlert".equals(xmlContext.name)) && ("http://www.vw.com/mbb/speedAlert".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalActivateSpeedAlertBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("deactivateSpeedAlert".equals(xmlContext.name)) && ("http://www.vw.com/mbb/speedAlert".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalDeactivateSpeedAlertBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("climatisationSettingsReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/climatisationSettingsReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ClimatisationSettingsReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("climatisationStateReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/climatisationStateReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ClimatisationStateReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("climatisationTemperatureReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/climatisationTemperatureReportRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ClimatisationTemperatureReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("windowHeatingStateReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/windowHeatingStateReportRequest".equals(xmlContext.namespace))){
				// windowHeatingStateReport has no other branch with the same name, so only this
				// binder ever handles it.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new WindowHeatingStateReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("getAllClimatisationSettingsReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/getAllClimatisationSettingsReportJob".equals(xmlContext.namespace))){
				// getAllClimatisationSettingsReport through stopWindowHeating add Job only to the
				// namespace, as the charging jobs do.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalGetAllClimatisationSettingsReportBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("resetRemotePreTripClimaToDefault".equals(xmlContext.name)) && ("http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalResetRemotePreTripClimaToDefaultBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("setClimatisationSettings".equals(xmlContext.name)) && ("http://www.vw.com/mbb/setClimatisationSettingsJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalSetClimatisationSettingsBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("startClimatisation".equals(xmlContext.name)) && ("http://www.vw.com/mbb/startClimatisationJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalStartClimatisationBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("startWindowHeating".equals(xmlContext.name)) && ("http://www.vw.com/mbb/startWindowHeatingJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalStartWindowHeatingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("stopClimatisation".equals(xmlContext.name)) && ("http://www.vw.com/mbb/stopClimatisationJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalStopClimatisationBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("stopWindowHeating".equals(xmlContext.name)) && ("http://www.vw.com/mbb/stopWindowHeatingJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalStopWindowHeatingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("telemetricVehicleData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rvs".equals(xmlContext.namespace))){
				// telemetricVehicleData under rvs is bound by the imported
				// RemoteVehicleStatusRequestBinder; the same local name under rvsRdk goes to a
				// different class with the same simple name a few branches down.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RemoteVehicleStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("telemetricVehicleData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rvs".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VehicleHealthReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sendVehicleStatus".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rvs".equals(xmlContext.namespace))){
				// sendVehicleStatus under rvs uses the imported MbbInternalSendVehicleStatusBinder
				// from the rvs package.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalSendVehicleStatusBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("telemetricVehicleData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rvsRdk".equals(xmlContext.namespace))){
				// Written with its full package name because RemoteVehicleStatusRequestBinder
				// already refers to the class imported from remotevehiclestatussync; the rvsRdk
				// class lives in remotevehiclestatusrdksync and can only be named this way here.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new domain.backend.mbb.v1.binders.xml.remotevehiclestatusrdk.remotevehiclestatusrdksync.RemoteVehicleStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("sendVehicleStatus".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rvsRdk".equals(xmlContext.namespace))){
				// Same reason: the simple name MbbInternalSendVehicleStatusBinder refers to the
				// rvs class through the import, so the rvsrdk class needs its package spelled out.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new domain.backend.mbb.v1.binders.xml.remotevehiclestatusrdk.rvsrdk.MbbInternalSendVehicleStatusBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("predictionNotificationJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/stoPredictionNotificationJob".equals(xmlContext.namespace))){
				// The namespace ends in stoPredictionNotificationJob while the element name drops
				// the sto prefix.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new PredictionNotificationJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("configureVehicleHealthReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/service_VehicleHealthReport_MIB".equals(xmlContext.namespace))){
				// Three vehicle-health-report roots share the service_VehicleHealthReport_MIB
				// namespace; only the status report root ends in Type.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalConfigureVehicleHealthReportBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("requestVehicleHealthReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/service_VehicleHealthReport_MIB".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalRequestVehicleHealthReportBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vehicleHealthReportStatusReportType".equals(xmlContext.name)) && ("http://www.vw.com/mbb/service_VehicleHealthReport_MIB".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VehicleHealthReportStatusReportBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vkmsDlcChallengeRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vkmsDlcChallengeRequest".equals(xmlContext.namespace))){
				// The five vkms request and response roots, and the update job after them, each
				// use a namespace equal to the local name.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VkmsDlcChallengeRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vkmsDlcChallengeResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vkmsDlcChallengeResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VkmsDlcChallengeResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			}  else if(("vkmsDlcRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vkmsDlcRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VkmsDlcRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			}  else if(("vkmsDlcResponse".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vkmsDlcResponse".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VkmsDlcResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			}  else if(("vkmsDlcStatusFeedbackRequest".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VkmsDlcStatusFeedbackRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vkmsDlcUpdateJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vkmsDlcUpdateJob".equals(xmlContext.namespace))){
				// vkmsDlcUpdateJob also has a name-only fallback at the end of the chain that
				// calls the same binder without the tag checks.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalVkmsDlcUpdateJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("smsKeyExchange".equals(xmlContext.name)) && ("http://www.vw.com/mbb/SMSKeyExchange".equals(xmlContext.namespace))){
				// smsKeyExchange and smsKeyExchangeJob use namespaces spelled with SMS in
				// capitals, while the element names start with lower-case sms.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalSMSKeyExchangeBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("smsKeyExchangeJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/SMSKeyExchangeJob".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalSMSKeyExhangeJobBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vtsControlJob".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vtsControlJob".equals(xmlContext.namespace))){
				// The VTS roots begin with vts in lower case; vtsDriverCards is matched under the
				// singular vtsDriverCard namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VTSControlJobInternalBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vtsDriverCards".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vtsDriverCard".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VTSDriverCardsRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vtsFunctionTestConfirmation".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vtsFunctionTestConfirmation".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VTSFunctionTestConfirmationRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vtsProfile".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vtsProfile".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VTSProfilePostRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vtsStatus".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vtsStatus".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VTSStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vtsFunctionLoginResult".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vtsImmobilizer".equals(xmlContext.namespace))){
				// Under the shared vtsImmobilizer namespace, element names and binder names do not
				// line up; for example vtsFunctionLoginResult binds with
				// VTSEncryptedCommandResultRequestBinder, so the literals here are the only
				// reliable map.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VTSEncryptedCommandResultRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vtsImmobilizerIdentification".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vtsImmobilizer".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VTSProtectedCommandRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vtsProtectedFunctionLogin".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vtsImmobilizer".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VTSProtectedFunctionLoginResponseBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vehicleTripData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/tripStat".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VehicleTripDataRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("activateVehicleDisabling".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleDisabling".equals(xmlContext.namespace))){
				// Disabling and tracking each have one namespace holding an activate root, a
				// deactivate root and a status or report root.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalActivateVehicleDisablingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("deactivateVehicleDisabling".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleDisabling".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalDeactivateVehicleDisablingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vehicleDisablingStatus".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleDisabling".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VehicleDisablingStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("activateVehicleTracking".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleTracking".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalActivateVehicleTrackingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("deactivateVehicleTracking".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleTracking".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalDeactivateVehicleTrackingBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("vehicleTrackingReport".equals(xmlContext.name)) && ("http://www.vw.com/mbb/vehicleTracking".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new VehicleTrackingReportRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("extendedSetOfData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/ECallInband".equals(xmlContext.namespace))){
				// ECallInbandBinder serves both extendedSetOfData and minimumSetOfData in the
				// ECallInband namespace; the binder can only tell them apart through
				// xmlContext.name, which was set before the chain.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ECallInbandBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("minimumSetOfData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/ECallInband".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ECallInbandBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("minimumSetOfData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/ECallSMS".equals(xmlContext.namespace))){
				// minimumSetOfData under ECallSMS goes to ECallSMSBinder instead; the namespace is
				// what separates it from the inband branch just above.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ECallSMSBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("ECall_Mode".equals(xmlContext.name)) && ("http://www.vw.com/mbb/ECallSMSESD".equals(xmlContext.namespace))){
				// ECallSMSESDBinder is reached from three roots in the ECallSMSESD namespace:
				// ECall_Mode, extendedSetOfData and location. An extendedSetOfData root therefore
				// binds with ECallInbandBinder or ECallSMSESDBinder depending only on its
				// namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ECallSMSESDBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("extendedSetOfData".equals(xmlContext.name)) && ("http://www.vw.com/mbb/ECallSMSESD".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ECallSMSESDBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("location".equals(xmlContext.name)) && ("http://www.vw.com/mbb/ECallSMSESD".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new ECallSMSESDBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("importPOI".equals(xmlContext.name)) && ("http://www.vw.com/mbb/poiImport".equals(xmlContext.namespace))){
				// importPOI sits in the poiImport namespace shared with dataAckByRNS, POIInOCU and
				// RNSMemChange near the top; each is told apart by local name, and this one is
				// bound by an internal binder from the servicepoiimportmbb package.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalImportPOIBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("remoteDoorAndWindowStatusRequestType".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rlul".equals(xmlContext.namespace))){
				// The rlul roots: remoteDoorAndWindowStatusRequestType is the status root ending
				// in Type, and activateDoorLock and activateDoorUnlock follow under the same
				// namespace.
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new RemoteDoorAndWindowStatusRequestBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("activateDoorLock".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rlul".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalActivateDoorLockBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if(("activateDoorUnlock".equals(xmlContext.name)) && ("http://www.vw.com/mbb/rlul".equals(xmlContext.namespace))){
				parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
				
				IModelBinder binder = new MbbInternalActivateDoorUnlockBinder();
				model = binder.parse(xmlContext);
				
				parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
				
			} else if("updateJob".equals(xmlContext.name)) {
				// matched by element name only, whatever the namespace
				IModelBinder binder = new UpdateJobBinder();
				// No require runs before or after this binder: it starts on the root start tag
				// left by the first next(), and the only later check is the END_DOCUMENT require
				// after parser.next(), which passes only if the binder left the cursor on the root
				// end tag. Example: an updateJob root in a namespace other than the one tested
				// above lands here.
				model = binder.parse(xmlContext);
				
			} else if("cancelUpdateJob".equals(xmlContext.name)) {
				// Name-only handling for cancelUpdateJob; it has to stay after the branch that
				// also tests the namespace, or every cancelUpdateJob root would be bound without
				// the start and end checks.
				IModelBinder binder = new CancelUpdateJobBinder();
				model = binder.parse(xmlContext);
				
			} else if("updateTruststoreJob".equals(xmlContext.name)) {
				// Name-only fallback for updateTruststoreJob, reached only when the versioned
				// namespace tested above did not match.
				IModelBinder binder = new MbbInternalUpdateTruststoreJobBinder();
				model = binder.parse(xmlContext);
				
			} else if("vkmsDlcUpdateJob".equals(xmlContext.name)) {
				// Last name-only fallback; any root that reaches the else below matched neither a
				// name-and-namespace pair nor one of these four names.
				IModelBinder binder = new MbbInternalVkmsDlcUpdateJobBinder();
				model = binder.parse(xmlContext);
				
			} else {
				// Moves the cursor from the root start tag to its matching end tag so that the
				// next() below lands on END_DOCUMENT; model stays null, so the call returns null
				// and does not fail. Example: a root foo with a child bar is skipped whole and
				// yields null.
				parser.skipSubTree();
				// The message is built from xmlContext.name; when no root element was read that
				// name is null and StringBuffer appends the text null.
				Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(xmlContext.name).toString());
			}
			
			// Steps from the root end tag to the next event, which for a single-root document is
			// END_DOCUMENT.
			parser.next();
			// Rejects any document where something other than the end of input follows the root;
			// in the name-only branches, where no end-tag check ran, this is the only place that
			// catches a binder that did not stop on the root end tag.
			parser.require(KXmlParser.END_DOCUMENT, null, null);

			// Replaces the raw input read at the start with the bound result, or with null for an
			// unknown root; since this runs only after every check passed, a failed parse leaves
			// the input in place.
			xmlContext.model = model;
			
			// The same object now held in xmlContext.model, so a caller can read the result from
			// either place.
			return model;

		} catch(NumberFormatException nfe) {
			// NumberFormatException is the only unchecked exception wrapped here; it comes from
			// any number conversion reached during the call, while other runtime exceptions are
			// not caught. The three caught types are unrelated, so the order of the catch blocks
			// does not decide which one runs.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			// The original exception is kept as the cause and its message is copied, so the caller
			// can still see which conversion failed.
			throw new BinderException(nfe.getMessage(), nfe);
			
		} catch(IOException ioe) {
			// IOException can come from reading the input through the shared parser, whether in
			// this method or in a child binder.
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
			
		} catch(XmlPullParserException xppe) {
			// XmlPullParserException covers malformed XML and every failed require in this method,
			// such as a binder stopping off the root end tag or content following the root.
			Log.e(this.getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);
		}
	}

}
