/*
 * Checks the personalization binders and serializers for sync group lists, their expiration
 * extension, metadata, settings upload and download, and the user list. Eight samples are
 * round-tripped with their expected classes. The error test requires a request binder to reject a
 * response sample, an empty response model to fail serialization, and a non-numeric sync group
 * number to fail binding. The last test gives four request binders a bare request element and
 * requires a model from each.
 */
package domain.backend.mbb.v1.personalization;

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
import domain.backend.mbb.v1.binders.xml.personalization.psosyncgrouplist.CreateSyncGroupsRequestBinder;
import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplist.ExtendSyncGroupsExpirationRequest;
import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplistresponse.ExtendSyncGroupsExpirationResponse;
import domain.backend.mbb.v1.models.personalization.psosyncgrouplist.CreateSyncGroupsRequest;
import domain.backend.mbb.v1.models.personalization.psosyncgrouplistresponse.CreateSyncGroupsResponse;
import domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataResponse;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequest;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponse;
import domain.backend.mbb.v1.models.personalization.psouserlist.GetSubscriptionResponse;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.personalization.psoextsyncgrouplistresponse.ExtendSyncGroupsExpirationResponseSerializer;
import domain.backend.mbb.v1.binders.xml.personalization.personalizationsync.SubscribeRequestBinder;
import domain.backend.mbb.v1.binders.xml.personalization.personalizationsync.UnsubscribeRequestBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataRequestBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psouserlist.GetSubscriptionRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PersonalizationTest {

    private static final String DIR = "personalization/";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Requests and their responses are listed in pairs. Each file name is resolved under DIR
        // by the loop below.
        Object[][] samples = {
            {"extSyncGroupListResponse.xml", ExtendSyncGroupsExpirationResponse.class},
            {"extSyncGroupList.xml", ExtendSyncGroupsExpirationRequest.class},
            {"syncGroupListResponse.xml", CreateSyncGroupsResponse.class},
            {"syncGroupList.xml", CreateSyncGroupsRequest.class},
            {"syncGroupMetaDataList.xml", GetSyncGroupMetaDataResponse.class},
            {"psoUploadDownloadSettingsRequest.xml", PsoUploadDownloadSettingsRequest.class},
            {"psoUploadDownloadSettingsResponse.xml", PsoUploadDownloadSettingsResponse.class},
            {"userList.xml", GetSubscriptionResponse.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip(DIR + s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // syncGroupListResponse.xml is the response to the request this binder reads, so its root
        // must be rejected.
        assertThrows(BinderException.class,
                () -> bindWith(new CreateSyncGroupsRequestBinder(), resource(DIR + "syncGroupListResponse.xml")));
        // An empty ExtendSyncGroupsExpirationResponse has no required content, so the serializer
        // must fail. The namespace and root passed in are the ones of that response.
        SerializerException missing = assertThrows(SerializerException.class, () -> serializeWith(
                new ExtendSyncGroupsExpirationResponseSerializer(), new ExtendSyncGroupsExpirationResponse(),
                "http://www.vw.com/mbb/psoExtSyncGroupListResponse", "extSyncGroupListResponse"));
        assertTrue(missing.getMessage().startsWith("Missing required"));
        // The sample is turned into text so one field can be corrupted before binding.
        String groups = new String(resource(DIR + "syncGroupList.xml"), StandardCharsets.UTF_8);
        // Only the first syncGroupNumber under the psoCommonTypes prefix is replaced. If the
        // sample used another prefix or had no leading digits there, the text would not change,
        // bind would succeed and the test would fail.
        assertThrows(BinderException.class, () -> bind(groups
                .replaceFirst("<psoCommonTypes:syncGroupNumber>\\d+", "<psoCommonTypes:syncGroupNumber>three")
                .getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // The subscribe, unsubscribe, metadata and subscription request binders are checked
        // together because each must accept an element with no children.
        IModelBinder[] binders = {new SubscribeRequestBinder(), new UnsubscribeRequestBinder(), new GetSyncGroupMetaDataRequestBinder(), new GetSubscriptionRequestBinder()};
        for (IModelBinder binder : binders) {
            // The same bare request in the personalization namespace goes to every binder. The
            // binder's class name is the failure message.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/personalization\"/>")));
        }
    }
}
