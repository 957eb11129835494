/*
 * Adds no members to JobReceptionError; its class alone marks the kind of error.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

public class UnknownJobError extends JobReceptionError {
}
