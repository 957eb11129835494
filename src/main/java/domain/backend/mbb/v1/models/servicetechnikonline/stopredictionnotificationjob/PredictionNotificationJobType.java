/*
 * Collects the data of one prediction notification job: a numeric criticality, text IDs for the
 * event, picture, text and vehicle, and a nested remaining lifetime. Text and nested fields count
 * as present when not null. Criticality keeps its own flag because a long cannot be null.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob;

public class PredictionNotificationJobType {

    /**
     * Reads 0 until setCriticality is called; check hasCriticality to tell an unset value from a
     * real 0.
     */
    private long criticality;
    private boolean hasCriticalityValue;
    private String eventId;
    private String picId;
    private RemainingLifetimeType remainingLifetime;
    private String txtId;
    private String vin;

    public long getCriticality() {
        return criticality;
    }

    public void setCriticality(long criticality) {
        this.criticality = criticality;
        this.hasCriticalityValue = true;
    }

    public boolean hasCriticality() {
        return hasCriticalityValue;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * A non-null empty string counts as present, here and in the other text has methods of this
     * class.
     */
    public boolean hasEventId() {
        return eventId != null;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public boolean hasPicId() {
        return picId != null;
    }

    /**
     * Returns the nested object itself, so changes made through it show up in this job.
     */
    public RemainingLifetimeType getRemainingLifetime() {
        return remainingLifetime;
    }

    public void setRemainingLifetime(RemainingLifetimeType remainingLifetime) {
        this.remainingLifetime = remainingLifetime;
    }

    public boolean hasRemainingLifetime() {
        return remainingLifetime != null;
    }

    public String getTxtId() {
        return txtId;
    }

    public void setTxtId(String txtId) {
        this.txtId = txtId;
    }

    public boolean hasTxtId() {
        return txtId != null;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }
}
