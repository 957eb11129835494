/*
 * Declares no fields or methods, so an instance conveys only its presence.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

public class SetPowerManagementParametersSuccess {
}
