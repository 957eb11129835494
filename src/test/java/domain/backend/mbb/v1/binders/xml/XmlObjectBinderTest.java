/*
 * Tests top-level binding by root element: an unknown root yields null, anything after the root or
 * a cut-short document fails, and some branches pick their model by root name alone. The namespace
 * case rewrites samples so only the root changes namespace and then compares the bound classes.
 */
package domain.backend.mbb.v1.binders.xml;

import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class XmlObjectBinderTest {

    /**
     * A complete document whose root has two text children, used whole or cut down.
     */
    private static final String HONK = "<h:honkAndFlashState xmlns:h=\"http://www.vw.com/mbb/honkAndFlash\">"
            + "<h:flashState>on</h:flashState><h:honkState>off</h:honkState></h:honkAndFlashState>";

    @Test
    public void unknownRootIsSkippedWithNullResult() throws Exception {
        // A root in an unrecognised namespace is skipped, with its children, and gives null
        // instead of an exception.
        assertNull(bind("<a:foo xmlns:a=\"urn:other\"><a:bar>1</a:bar></a:foo>".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void contentAfterTheRootIsRejected() {
        // Both trailing text and a second top-level element after a valid root must throw.
        assertThrows(BinderException.class, () -> bind((HONK + "trailing").getBytes(StandardCharsets.UTF_8)));
        assertThrows(BinderException.class, () -> bind((HONK + "<h:x xmlns:h=\"urn:other\"/>").getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The 10000 ms timeout turns a hang on the truncated input into a test failure.
     */
    @Test(timeout = 10000)
    public void messageCutShortAfterAChildFailsInsteadOfHanging() {
        // Keeps the root and its first child, dropping the second child and the closing root tag.
        String cut = HONK.substring(0, HONK.indexOf("<h:honkState>"));
        assertThrows(BinderException.class, () -> bind(cut.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void nameOnlyBranchesAcceptTheirRootInAnotherNamespace() throws Exception {
        String[] samples = {"onlineupdate/updateJob.xml", "onlineupdate/cancelUpdateJob.xml",
                "coreservices/updateTruststoreJob.xml", "vehiclekeymanagementsystem/vkmsDlcUpdateJob.xml"};
        for (String sample : samples) {
            byte[] xml = resource(sample);
            Object inOwnNamespace = bind(xml);
            // The model class must match between the original sample and the rewritten one, so
            // these branches match the root by its local name only.
            Object inOtherNamespace = bind(inOtherNamespace(new String(xml, StandardCharsets.UTF_8)));
            assertEquals(sample, inOwnNamespace.getClass(), inOtherNamespace.getClass());
        }
    }

    /** Moves the root element, and it alone, into another namespace. */
    private static byte[] inOtherNamespace(String xml) {
        // Matches a prefixed start tag and captures prefix and local name.
        Matcher root = Pattern.compile("<(\\w+):(\\w+)").matcher(xml);
        // Searching from the end of the XML declaration skips it and finds the root; every sample
        // needs a declaration, since without one indexOf gives -1 and find throws.
        root.find(xml.indexOf("?>"));
        String tag = root.group(1) + ":" + root.group(2);
        String other = "other:" + root.group(2);
        // For "<u:updateJob" the start becomes "<other:updateJob xmlns:other="urn:other"" and
        // "</u:updateJob>" becomes "</other:updateJob>"; the old prefix declaration stays on the
        // root, so children still resolve.
        return xml.replaceFirst("<" + tag, "<" + other + " xmlns:other=\"urn:other\"")
                .replace("</" + tag + ">", "</" + other + ">").getBytes(StandardCharsets.UTF_8);
    }
}
