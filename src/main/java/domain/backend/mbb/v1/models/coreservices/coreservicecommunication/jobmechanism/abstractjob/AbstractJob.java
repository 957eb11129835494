/*
 * Declares an empty class with no fields or methods.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.abstractjob;

public class AbstractJob {
}
