/*
 * Carries a reported state record: three Calendar timestamps, two byte lists, a features
 * container, a master record and two numeric values. Reference fields count as present when
 * non-null, so passing null to their setter clears them. The two long values, exponent and
 * version, cannot be null, so each pairs with a boolean flag that only its setter raises. Their
 * has* check reads that flag instead of the value.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

public class FodStateType {

    private Calendar creationDateFec;
    private long exponent;
    /**
     * Set only by setExponent and never reset, so once a value is set, hasExponent stays true even
     * if 0 was stored; before that, getExponent returns 0.
     */
    private boolean hasExponentValue;
    private FodFeaturesType features;
    private FodMasterType fodMaster;
    /**
     * Byte values are held as boxed Byte elements; hasIndividualizationFeature checks only for
     * null, so an empty list still counts as present.
     */
    private List<Byte> individualizationFeature;
    private Calendar lastKeyReplacement;
    private Calendar lastReset;
    private List<Byte> rsaKey;
    private long version;
    /**
     * Same scheme as hasExponentValue: raised by setVersion, so an explicit version of 0 can be
     * told apart from one never set.
     */
    private boolean hasVersionValue;

    public Calendar getCreationDateFec() {
        return creationDateFec;
    }

    public void setCreationDateFec(Calendar creationDateFec) {
        this.creationDateFec = creationDateFec;
    }

    public boolean hasCreationDateFec() {
        return creationDateFec != null;
    }

    public long getExponent() {
        return exponent;
    }

    public void setExponent(long exponent) {
        this.exponent = exponent;
        this.hasExponentValue = true;
    }

    public boolean hasExponent() {
        return hasExponentValue;
    }

    public FodFeaturesType getFeatures() {
        return features;
    }

    public void setFeatures(FodFeaturesType features) {
        this.features = features;
    }

    public boolean hasFeatures() {
        return features != null;
    }

    public FodMasterType getFodMaster() {
        return fodMaster;
    }

    public void setFodMaster(FodMasterType fodMaster) {
        this.fodMaster = fodMaster;
    }

    public boolean hasFodMaster() {
        return fodMaster != null;
    }

    public List<Byte> getIndividualizationFeature() {
        return individualizationFeature;
    }

    public void setIndividualizationFeature(List<Byte> individualizationFeature) {
        this.individualizationFeature = individualizationFeature;
    }

    public boolean hasIndividualizationFeature() {
        return individualizationFeature != null;
    }

    public Calendar getLastKeyReplacement() {
        return lastKeyReplacement;
    }

    public void setLastKeyReplacement(Calendar lastKeyReplacement) {
        this.lastKeyReplacement = lastKeyReplacement;
    }

    public boolean hasLastKeyReplacement() {
        return lastKeyReplacement != null;
    }

    public Calendar getLastReset() {
        return lastReset;
    }

    public void setLastReset(Calendar lastReset) {
        this.lastReset = lastReset;
    }

    public boolean hasLastReset() {
        return lastReset != null;
    }

    public List<Byte> getRsaKey() {
        return rsaKey;
    }

    public void setRsaKey(List<Byte> rsaKey) {
        this.rsaKey = rsaKey;
    }

    public boolean hasRsaKey() {
        return rsaKey != null;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
        this.hasVersionValue = true;
    }

    public boolean hasVersion() {
        return hasVersionValue;
    }
}
