/*
 * Holds the two reference strings masterDA and slaveDA that an EcuType keeps in its ecuRef field.
 * Either string may be absent.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

public class EcuRefType {

    private String masterDA;
    private String slaveDA;

    public String getMasterDA() {
        return masterDA;
    }

    public void setMasterDA(String masterDA) {
        this.masterDA = masterDA;
    }

    public boolean hasMasterDA() {
        return masterDA != null;
    }

    public String getSlaveDA() {
        return slaveDA;
    }

    public void setSlaveDA(String slaveDA) {
        this.slaveDA = slaveDA;
    }

    /**
     * A null test only; an empty string still counts as present.
     */
    public boolean hasSlaveDA() {
        return slaveDA != null;
    }
}
