/*
 * Tests the key-value store XML models. Five request and response samples must round-trip. The
 * get-key request binder must reject a response document. Serializing an update request must fail
 * once its notify element is cleared. Unlike most of the other suites, this class has no
 * empty-request case.
 */
package domain.backend.mbb.v1.keyvaluestore;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequestBinder;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequest;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponse;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequest;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponse;
import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestSerializer;


import org.junit.Test;

public class KeyValueStoreTest {

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row names a sample under keyvaluestore and the model class it should round-trip as.
        Object[][] samples = {
            {"kvsGetKeyRequest.xml", KvsGetKeyRequest.class},
            {"kvsGetKeyResponse.xml", KvsGetKeyResponse.class},
            {"kvsGetLastUpdatedKeysRequest.xml", KvsGetLastUpdatedKeysRequest.class},
            {"kvsGetLastUpdatedKeysResponse.xml", KvsGetLastUpdatedKeysResponse.class},
            {"kvsUpdateKeyRequest.xml", KvsUpdateKeyRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip("keyvaluestore/" + s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The get-key response sample, bound as a get-key request with that namespace and root
        // name, must throw.
        assertThrows(BinderException.class,
                () -> bindAs(new KvsGetKeyRequestBinder(), resource("keyvaluestore/kvsGetKeyResponse.xml"),
                        "http://www.vw.com/mbb/kvsGetKeyRequest", "kvsGetKeyRequest"));
        // The sample is bound first so the update request is complete apart from the single field
        // cleared next.
        KvsUpdateKeyRequest request = (KvsUpdateKeyRequest) bind(resource("keyvaluestore/kvsUpdateKeyRequest.xml"));
        request.getKvsUpdateKeyRequest().setNotify(null);
        // The serializer is called with the update request namespace and root name, matching how a
        // valid request would be written.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new KvsUpdateKeyRequestSerializer(), request, "http://www.vw.com/mbb/kvsUpdateKeyRequest", "kvsUpdateKeyRequest"));
        // The exact message ties this test to both the wording and the element name notify.
        assertEquals("Missing required Element notify", e.getMessage());
    }
}
