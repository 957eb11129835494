/*
 * Holds one driver card id as text; hasId is a plain null check on it.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards;

public class VTSDriverCard {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }
}
