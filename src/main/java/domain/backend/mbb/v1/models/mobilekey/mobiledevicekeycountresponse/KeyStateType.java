package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class KeyStateType {

    /**
     * A separate class from the job package's KeyStateType; the two are not interchangeable.
     */
    private final String value;

    private KeyStateType(String value) {
        this.value = value;
    }

    public static KeyStateType fromString(String value) {
        return new KeyStateType(value);
    }

    public String toString() {
        return value;
    }
}
