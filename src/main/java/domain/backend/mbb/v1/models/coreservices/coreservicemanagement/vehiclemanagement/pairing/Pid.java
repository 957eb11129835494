/*
 * Pairs a UserProxy with a text value. Both start null, and each has method returns true only
 * while its field is non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing;

public class Pid {

    private UserProxy PType;
    private String primitiveTypeValue;

    public UserProxy getPType() {
        return PType;
    }

    public void setPType(UserProxy PType) {
        this.PType = PType;
    }

    public boolean hasPType() {
        return PType != null;
    }

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    /**
     * An empty string still counts as present; only null makes this false.
     */
    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }
}
