/*
 * Checks service-management XML code. Four samples from one resource folder go through
 * assertRoundTrip. The error test edits the service-list sample as text to add an unknown element
 * and to break a number, passes a message of the wrong type to the service-list binder, and
 * serializes an empty response. Two request binders must each return a non-null model for an empty
 * request element.
 */
package domain.backend.mbb.v1.coreservices;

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
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListResponseBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBasePutRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.LocalServiceStateListRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SendLocalServiceStateListJob;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListResponseSerializer;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseGetRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SleepModeRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ServiceManagementTest {

    /**
     * The file names in the samples table are joined straight onto this prefix, so the trailing
     * slash is required.
     */
    private static final String DIR = "coreservices/servicemanagement/";
    /**
     * The namespace for the serviceListCollection root element, which serializeWith takes as a
     * separate argument.
     */
    private static final String SM = "http://www.vw.com/mbb/serviceManagement";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a file name under DIR with the model class it is expected to bind to.
        Object[][] samples = {
            {"localServiceStateListRequest.xml", LocalServiceStateListRequest.class},
            {"sendLocalServiceStateListJob.xml", SendLocalServiceStateListJob.class},
            {"installedBaseCollection.xml", InstalledBasePutRequest.class},
            {"serviceListCollection.xml", ServiceListResponse.class},
        };
        for (Object[] sample : samples) {
            assertRoundTrip(DIR + sample[0], (Class<?>) sample[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        byte[] sample = resource(DIR + "serviceListCollection.xml");
        // The sample is decoded as UTF-8 so it can be edited as text, and the edits are encoded
        // back the same way.
        String text = new String(sample, StandardCharsets.UTF_8);

        // In front of each ECUGeneration, an unknown wrapper is added that holds another
        // ECUGeneration with the value X; the re-serialized output must equal the original sample,
        // so the wrapper and the X value have to be dropped.
        byte[] withUnknown = text.replace("<sm:ECUGeneration>",
                "<sm:unknown><sm:ECUGeneration>X</sm:ECUGeneration></sm:unknown><sm:ECUGeneration>").getBytes(StandardCharsets.UTF_8);
        Object model = bind(withUnknown);
        assertEquals(canonical(sample), canonical(
                serializeWith(new ServiceListResponseSerializer(), model, SM, "serviceListCollection")));

        // The installed-base sample is a different message, so the service-list binder must throw
        // BinderException.
        assertThrows(BinderException.class,
                () -> bindWith(new ServiceListResponseBinder(), resource(DIR + "installedBaseCollection.xml")));

        // The match covers the opening tag and the following "<", so only a keepAlive whose text
        // is exactly 60 becomes "1m". If the sample held any other value, nothing would change and
        // the assertThrows below would fail.
        byte[] badNumber = text.replace("<sm:keepAlive>60<", "<sm:keepAlive>1m<").getBytes(StandardCharsets.UTF_8);
        assertThrows(BinderException.class, () -> bind(badNumber));

        // A ServiceListResponse with nothing set must fail to serialize.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new ServiceListResponseSerializer(), new ServiceListResponse(), SM, "serviceListCollection"));
        // Only the "Missing required" prefix is checked, and the message doubles as the assertion
        // text.
        assertTrue(missing.getMessage(), missing.getMessage().startsWith("Missing required"));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // Both request binders get the same empty element in the serviceManagement namespace.
        IModelBinder[] binders = {new InstalledBaseGetRequestBinder(), new SleepModeRequestBinder()};
        for (IModelBinder binder : binders) {
            // The simple class name is the failure message, so a null result points to the binder
            // that produced it.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/serviceManagement\"/>")));
        }
    }
}
