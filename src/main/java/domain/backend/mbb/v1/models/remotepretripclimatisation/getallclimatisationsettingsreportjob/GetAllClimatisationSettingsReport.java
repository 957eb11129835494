/*
 * Declares no fields or methods, so instances hold no data.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob;

public class GetAllClimatisationSettingsReport {
}
