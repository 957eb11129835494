/*
 * Round-trips six vehicle key management samples. It checks that the response binder rejects a
 * request root, that serializing an empty response reports a missing required element, and that a
 * non-numeric ecuCount fails binding.
 */
package domain.backend.mbb.v1.vehiclekeymanagementsystem;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseBinder;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequest;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponse;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequest;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponse;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequest;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.MbbInternalVkmsDlcUpdateJob;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseSerializer;


import org.junit.Test;

public class VehicleKeyManagementSystemTest {

    /**
     * Status feedback namespace, used only by the last check in errorPaths.
     */
    private static final String NS = "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the exact model class it must bind to; the update job
        // sample maps to MbbInternalVkmsDlcUpdateJob.
        Object[][] samples = {
            {"vehiclekeymanagementsystem/vkmsDlcChallengeRequest.xml", VkmsDlcChallengeRequest.class},
            {"vehiclekeymanagementsystem/vkmsDlcChallengeResponse.xml", VkmsDlcChallengeResponse.class},
            {"vehiclekeymanagementsystem/vkmsDlcRequest.xml", VkmsDlcRequest.class},
            {"vehiclekeymanagementsystem/vkmsDlcResponse.xml", VkmsDlcResponse.class},
            {"vehiclekeymanagementsystem/vkmsDlcStatusFeedbackRequest.xml", VkmsDlcStatusFeedbackRequest.class},
            {"vehiclekeymanagementsystem/vkmsDlcUpdateJob.xml", MbbInternalVkmsDlcUpdateJob.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() {
        // A vkmsDlcRequest root in its own namespace, given to the response binder, must throw
        // BinderException.
        assertThrows(BinderException.class, () -> bindWith(new VkmsDlcResponseBinder(),
                bytes("<r:vkmsDlcRequest xmlns:r='http://www.vw.com/mbb/vkmsDlcRequest'/>")));
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new VkmsDlcResponseSerializer(), new VkmsDlcResponse(), "http://www.vw.com/mbb/vkmsDlcResponse",
                "vkmsDlcResponse"));
        // Only the prefix is checked, so the element named after it is not pinned.
        assertTrue(e.getMessage().startsWith("Missing required"));
        // bind is given no binder here; a status feedback document whose ecuCount holds the word
        // "three" must throw BinderException.
        assertThrows(BinderException.class, () -> bind(bytes("<r:vkmsDlcStatusFeedbackRequest xmlns:r='" + NS
                + "'><r:ecuCount>three</r:ecuCount></r:vkmsDlcStatusFeedbackRequest>")));
    }
}
