/*
 * Tests the POI import bindings with one round-trip sample and three failures. The failures are a
 * bare POI root given to the import binder, an empty Address, and an import whose single POI
 * carries only an ID.
 */
package domain.backend.mbb.v1.servicepoiimportmbb;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport.MbbInternalImportPOIBinder;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.Address;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.MbbInternalImportPOI;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport.AddressSerializer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ServicePoiImportMbbTest {

    private static final String NS = "http://www.vw.com/mbb/poiImport";

    @Test
    public void samplesRoundTrip() throws Exception {
        assertRoundTrip("servicepoiimportmbb/importPOI.xml", MbbInternalImportPOI.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // The import binder receives a POI root with no importPOI wrapper and must refuse it.
        assertThrows(BinderException.class, () -> bindWith(new MbbInternalImportPOIBinder(),
                ("<POI xmlns='" + NS + "'/>").getBytes(StandardCharsets.UTF_8)));

        SerializerException missing = assertThrows(SerializerException.class,
                () -> serializeWith(new AddressSerializer(), new Address(), NS, "address"));
        // Unlike the element messages in the other tests, this exact message names an attribute,
        // country, for a default-constructed Address.
        assertEquals("Missing required attribute country", missing.getMessage());

        // The POI has only its POIID attribute, set to x1, so binding the whole import document
        // must fail on what that POI lacks.
        assertThrows(BinderException.class, () -> bind(("<importPOI xmlns='" + NS + "'><POI POIID='x1'/></importPOI>")
                .getBytes(StandardCharsets.UTF_8)));
    }
}
