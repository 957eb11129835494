package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class QosType {

    private final String value;

    private QosType(String value) {
        this.value = value;
    }

    /**
     * Holds any text as given, without range checks; null is accepted and returned by toString.
     */
    public static QosType fromString(String value) {
        return new QosType(value);
    }

    public String toString() {
        return value;
    }
}
