/*
 * Wraps one AuthorizationForOperationMkRequestType as the single child of a request and names the
 * schema it belongs to.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

public class AuthorizationForOperationRequest {

    private AuthorizationForOperationMkRequestType authorizationForOperationMkRequest;

    /**
     * Returns a fixed string that does not depend on any field; several request and response
     * classes in these packages return the same value.
     */
    public String getXSDschemaName() {
        return "rolesAndRights";
    }

    public AuthorizationForOperationMkRequestType getAuthorizationForOperationMkRequest() {
        return authorizationForOperationMkRequest;
    }

    public void setAuthorizationForOperationMkRequest(AuthorizationForOperationMkRequestType authorizationForOperationMkRequest) {
        this.authorizationForOperationMkRequest = authorizationForOperationMkRequest;
    }

    public boolean hasAuthorizationForOperationMkRequest() {
        return authorizationForOperationMkRequest != null;
    }
}
