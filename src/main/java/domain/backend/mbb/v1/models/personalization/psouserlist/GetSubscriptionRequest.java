/*
 * Request message with no body fields, only its schema name, which the response class also
 * returns.
 */
package domain.backend.mbb.v1.models.personalization.psouserlist;

public class GetSubscriptionRequest {

    public String getXSDschemaName() {
        return "psoUserList";
    }
}
