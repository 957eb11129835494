/*
 * Tests the function-on-demand XML models. Each of five samples must round-trip through its model
 * class. The fec response binder must reject a state document. The state serializer must reject an
 * empty model. Binding must fail when an exponent value in the state sample is rewritten in hex
 * form. A fec request binder must accept an empty request element.
 */
package domain.backend.mbb.v1.functionondemand;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.functionondemand.fodfec.FodFecResponseBinder;
import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResult;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecResponse;
import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobInternal;
import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobInternal;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodReportState;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.functionondemand.fodstate.FodReportStateSerializer;
import domain.backend.mbb.v1.binders.xml.functionondemand.fodfec.FodGetCurrentFecBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class FunctionOnDemandTest {

    /**
     * Classpath folder that is prefixed to every sample name in this class.
     */
    private static final String DIR = "functionondemand/";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample file name with the model class it should bind to, so adding a
        // row adds one more round-trip case.
        Object[][] samples = {
            {"fodActivationResult.xml", FodActivationResult.class},
            {"fodFec.xml", FodFecResponse.class},
            {"fodFetchFecJob.xml", FodFetchFecJobInternal.class},
            {"fodReportStateJob.xml", FodReportStateJobInternal.class},
            {"fodState.xml", FodReportState.class},
        };
        for (Object[] s : samples) {
            // s[0] is joined to DIR by string concatenation, so it needs no cast, but s[1] must be
            // cast to Class for the call.
            assertRoundTrip(DIR + s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The fodState sample is handed to the FodFecResponse binder, and the test expects a
        // BinderException.
        assertThrows(BinderException.class, () -> bindWith(new FodFecResponseBinder(), resource(DIR + "fodState.xml")));
        // Only the message prefix is checked, so the test does not fix which required element the
        // serializer reports for a freshly constructed FodReportState.
        SerializerException missing = assertThrows(SerializerException.class, () -> serializeWith(
                new FodReportStateSerializer(), new FodReportState(), "http://www.vw.com/mbb/fodState", "fodState"));
        assertTrue(missing.getMessage().startsWith("Missing required"));
        // The sample is decoded as UTF-8 so it can be edited with a regex and then encoded again
        // the same way.
        String state = new String(resource(DIR + "fodState.xml"), StandardCharsets.UTF_8);
        // replaceFirst swaps the digits after the first opening exponent tag for a hex-style
        // literal. If the sample had no such tag, nothing would be replaced and this case would
        // depend on the unedited document.
        assertThrows(BinderException.class, () -> bind(state
                .replaceFirst("<fodState:exponent>\\d+", "<fodState:exponent>0x3E9").getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        assertNotNull(bindWith(new FodGetCurrentFecBinder(), bytes("<request xmlns=\"http://www.vw.com/mbb/fodFec\"/>")));
    }
}
