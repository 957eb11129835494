/*
 * Holds SMS fallback settings: a cipher algorithm, a hash algorithm, a key base, a list of
 * exchange algorithms, and SIM profile and version strings. Every field is optional and has its
 * own has-check, so any subset may be set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.ArrayList;
import java.util.List;

public class SmsFallbackType {

    private CipherAlgorithmType cipherAlgorithm;
    /**
     * Starts as an empty ArrayList and may hold several algorithms in insertion order;
     * hasExchangeAlgorithm stays false until at least one is added.
     */
    private List<ExchangeAlgorithmType> exchangeAlgorithm = new ArrayList<>();
    /**
     * HashAlgorithmType and KeyBaseType keep their text as given and do not override equals, so
     * compare them by toString rather than by reference.
     */
    private HashAlgorithmType hashAlgorithm;
    private KeyBaseType keyBase;
    private String SIMProfile;
    private String version;

    public CipherAlgorithmType getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public void setCipherAlgorithm(CipherAlgorithmType cipherAlgorithm) {
        this.cipherAlgorithm = cipherAlgorithm;
    }

    public boolean hasCipherAlgorithm() {
        return cipherAlgorithm != null;
    }

    public List<ExchangeAlgorithmType> getExchangeAlgorithm() {
        return exchangeAlgorithm;
    }

    /**
     * Replacing with null makes getExchangeAlgorithm return null; check hasExchangeAlgorithm
     * before iterating.
     */
    public void setExchangeAlgorithm(List<ExchangeAlgorithmType> exchangeAlgorithm) {
        this.exchangeAlgorithm = exchangeAlgorithm;
    }

    public boolean hasExchangeAlgorithm() {
        return exchangeAlgorithm != null && !exchangeAlgorithm.isEmpty();
    }

    public HashAlgorithmType getHashAlgorithm() {
        return hashAlgorithm;
    }

    public void setHashAlgorithm(HashAlgorithmType hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    public boolean hasHashAlgorithm() {
        return hashAlgorithm != null;
    }

    public KeyBaseType getKeyBase() {
        return keyBase;
    }

    public void setKeyBase(KeyBaseType keyBase) {
        this.keyBase = keyBase;
    }

    public boolean hasKeyBase() {
        return keyBase != null;
    }

    public String getSIMProfile() {
        return SIMProfile;
    }

    public void setSIMProfile(String SIMProfile) {
        this.SIMProfile = SIMProfile;
    }

    public boolean hasSIMProfile() {
        return SIMProfile != null;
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
