/*
 * Carries no data and only reports the fixed schema name "personalization".
 */
package domain.backend.mbb.v1.models.personalization.personalizationsync;

public class SubscribeRequest {

    public String getXSDschemaName() {
        return "personalization";
    }
}
