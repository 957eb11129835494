/*
 * Declares no fields or methods, so every instance is empty and interchangeable.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob;

public class StopClimatisation {
}
