/*
 * Carries no data; getXSDschemaName returns a constant schema name.
 */
package domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync;

public class StatusRequest {

    public String getXSDschemaName() {
        return "thirdPartyTruststore";
    }
}
