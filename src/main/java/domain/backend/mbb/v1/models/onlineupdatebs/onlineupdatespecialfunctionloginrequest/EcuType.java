/*
 * Carries eight optional text values for one ECU in a login request. Each value has a getter, a
 * setter that stores the string as given, and a has-method that treats only null as absent. A
 * value therefore counts as set even when it is empty, and it can only be cleared by passing null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

public class EcuType {

    /**
     * Each of the eight fields stays null until its setter runs, and no setter checks format or
     * length.
     */
    private String checksum;
    private String ecuChallenge;
    private String ecuId;
    private String fazitId;
    private String statusImmobilizer;
    private String statusImmobilizerSlaves;
    private String statusShe;
    private String transponderId;

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    /**
     * Any non-null value makes this true, including an empty one.
     */
    public boolean hasChecksum() {
        return checksum != null;
    }

    public String getEcuChallenge() {
        return ecuChallenge;
    }

    /**
     * Passing null here undoes an earlier set, so hasEcuChallenge goes back to false.
     */
    public void setEcuChallenge(String ecuChallenge) {
        this.ecuChallenge = ecuChallenge;
    }

    public boolean hasEcuChallenge() {
        return ecuChallenge != null;
    }

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public boolean hasEcuId() {
        return ecuId != null;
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

    public String getStatusImmobilizer() {
        return statusImmobilizer;
    }

    public void setStatusImmobilizer(String statusImmobilizer) {
        this.statusImmobilizer = statusImmobilizer;
    }

    public boolean hasStatusImmobilizer() {
        return statusImmobilizer != null;
    }

    public String getStatusImmobilizerSlaves() {
        return statusImmobilizerSlaves;
    }

    public void setStatusImmobilizerSlaves(String statusImmobilizerSlaves) {
        this.statusImmobilizerSlaves = statusImmobilizerSlaves;
    }

    public boolean hasStatusImmobilizerSlaves() {
        return statusImmobilizerSlaves != null;
    }

    public String getStatusShe() {
        return statusShe;
    }

    public void setStatusShe(String statusShe) {
        this.statusShe = statusShe;
    }

    public boolean hasStatusShe() {
        return statusShe != null;
    }

    public String getTransponderId() {
        return transponderId;
    }

    public void setTransponderId(String transponderId) {
        this.transponderId = transponderId;
    }

    /**
     * Uses the same null-only test as the other has-methods, so callers can tell an unset
     * transponder value from any provided one.
     */
    public boolean hasTransponderId() {
        return transponderId != null;
    }
}
