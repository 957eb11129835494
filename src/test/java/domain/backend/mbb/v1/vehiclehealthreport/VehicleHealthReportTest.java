/*
 * Round-trips the vehicle health report samples, plus one job-folder type through an explicit
 * binder and serializer pair. It also checks that binding a wrong root or a non-numeric value
 * fails and that serializing an empty configure model reports a missing required element.
 */
package domain.backend.mbb.v1.vehiclehealthreport;

import static domain.backend.mbb.v1.RoundTrip.assertBoundTrip;
import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.edit;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.configurevehiclehealthreport.MbbInternalConfigureVehicleHealthReportBinder;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport.ReasonBinder;
import domain.backend.mbb.v1.models.vehiclehealthreport.configurevehiclehealthreport.MbbInternalConfigureVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.requestvehiclehealthreport.MbbInternalRequestVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreportsync.VehicleHealthReportStatusReport;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReportSerializer;
import domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport.ReasonSerializer;


import org.junit.Test;

public class VehicleHealthReportTest {

    /**
     * Namespace of the configure root, demanded by bindAs in errorPaths and given to the
     * serializer for its root.
     */
    private static final String NS = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
    /**
     * The configure sample is reused by the edit in errorPaths, so the bad-value case starts from
     * a document that round-trips.
     */
    private static final String CONFIGURE = "vehiclehealthreport/configureVehicleHealthReport.xml";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the exact model class it must bind to.
        Object[][] samples = {
            {CONFIGURE, MbbInternalConfigureVehicleHealthReport.class},
            {"vehiclehealthreport/requestVehicleHealthReport.xml", MbbInternalRequestVehicleHealthReport.class},
            {"vehiclehealthreport/vehicleHealthReportStatusReportType.xml", VehicleHealthReportStatusReport.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void jobFolderTypeRoundTrips() throws Exception {
        // assertBoundTrip is given the binder and serializer for reason.xml explicitly, unlike the
        // samples above.
        assertBoundTrip(new ReasonBinder(), new ReasonSerializer(), "vehiclehealthreport/reason.xml");
    }

    @Test
    public void errorPaths() throws Exception {
        // The request sample, bound while a configureVehicleHealthReport root is demanded, must
        // throw BinderException.
        assertThrows(BinderException.class, () -> bindAs(new MbbInternalConfigureVehicleHealthReportBinder(),
                resource("vehiclehealthreport/requestVehicleHealthReport.xml"), NS, "configureVehicleHealthReport"));
        // edit receives the configure sample with the quoted text "15000" and "15 km"; the quotes
        // tie the change to a quoted value, and binding the result must throw BinderException.
        assertThrows(BinderException.class, () -> bind(edit(CONFIGURE, "\"15000\"", "\"15 km\"")));
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new ConfigureVehicleHealthReportSerializer(), new ConfigureVehicleHealthReport(), NS,
                "configureVehicleHealthReport"));
        // Only the prefix is checked, so the name of the missing element may change without
        // breaking the test.
        assertTrue(e.getMessage().startsWith("Missing required"));
    }
}
