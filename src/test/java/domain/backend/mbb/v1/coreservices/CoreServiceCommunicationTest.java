/*
 * Tests the core service communication models: job list, acknowledge and error samples round-trip,
 * and the shared helpers check unknown element skipping, a binder given another sample, a nested
 * missing element and two bad values. Five request binders must each accept the same empty request
 * element.
 */
package domain.backend.mbb.v1.coreservices;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertBindWithFails;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertMissingRequired;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.assertUnknownElementDropped;
import static domain.backend.mbb.v1.coreservices.CoreServicesSamples.edited;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListResponseBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListAckRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListResponse;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.error.genericerror.ErrorResponseSerializer;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.inband.InbandMessageBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListFailRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListRequestBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.smsmechanism.SMSMessageBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.synchronouscommunicationmechanism.InternalBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import org.junit.Test;

public class CoreServiceCommunicationTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row pairs a sample path with the model class it must bind to.
        Object[][] samples = {
            {"coreservices/jobList.xml", JobListResponse.class},
            {"coreservices/jobListAcknowledge.xml", JobListAckRequest.class},
            {"coreservices/error.xml", ErrorResponse.class},
        };
        for (Object[] sample : samples) {
            assertRoundTrip((String) sample[0], (Class<?>) sample[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The anchor is the start tag of a job, so the unknown element becomes that job's first
        // child.
        assertUnknownElementDropped("coreservices/jobList.xml", "<jobs:job jobs:id=\"1\">");
        // The error sample's root is not a job list, so this binder must throw.
        assertBindWithFails(new JobListResponseBinder(), "coreservices/error.xml");
        ErrorResponse error = new ErrorResponse();
        // An empty ErrorType is set, so the required part reported is the errorCode inside it.
        error.setError(new ErrorType());
        assertMissingRequired(new ErrorResponseSerializer(), error, "errorCode");
        // A letter inside jobListId makes the value unreadable, and binding must throw.
        assertBindFails(edited("coreservices/jobList.xml", "jobs:jobListId=\"4711\"", "jobs:jobListId=\"47x1\""));
        // Changing jobs:unknownJobError to jobs:otherError must make binding throw.
        assertBindFails(edited("coreservices/jobListAcknowledge.xml", "jobs:unknownJobError", "jobs:otherError"));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        // Five binders share one empty request element in the inband_Message namespace.
        IModelBinder[] binders = {new InbandMessageBinder(), new JobListFailRequestBinder(), new JobListRequestBinder(), new SMSMessageBinder(), new InternalBinder()};
        for (IModelBinder binder : binders) {
            // The binder's simple name is the assertion message, naming the one that returned
            // null.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"http://www.vw.com/mbb/inband_Message\"/>")));
        }
    }
}
