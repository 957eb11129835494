/*
 * Declares a class with no fields or methods.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.synchronouscommunicationmechanism;

public class Internal {
}
