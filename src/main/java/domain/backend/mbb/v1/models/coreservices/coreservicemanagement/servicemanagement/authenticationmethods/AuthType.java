/*
 * Combines a MethodsType and a RealmsType, each optional and present when non-null. A non-null
 * methods object does not show which methods inside it are set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

public class AuthType {

    private MethodsType methods;
    private RealmsType realms;

    public MethodsType getMethods() {
        return methods;
    }

    public void setMethods(MethodsType methods) {
        this.methods = methods;
    }

    public boolean hasMethods() {
        return methods != null;
    }

    public RealmsType getRealms() {
        return realms;
    }

    public void setRealms(RealmsType realms) {
        this.realms = realms;
    }

    public boolean hasRealms() {
        return realms != null;
    }
}
