/*
 * Checks the online update backend binders and serializers for repair results, resource downloads,
 * special function login, status, tuning info and veto advice. Thirteen samples are round-tripped
 * with their expected classes. The repairResult sample is also bound directly with the older
 * RepairResultRequestBinder and reserialized, to cover that binder outside normal dispatch. Error
 * paths cover a wrong root, an empty V2 model and a non-numeric status code. Three request binders
 * must return a model for a bare request element.
 */
package domain.backend.mbb.v1.onlineupdatebs;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.canonical;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequestBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairResultRequestV2;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.DownloadResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoAdviceResponse;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatebssync.RepairResultRequestV2Serializer;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestSerializer;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatebssync.DownloadResourcesRequestV2Binder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatebssync.RepairAdviceRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatebssync.RepairAdviceRequestV2Binder;
import domain.backend.mbb.v1.binders.IModelBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class OnlineUpdateBsTest {

    private static final String DIR = "onlineupdatebs/";
    /**
     * Namespace used both to serialize the V2 and older repair result models under the
     * repairResult element.
     */
    private static final String REPAIR_RESULT_NS = "http://www.vw.com/mbb/onlineUpdateRepairResultRequest";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Responses and requests are mixed here, and repairResult.xml is expected to bind to the
        // V2 model when bound the generic way.
        Object[][] samples = {
            {"repairResult.xml", RepairResultRequestV2.class},
            {"resourceRequest.xml", DownloadResourcesRequest.class},
            {"downloadResources.xml", DownloadResponse.class},
            {"error.xml", DownloadErrorResponse.class},
            {"repairAdvice.xml", RepairAdviceResponse.class},
            {"sfLoginRequest.xml", SfLoginRequest.class},
            {"sfLoginResponse.xml", SfLoginResponse.class},
            {"onlineUpdateStatusRequest.xml", OnlineUpdateStatusRequest.class},
            {"statusUpdates.xml", StatusUpdateRequest.class},
            {"tuningInfoRequest.xml", TuningInfoRequest.class},
            {"tuningInfoResponse.xml", TuningInfoResponse.class},
            {"vetoRepairAdvice.xml", PushVetoAdviceRequest.class},
            {"vetoConfirmation.xml", PushVetoAdviceResponse.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip(DIR + s[0], (Class<?>) s[1]);
        }
    }

    /** XmlObjectBinder sends repairResult to RepairResultRequestV2Binder first; its second branch is reached only directly. */
    @Test
    public void shadowedRepairResultBinderRoundTrips() throws Exception {
        // This is the same sample that samplesRoundTrip expects to become a RepairResultRequestV2.
        byte[] xml = resource(DIR + "repairResult.xml");
        // Giving the binder explicitly skips the dispatch that would pick the V2 binder.
        Object model = bindWith(new RepairResultRequestBinder(), xml);
        // getClass is compared exactly, so a subclass or the V2 model would fail here.
        assertEquals(RepairResultRequest.class, model.getClass());
        // Both the original bytes and the reserialized output go through canonical, so the test
        // fails only on differences that remain after that call. The serializer is given the root
        // namespace and name because the model alone does not supply them here.
        assertEquals(canonical(xml),
                canonical(serializeWith(new RepairResultRequestSerializer(), model, REPAIR_RESULT_NS, "repairResult")));
    }

    @Test
    public void errorPaths() throws Exception {
        // The tuning info response sample has a root the request binder does not read, so it must
        // throw.
        assertThrows(BinderException.class, () -> bindWith(new TuningInfoRequestBinder(), resource(DIR + "tuningInfoResponse.xml")));
        // The V2 serializer must refuse a model with no required content, even though the root
        // name and namespace are supplied.
        SerializerException missing = assertThrows(SerializerException.class, () -> serializeWith(
                new RepairResultRequestV2Serializer(), new RepairResultRequestV2(), REPAIR_RESULT_NS, "repairResult"));
        assertTrue(missing.getMessage().startsWith("Missing required"));
        String updates = new String(resource(DIR + "statusUpdates.xml"), StandardCharsets.UTF_8);
        // Replaces the first numeric code with E1001. This relies on the sample containing a code
        // element with that prefix and a leading digit; otherwise nothing changes and bind
        // succeeds.
        assertThrows(BinderException.class, () -> bind(updates
                .replaceFirst("<onlineUpdateStatusUpdatesRequest:code>\\d+", "<onlineUpdateStatusUpdatesRequest:code>E1001")
                .getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // These three binders all receive the same bare request element in the
        // downloadResourcesRequestV2 namespace and must each return a non-null model.
        IModelBinder[] binders = {new DownloadResourcesRequestV2Binder(), new RepairAdviceRequestBinder(), new RepairAdviceRequestV2Binder()};
        for (IModelBinder binder : binders) {
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/downloadResourcesRequestV2\"/>")));
        }
    }
}
