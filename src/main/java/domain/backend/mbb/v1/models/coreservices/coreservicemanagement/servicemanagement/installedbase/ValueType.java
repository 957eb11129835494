/*
 * Pairs a name with a value kept as a string, so callers must convert the value themselves.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class ValueType {

    private String name;
    /**
     * Never converted here; hasPrimitiveTypeValue only tests for null.
     */
    private String primitiveTypeValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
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
