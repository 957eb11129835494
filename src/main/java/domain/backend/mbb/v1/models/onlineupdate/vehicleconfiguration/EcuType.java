/*
 * Describes one entry of an EcuListType. It groups three nested records (an ASAM ODX file
 * identifier, an identity record and a reference record) with the fazitId and fdsProjectData
 * strings and a list of own-ident values. Every field is optional: setters accept null and each
 * has-check is a null test, so callers check presence field by field before reading.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

public class EcuType {

    /**
     * Nested records are stored by reference, so changes made through an object returned by a
     * getter show up in this entry.
     */
    private AsamOdxFileIdentifierType asamOdxFileIdentifier;
    private EcuIdentType ecuIdent;
    private EcuRefType ecuRef;
    private String fazitId;
    private String fdsProjectData;
    private OwnIdentValueListType ownIdentValueList;

    public AsamOdxFileIdentifierType getAsamOdxFileIdentifier() {
        return asamOdxFileIdentifier;
    }

    public void setAsamOdxFileIdentifier(AsamOdxFileIdentifierType asamOdxFileIdentifier) {
        this.asamOdxFileIdentifier = asamOdxFileIdentifier;
    }

    public boolean hasAsamOdxFileIdentifier() {
        return asamOdxFileIdentifier != null;
    }

    public EcuIdentType getEcuIdent() {
        return ecuIdent;
    }

    public void setEcuIdent(EcuIdentType ecuIdent) {
        this.ecuIdent = ecuIdent;
    }

    public boolean hasEcuIdent() {
        return ecuIdent != null;
    }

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

    public String getFdsProjectData() {
        return fdsProjectData;
    }

    public void setFdsProjectData(String fdsProjectData) {
        this.fdsProjectData = fdsProjectData;
    }

    public boolean hasFdsProjectData() {
        return fdsProjectData != null;
    }

    public OwnIdentValueListType getOwnIdentValueList() {
        return ownIdentValueList;
    }

    public void setOwnIdentValueList(OwnIdentValueListType ownIdentValueList) {
        this.ownIdentValueList = ownIdentValueList;
    }

    /**
     * True even when the nested list is empty; OwnIdentValueListType.hasOwnIdentValue tells
     * whether any values exist.
     */
    public boolean hasOwnIdentValueList() {
        return ownIdentValueList != null;
    }
}
