/*
 * Pairs a byte list with a numeric type code. The list counts as present when non-null, even if
 * empty. The long type is marked present by a flag that only setType raises, so a type set to 0
 * differs from an unset one.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

import java.util.ArrayList;
import java.util.List;

public class ValidityConditionType {

    private List<Byte> primitiveTypeValue;
    private long type;
    private boolean hasTypeValue;

    public List<Byte> getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(List<Byte> primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
        this.hasTypeValue = true;
    }

    public boolean hasType() {
        return hasTypeValue;
    }
}
