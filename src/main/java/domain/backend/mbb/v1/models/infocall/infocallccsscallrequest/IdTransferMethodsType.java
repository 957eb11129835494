/*
 * Holds a live, initially empty list of IdCriteriaType, and callers add entries through the
 * getter.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

import java.util.ArrayList;
import java.util.List;

public class IdTransferMethodsType {

    private List<IdCriteriaType> idTransferMethod = new ArrayList<>();

    public List<IdCriteriaType> getIdTransferMethod() {
        return idTransferMethod;
    }

    public void setIdTransferMethod(List<IdCriteriaType> idTransferMethod) {
        this.idTransferMethod = idTransferMethod;
    }

    public boolean hasIdTransferMethod() {
        // Returns false for null and for empty alike, so a fresh object reports false until an
        // entry is added.
        return idTransferMethod != null && !idTransferMethod.isEmpty();
    }
}
