/*
 * Pairs a group identifier string with a list of bytes; each part can be missing on its own.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

import java.util.ArrayList;
import java.util.List;

public class DataGroup {

    private String groupID;
    /**
     * Unlike the list in ObdcData, this one starts null, and hasPrimitiveTypeValue checks only for
     * null. A set empty list therefore still counts as present.
     */
    private List<Byte> primitiveTypeValue;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public boolean hasGroupID() {
        return groupID != null;
    }

    public List<Byte> getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(List<Byte> primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }
}
