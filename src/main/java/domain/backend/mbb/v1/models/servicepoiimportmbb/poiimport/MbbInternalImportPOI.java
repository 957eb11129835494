/*
 * Adds one more wrapper level around ImportPOI, so a reader reaches the POI through
 * getImportPOI().getPOI() after checking both has methods.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

public class MbbInternalImportPOI {

    private ImportPOI importPOI;

    public ImportPOI getImportPOI() {
        return importPOI;
    }

    public void setImportPOI(ImportPOI importPOI) {
        this.importPOI = importPOI;
    }

    public boolean hasImportPOI() {
        return importPOI != null;
    }
}
