package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ProductTypeType {

    private final String value;

    private ProductTypeType(String value) {
        this.value = value;
    }

    /**
     * No check against allowed values: any text, including null, is wrapped unchanged.
     */
    public static ProductTypeType fromString(String value) {
        return new ProductTypeType(value);
    }

    public String toString() {
        return value;
    }
}
