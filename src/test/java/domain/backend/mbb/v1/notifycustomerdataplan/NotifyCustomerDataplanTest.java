/*
 * Tests the customer dataplan notify job XML model. The sample must round-trip. The binder must
 * reject the sample under a wrong root name and must also reject a job holding only a status of
 * ok. The serializer must fail once the model's top-level job element is cleared.
 */
package domain.backend.mbb.v1.notifycustomerdataplan;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobInternalBinder;
import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobInternal;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobInternalSerializer;


import org.junit.Test;

public class NotifyCustomerDataplanTest {

    /**
     * Namespace shared by the bindAs and serializeWith calls and the inline document.
     */
    private static final String NS = "http://www.vw.com/mbb/notifyCustomerDataplanJob";
    /**
     * The sample is used by the round trip and by two of the error cases.
     */
    private static final String SAMPLE = "notifycustomerdataplan/notifyCustomerDataplanJob.xml";

    @Test
    public void sampleRoundTrips() throws Exception {
        assertRoundTrip(SAMPLE, NotifyCustomerDataplanJobInternal.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The valid sample bound under the root name other must throw.
        assertThrows(BinderException.class, () -> bindAs(new NotifyCustomerDataplanJobInternalBinder(), resource(SAMPLE), NS, "other"));
        // A job element whose only child is status with the text ok must fail the generic bind.
        assertThrows(BinderException.class, () -> bind(("<notifyCustomerDataplanJob xmlns=\"" + NS
                + "\"><status>ok</status></notifyCustomerDataplanJob>").getBytes()));
        NotifyCustomerDataplanJobInternal model = (NotifyCustomerDataplanJobInternal) bind(resource(SAMPLE));
        // This clears the whole wrapped job on the outer model, not a field inside it, so the
        // missing element reported is the job element itself.
        model.setNotifyCustomerDataplanJob(null);
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(new NotifyCustomerDataplanJobInternalSerializer(), model, NS, "notifyCustomerDataplanJob"));
        // The exact message comparison fixes the element name notifyCustomerDataplanJob.
        assertEquals("Missing required Element notifyCustomerDataplanJob", e.getMessage());
    }
}
