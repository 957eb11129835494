/*
 * Holds the fields of one SMS key exchange record: two text method names, an exchange algorithm, a
 * key type, three byte-list payloads and a numeric sequence number. Reference-typed fields count
 * as present when they are non-null. The primitive sequence number carries its own presence flag,
 * since a long cannot be null.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange;

import java.util.ArrayList;
import java.util.List;

public class SmsKeyExchangeType {

    private String canonicalizationMethod;
    private ExchangeAlgorithmType exchangeAlgorithm;
    /**
     * Byte payloads start as null, so hasKey is false until setKey is called. An empty list passed
     * in still counts as present, unlike the list wrappers elsewhere that also need at least one
     * element.
     */
    private List<Byte> key;
    private long keySequenceNumber;
    /**
     * Set to true by setKeySequenceNumber and never cleared, so a stored value of 0 is told apart
     * from one never given.
     */
    private boolean hasKeySequenceNumberValue;
    private KeyTypeType keyType;
    private List<Byte> parameters;
    private List<Byte> signature;
    private String signatureMethod;

    public String getCanonicalizationMethod() {
        return canonicalizationMethod;
    }

    public void setCanonicalizationMethod(String canonicalizationMethod) {
        this.canonicalizationMethod = canonicalizationMethod;
    }

    public boolean hasCanonicalizationMethod() {
        return canonicalizationMethod != null;
    }

    public ExchangeAlgorithmType getExchangeAlgorithm() {
        return exchangeAlgorithm;
    }

    public void setExchangeAlgorithm(ExchangeAlgorithmType exchangeAlgorithm) {
        this.exchangeAlgorithm = exchangeAlgorithm;
    }

    public boolean hasExchangeAlgorithm() {
        return exchangeAlgorithm != null;
    }

    public List<Byte> getKey() {
        return key;
    }

    public void setKey(List<Byte> key) {
        this.key = key;
    }

    public boolean hasKey() {
        return key != null;
    }

    public long getKeySequenceNumber() {
        return keySequenceNumber;
    }

    public void setKeySequenceNumber(long keySequenceNumber) {
        this.keySequenceNumber = keySequenceNumber;
        // The flag is raised on every call, including setKeySequenceNumber(0), so
        // hasKeySequenceNumber then returns true while the getter still reads 0.
        this.hasKeySequenceNumberValue = true;
    }

    public boolean hasKeySequenceNumber() {
        return hasKeySequenceNumberValue;
    }

    public KeyTypeType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyTypeType keyType) {
        this.keyType = keyType;
    }

    public boolean hasKeyType() {
        return keyType != null;
    }

    public List<Byte> getParameters() {
        return parameters;
    }

    public void setParameters(List<Byte> parameters) {
        this.parameters = parameters;
    }

    public boolean hasParameters() {
        return parameters != null;
    }

    public List<Byte> getSignature() {
        return signature;
    }

    public void setSignature(List<Byte> signature) {
        this.signature = signature;
    }

    public boolean hasSignature() {
        return signature != null;
    }

    public String getSignatureMethod() {
        return signatureMethod;
    }

    public void setSignatureMethod(String signatureMethod) {
        this.signatureMethod = signatureMethod;
    }

    public boolean hasSignatureMethod() {
        return signatureMethod != null;
    }
}
