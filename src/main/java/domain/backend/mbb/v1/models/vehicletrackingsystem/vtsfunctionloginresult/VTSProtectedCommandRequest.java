/*
 * Carries immobilizer identification bytes under the fixed schema name vtsImmobilizer. The byte
 * list is null until set, and hasVtsImmobilizerIdentification returns true for any non-null list,
 * including one with no bytes.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult;

import java.util.ArrayList;
import java.util.List;

public class VTSProtectedCommandRequest {

    private List<Byte> vtsImmobilizerIdentification;

    public String getXSDschemaName() {
        return "vtsImmobilizer";
    }

    public List<Byte> getVtsImmobilizerIdentification() {
        return vtsImmobilizerIdentification;
    }

    public void setVtsImmobilizerIdentification(List<Byte> vtsImmobilizerIdentification) {
        this.vtsImmobilizerIdentification = vtsImmobilizerIdentification;
    }

    public boolean hasVtsImmobilizerIdentification() {
        return vtsImmobilizerIdentification != null;
    }
}
