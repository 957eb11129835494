/*
 * Describes one job entry by id, payload format, payload schema and protocol. Each field is
 * optional and counts as present only when non-null. Its members mirror OperationEntryType and
 * AbstractOperationEntryType exactly, with no shared base class, so code that handles both kinds
 * of entry must treat them as separate types.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

public class JobEntryType {

    private String id;
    /**
     * PayloadFormatType does not override equals, so two formats with the same text are unequal
     * objects; compare their toString() values instead.
     */
    private PayloadFormatType payloadFormat;
    private String payloadSchema;
    private String protocol;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public PayloadFormatType getPayloadFormat() {
        return payloadFormat;
    }

    public void setPayloadFormat(PayloadFormatType payloadFormat) {
        this.payloadFormat = payloadFormat;
    }

    public boolean hasPayloadFormat() {
        return payloadFormat != null;
    }

    public String getPayloadSchema() {
        return payloadSchema;
    }

    public void setPayloadSchema(String payloadSchema) {
        this.payloadSchema = payloadSchema;
    }

    public boolean hasPayloadSchema() {
        return payloadSchema != null;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public boolean hasProtocol() {
        return protocol != null;
    }
}
