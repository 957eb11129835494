/*
 * Round-trips XML samples of the shared-services library types through their binders and
 * serializers. Each case reads a sample from the sharedservices resource folder and binds it with
 * the matching binder. It then checks that the model has exactly the expected class and writes it
 * back with the matching serializer, using the sample's own root namespace and name. The written
 * XML must equal the sample once both sides pass through canonical. The helper returns the bound
 * model so a test can also inspect fields, and a last test checks that binders reject wrong roots
 * and bad values and that serializers refuse models missing required parts.
 */
package domain.backend.mbb.v1.sharedservices;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static domain.backend.mbb.v1.RoundTrip.canonical;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.root;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest.CrqmRequestTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest.CrqmResponseTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest.IdTransferMethodsBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest.RoamingStatusBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.DateBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.DaytimeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.InstrumentClusterTimeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LanguageBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.MeasurementStateBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.NotificationContentBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.PearlChainBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.SITemperatureBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimestampBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.URIBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.MeasurementBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.VehicleDiagnosticInformationBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar.ProtectedFunctionJobTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.DailyScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.PeriodicServiceScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.ServiceScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.SimpleScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.WeeklyScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.tyresstate.TyresStateBinder;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.IdTransferMethods;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.RoamingStatus;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Date;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Daytime;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Language;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.MeasurementState;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.NotificationContent;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.URI;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.Measurement;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.GetInventoryTpeg;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.PeriodicServiceSchedule;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.SimpleSchedule;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest.CrqmRequestTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest.CrqmResponseTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest.IdTransferMethodsSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest.RoamingStatusSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.DateSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.DaytimeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.InstrumentClusterTimeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LanguageSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.MeasurementStateSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.NotificationContentSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.PearlChainSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.TimeOfDaySerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.TimestampSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.URISerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.VinSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.MeasurementSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.VehicleDiagnosticInformationSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar.ProtectedFunctionJobTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.DailyScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.PeriodicServiceScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.ServiceScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.SimpleScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.WeeklyScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.tyresstate.TyresStateSerializer;


import org.junit.Test;

public class SharedServicesTest {

    /**
     * Prefix for every sample path in this class, so "dailySchedule.xml" is looked up as
     * "sharedservices/dailySchedule.xml"; roundTrip adds it itself, while the tpeg and error cases
     * prepend it by hand.
     */
    private static final String DIR = "sharedservices/";

    /** Binds the sample with the binder, checks the type and writes it back with the serializer. */
    private static Object roundTrip(String file, IModelBinder binder, IModelSerializer serializer, Class<?> type)
            throws Exception {
        // The sample bytes are read once and reused for binding, for finding the root and as the
        // expected side of the comparison, so all three steps see the same input.
        byte[] xml = resource(DIR + file);
        Object model = bindWith(binder, xml);
        // The file name is the assertion message, so a failure names the sample. Comparing
        // getClass() with equals demands the exact class, so a binder that returned a subclass or
        // a parent of the expected type fails here even if serializing would work.
        assertEquals(file, type, model.getClass());
        // The two strings from root are handed on as the namespace and element name of the written
        // root, in the same order as the literal namespace and name given to serializeWith in
        // errorPaths, so the output root matches the sample's root.
        String[] root = root(xml);
        // Both sides go through canonical before comparing, so the check is on canonical forms
        // rather than raw bytes; any element or value the binder drops or the serializer changes
        // shows up as a mismatch labelled with the file name.
        assertEquals(file, canonical(xml), canonical(serializeWith(serializer, model, root[0], root[1])));
        // Returning the model lets callers cast it and check fields that the text comparison alone
        // would not point to.
        return model;
    }

    @Test
    public void schedulesRoundTrip() throws Exception {
        // The five base schedule kinds, one sample each; the first failing call ends the method,
        // so later samples in the same method are not reached after an earlier one fails.
        roundTrip("serviceSchedule.xml", new ServiceScheduleBinder(), new ServiceScheduleSerializer(),
                ServiceSchedule.class);
        roundTrip("simpleSchedule.xml", new SimpleScheduleBinder(), new SimpleScheduleSerializer(),
                SimpleSchedule.class);
        roundTrip("periodicServiceSchedule.xml", new PeriodicServiceScheduleBinder(),
                new PeriodicServiceScheduleSerializer(), PeriodicServiceSchedule.class);
        // The cast cannot fail here because roundTrip has already asserted the exact class
        // DailySchedule before returning.
        DailySchedule daily = (DailySchedule) roundTrip("dailySchedule.xml", new DailyScheduleBinder(),
                new DailyScheduleSerializer(), DailySchedule.class);
        // Beyond text equality, the bound day interval must be 3, and endUtcTime must hold an
        // InstrumentClusterTime instance. A model that serializes to the same XML from a
        // differently typed end time would therefore still fail.
        assertEquals(3L, daily.getDayInterval());
        assertTrue(daily.getEndUtcTime() instanceof InstrumentClusterTime);
        roundTrip("weeklySchedule.xml", new WeeklyScheduleBinder(), new WeeklyScheduleSerializer(),
                WeeklySchedule.class);
    }

    @Test
    public void commonTypesRoundTrip() throws Exception {
        // One sample per common type; TyresState comes from the tyresstate package but is checked
        // in this group.
        roundTrip("pearlChain.xml", new PearlChainBinder(), new PearlChainSerializer(), PearlChain.class);
        roundTrip("siTemperature.xml", new SITemperatureBinder(), new SITemperatureSerializer(), SITemperature.class);
        roundTrip("uri.xml", new URIBinder(), new URISerializer(), URI.class);
        roundTrip("vin.xml", new VinBinder(), new VinSerializer(), Vin.class);
        roundTrip("date.xml", new DateBinder(), new DateSerializer(), Date.class);
        roundTrip("timestamp.xml", new TimestampBinder(), new TimestampSerializer(), Timestamp.class);
        roundTrip("instrumentClusterTime.xml", new InstrumentClusterTimeBinder(),
                new InstrumentClusterTimeSerializer(), InstrumentClusterTime.class);
        roundTrip("timeOfDay.xml", new TimeOfDayBinder(), new TimeOfDaySerializer(), TimeOfDay.class);
        roundTrip("daytime.xml", new DaytimeBinder(), new DaytimeSerializer(), Daytime.class);
        roundTrip("language.xml", new LanguageBinder(), new LanguageSerializer(), Language.class);
        roundTrip("measurementState.xml", new MeasurementStateBinder(), new MeasurementStateSerializer(),
                MeasurementState.class);
        roundTrip("notificationContent.xml", new NotificationContentBinder(), new NotificationContentSerializer(),
                NotificationContent.class);
        roundTrip("tyresState.xml", new TyresStateBinder(), new TyresStateSerializer(), TyresState.class);
    }

    @Test
    public void diagnosticTypesRoundTrip() throws Exception {
        // The three diagnostic types, checked the same way as the groups above.
        roundTrip("vehicleDiagnosticInformation.xml", new VehicleDiagnosticInformationBinder(),
                new VehicleDiagnosticInformationSerializer(), VehicleDiagnosticInformation.class);
        roundTrip("obdcData.xml", new ObdcDataBinder(), new ObdcDataSerializer(), ObdcData.class);
        roundTrip("measurement.xml", new MeasurementBinder(), new MeasurementSerializer(), Measurement.class);
    }

    @Test
    public void callRequestTypesRoundTrip() throws Exception {
        // The call-request types, each bound and written back under its own sample root.
        roundTrip("crqmRequest.xml", new CrqmRequestTypeBinder(), new CrqmRequestTypeSerializer(),
                CrqmRequestType.class);
        roundTrip("crqmResponse.xml", new CrqmResponseTypeBinder(), new CrqmResponseTypeSerializer(),
                CrqmResponseType.class);
        roundTrip("idTransferMethods.xml", new IdTransferMethodsBinder(), new IdTransferMethodsSerializer(),
                IdTransferMethods.class);
        roundTrip("roamingStatus.xml", new RoamingStatusBinder(), new RoamingStatusSerializer(),
                RoamingStatus.class);
    }

    @Test
    public void protectedFunctionTypesRoundTrip() throws Exception {
        // The protected function request, job and identify-vehicle types, each compared against
        // its sample after the round trip.
        roundTrip("protectedFunctionResultRequest.xml", new ProtectedFunctionResultRequestTypeBinder(),
                new ProtectedFunctionResultRequestTypeSerializer(), ProtectedFunctionResultRequestType.class);
        roundTrip("protectedFunctionJob.xml", new ProtectedFunctionJobTypeBinder(),
                new ProtectedFunctionJobTypeSerializer(), ProtectedFunctionJobType.class);
        roundTrip("protectedFunctionIdentifyVehicleRequest.xml", new ProtectedFunctionIdentifyVehicleRequestTypeBinder(),
                new ProtectedFunctionIdentifyVehicleRequestTypeSerializer(),
                ProtectedFunctionIdentifyVehicleRequestType.class);
        roundTrip("protectedFunctionIdentifyVehicleResponse.xml",
                new ProtectedFunctionIdentifyVehicleResponseTypeBinder(),
                new ProtectedFunctionIdentifyVehicleResponseTypeSerializer(),
                ProtectedFunctionIdentifyVehicleResponseType.class);
    }

    @Test
    public void tpegInventoryRoundTrips() throws Exception {
        // The tpeg sample goes through assertRoundTrip, which is given only the path and the
        // expected class, with no binder or serializer named here, unlike the cases above.
        assertRoundTrip(DIR + "tpeg.xml", GetInventoryTpeg.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The weekly schedule sample, bound while the dailySchedule root in the baseSchedule
        // namespace is demanded, must throw BinderException instead of yielding a DailySchedule.
        assertThrows(BinderException.class,
                () -> bindAs(new DailyScheduleBinder(), resource(DIR + "weeklySchedule.xml"),
                        "http://www.vw.com/mbb/baseSchedule", "dailySchedule"));
        // A dayInterval attribute holding the word "every" instead of a number must fail binding;
        // the real sample above bound the number 3.
        assertThrows(BinderException.class, () -> bindWith(new DailyScheduleBinder(),
                bytes("<s xmlns=\"http://www.vw.com/mbb/baseSchedule\" dayInterval=\"every\"/>")));
        // An endUtcTime whose xsi:type names bs:date must make the ServiceScheduleBinder throw;
        // the bs prefix is declared nowhere in this inline document.
        assertThrows(BinderException.class, () -> bindWith(new ServiceScheduleBinder(),
                bytes("<s xmlns=\"http://www.vw.com/mbb/baseSchedule\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                        + "<endUtcTime xsi:type=\"bs:date\"/></s>")));

        // A correctly bound daily schedule is the starting point for the serializer checks, so the
        // field cleared next is the only thing missing.
        DailySchedule daily = (DailySchedule) bindWith(new DailyScheduleBinder(), resource(DIR + "dailySchedule.xml"));
        // Clearing the start time leaves a required element with no value for the serializer to
        // write.
        daily.setStartUtcTime(null);
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new DailyScheduleSerializer(), daily, "http://www.vw.com/mbb/baseSchedule", "dailySchedule"));
        // The message is matched exactly, trailing space included, and it names the timestamp
        // element rather than the startUtcTime field that was cleared.
        assertEquals("Missing required Element timestamp instance ", e.getMessage());
        // Same pattern for the periodic schedule: a valid bound model has one required field
        // cleared before serializing.
        PeriodicServiceSchedule periodic = (PeriodicServiceSchedule) bindWith(new PeriodicServiceScheduleBinder(),
                resource(DIR + "periodicServiceSchedule.xml"));
        periodic.setStartTimeOfDay(null);
        e = assertThrows(SerializerException.class, () -> serializeWith(new PeriodicServiceScheduleSerializer(),
                periodic, "http://www.vw.com/mbb/baseSchedule", "periodicServiceSchedule"));
        // Here the exact message names startTimeOfDay and has no trailing space, so the two
        // serializers word the same kind of failure differently and each string must be kept as
        // is.
        assertEquals("Missing required Element startTimeOfDay", e.getMessage());
    }
}
