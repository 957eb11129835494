/*
 * Checks binding and serializing of vehicle trip statistics XML. The vehicle trip sample goes
 * through assertRoundTrip, while trip data is bound and re-serialized by hand and the two are
 * compared in canonical form. Error cases cover a root-name mismatch, a comma decimal mileage, and
 * a bound request whose required timestamp is cleared before serializing.
 */
package domain.backend.mbb.v1.vehicletripstatistics;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.canonical;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.vehicletripstatistics.remotetripstatisticssync.VehicleTripDataRequestBinder;
import domain.backend.mbb.v1.binders.xml.vehicletripstatistics.tripstat.TripDataBinder;
import domain.backend.mbb.v1.models.vehicletripstatistics.remotetripstatisticssync.VehicleTripDataRequest;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripData;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.vehicletripstatistics.remotetripstatisticssync.VehicleTripDataRequestSerializer;
import domain.backend.mbb.v1.serializers.xml.vehicletripstatistics.tripstat.TripDataSerializer;


import org.junit.Test;

public class VehicleTripStatisticsTest {

    private static final String NS = "http://www.vw.com/mbb/tripStat";
    private static final String SAMPLE = "vehicletripstatistics/vehicleTripData.xml";

    @Test
    public void samplesRoundTrip() throws Exception {
        assertRoundTrip(SAMPLE, VehicleTripDataRequest.class);
        // Round trip done by hand: bind with the trip data binder, check the exact runtime class,
        // then compare canonical forms so that formatting differences do not count.
        byte[] xml = resource("vehicletripstatistics/tripData.xml");
        Object tripData = bindWith(new TripDataBinder(), xml);
        assertEquals(TripData.class, tripData.getClass());
        assertEquals(canonical(xml), canonical(serializeWith(new TripDataSerializer(), tripData, NS, "tripData")));
    }

    @Test
    public void errorPaths() throws Exception {
        // The sample's root is vehicleTripData, but bindAs is told to expect tripData, so a
        // BinderException is the expected result.
        assertThrows(BinderException.class,
                () -> bindAs(new VehicleTripDataRequestBinder(), resource(SAMPLE), NS, "tripData"));
        // The mileage uses a comma as its decimal separator ("12,5"), and the test expects binding
        // to reject it.
        assertThrows(BinderException.class, () -> bind(("<vehicleTripData xmlns=\"" + NS
                + "\" overall_Mileage=\"12,5\"/>").getBytes()));
        // Starts from a valid bound sample and clears only the timestamp, so the missing timestamp
        // is the one reason the serializer can give for failing.
        VehicleTripDataRequest request = (VehicleTripDataRequest) bind(resource(SAMPLE));
        request.getVehicleTripData().getVehicleTripDataType().setTimestamp(null);
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new VehicleTripDataRequestSerializer(), request, NS, "vehicleTripData"));
        // The exact message is asserted, so changing the serializer's wording breaks this test.
        assertEquals("Missing required Element timestamp", e.getMessage());
    }
}
