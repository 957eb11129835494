/*
 * Checks the driver-efficiency report XML code using one sample. The sample must round-trip. It
 * must also fail to bind when the wrong root name is requested, and a document whose speed
 * interval is fractional must fail to bind. Finally, the sample is bound, cruiseControl is cleared
 * on the nested request, and serializing must fail with an exact message naming that element.
 */
package domain.backend.mbb.v1.driverefficiencyreport;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportsync.DriverEfficiencyReportRequestBinder;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportsync.DriverEfficiencyReportRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportsync.DriverEfficiencyReportRequestSerializer;


import org.junit.Test;

public class DriverEfficiencyReportTest {

    /**
     * The namespace for the inline document and for both explicitly named root elements in
     * errorPaths.
     */
    private static final String NS = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
    /**
     * The single resource used by every test in this class.
     */
    private static final String SAMPLE = "driverefficiencyreport/driverEfficiencyReportRequest.xml";

    @Test
    public void sampleRoundTrips() throws Exception {
        assertRoundTrip(SAMPLE, DriverEfficiencyReportRequest.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The name requested here, driverEfficiencyReport, differs from
        // driverEfficiencyReportRequest, the root used for serialization below, so binding the
        // sample must fail.
        assertThrows(BinderException.class,
                () -> bindAs(new DriverEfficiencyReportRequestBinder(), resource(SAMPLE), NS, "driverEfficiencyReport"));
        // A speed interval time of 1.5 must make binding fail. getBytes here uses the platform
        // charset, which is harmless only because the text is plain ASCII.
        assertThrows(BinderException.class, () -> bind(("<driverEfficiencyReportRequest xmlns=\"" + NS
                + "\"><speedDistributionList><speedDistributionIntervalTime>1.5</speedDistributionIntervalTime>"
                + "</speedDistributionList></driverEfficiencyReportRequest>").getBytes()));
        // The sample is bound from scratch, so clearing a field does not affect the other tests.
        DriverEfficiencyReportRequest request = (DriverEfficiencyReportRequest) bind(resource(SAMPLE));
        // The change is made on the nested object returned by the getter, which is the object the
        // serializer reads.
        request.getDriverEfficiencyReportRequest().setCruiseControl(null);
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new DriverEfficiencyReportRequestSerializer(), request, NS, "driverEfficiencyReportRequest"));
        // The full message is pinned here, including the element name cruiseControl.
        assertEquals("Missing required Element cruiseControl", e.getMessage());
    }
}
