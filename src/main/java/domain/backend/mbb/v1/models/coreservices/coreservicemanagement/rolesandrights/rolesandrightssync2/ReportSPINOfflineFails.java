/*
 * Carries no data; its sole method returns a fixed schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

public class ReportSPINOfflineFails {

    public String getXSDschemaName() {
        return "reportSPINOfflineFails";
    }
}
