/*
 * Writes one Job model as an XML element through the kXML writer held in the incoming context. The
 * method opens the element, adds an optional id and xsi:type attribute, and then emits a child
 * element for every job payload the model reports as present. Each payload goes to its own
 * serializer through one shared child context. That context's model, element name and namespace
 * are overwritten before each call, and its namespace is put back afterwards. Namespace prefixes
 * must be bound before the start tag, and attributes must be written before any child, so the
 * steps in serialize run in a fixed order. I/O failures from the writer are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.Job;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.connectiontest.startconnectiontestjob.StartConnectionTestJobSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJobSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJobSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParametersSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJobSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.functionondemand.fodfetchfecjob.FodFetchFecJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.functionondemand.fodreportstatejob.FodReportStateJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.geofencing.geofencing.ActivateGeoFencingSerializer;
import domain.backend.mbb.v1.serializers.xml.geofencing.geofencing.DeactivateGeoFencingSerializer;
import domain.backend.mbb.v1.serializers.xml.honkandflash.honkandflash.ActivateHonkAndFlashSerializer;
import domain.backend.mbb.v1.serializers.xml.maintruststore.mtsnotifyjob.MtsNotifyJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.mobilekey.remotedataexchangejob.RemoteDataExchangeJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.cancelupdatejob.CancelUpdateJobSerializer;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejob.OnlineUpdateJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.updatejob.UpdateJobSerializer;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletecontractjob.PncDeleteContractJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallcontractjob.PncInstallContractJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pncsetstatusjob.PncSetStatusJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.getallchargingreportjob.GetAllChargingReportSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReportSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefaultSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettingsSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.startbatterychargingjob.StartBatteryChargingSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.stopbatterychargingjob.StopBatteryChargingSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.unlockchargeplugjob.UnlockChargePlugSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReportSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefaultSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettingsSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfilesSerializer;
import domain.backend.mbb.v1.serializers.xml.remotelockunlock.rlu.RemoteLockJobSerializer;
import domain.backend.mbb.v1.serializers.xml.remotelockunlock.rlu.RemoteUnlockJobSerializer;
import domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.rlul.ActivateDoorLockSerializer;
import domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.rlul.ActivateDoorUnlockSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReportSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefaultSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettingsSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.startclimatisationjob.StartClimatisationSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.startwindowheatingjob.StartWindowHeatingSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.stopclimatisationjob.StopClimatisationSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeatingSerializer;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert.ActivateSpeedAlertSerializer;
import domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert.DeactivateSpeedAlertSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling.ActivateVehicleDisablingSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisablingSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk.SendVehicleStatusSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking.ActivateVehicleTrackingSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking.DeactivateVehicleTrackingSerializer;
import domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJobSerializer;
import domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport.ImportPOISerializer;
import domain.backend.mbb.v1.serializers.xml.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReportSerializer;
import domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReportSerializer;
import domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJobSerializer;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscontroljob.VTSControlJobSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Keeps no state between calls apart from the model field. Each serialize call handles one Job,
 * and the payload serializers are created fresh inside that call rather than kept on the instance.
 */
public class JobSerializer implements IModelSerializer {
	/**
	 * Holds the Job being written during serialize. It is reassigned at the start of every call
	 * and never cleared, so it still references the last Job after the call returns.
	 */
	private Job model = null;

	/**
	 * Returns null; the actual result is the XML left in the writer taken from the context.
	 * Precondition: the context must be an XmlSerializationContext whose model is a Job, otherwise
	 * the casts below throw ClassCastException before anything is written. A SerializerException,
	 * whether wrapped from the writer's IOException or thrown by a child serializer, ends the call
	 * with the element left open.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// The interface passes the general context type, and only the XML variant carries the
		// writer, namespace, prefix and name fields used below, so the downcast is required.
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		// Stored in the field rather than a local, so every block below reads the Job through this
		// field.
		model = (Job) context.model;
		// Every nested serializer writes to this same writer through nextContext, which is how the
		// children end up inside the element opened below.
		KXmlSerializer writer = context.writer;
		// Namespace of the Job's own schema. The id attribute and the jobs prefix belong to it,
		// while each child payload is written under its own namespace.
		String currentNamespace = "http://www.vw.com/mbb/jobMechanism";
		// This literal prefix is also concatenated into the xsi:type value. That value therefore
		// only resolves in the output if "jobs" is bound to the namespace above.
		String currentNamespacePrefix = "jobs";
		// One context object is shared by all children. It starts with no model, the jobs prefix
		// and namespace, and the caller's element name; each block overwrites the model and name
		// before use.
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, currentNamespacePrefix, currentNamespace,
				context.name);

		// Only IOException is caught here. A SerializerException thrown by any child serializer
		// passes through unchanged.
		try {
			// Prefixes are declared only when the caller supplied both a namespace and a prefix.
			// If either is null, the element is started without any binding made here.
			if (context.namespace != null && context.namespacePrefix != null) {
				// setPrefix takes effect on the next start tag, which is why both bindings come
				// before startTag. Moving them after it would leave the declarations off this
				// element.
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Worked case: a caller namespace equal to the jobs namespace needs one binding.
				// Any other caller namespace, such as a wrapping schema with prefix "x", gets "x"
				// bound plus a second binding of "jobs", so the id attribute and the xsi:type
				// value can still refer to the jobs namespace.
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// A null namespace starts the element without a namespace. The name comes from the
			// caller, so the same Job can appear under different element names.
			writer.startTag(context.namespace, context.name);

			// start processing the current schema
			if (model.hasId()) {
				// Written only when hasId is true; String.valueOf turns the id into text, so an id
				// of 42 becomes "42". The attribute is qualified with the jobs namespace, not the
				// caller's, which matters when the two differ.
				writer.attribute(nextContext.namespace, "id",
						String.valueOf(model.getId()));
			}
			// Attributes must be added right after startTag and before any child element, so this
			// check stays ahead of the payload blocks. The value is the jobs prefix, a colon and
			// the caller's type name, so an xsiType of "X" gives "jobs:X".
			if (context.xsiType != null) {
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type",
						new StringBuffer()
								.append(currentNamespacePrefix)
								.append(":")
								.append(context.xsiType)
								.toString());
			}

			// process foreign datatype in foreign namespace
			if (model.hasActivateDoorLock()) {
				// All blocks follow one pattern, and their sequence sorts the element names
				// alphabetically ignoring case, which fixes the order of children in the output.
				// Each has-check is independent: a Job with several payloads set gets all of them,
				// and a Job with none gets an element without children. Here the door-lock payload
				// is written as activateDoorLock in the rlul namespace, which activateDoorUnlock
				// shares.
				IModelSerializer serializer = new ActivateDoorLockSerializer();
				// Overwriting model and name on the shared context is what routes this payload.
				// Without it, the child would receive the previous block's values.
				nextContext.model = model.getActivateDoorLock();
				nextContext.name = "activateDoorLock";
				// Saved so the context returns to the jobs namespace after the child, which keeps
				// nextContext in the same state between blocks whichever payloads are present.
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rlul";
				// nextContext's prefix stays "jobs" while its namespace is the foreign one, so the
				// child serializer receives that pairing. Its element is written as a child of the
				// open Job element.
				serializer.serialize(nextContext);
				// Not reached if the child throws, since nothing here catches SerializerException;
				// the context is then left pointing at the foreign namespace.
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasActivateDoorUnlock()) {
				// activateDoorUnlock reuses the rlul namespace of the block above. When both
				// payloads are set, the lock element is written before the unlock element.
				IModelSerializer serializer = new ActivateDoorUnlockSerializer();
				nextContext.model = model.getActivateDoorUnlock();
				nextContext.name = "activateDoorUnlock";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rlul";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasActivateGeoFencing()) {
				// activateGeoFencing uses the geoFencing namespace, which deactivateGeoFencing
				// further down also uses. Both elements share one namespace even though other
				// payloads may be written between them.
				IModelSerializer serializer = new ActivateGeoFencingSerializer();
				nextContext.model = model.getActivateGeoFencing();
				nextContext.name = "activateGeoFencing";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/geoFencing";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasActivateHonkAndFlash()) {
				// The honk-and-flash payload is written as activateHonkAndFlash in a namespace no
				// other block uses. If its has-check is false, nothing is added to the output.
				IModelSerializer serializer = new ActivateHonkAndFlashSerializer();
				nextContext.model = model.getActivateHonkAndFlash();
				nextContext.name = "activateHonkAndFlash";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/honkAndFlash";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasActivateSpeedAlert()) {
				// activateSpeedAlert shares the speedAlert namespace with deactivateSpeedAlert
				// below. With both set, the activate element comes first because of block order,
				// not because of any check.
				IModelSerializer serializer = new ActivateSpeedAlertSerializer();
				nextContext.model = model.getActivateSpeedAlert();
				nextContext.name = "activateSpeedAlert";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/speedAlert";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasActivateVehicleDisabling()) {
				// Vehicle disabling follows the same activate/deactivate pairing under one
				// vehicleDisabling namespace. Nothing here prevents both from being set on one
				// Job.
				IModelSerializer serializer = new ActivateVehicleDisablingSerializer();
				nextContext.model = model.getActivateVehicleDisabling();
				nextContext.name = "activateVehicleDisabling";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vehicleDisabling";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasActivateVehicleTracking()) {
				// activateVehicleTracking ends the run of activate elements. Its namespace is
				// shared with deactivateVehicleTracking.
				IModelSerializer serializer = new ActivateVehicleTrackingSerializer();
				nextContext.model = model.getActivateVehicleTracking();
				nextContext.name = "activateVehicleTracking";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vehicleTracking";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasAllowChargingJob()) {
				// The element name allowChargingJob differs from the serializer and namespace,
				// which both say allowWirelessChargingJob. The output carries the element name
				// given here, and the namespace comes from the literal below.
				IModelSerializer serializer = new AllowWirelessChargingJobTypeSerializer();
				nextContext.model = model.getAllowChargingJob();
				nextContext.name = "allowChargingJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/allowWirelessChargingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasCancelUpdateJob()) {
				// cancelUpdateJob has its own namespace, separate from onlineUpdateCancelJob
				// further down. The two are distinct payloads with distinct serializers.
				IModelSerializer serializer = new CancelUpdateJobSerializer();
				nextContext.model = model.getCancelUpdateJob();
				nextContext.name = "cancelUpdateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/cancelUpdateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasChargingModeSelectionJob()) {
				// chargingModeSelectionJob sits between cancelUpdateJob and
				// configureVehicleHealthReport, so a Job carrying all three gets the children in
				// that sequence.
				IModelSerializer serializer = new ChargingModeSelectionJobTypeSerializer();
				nextContext.model = model.getChargingModeSelectionJob();
				nextContext.name = "chargingModeSelectionJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/chargingModeSelectionJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasConfigureVehicleHealthReport()) {
				// configureVehicleHealthReport and requestVehicleHealthReport further down use the
				// same health-report namespace, each under its own element name.
				IModelSerializer serializer = new ConfigureVehicleHealthReportSerializer();
				nextContext.model = model.getConfigureVehicleHealthReport();
				nextContext.name = "configureVehicleHealthReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasDeactivateGeoFencing()) {
				// deactivateGeoFencing is written after every activate element, since blocks run
				// in name order. If activateGeoFencing is also set, any present payloads whose
				// names sort between the two are written in between.
				IModelSerializer serializer = new DeactivateGeoFencingSerializer();
				nextContext.model = model.getDeactivateGeoFencing();
				nextContext.name = "deactivateGeoFencing";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/geoFencing";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasDeactivateSpeedAlert()) {
				// deactivateSpeedAlert reuses the speedAlert namespace, saved and restored the
				// same way as in every other block.
				IModelSerializer serializer = new DeactivateSpeedAlertSerializer();
				nextContext.model = model.getDeactivateSpeedAlert();
				nextContext.name = "deactivateSpeedAlert";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/speedAlert";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasDeactivateVehicleDisabling()) {
				// deactivateVehicleDisabling uses the vehicleDisabling namespace again. The
				// restore below resets nextContext to the jobs namespace before the next check.
				IModelSerializer serializer = new DeactivateVehicleDisablingSerializer();
				nextContext.model = model.getDeactivateVehicleDisabling();
				nextContext.name = "deactivateVehicleDisabling";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vehicleDisabling";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasDeactivateVehicleTracking()) {
				// deactivateVehicleTracking ends the deactivate group. Tracking elements in both
				// directions use the vehicleTracking namespace.
				IModelSerializer serializer = new DeactivateVehicleTrackingSerializer();
				nextContext.model = model.getDeactivateVehicleTracking();
				nextContext.name = "deactivateVehicleTracking";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vehicleTracking";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasFodFetchFecJob()) {
				// fodFetchFecJob and fodReportStateJob each get a namespace ending in their own
				// element name, unlike the shared-namespace pairs above.
				IModelSerializer serializer = new FodFetchFecJobTypeSerializer();
				nextContext.model = model.getFodFetchFecJob();
				nextContext.name = "fodFetchFecJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/fodFetchFecJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasFodReportStateJob()) {
				// With both fod payloads set, fodFetchFecJob comes first in the output because its
				// block precedes this one.
				IModelSerializer serializer = new FodReportStateJobTypeSerializer();
				nextContext.model = model.getFodReportStateJob();
				nextContext.name = "fodReportStateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/fodReportStateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasGetAllChargingReport()) {
				// getAllChargingReport is written in a namespace ending in Job although the
				// element name does not. The element name and the namespace are set independently
				// on the context.
				IModelSerializer serializer = new GetAllChargingReportSerializer();
				nextContext.model = model.getGetAllChargingReport();
				nextContext.name = "getAllChargingReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/getAllChargingReportJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasGetAllClimatisationSettingsReport()) {
				// The climatisation-settings report request follows the same Job-suffixed
				// namespace scheme as the charging report above.
				IModelSerializer serializer = new GetAllClimatisationSettingsReportSerializer();
				nextContext.model = model.getGetAllClimatisationSettingsReport();
				nextContext.name = "getAllClimatisationSettingsReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasGetAllDepartureTimeReport()) {
				// getAllDepartureTimeReport keeps the report requests together; it is written
				// after the climatisation report when both are present.
				IModelSerializer serializer = new GetAllDepartureTimeReportSerializer();
				nextContext.model = model.getGetAllDepartureTimeReport();
				nextContext.name = "getAllDepartureTimeReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/getAllDepartureTimeReportJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasGetBatteryStateReport()) {
				// getBatteryStateReport is the last report request in this run. Its namespace
				// again adds a Job suffix to the element name.
				IModelSerializer serializer = new GetBatteryStateReportSerializer();
				nextContext.model = model.getGetBatteryStateReport();
				nextContext.name = "getBatteryStateReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/getBatteryStateReportJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasGetPowerManagementParameters()) {
				// getPowerManagementParameters shares the powerManagementConf namespace with
				// setPowerManagementParameters below, so the two payloads differ only in element
				// name and serializer.
				IModelSerializer serializer = new GetPowerManagementParametersSerializer();
				nextContext.model = model.getGetPowerManagementParameters();
				nextContext.name = "getPowerManagementParameters";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/powerManagementConf";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasImportPOI()) {
				// importPOI is written in the poiImport namespace. POIisAvailableJob further down
				// uses a different one, dataElementList.
				IModelSerializer serializer = new ImportPOISerializer();
				nextContext.model = model.getImportPOI();
				nextContext.name = "importPOI";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/poiImport";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasMobileDeviceKeyCount()) {
				// mobileDeviceKeyCount sorts before mobilityVehicleStatusGeoConf because "mobile"
				// precedes "mobili" letter by letter, which is why these blocks sit in this order.
				IModelSerializer serializer = new MobileDeviceKeyCountJobTypeSerializer();
				nextContext.model = model.getMobileDeviceKeyCount();
				nextContext.name = "mobileDeviceKeyCount";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/mobileDeviceKeyCountJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasMobileDeviceKeyVtanNotification()) {
				// mobileDeviceKeyVtanNotification's namespace adds Job after the element name,
				// matching the serializer's package rather than its class name.
				IModelSerializer serializer = new MobileDeviceKeyVtanNotificationTypeSerializer();
				nextContext.model = model.getMobileDeviceKeyVtanNotification();
				nextContext.name = "mobileDeviceKeyVtanNotification";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasMobilityVehicleStatusGeoConf()) {
				// mobilityVehicleStatusGeoConf is distinct from sendMobilityVehicleStatusGeo
				// below. Each has its own namespace and serializer.
				IModelSerializer serializer = new MobilityVehicleStatusGeoConfJobTypeSerializer();
				nextContext.model = model.getMobilityVehicleStatusGeoConf();
				nextContext.name = "mobilityVehicleStatusGeoConf";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasMtsNotifyJob()) {
				// mtsNotifyJob uses a namespace ending in its element name. The restore after it
				// returns nextContext to the jobs namespace.
				IModelSerializer serializer = new MtsNotifyJobTypeSerializer();
				nextContext.model = model.getMtsNotifyJob();
				nextContext.name = "mtsNotifyJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/mtsNotifyJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasNotifyCustomerDataplanJob()) {
				// notifyCustomerDataplanJob is the only payload here whose name starts with n.
				// When present, it follows any mts element and precedes any online update element.
				IModelSerializer serializer = new NotifyCustomerDataplanJobTypeSerializer();
				nextContext.model = model.getNotifyCustomerDataplanJob();
				nextContext.name = "notifyCustomerDataplanJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/notifyCustomerDataplanJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasOnlineUpdateCancelJob()) {
				// onlineUpdateCancelJob comes before onlineUpdateJob because "Cancel" sorts before
				// "Job". Both have namespaces ending in their own names.
				IModelSerializer serializer = new OnlineUpdateCancelJobTypeSerializer();
				nextContext.model = model.getOnlineUpdateCancelJob();
				nextContext.name = "onlineUpdateCancelJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/onlineUpdateCancelJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasOnlineUpdateJob()) {
				// onlineUpdateJob and updateJob near the end are separate payloads in separate
				// namespaces. Setting one does not write the other.
				IModelSerializer serializer = new OnlineUpdateJobTypeSerializer();
				nextContext.model = model.getOnlineUpdateJob();
				nextContext.name = "onlineUpdateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/onlineUpdateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasPncCreateVehicleCertJob()) {
				// pncCreateVehicleCertJob opens the group of six pnc payloads, each with a
				// namespace ending in its element name.
				IModelSerializer serializer = new PncCreateVehicleCertJobTypeSerializer();
				nextContext.model = model.getPncCreateVehicleCertJob();
				nextContext.name = "pncCreateVehicleCertJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncCreateVehicleCertJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasPncDeleteContractJob()) {
				// pncDeleteContractJob is written before pncDeleteVehicleKeyPairJob, matching the
				// sorted block order.
				IModelSerializer serializer = new PncDeleteContractJobTypeSerializer();
				nextContext.model = model.getPncDeleteContractJob();
				nextContext.name = "pncDeleteContractJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncDeleteContractJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasPncDeleteVehicleKeyPairJob()) {
				// The key-pair deletion payload goes through the same save, set, serialize and
				// restore steps as every other block; only the literals differ.
				IModelSerializer serializer = new PncDeleteVehicleKeyPairJobTypeSerializer();
				nextContext.model = model.getPncDeleteVehicleKeyPairJob();
				nextContext.name = "pncDeleteVehicleKeyPairJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasPncInstallContractJob()) {
				// pncInstallContractJob and pncInstallRootCertContainerJob are checked
				// independently, so a Job may carry both installs.
				IModelSerializer serializer = new PncInstallContractJobTypeSerializer();
				nextContext.model = model.getPncInstallContractJob();
				nextContext.name = "pncInstallContractJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncInstallContractJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasPncInstallRootCertContainerJob()) {
				// pncInstallRootCertContainerJob's namespace literal repeats the element name, the
				// same convention as its pnc neighbours.
				IModelSerializer serializer = new PncInstallRootCertContainerJobTypeSerializer();
				nextContext.model = model.getPncInstallRootCertContainerJob();
				nextContext.name = "pncInstallRootCertContainerJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasPncSetStatusJob()) {
				// pncSetStatusJob ends the pnc group. Any POIisAvailableJob element follows it,
				// because with case ignored "pn" sorts before "po".
				IModelSerializer serializer = new PncSetStatusJobTypeSerializer();
				nextContext.model = model.getPncSetStatusJob();
				nextContext.name = "pncSetStatusJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/pncSetStatusJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasPOIisAvailableJob()) {
				// POIisAvailableJob is the only element name here starting with a capital letter.
				// It is written under the dataElementList namespace, whose name does not follow
				// the element name.
				IModelSerializer serializer = new POIisAvailableJobSerializer();
				nextContext.model = model.getPOIisAvailableJob();
				nextContext.name = "POIisAvailableJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/dataElementList";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasPredictionNotificationJob()) {
				// predictionNotificationJob's namespace puts sto before the element name,
				// mirroring the serializer's package name.
				IModelSerializer serializer = new PredictionNotificationJobTypeSerializer();
				nextContext.model = model.getPredictionNotificationJob();
				nextContext.name = "predictionNotificationJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/stoPredictionNotificationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRbcAllowAutomaticPlugUnlockJob()) {
				// rbcAllowAutomaticPlugUnlockJob is separate from unlockChargePlug near the end,
				// so both can be written for one Job.
				IModelSerializer serializer = new RbcAllowAutomaticPlugUnlockJobTypeSerializer();
				nextContext.model = model.getRbcAllowAutomaticPlugUnlockJob();
				nextContext.name = "rbcAllowAutomaticPlugUnlockJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRealTimeMonitoringConfigurationJob()) {
				// realTimeMonitoringConfigurationJob sorts before reInitiateActivationJob because
				// "rea" precedes "rei" once case is ignored.
				IModelSerializer serializer = new RealTimeMonitoringConfigurationJobTypeSerializer();
				nextContext.model = model.getRealTimeMonitoringConfigurationJob();
				nextContext.name = "realTimeMonitoringConfigurationJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasReInitiateActivationJob()) {
				// reInitiateActivationJob uses the clientCertificates namespace rather than one
				// named after the element, matching the package its serializer comes from.
				IModelSerializer serializer = new ReInitiateActivationJobSerializer();
				nextContext.model = model.getReInitiateActivationJob();
				nextContext.name = "reInitiateActivationJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/clientCertificates";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRemoteDataExchange()) {
				// remoteDataExchange's namespace appends Job to the element name; the element name
				// itself has no Job suffix.
				IModelSerializer serializer = new RemoteDataExchangeJobTypeSerializer();
				nextContext.model = model.getRemoteDataExchange();
				nextContext.name = "remoteDataExchange";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRemoteLockJob()) {
				// remoteLockJob and remoteUnlockJob both use the rlu namespace, which is distinct
				// from the rlul namespace of the door-lock elements at the start.
				IModelSerializer serializer = new RemoteLockJobSerializer();
				nextContext.model = model.getRemoteLockJob();
				nextContext.name = "remoteLockJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rlu";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRemoteUnlockJob()) {
				// With both lock and unlock payloads set, remoteLockJob is written first. No code
				// here rejects that combination.
				IModelSerializer serializer = new RemoteUnlockJobSerializer();
				nextContext.model = model.getRemoteUnlockJob();
				nextContext.name = "remoteUnlockJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rlu";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRequestVehicleHealthReport()) {
				// requestVehicleHealthReport reuses the health-report namespace of
				// configureVehicleHealthReport, although the two elements may be far apart in the
				// output.
				IModelSerializer serializer = new RequestVehicleHealthReportSerializer();
				nextContext.model = model.getRequestVehicleHealthReport();
				nextContext.name = "requestVehicleHealthReport";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasResetRemoteBatteryChargingToDefault()) {
				// The three reset-to-default payloads follow in battery, departure time, pre-trip
				// climatisation order. Each namespace is the element name plus Job.
				IModelSerializer serializer = new ResetRemoteBatteryChargingToDefaultSerializer();
				nextContext.model = model.getResetRemoteBatteryChargingToDefault();
				nextContext.name = "resetRemoteBatteryChargingToDefault";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasResetRemoteDepartureTimeToDefault()) {
				// resetRemoteDepartureTimeToDefault is checked after the battery reset and before
				// the climatisation reset, regardless of which are present.
				IModelSerializer serializer = new ResetRemoteDepartureTimeToDefaultSerializer();
				nextContext.model = model.getResetRemoteDepartureTimeToDefault();
				nextContext.name = "resetRemoteDepartureTimeToDefault";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasResetRemotePreTripClimaToDefault()) {
				// resetRemotePreTripClimaToDefault ends the reset group. The restore below returns
				// nextContext to the jobs namespace before the rpt blocks.
				IModelSerializer serializer = new ResetRemotePreTripClimaToDefaultSerializer();
				nextContext.model = model.getResetRemotePreTripClimaToDefault();
				nextContext.name = "resetRemotePreTripClimaToDefault";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRptGetAllProfileTimerJob()) {
				// rptGetAllProfileTimerJob opens the four rpt payloads, each in a namespace ending
				// in its element name.
				IModelSerializer serializer = new RptGetAllProfileTimerJobTypeSerializer();
				nextContext.model = model.getRptGetAllProfileTimerJob();
				nextContext.name = "rptGetAllProfileTimerJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRptSetProfileJob()) {
				// rptSetProfileJob is written before rptSetProfileTimerJob because the names
				// diverge at "J" versus "T".
				IModelSerializer serializer = new RptSetProfileJobTypeSerializer();
				nextContext.model = model.getRptSetProfileJob();
				nextContext.name = "rptSetProfileJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rptSetProfileJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRptSetProfileTimerJob()) {
				// rptSetProfileTimerJob is checked independently of rptSetProfileJob and
				// rptSetTimerJob, so any mix of the three can be written.
				IModelSerializer serializer = new RptSetProfileTimerJobTypeSerializer();
				nextContext.model = model.getRptSetProfileTimerJob();
				nextContext.name = "rptSetProfileTimerJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rptSetProfileTimerJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasRptSetTimerJob()) {
				// rptSetTimerJob ends the rpt group. As in every block, the child sees nextContext
				// with the jobs prefix and this block's namespace.
				IModelSerializer serializer = new RptSetTimerJobTypeSerializer();
				nextContext.model = model.getRptSetTimerJob();
				nextContext.name = "rptSetTimerJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rptSetTimerJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSendLocalServiceStateListJob()) {
				// sendLocalServiceStateListJob begins the send payloads. Its namespace ends in its
				// element name even though its serializer comes from the service management
				// package.
				IModelSerializer serializer = new SendLocalServiceStateListJobTypeSerializer();
				nextContext.model = model.getSendLocalServiceStateListJob();
				nextContext.name = "sendLocalServiceStateListJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/sendLocalServiceStateListJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSendMobilityVehicleStatus()) {
				// sendMobilityVehicleStatus is written before sendMobilityVehicleStatusGeo because
				// a name that is a prefix of another sorts first.
				IModelSerializer serializer = new SendMobilityVehicleStatusJobTypeSerializer();
				nextContext.model = model.getSendMobilityVehicleStatus();
				nextContext.name = "sendMobilityVehicleStatus";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSendMobilityVehicleStatusGeo()) {
				// The geo variant has its own namespace and serializer, so the two vehicle-status
				// elements never share a namespace.
				IModelSerializer serializer = new SendMobilityVehicleStatusGeoJobTypeSerializer();
				nextContext.model = model.getSendMobilityVehicleStatusGeo();
				nextContext.name = "sendMobilityVehicleStatusGeo";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSendVehicleStatus()) {
				// sendVehicleStatus goes under the rvsRdk namespace, unlike the two mobility
				// status elements above, whose namespaces follow their element names.
				IModelSerializer serializer = new SendVehicleStatusSerializer();
				nextContext.model = model.getSendVehicleStatus();
				nextContext.name = "sendVehicleStatus";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rvsRdk";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSetBatteryChargingSettings()) {
				// setBatteryChargingSettings begins the set payloads. Its namespace appends Job to
				// the element name, like the charging start and stop elements below.
				IModelSerializer serializer = new SetBatteryChargingSettingsSerializer();
				nextContext.model = model.getSetBatteryChargingSettings();
				nextContext.name = "setBatteryChargingSettings";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setBatteryChargingSettingsJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSetClimatisationSettings()) {
				// setClimatisationSettings mirrors the battery settings block, with its own
				// Job-suffixed namespace.
				IModelSerializer serializer = new SetClimatisationSettingsSerializer();
				nextContext.model = model.getSetClimatisationSettings();
				nextContext.name = "setClimatisationSettings";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setClimatisationSettingsJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSetCommunicationParameters()) {
				// setCommunicationParameters goes under the communicationConf namespace, which no
				// other block here uses.
				IModelSerializer serializer = new SetCommunicationParametersTypeSerializer();
				nextContext.model = model.getSetCommunicationParameters();
				nextContext.name = "setCommunicationParameters";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/communicationConf";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSetDepartureTimeBasicSettings()) {
				// setDepartureTimeBasicSettings is written before setDepartureTimersAndProfiles
				// because "TimeB" sorts before "Timer".
				IModelSerializer serializer = new SetDepartureTimeBasicSettingsSerializer();
				nextContext.model = model.getSetDepartureTimeBasicSettings();
				nextContext.name = "setDepartureTimeBasicSettings";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSetDepartureTimersAndProfiles()) {
				// setDepartureTimersAndProfiles' namespace matches its element name without a Job
				// suffix, unlike the basic-settings namespace just above.
				IModelSerializer serializer = new SetDepartureTimersAndProfilesSerializer();
				nextContext.model = model.getSetDepartureTimersAndProfiles();
				nextContext.name = "setDepartureTimersAndProfiles";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSetFleetMode()) {
				// setFleetMode is written in the setFleetModeJob namespace, again showing that the
				// element name and namespace are set independently on nextContext.
				IModelSerializer serializer = new SetFleetModeJobTypeSerializer();
				nextContext.model = model.getSetFleetMode();
				nextContext.name = "setFleetMode";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/setFleetModeJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSetPowerManagementParameters()) {
				// setPowerManagementParameters reuses powerManagementConf from the get block
				// above. Only the model, name and serializer differ between the two.
				IModelSerializer serializer = new SetPowerManagementParametersSerializer();
				nextContext.model = model.getSetPowerManagementParameters();
				nextContext.name = "setPowerManagementParameters";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/powerManagementConf";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasSmsKeyExchangeJob()) {
				// The element name smsKeyExchangeJob starts in lower case while the namespace
				// literal begins with SMS in capitals. XML names are case-sensitive, so both are
				// written exactly as given.
				IModelSerializer serializer = new SMSKeyExhangeJobSerializer();
				nextContext.model = model.getSmsKeyExchangeJob();
				nextContext.name = "smsKeyExchangeJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/SMSKeyExchangeJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasStartBatteryCharging()) {
				// startBatteryCharging opens the start payloads, which are written in battery,
				// climatisation, connection test, window heating order.
				IModelSerializer serializer = new StartBatteryChargingSerializer();
				nextContext.model = model.getStartBatteryCharging();
				nextContext.name = "startBatteryCharging";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/startBatteryChargingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasStartClimatisation()) {
				// startClimatisation precedes startConnectionTest because "Cl" sorts before "Co".
				IModelSerializer serializer = new StartClimatisationSerializer();
				nextContext.model = model.getStartClimatisation();
				nextContext.name = "startClimatisation";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/startClimatisationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasStartConnectionTest()) {
				// startConnectionTest's namespace appends Job to the element name, like the other
				// start payloads.
				IModelSerializer serializer = new StartConnectionTestJobSerializer();
				nextContext.model = model.getStartConnectionTest();
				nextContext.name = "startConnectionTest";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/startConnectionTestJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasStartWindowHeating()) {
				// startWindowHeating ends the start group. stopWindowHeating below is a separate
				// check, so both may appear.
				IModelSerializer serializer = new StartWindowHeatingSerializer();
				nextContext.model = model.getStartWindowHeating();
				nextContext.name = "startWindowHeating";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/startWindowHeatingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasStopBatteryCharging()) {
				// stopBatteryCharging opens the stop payloads, which follow the start group's
				// battery, climatisation, window heating order without a connection test.
				IModelSerializer serializer = new StopBatteryChargingSerializer();
				nextContext.model = model.getStopBatteryCharging();
				nextContext.name = "stopBatteryCharging";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/stopBatteryChargingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasStopClimatisation()) {
				// stopClimatisation uses its own stopClimatisationJob namespace, not the one used
				// by startClimatisation.
				IModelSerializer serializer = new StopClimatisationSerializer();
				nextContext.model = model.getStopClimatisation();
				nextContext.name = "stopClimatisation";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/stopClimatisationJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasStopWindowHeating()) {
				// stopWindowHeating ends the stop group. Its restore leaves nextContext on the
				// jobs namespace for the trigger blocks.
				IModelSerializer serializer = new StopWindowHeatingSerializer();
				nextContext.model = model.getStopWindowHeating();
				nextContext.name = "stopWindowHeating";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/stopWindowHeatingJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasTriggerBreakdownCallJob()) {
				// triggerBreakdownCallJob opens the three trigger payloads. Each namespace is
				// either the element name itself or the name plus Job.
				IModelSerializer serializer = new TriggerBreakdownCallJobTypeSerializer();
				nextContext.model = model.getTriggerBreakdownCallJob();
				nextContext.name = "triggerBreakdownCallJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/triggerBreakdownCallJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasTriggerDealerMaintenanceJob()) {
				// triggerDealerMaintenanceJob sits between the breakdown call and mobile device
				// key triggers in the output when all three are set.
				IModelSerializer serializer = new TriggerDealerMaintenanceJobTypeSerializer();
				nextContext.model = model.getTriggerDealerMaintenanceJob();
				nextContext.name = "triggerDealerMaintenanceJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/triggerDealerMaintenanceJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasTriggerMobileDeviceKeyVehicleStatus()) {
				// triggerMobileDeviceKeyVehicleStatus is separate from mobileDeviceKeyCount and
				// mobileDeviceKeyVtanNotification above, each with its own serializer.
				IModelSerializer serializer = new TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer();
				nextContext.model = model.getTriggerMobileDeviceKeyVehicleStatus();
				nextContext.name = "triggerMobileDeviceKeyVehicleStatus";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasUnlockChargePlug()) {
				// unlockChargePlug goes under the unlockChargePlugJob namespace and is written
				// after every trigger element.
				IModelSerializer serializer = new UnlockChargePlugSerializer();
				nextContext.model = model.getUnlockChargePlug();
				nextContext.name = "unlockChargePlug";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/unlockChargePlugJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasUpdateJob()) {
				// updateJob and updateTruststoreJob diverge after "update", and "J" sorts before
				// "T", so updateJob is written first.
				IModelSerializer serializer = new UpdateJobSerializer();
				nextContext.model = model.getUpdateJob();
				nextContext.name = "updateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/updateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasUpdateTruststoreJob()) {
				// updateTruststoreJob's namespace literal carries a suffix beyond the element
				// name; the child receives it exactly as written.
				IModelSerializer serializer = new UpdateTruststoreJobSerializer();
				nextContext.model = model.getUpdateTruststoreJob();
				nextContext.name = "updateTruststoreJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasUpdateVehicleUsersJob()) {
				// updateVehicleUsersJob uses the rolesAndRights namespace, not one named after the
				// element.
				IModelSerializer serializer = new UpdateVehicleUsersJobSerializer();
				nextContext.model = model.getUpdateVehicleUsersJob();
				nextContext.name = "updateVehicleUsersJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/rolesAndRights";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasVkmsDlcUpdateJob()) {
				// vkmsDlcUpdateJob precedes vtsControlJob, the last block. Its namespace ends in
				// its element name.
				IModelSerializer serializer = new VkmsDlcUpdateJobTypeSerializer();
				nextContext.model = model.getVkmsDlcUpdateJob();
				nextContext.name = "vkmsDlcUpdateJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vkmsDlcUpdateJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// process foreign datatype in foreign namespace
			if (model.hasVtsControlJob()) {
				// The element name vtsControlJob differs in case from the VTSControlJobSerializer
				// class; only the literal name below reaches the output. This is the final child,
				// so nothing is written between it and the end tag.
				IModelSerializer serializer = new VTSControlJobSerializer();
				nextContext.model = model.getVtsControlJob();
				nextContext.name = "vtsControlJob";
				String previousNamespace = nextContext.namespace;
				nextContext.namespace = "http://www.vw.com/mbb/vtsControlJob";
				serializer.serialize(nextContext);
				nextContext.namespace = previousNamespace;
			}

			// Uses the same namespace and name as the startTag call, so the start and end tags
			// form a pair with all children above nested inside.
			writer.endTag(context.namespace, context.name);

			// Nothing meaningful is returned; the serialized form exists only in the writer, so
			// callers take the output from there.
			return null;
		} catch (IOException ioe) {
			// The IOException is logged under this class's name, together with its stack trace,
			// before it is rethrown.
			Log.e(getClass().getName(), "I/O error while serializing", ioe);
			// Wraps the IOException, keeping its message and passing it as the cause, so callers
			// handle a single exception type. An I/O failure partway through leaves a partly
			// written element in the writer.
			throw new SerializerException(ioe.getMessage(), ioe);
		}
	}
}
