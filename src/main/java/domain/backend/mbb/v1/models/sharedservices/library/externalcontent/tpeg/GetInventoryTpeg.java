/*
 * Wraps a single Tpeg. hasTpeg is true once a non-null Tpeg is set and false again after
 * setTpeg(null).
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

public class GetInventoryTpeg {

    private Tpeg tpeg;

    public Tpeg getTpeg() {
        return tpeg;
    }

    public void setTpeg(Tpeg tpeg) {
        this.tpeg = tpeg;
    }

    public boolean hasTpeg() {
        return tpeg != null;
    }
}
