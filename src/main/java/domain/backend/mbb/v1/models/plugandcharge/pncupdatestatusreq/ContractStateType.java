package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ContractStateType {

    private final String value;

    private ContractStateType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, unchecked. Each call makes a new instance without its own
     * equals, so compare through toString.
     */
    public static ContractStateType fromString(String value) {
        return new ContractStateType(value);
    }

    public String toString() {
        return value;
    }
}
