/*
 * Checks that each rpt sample XML resource can be bound to its model class and written back, and
 * that the set-timer job binder and serializer refuse bad input. The routed test prefixes each
 * file name with the shared folder constant and passes it to assertRoundTrip together with the
 * model class expected for it. The error test runs three failures in order. First, the set-timer
 * binder is given a document of another job type. Second, a model whose timer entry has nothing
 * set is serialized. Third, bind, given only the bytes, reads a sample whose timer ID has been
 * made non-numeric.
 */
package domain.backend.mbb.v1.remoteprofileandtimerprogramming;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobInternalBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofilestatereport.RptProfileStateReportRequest;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportRequest;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rpttimerstatereport.RptTimerStateReportRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobInternalSerializer;

import org.junit.Test;

public class RemoteProfileAndTimerProgrammingTest {

    /**
     * Resource folder prefix shared by every sample path in this class. It ends in a slash so file
     * names can be appended directly.
     */
    private static final String DIR = "remoteprofileandtimerprogramming/";

    @Test
    public void routedSamplesRoundTrip() throws Exception {
        // Each row pairs a sample file name with the model class expected for it, seven job and
        // report types in all. Adding a case means adding a row here and the matching resource
        // file under the folder in DIR.
        Object[][] samples = {
            {"rptGetAllProfileTimerJob.xml", RptGetAllProfileTimerJobInternal.class},
            {"rptProfileStateReport.xml", RptProfileStateReportRequest.class},
            {"rptProfileTimerStateReport.xml", RptProfileTimerStateReportRequest.class},
            {"rptSetProfileJob.xml", RptSetProfileJobInternal.class},
            {"rptSetProfileTimerJob.xml", RptSetProfileTimerJobInternal.class},
            {"rptSetTimerJob.xml", RptSetTimerJobInternal.class},
            {"rptTimerStateReport.xml", RptTimerStateReportRequest.class},
        };
        for (Object[] s : samples) {
            // The rows are typed Object, so both columns need casts. A row whose second column is
            // not a Class fails here with ClassCastException before the helper is reached.
            assertRoundTrip(DIR + s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The set-timer binder is handed the set-profile sample, so a document of another job type
        // must be refused with BinderException.
        assertThrows(BinderException.class,
                () -> bindWith(new RptSetTimerJobInternalBinder(), resource(DIR + "rptSetProfileJob.xml")));
        // Builds a job whose timer list holds one TimerType with nothing set. Serializing it must
        // stop with a missing-required error rather than return output.
        RptSetTimerJobInternal job = new RptSetTimerJobInternal();
        job.setRptSetTimerJob(new RptSetTimerJobType());
        job.getRptSetTimerJob().setSetTimers(new SetTimersType());
        // The timer is added through the list returned by getTimer(); no setter for the list is
        // called.
        job.getRptSetTimerJob().getSetTimers().getTimer().add(new TimerType());
        // serializeWith takes the serializer, the model, a namespace and a root element name. The
        // returned exception is kept so its message can be checked.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new RptSetTimerJobInternalSerializer(), job,
                        "http://www.vw.com/mbb/rptSetTimerJob", "rptSetTimerJob"));
        // Only the message prefix is fixed, so the name of whichever field is reported missing can
        // change without breaking the test.
        assertTrue(missing.getMessage().startsWith("Missing required"));
        // Reads the valid set-timer sample as UTF-8 text and swaps the timer ID 2 for the word
        // two. The replace only takes effect if the sample contains that exact element text with
        // the c prefix. Otherwise the document stays valid and the assertion below fails.
        String badNumber = new String(resource(DIR + "rptSetTimerJob.xml"), "UTF-8")
                .replace("<c:timerID>2</c:timerID>", "<c:timerID>two</c:timerID>");
        // Binding without naming a binder must still reach the timer ID and reject the non-numeric
        // value.
        assertThrows(BinderException.class, () -> bind(badNumber.getBytes("UTF-8")));
    }
}
