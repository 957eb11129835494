/*
 * Tests the destination and tour import bindings. Five samples must round trip by model class,
 * three bad inputs must be refused, and an empty request must bind. The error cases use inline XML
 * strings rather than resource files, and the serializer case checks the exact message, not just
 * its prefix.
 */
package domain.backend.mbb.v1.servicedestinationandtourimportmib;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync.RNSMemChangeRequestBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.MbbInternalPOIisAvailableJob;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.DataAckByRNSRequest;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListResponse;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.POIInOCURequest;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.RNSMemChangeRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist.MbbInternalPOIisAvailableJobSerializer;
import domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListRequestBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ServiceDestinationAndTourImportMibTest {

    /**
     * Namespace of the getDataElementListResponse root. The empty request document in the last
     * test uses it too.
     */
    private static final String NS = "http://www.vw.com/mbb/getDataElementListResponse";

    @Test
    public void samplesRoundTrip() throws Exception {
        // File names mix cases, as in POIInOCU.xml, so each path must match its resource name
        // exactly where names are case-sensitive.
        Object[][] samples = {
            {"servicedestinationandtourimportmib/dataAckByRNS.xml", DataAckByRNSRequest.class},
            {"servicedestinationandtourimportmib/getDataElementListResponse.xml", GetDataElementListResponse.class},
            {"servicedestinationandtourimportmib/POIInOCU.xml", POIInOCURequest.class},
            {"servicedestinationandtourimportmib/RNSMemChange.xml", RNSMemChangeRequest.class},
            {"servicedestinationandtourimportmib/POIisAvailableJob.xml", MbbInternalPOIisAvailableJob.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The memory-change binder is given a POIInOCU root from the POI import namespace, a
        // document of another type, and must reject it.
        assertThrows(BinderException.class, () -> bindWith(new RNSMemChangeRequestBinder(),
                "<POIInOCU xmlns='http://www.vw.com/mbb/poiImport'/>".getBytes(StandardCharsets.UTF_8)));

        // The dataElementList namespace and POIisAvailableJob root passed here differ from NS,
        // which belongs to the response document.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new MbbInternalPOIisAvailableJobSerializer(), new MbbInternalPOIisAvailableJob(),
                        "http://www.vw.com/mbb/dataElementList", "POIisAvailableJob"));
        // The whole message is fixed, so renaming the element or rewording the serializer's
        // message breaks this assertion.
        assertEquals("Missing required Element POIisAvailableJob", missing.getMessage());

        // The response root is recognised, but its return element holds only the errorCode E3.
        // Binding through bind must reject that content.
        assertThrows(BinderException.class, () -> bind(("<getDataElementListResponse xmlns='" + NS + "'>"
                + "<return xmlns='http://www.vw.com/mbb/dataElementList'><errorCode>E3</errorCode></return>"
                + "</getDataElementListResponse>").getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // A childless request element must give a non-null model from the data element list
        // request binder.
        assertNotNull(bindWith(new GetDataElementListRequestBinder(), bytes("<request xmlns=\"" + NS + "\"/>")));
    }
}
