/*
 * Records download progress as two optional byte counts. Each setter raises a flag, so an explicit
 * zero can be told apart from a missing value.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

public class DownloadProgressType {

    private long bytesCompleted;
    private boolean hasBytesCompletedValue;
    private long bytesTotal;
    private boolean hasBytesTotalValue;

    public long getBytesCompleted() {
        return bytesCompleted;
    }

    public void setBytesCompleted(long bytesCompleted) {
        this.bytesCompleted = bytesCompleted;
        this.hasBytesCompletedValue = true;
    }

    /**
     * For example, after setBytesCompleted(0) this is true, while getBytesCompleted still returns
     * 0, just as it does when never set.
     */
    public boolean hasBytesCompleted() {
        return hasBytesCompletedValue;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public void setBytesTotal(long bytesTotal) {
        this.bytesTotal = bytesTotal;
        this.hasBytesTotalValue = true;
    }

    public boolean hasBytesTotal() {
        return hasBytesTotalValue;
    }
}
