/*
 * Describes one table entry: a Cc value and unit pair, an id and a version as text, and a long ltn
 * number. Strings and Cc count as present when non-null, and ltn through its own flag.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

public class TmcTable {

    private Cc cc;
    private String id;
    private long ltn;
    /**
     * Raised only by setLtn, so a 0 from getLtn means no value unless hasLtn is true.
     */
    private boolean hasLtnValue;
    private String version;

    public Cc getCc() {
        return cc;
    }

    public void setCc(Cc cc) {
        this.cc = cc;
    }

    public boolean hasCc() {
        return cc != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public long getLtn() {
        return ltn;
    }

    public void setLtn(long ltn) {
        this.ltn = ltn;
        this.hasLtnValue = true;
    }

    public boolean hasLtn() {
        return hasLtnValue;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
