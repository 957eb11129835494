/*
 * Pairs a primitive string value with a logical block index, and keeps both as strings.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

public class OwnIdentValueType {

    /**
     * Stored as text rather than a number, so no range or parse check happens here; a value such
     * as "2" is kept exactly as given.
     */
    private String logicalBlockIndex;
    private String primitiveTypeValue;

    public String getLogicalBlockIndex() {
        return logicalBlockIndex;
    }

    public void setLogicalBlockIndex(String logicalBlockIndex) {
        this.logicalBlockIndex = logicalBlockIndex;
    }

    public boolean hasLogicalBlockIndex() {
        return logicalBlockIndex != null;
    }

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }
}
