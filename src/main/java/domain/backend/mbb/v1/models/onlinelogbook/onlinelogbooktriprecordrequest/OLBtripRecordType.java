/*
 * Pairs an optional event with an optional trip point, each present only while non-null, so a
 * record may carry either, both or neither.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest;

public class OLBtripRecordType {

    private OLBeventType OLBevent;
    private OLBtripPointType OLBtripPoint;

    public OLBeventType getOLBevent() {
        return OLBevent;
    }

    public void setOLBevent(OLBeventType OLBevent) {
        this.OLBevent = OLBevent;
    }

    /**
     * Only a null check: any OLBeventType instance counts, whatever text it holds.
     */
    public boolean hasOLBevent() {
        return OLBevent != null;
    }

    public OLBtripPointType getOLBtripPoint() {
        return OLBtripPoint;
    }

    public void setOLBtripPoint(OLBtripPointType OLBtripPoint) {
        this.OLBtripPoint = OLBtripPoint;
    }

    public boolean hasOLBtripPoint() {
        return OLBtripPoint != null;
    }
}
