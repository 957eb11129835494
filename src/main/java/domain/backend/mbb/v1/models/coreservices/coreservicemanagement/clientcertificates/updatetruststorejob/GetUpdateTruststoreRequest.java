/*
 * Carries no data and only reports its fixed schema name, updateTruststoreJob_v1_0_0.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

public class GetUpdateTruststoreRequest {

    public String getXSDschemaName() {
        return "updateTruststoreJob_v1_0_0";
    }
}
