/*
 * Holds a tyre list that starts empty and has no setter; callers add to the list the getter
 * returns.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

import java.util.ArrayList;
import java.util.List;

public class TyresState {

    private List<Tyre> tyre = new ArrayList<>();

    public List<Tyre> getTyre() {
        return tyre;
    }

    public boolean hasTyre() {
        return tyre != null && !tyre.isEmpty();
    }
}
