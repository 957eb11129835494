/*
 * Groups the tyre readings under one pressure unit.
 */
package domain.backend.mbb.v1.models.sharedservices.library.tyresstate;

import java.util.ArrayList;
import java.util.List;

public class TyresState {

    private PressureUnit pressureUnit;
    /**
     * Starts as an empty list, so getTyre returns null only after setTyre(null); it returns this
     * same list, so adding to it changes this object.
     */
    private List<Tyre> tyre = new ArrayList<>();

    public PressureUnit getPressureUnit() {
        return pressureUnit;
    }

    public void setPressureUnit(PressureUnit pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public boolean hasPressureUnit() {
        return pressureUnit != null;
    }

    public List<Tyre> getTyre() {
        return tyre;
    }

    public void setTyre(List<Tyre> tyre) {
        this.tyre = tyre;
    }

    public boolean hasTyre() {
        // False for both null and empty, unlike the plain null checks used elsewhere.
        return tyre != null && !tyre.isEmpty();
    }
}
