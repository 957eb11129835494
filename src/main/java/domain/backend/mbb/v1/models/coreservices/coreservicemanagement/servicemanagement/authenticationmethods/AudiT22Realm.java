/*
 * An empty marker class; only its presence in a RealmsType carries meaning.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

public class AudiT22Realm {
}
