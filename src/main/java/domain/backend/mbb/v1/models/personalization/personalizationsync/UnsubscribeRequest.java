/*
 * Carries no data and reports the same schema name as the subscribe request.
 */
package domain.backend.mbb.v1.models.personalization.personalizationsync;

public class UnsubscribeRequest {

    public String getXSDschemaName() {
        return "personalization";
    }
}
