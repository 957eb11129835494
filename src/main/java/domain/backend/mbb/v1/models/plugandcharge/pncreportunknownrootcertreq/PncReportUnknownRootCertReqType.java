/*
 * Holds one report made up of ten string fields and a numeric counter. Each string counts as
 * absent only while it is null, and an empty string still counts as present. The counter is
 * sessionCounterPncEcu rather than the sessionCounterMbb used by the job and acknowledgement
 * types. Its presence is a separate flag that only setSessionCounterPncEcu turns on. No field is
 * checked or required here, so a report can be sent with every field absent.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq;

public class PncReportUnknownRootCertReqType {

    /**
     * Stored exactly as given, with no format check; null marks it absent.
     */
    private String evseId;
    private String issuerCommonName;
    private String issuerCountry;
    private String issuerOrganizationName;
    private String issuerOrganizationUnit;
    /**
     * A long that defaults to 0. Whether 0 was supplied is known only from the companion flag.
     */
    private long sessionCounterPncEcu;
    /**
     * Starts out false and is set only by setSessionCounterPncEcu. Nothing resets it, so it stays
     * true even if the value is later overwritten.
     */
    private boolean hasSessionCounterPncEcuValue;
    private String subjectCommonName;
    private String subjectCountry;
    private String subjectDomainComponent;
    private String subjectOrganizationName;
    private String subjectOrganizationUnit;

    public String getEvseId() {
        return evseId;
    }

    public void setEvseId(String evseId) {
        this.evseId = evseId;
    }

    /**
     * Only a null check, so blank or empty ids count as present.
     */
    public boolean hasEvseId() {
        return evseId != null;
    }

    public String getIssuerCommonName() {
        return issuerCommonName;
    }

    public void setIssuerCommonName(String issuerCommonName) {
        this.issuerCommonName = issuerCommonName;
    }

    public boolean hasIssuerCommonName() {
        return issuerCommonName != null;
    }

    public String getIssuerCountry() {
        return issuerCountry;
    }

    public void setIssuerCountry(String issuerCountry) {
        this.issuerCountry = issuerCountry;
    }

    public boolean hasIssuerCountry() {
        return issuerCountry != null;
    }

    public String getIssuerOrganizationName() {
        return issuerOrganizationName;
    }

    public void setIssuerOrganizationName(String issuerOrganizationName) {
        this.issuerOrganizationName = issuerOrganizationName;
    }

    public boolean hasIssuerOrganizationName() {
        return issuerOrganizationName != null;
    }

    public String getIssuerOrganizationUnit() {
        return issuerOrganizationUnit;
    }

    public void setIssuerOrganizationUnit(String issuerOrganizationUnit) {
        this.issuerOrganizationUnit = issuerOrganizationUnit;
    }

    public boolean hasIssuerOrganizationUnit() {
        return issuerOrganizationUnit != null;
    }

    public long getSessionCounterPncEcu() {
        return sessionCounterPncEcu;
    }

    /**
     * Accepts any long, including negative values and 0, and marks the counter present at the same
     * time.
     */
    public void setSessionCounterPncEcu(long sessionCounterPncEcu) {
        this.sessionCounterPncEcu = sessionCounterPncEcu;
        this.hasSessionCounterPncEcuValue = true;
    }

    /**
     * Callers should use this to tell a missing counter from a supplied 0, since the getter
     * returns 0 in both cases.
     */
    public boolean hasSessionCounterPncEcu() {
        return hasSessionCounterPncEcuValue;
    }

    public String getSubjectCommonName() {
        return subjectCommonName;
    }

    public void setSubjectCommonName(String subjectCommonName) {
        this.subjectCommonName = subjectCommonName;
    }

    /**
     * The issuer and subject fields each follow this same rule: present exactly when the string is
     * non-null, with no check on the content.
     */
    public boolean hasSubjectCommonName() {
        return subjectCommonName != null;
    }

    public String getSubjectCountry() {
        return subjectCountry;
    }

    public void setSubjectCountry(String subjectCountry) {
        this.subjectCountry = subjectCountry;
    }

    public boolean hasSubjectCountry() {
        return subjectCountry != null;
    }

    public String getSubjectDomainComponent() {
        return subjectDomainComponent;
    }

    public void setSubjectDomainComponent(String subjectDomainComponent) {
        this.subjectDomainComponent = subjectDomainComponent;
    }

    /**
     * Only a null check; an empty string counts as present.
     */
    public boolean hasSubjectDomainComponent() {
        return subjectDomainComponent != null;
    }

    public String getSubjectOrganizationName() {
        return subjectOrganizationName;
    }

    public void setSubjectOrganizationName(String subjectOrganizationName) {
        this.subjectOrganizationName = subjectOrganizationName;
    }

    public boolean hasSubjectOrganizationName() {
        return subjectOrganizationName != null;
    }

    public String getSubjectOrganizationUnit() {
        return subjectOrganizationUnit;
    }

    public void setSubjectOrganizationUnit(String subjectOrganizationUnit) {
        this.subjectOrganizationUnit = subjectOrganizationUnit;
    }

    public boolean hasSubjectOrganizationUnit() {
        // Like each of the string fields above, this flips back to false if null is passed to the
        // setter.
        return subjectOrganizationUnit != null;
    }
}
