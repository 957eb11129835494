/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

public class ReInitiateActivationJob {
}
