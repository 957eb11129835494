/*
 * Tests that the route-planning data response converts between XML and its model in both
 * directions, and that bad input fails in the expected places. The bundled sample must survive a
 * round trip. The binder must reject the same sample under a wrong root name, and must also reject
 * a small hand-written document. The serializer must reject a model bound from that sample once
 * one required child is cleared. A request binder must accept an element with no children.
 */
package domain.backend.mbb.v1.emobrouteplanner;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataResponseBinder;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataResponse;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataResponseSerializer;
import domain.backend.mbb.v1.binders.xml.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataRequestBinder;


import org.junit.Test;

public class EmobRouteplannerTest {

    /**
     * The inline XML strings and the explicit bindAs and serializeWith calls share this namespace,
     * so each negative case differs from valid input only in root name or content.
     */
    private static final String NS = "http://www.vw.com/mbb/emobRouteplanner";
    private static final String SAMPLE = "emobrouteplanner/emobRouteplannerData.xml";

    @Test
    public void sampleRoundTrips() throws Exception {
        // If this round trip of the classpath sample fails, the fault lies in the binder and
        // serializer pair itself, not in the error cases below.
        assertRoundTrip(SAMPLE, GetRoutePlanningDataResponse.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The sample is valid, but here it is bound while claiming the root name emobRouteplanner
        // instead of emobRouteplannerData, and that must throw.
        assertThrows(BinderException.class,
                () -> bindAs(new GetRoutePlanningDataResponseBinder(), resource(SAMPLE), NS, "emobRouteplanner"));
        // This document has only an installedBattery child, with a decimal capacity, and the
        // generic bind is expected to reject it.
        assertThrows(BinderException.class, () -> bind(("<emobRouteplannerData xmlns=\"" + NS
                + "\"><installedBattery capacityInKWh=\"58.5\"/></emobRouteplannerData>").getBytes()));
        // Starting from a fully bound sample keeps the other content in place, so clearing one
        // field isolates the required-element check for that field.
        GetRoutePlanningDataResponse response = (GetRoutePlanningDataResponse) bind(resource(SAMPLE));
        response.getEmobRouteplannerData().setInstalledBattery(null);
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new GetRoutePlanningDataResponseSerializer(), response, NS, "emobRouteplannerData"));
        // The message is compared exactly, so any change to the serializer's wording breaks this
        // assertion.
        assertEquals("Missing required Element installedBattery", e.getMessage());
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // An empty request element in this namespace must still produce a non-null model.
        assertNotNull(bindWith(new GetRoutePlanningDataRequestBinder(), bytes("<request xmlns=\"" + NS + "\"/>")));
    }
}
