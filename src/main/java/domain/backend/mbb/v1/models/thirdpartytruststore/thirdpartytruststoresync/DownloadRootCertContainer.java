/*
 * Carries no data; it only reports a fixed schema name string.
 */
package domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync;

public class DownloadRootCertContainer {

    public String getXSDschemaName() {
        return "thirdPartyTruststoreSync";
    }
}
