package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class CodedServiceState {

    private final String value;

    private CodedServiceState(String value) {
        this.value = value;
    }

    /**
     * Returns a fresh, unchecked instance on each call. equals is identity here, so compare states
     * by toString.
     */
    public static CodedServiceState fromString(String value) {
        return new CodedServiceState(value);
    }

    public String toString() {
        return value;
    }
}
