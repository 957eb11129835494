/*
 * Carries no data and reports only the schema name "geoFencing".
 */
package domain.backend.mbb.v1.models.geofencing.geofencingsync;

public class GeoFenceErrorRequest {

    public String getXSDschemaName() {
        return "geoFencing";
    }
}
