/*
 * Carries no data and only supplies a fixed schema name.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync;

public class DepartureTimeErrorRequest {

    public String getXSDschemaName() {
        return "remoteDepartureTimeProgramming";
    }
}
