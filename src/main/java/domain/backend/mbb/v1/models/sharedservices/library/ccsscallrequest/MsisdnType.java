/*
 * Keeps a text value together with a text field naming its MSISDN type. The two are set and
 * checked separately, so one can be present without the other.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

public class MsisdnType {

    private String msisdnType;
    private String primitiveTypeValue;

    public String getMsisdnType() {
        return msisdnType;
    }

    public void setMsisdnType(String msisdnType) {
        this.msisdnType = msisdnType;
    }

    public boolean hasMsisdnType() {
        return msisdnType != null;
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
