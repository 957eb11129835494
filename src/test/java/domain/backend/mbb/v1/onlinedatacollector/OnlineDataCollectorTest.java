/*
 * Checks the XML binders and serializers of the odcConfStatus message and of the data collector
 * sync requests, using the shared RoundTrip helpers. The round-trip test passes the
 * odcConfStatus.xml resource to assertRoundTrip along with the model class it should bind to. The
 * error test gives a binder a root it rejects, serializes an empty model, and binds the sample
 * after corrupting a numeric field. The last test gives four binders a bare request element and
 * expects a model back from each.
 */
package domain.backend.mbb.v1.onlinedatacollector;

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
import domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus.OdcConfStatusRequestBinder;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus.OdcConfStatusRequestSerializer;
import domain.backend.mbb.v1.binders.xml.onlinedatacollector.onlinedatacollectorsync.ConfDownloadRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlinedatacollector.onlinedatacollectorsync.ConfReqRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlinedatacollector.onlinedatacollectorsync.ConfRequestBinder;
import domain.backend.mbb.v1.binders.xml.onlinedatacollector.onlinedatacollectorsync.ConfStatusRequestBinder;
import domain.backend.mbb.v1.binders.IModelBinder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class OnlineDataCollectorTest {

    /**
     * Resource directory prefix, joined to each sample name to form the path passed to resource
     * and assertRoundTrip.
     */
    private static final String DIR = "onlinedatacollector/";
    private static final String NS = "http://www.vw.com/mbb/odcConfStatus";

    @Test
    public void samplesRoundTrip() throws Exception {
        assertRoundTrip(DIR + "odcConfStatus.xml", OdcConfStatusRequest.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // A data root in the status namespace is not an element OdcConfStatusRequestBinder
        // accepts, so binding it must throw.
        byte[] other = ("<odcConfStatus:data xmlns:odcConfStatus=\"" + NS + "\"/>").getBytes(StandardCharsets.UTF_8);
        assertThrows(BinderException.class, () -> bindWith(new OdcConfStatusRequestBinder(), other));
        // A newly constructed request has none of its required content set, so the serializer must
        // refuse it. Only the message prefix is checked.
        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new OdcConfStatusRequestSerializer(), new OdcConfStatusRequest(), NS, "odcConfStatus"));
        assertTrue(missing.getMessage().startsWith("Missing required"));
        String status = new String(resource(DIR + "odcConfStatus.xml"), StandardCharsets.UTF_8);
        // Replaces the first run of digits after keyId with non-numeric text, which binding must
        // reject. If the sample stops having a keyId that starts with digits, replaceFirst changes
        // nothing, bind succeeds and the assertion fails.
        assertThrows(BinderException.class, () -> bind(status
                .replaceFirst("<odcConfStatus:keyId>\\d+", "<odcConfStatus:keyId>key-15").getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void emptyRequestsBind() throws Exception {
        IModelBinder[] binders = {new ConfDownloadRequestBinder(), new ConfReqRequestBinder(), new ConfRequestBinder(), new ConfStatusRequestBinder()};
        for (IModelBinder binder : binders) {
            // Each binder's simple class name is the assertion message, so a null result names the
            // binder that produced it.
            assertNotNull(binder.getClass().getSimpleName(), bindWith(binder, bytes("<request xmlns=\"" + NS + "\"/>")));
        }
    }
}
