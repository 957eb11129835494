/*
 * Wraps one optional Return value. hasReturnVal is true only while that reference is non-null, and
 * setting null clears it.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

public class DataElementResponseType {

    private Return returnVal;

    public Return getReturnVal() {
        return returnVal;
    }

    public void setReturnVal(Return returnVal) {
        this.returnVal = returnVal;
    }

    public boolean hasReturnVal() {
        return returnVal != null;
    }
}
