package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class IDTransferMethodType {

    private final String value;

    private IDTransferMethodType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, unchanged. There is no equals override, so compare values
     * through toString.
     */
    public static IDTransferMethodType fromString(String value) {
        return new IDTransferMethodType(value);
    }

    public String toString() {
        return value;
    }
}
