/*
 * Wraps one PpoiType value; hasPpoiType is false until a non-null wrapper is set, and the wrapper
 * keeps its text as given.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class PpoiUpdateType {

    private PpoiType ppoiType;

    public PpoiType getPpoiType() {
        return ppoiType;
    }

    public void setPpoiType(PpoiType ppoiType) {
        this.ppoiType = ppoiType;
    }

    public boolean hasPpoiType() {
        return ppoiType != null;
    }
}
