/*
 * Carries no data; a non-null reference alone marks the element present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class OwnerVerificationType {
}
