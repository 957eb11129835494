/*
 * Pairs a primitive string value with a version string, used as the identifier record held by an
 * EcuType.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

public class AsamOdxFileIdentifierType {

    private String primitiveTypeValue;
    private String version;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    /**
     * Both has-checks test only for null, so an empty string still counts as present.
     */
    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
