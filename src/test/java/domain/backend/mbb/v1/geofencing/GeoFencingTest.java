/*
 * Tests the geofencing XML models. Three samples must round-trip through their model classes. The
 * activate sample is then used to probe the binders: it is bound under the deactivate root name,
 * and it is bound after one quoted value is rewritten to non-numeric text. An empty
 * GeoFencingDefinition must fail serialization. An error request binder must accept an empty
 * element.
 */
package domain.backend.mbb.v1.geofencing;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.edit;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.geofencing.geofencing.MbbInternalDeactivateGeoFencingBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingDefinition;
import domain.backend.mbb.v1.models.geofencing.geofencing.MbbInternalActivateGeoFencing;
import domain.backend.mbb.v1.models.geofencing.geofencing.MbbInternalDeactivateGeoFencing;
import domain.backend.mbb.v1.models.geofencing.geofencingsync.GeoFenceViolationRequest;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.geofencing.geofencing.GeoFencingDefinitionSerializer;
import domain.backend.mbb.v1.binders.xml.geofencing.geofencingsync.GeoFenceErrorRequestBinder;


import org.junit.Test;

public class GeoFencingTest {

    /**
     * Namespace used for the explicit bindAs and serializeWith calls and for the inline empty
     * request.
     */
    private static final String NS = "http://www.vw.com/mbb/geoFencing";
    /**
     * ACTIVATE serves both as a round-trip sample and as the base text for two of the negative
     * cases.
     */
    private static final String ACTIVATE = "geofencing/activateGeoFencing.xml";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Each row holds a resource path and the model class it should round-trip as.
        Object[][] samples = {
            {ACTIVATE, MbbInternalActivateGeoFencing.class},
            {"geofencing/deactivateGeoFencing.xml", MbbInternalDeactivateGeoFencing.class},
            {"geofencing/geoFenceViolationRequestType.xml", GeoFenceViolationRequest.class},
        };
        for (Object[] s : samples) {
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // The activate document is handed to the deactivate binder under the root name
        // deactivateGeoFencing, and that must throw.
        assertThrows(BinderException.class, () -> bindAs(new MbbInternalDeactivateGeoFencingBinder(),
                resource(ACTIVATE), NS, "deactivateGeoFencing"));
        // The search text includes the closing quote and '>' so that it hits a quoted value at the
        // end of a tag, not any other 120 in the file. The result is the value +2h, which bind
        // must reject.
        assertThrows(BinderException.class, () -> bind(edit(ACTIVATE, "\"120\">", "\"+2h\">")));
        // A new GeoFencingDefinition has nothing populated. Only the prefix of the error message
        // is checked, so the exact element it names is left open.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new GeoFencingDefinitionSerializer(), new GeoFencingDefinition(), NS, "geoFencingDefinition"));
        assertTrue(e.getMessage().startsWith("Missing required"));
    }

    @Test
    public void emptyRequestBinds() throws Exception {
        // An empty request element in the geofencing namespace must bind to a non-null model.
        assertNotNull(bindWith(new GeoFenceErrorRequestBinder(), bytes("<request xmlns=\"" + NS + "\"/>")));
    }
}
