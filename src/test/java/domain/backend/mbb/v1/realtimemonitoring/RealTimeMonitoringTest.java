/*
 * Checks the real-time monitoring models against their XML samples, and checks that malformed
 * input is refused. The first test pairs four sample files with the model class each must produce
 * and passes every pair to assertRoundTrip. The error test expects three failures: a binder given
 * a root it does not match, a counter element holding non-numeric text, and serializing a bound
 * request after its vin was cleared, where the exact message is checked. The last test feeds a
 * bare request element to two binders and requires only a non-null result. No test shares state
 * with another.
 */
package domain.backend.mbb.v1.realtimemonitoring;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequestBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationResponse;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.RealTimeMonitoringConfigurationJob;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendMultiRealTimeMonitoringDataRequest;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringsync.SendMultiRealTimeMonitoringDataRequestSerializer;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationRequestBinder;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequestProtoBinder;
import domain.backend.mbb.v1.binders.IModelBinder;


import org.junit.Test;

public class RealTimeMonitoringTest {

    /**
     * Namespace of the multi-payload request root; it builds the hand-written invalid document and
     * is the namespace argument to serializeWith, so both refer to the same root.
     */
    private static final String MULTI = "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row is {file name under realtimemonitoring/, expected model class}. The table is
        // Object[][], so the loop casts s[1] back to Class. A new sample needs one row here and
        // the file in the resources directory.
        Object[][] samples = {
            {"getRealTimeMonitoringConfigurationResponse.xml", GetRealTimeMonitoringConfigurationResponse.class},
            {"realTimeMonitoringConfigurationJob.xml", RealTimeMonitoringConfigurationJob.class},
            {"sendRealTimeMonitoringDataRequest.xml", SendRealTimeMonitoringDataRequest.class},
            {"sendMultiRealTimeMonitoringDataRequest.xml", SendMultiRealTimeMonitoringDataRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip("realtimemonitoring/" + s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The multi-request sample goes to the single-request binder under the single-request
        // namespace and root name, so the content does not fit that binder and BinderException is
        // expected instead of a partial model.
        assertThrows(BinderException.class, () -> bindAs(new SendRealTimeMonitoringDataRequestBinder(), resource("realtimemonitoring/sendMultiRealTimeMonitoringDataRequest.xml"),
                "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest", "sendRealTimeMonitoringDataRequest"));
        // The only odd value in this otherwise minimal multi-payload document is the counter text
        // x1, which is not a number, so binding must throw BinderException.
        assertThrows(BinderException.class, () -> bind(bytes("<sendMultiRealTimeMonitoringDataRequest xmlns=\"" + MULTI
                + "\"><multiPayload><multiPayloadCounter>x1</multiPayloadCounter></multiPayload>"
                + "</sendMultiRealTimeMonitoringDataRequest>")));
        // The request is bound from the valid sample first so that every other required field is
        // set. Clearing vin alone then leaves vin as the only missing element, and the
        // exact-message check below depends on that.
        SendMultiRealTimeMonitoringDataRequest request = (SendMultiRealTimeMonitoringDataRequest) bind(
                resource("realtimemonitoring/sendMultiRealTimeMonitoringDataRequest.xml"));
        request.getSendMultiRealTimeMonitoringDataRequest().setVin(null);
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new SendMultiRealTimeMonitoringDataRequestSerializer(), request, MULTI,
                "sendMultiRealTimeMonitoringDataRequest"));
        // The text is compared exactly, so any change to the serializer's wording for missing
        // elements breaks this assertion.
        assertEquals("Missing required Element vin", e.getMessage());
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // Both binders must accept a root element with no children. The binder's simple class name
        // is the assertion message, so a failure names the binder that returned null.
        IModelBinder[] binders = {new GetRealTimeMonitoringConfigurationRequestBinder(), new SendRealTimeMonitoringDataRequestProtoBinder()};
        for (IModelBinder binder : binders) {
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/realTimeMonitoringSync\"/>")));
        }
    }
}
