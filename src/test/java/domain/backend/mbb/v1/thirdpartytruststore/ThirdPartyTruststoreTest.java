/*
 * Checks the third-party truststore request types whose bodies are empty. Serializing them must
 * still yield the expected media type, their binders must accept an empty request element, and the
 * status binder must reject a root from another namespace.
 */
package domain.backend.mbb.v1.thirdpartytruststore;

import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.thirdpartytruststore.thirdpartytruststoresync.StatusRequestBinder;
import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.DownloadRootCertContainer;
import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.StatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.xml.thirdpartytruststore.thirdpartytruststoresync.DownloadRootCertContainerSerializer;
import domain.backend.mbb.v1.serializers.xml.thirdpartytruststore.thirdpartytruststoresync.StatusRequestSerializer;
import domain.backend.mbb.v1.binders.xml.thirdpartytruststore.thirdpartytruststoresync.DownloadRootCertContainerBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

/** The requests of this service carry no body: their serializers write no element, only the media type counts. */
public class ThirdPartyTruststoreTest {

    /**
     * Root namespace handed to the serializers, expected by the binder in errorPaths and written
     * into the empty request used in emptyRequestsBind.
     */
    private static final String NS = "http://www.vw.com/mbb/thirdPartyTruststore";

    @Test
    public void bodylessRequestsGiveTheirMediaType() throws Exception {
        // Each row holds a serializer, a model of its type and the middle part of the expected
        // media type; for the download container that part is thirdPartyTruststoreSync, so its
        // format string ends in thirdPartyTruststoreSync+xml.
        Object[][] cases = {
            {new StatusRequestSerializer(), new StatusRequest(), "thirdPartyTruststore"},
            {new DownloadRootCertContainerSerializer(), new DownloadRootCertContainer(), "thirdPartyTruststoreSync"},
        };
        for (Object[] c : cases) {
            IModelSerializer serializer = (IModelSerializer) c[0];
            // The serialized output is discarded; getDataFormat is read only after serializing,
            // and the test keeps that order.
            serializeWith(serializer, c[1], NS, "request");
            assertEquals("application/vnd.vwg.mbb." + c[2] + "+xml", serializer.getDataFormat());
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The parser is built by hand so the binder can be driven through an XmlBindingContext
        // directly; namespace processing must be on, since without it an XmlPullParser reports no
        // namespace for elements.
        KXmlParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new ByteArrayInputStream("<other xmlns=\"http://www.vw.com/mbb/other\"/>".getBytes()), "UTF-8");
        // nextTag moves onto the root element so the binder starts at the element whose name and
        // namespace it checks against NS and "request".
        parser.nextTag();
        assertThrows(BinderException.class,
                () -> new StatusRequestBinder().parse(new XmlBindingContext(parser, null, NS, "request")));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        IModelBinder[] binders = {new DownloadRootCertContainerBinder(), new StatusRequestBinder()};
        for (IModelBinder binder : binders) {
            // The simple class name is the message, so a null result names the binder that gave
            // it.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"" + NS + "\"/>")));
        }
    }
}
