/*
 * One logbook trip entry: free-text comment, contact and purpose, start and stop points, a submit
 * state and a trip type. Both points use OLBpointType, which carries an address, a time,
 * coordinates and mileage.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest;

public class OLBentryType {

    private String comment;
    private String contact;
    private String purpose;
    /**
     * Start and stop are separate references of the same type. Passing one object to both setters
     * makes them the same instance, so a change made through one getter also shows through the
     * other.
     */
    private OLBpointType startPoint;
    private OLBpointType stopPoint;
    private OLBsubmitStateType submitState;
    private OLBtripType tripType;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean hasComment() {
        return comment != null;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public boolean hasContact() {
        return contact != null;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public boolean hasPurpose() {
        return purpose != null;
    }

    public OLBpointType getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(OLBpointType startPoint) {
        this.startPoint = startPoint;
    }

    public boolean hasStartPoint() {
        return startPoint != null;
    }

    public OLBpointType getStopPoint() {
        return stopPoint;
    }

    public void setStopPoint(OLBpointType stopPoint) {
        this.stopPoint = stopPoint;
    }

    public boolean hasStopPoint() {
        return stopPoint != null;
    }

    public OLBsubmitStateType getSubmitState() {
        return submitState;
    }

    public void setSubmitState(OLBsubmitStateType submitState) {
        this.submitState = submitState;
    }

    /**
     * Like every other member here, the submit state counts as present only while it is non-null;
     * OLBsubmitStateType and OLBtripType values are held by reference, as they were set.
     */
    public boolean hasSubmitState() {
        return submitState != null;
    }

    public OLBtripType getTripType() {
        return tripType;
    }

    public void setTripType(OLBtripType tripType) {
        this.tripType = tripType;
    }

    public boolean hasTripType() {
        return tripType != null;
    }
}
