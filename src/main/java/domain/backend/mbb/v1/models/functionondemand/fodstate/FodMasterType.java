/*
 * Groups four optional values: an ecuRef object, an sgIdent object, and the fazitId and keyIdent
 * strings. Each value has a getter, a setter that stores the argument as given, and a has* check
 * that is true exactly when the field is non-null. Setting null clears presence, while an empty
 * string still counts as present.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

public class FodMasterType {

    private EcuRefType ecuRef;
    private String fazitId;
    private String keyIdent;
    private SgIdentType sgIdent;

    public EcuRefType getEcuRef() {
        return ecuRef;
    }

    public void setEcuRef(EcuRefType ecuRef) {
        this.ecuRef = ecuRef;
    }

    public boolean hasEcuRef() {
        return ecuRef != null;
    }

    public String getFazitId() {
        return fazitId;
    }

    public void setFazitId(String fazitId) {
        this.fazitId = fazitId;
    }

    public boolean hasFazitId() {
        return fazitId != null;
    }

    public String getKeyIdent() {
        return keyIdent;
    }

    public void setKeyIdent(String keyIdent) {
        this.keyIdent = keyIdent;
    }

    public boolean hasKeyIdent() {
        return keyIdent != null;
    }

    public SgIdentType getSgIdent() {
        return sgIdent;
    }

    public void setSgIdent(SgIdentType sgIdent) {
        this.sgIdent = sgIdent;
    }

    public boolean hasSgIdent() {
        return sgIdent != null;
    }
}
