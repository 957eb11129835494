package domain.backend.mbb.v1.models.honkandflash.honkandflash;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ServiceOperationCodes {

    private final String value;

    private ServiceOperationCodes(String value) {
        this.value = value;
    }

    /**
     * Builds a new instance per call, and equals compares identity, so compare codes through
     * toString.
     */
    public static ServiceOperationCodes fromString(String value) {
        return new ServiceOperationCodes(value);
    }

    public String toString() {
        return value;
    }
}
