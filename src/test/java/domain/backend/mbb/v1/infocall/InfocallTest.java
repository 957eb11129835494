/*
 * Tests the infocall call-center XML models. Three samples must round-trip. The request binder
 * must reject a response document given the request namespace and root name. Binding must reject a
 * non-numeric count attribute. Serializing must fail once a required nested language element is
 * cleared from a bound request. A POI request binder must accept an empty element in its own
 * namespace.
 */
package domain.backend.mbb.v1.infocall;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.infocall.callcentersync.InfocallCallCenterRequestBinder;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterRequest;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterResponse;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallGetPOIResponse;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.infocall.callcentersync.InfocallCallCenterRequestSerializer;
import domain.backend.mbb.v1.binders.xml.infocall.callcentersync.InfocallGetPOIRequestBinder;


import org.junit.Test;

public class InfocallTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        // File names here are relative to the infocall folder, and the loop adds that prefix.
        Object[][] samples = {
            {"infocallCallCenterRequest.xml", InfocallCallCenterRequest.class},
            {"infocallCallCenterResponse.xml", InfocallCallCenterResponse.class},
            {"infocallGetPOIResponse.xml", InfocallGetPOIResponse.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip("infocall/" + s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The response sample is bound with the request binder under the request namespace and
        // root name, and it must fail.
        assertThrows(BinderException.class, () -> bindAs(new InfocallCallCenterRequestBinder(), resource("infocall/infocallCallCenterResponse.xml"), "http://www.vw.com/mbb/infocallCallCenterRequest",
                "InfocallCallCenterRequest"));
        // The totalCount attribute holds the word many instead of a number, and the generic bind
        // is expected to throw.
        assertThrows(BinderException.class, () -> bind(bytes(
                "<InfocallGetPOIResponse xmlns=\"http://www.vw.com/mbb/infocallGetPOIResponse\">"
                        + "<PoiResults totalCount=\"many\"/></InfocallGetPOIResponse>")));
        // The real sample is bound first so every other required element stays set, and only
        // hmiLanguage, nested under crqmRequest, is cleared.
        InfocallCallCenterRequest request = (InfocallCallCenterRequest) bind(
                resource("infocall/infocallCallCenterRequest.xml"));
        request.getInfocallCallCenterRequest().getCrqmRequest().setHmiLanguage(null);
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new InfocallCallCenterRequestSerializer(), request,
                "http://www.vw.com/mbb/infocallCallCenterRequest", "InfocallCallCenterRequest"));
        // The message is compared exactly, so it pins both the wording and the element that is
        // reported as missing.
        assertEquals("Missing required Element hmiLanguage", e.getMessage());
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // This empty request uses the callCenterSync namespace, not the call-center request
        // namespace used above.
        assertNotNull(bindWith(new InfocallGetPOIRequestBinder(), bytes("<request xmlns=\"http://www.vw.com/mbb/callCenterSync\"/>")));
    }
}
