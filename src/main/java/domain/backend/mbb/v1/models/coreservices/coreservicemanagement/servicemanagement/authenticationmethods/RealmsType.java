/*
 * Lists eight realms, each held as an empty marker object, so a realm counts as supported only
 * when a non-null instance is set. The realms are independent of one another: any number can be
 * set at once, and setting null removes one again. Nothing here orders them or picks a default, so
 * a caller that needs a particular realm must test each has method itself.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

public class RealmsType {

    /**
     * Every field type here is a class with no fields or methods. An instance therefore carries no
     * data, and any instance works the same as any other.
     */
    private AudiT0Realm audiT0Realm;
    private AudiT11Realm audiT11Realm;
    private AudiT1Realm audiT1Realm;
    private AudiT21Realm audiT21Realm;
    private AudiT22Realm audiT22Realm;
    private T11CAIRealm t11CAIRealm;
    private T1CAIRealm t1CAIRealm;
    private T1VKMSRealm t1VKMSRealm;

    public AudiT0Realm getAudiT0Realm() {
        return audiT0Realm;
    }

    public void setAudiT0Realm(AudiT0Realm audiT0Realm) {
        this.audiT0Realm = audiT0Realm;
    }

    public boolean hasAudiT0Realm() {
        return audiT0Realm != null;
    }

    public AudiT11Realm getAudiT11Realm() {
        return audiT11Realm;
    }

    public void setAudiT11Realm(AudiT11Realm audiT11Realm) {
        this.audiT11Realm = audiT11Realm;
    }

    public boolean hasAudiT11Realm() {
        return audiT11Realm != null;
    }

    public AudiT1Realm getAudiT1Realm() {
        return audiT1Realm;
    }

    public void setAudiT1Realm(AudiT1Realm audiT1Realm) {
        this.audiT1Realm = audiT1Realm;
    }

    public boolean hasAudiT1Realm() {
        return audiT1Realm != null;
    }

    public AudiT21Realm getAudiT21Realm() {
        return audiT21Realm;
    }

    public void setAudiT21Realm(AudiT21Realm audiT21Realm) {
        this.audiT21Realm = audiT21Realm;
    }

    public boolean hasAudiT21Realm() {
        return audiT21Realm != null;
    }

    public AudiT22Realm getAudiT22Realm() {
        return audiT22Realm;
    }

    public void setAudiT22Realm(AudiT22Realm audiT22Realm) {
        this.audiT22Realm = audiT22Realm;
    }

    public boolean hasAudiT22Realm() {
        return audiT22Realm != null;
    }

    public T11CAIRealm getT11CAIRealm() {
        return t11CAIRealm;
    }

    public void setT11CAIRealm(T11CAIRealm t11CAIRealm) {
        this.t11CAIRealm = t11CAIRealm;
    }

    public boolean hasT11CAIRealm() {
        return t11CAIRealm != null;
    }

    public T1CAIRealm getT1CAIRealm() {
        return t1CAIRealm;
    }

    public void setT1CAIRealm(T1CAIRealm t1CAIRealm) {
        this.t1CAIRealm = t1CAIRealm;
    }

    public boolean hasT1CAIRealm() {
        return t1CAIRealm != null;
    }

    public T1VKMSRealm getT1VKMSRealm() {
        return t1VKMSRealm;
    }

    /**
     * Like the other setters, this stores the reference as given; passing null makes
     * hasT1VKMSRealm false again.
     */
    public void setT1VKMSRealm(T1VKMSRealm t1VKMSRealm) {
        this.t1VKMSRealm = t1VKMSRealm;
    }

    public boolean hasT1VKMSRealm() {
        return t1VKMSRealm != null;
    }
}
