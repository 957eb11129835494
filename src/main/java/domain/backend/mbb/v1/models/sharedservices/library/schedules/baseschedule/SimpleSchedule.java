/*
 * Adds no members: it carries only the inherited UTC start and end.
 */
package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

public class SimpleSchedule extends ServiceSchedule {
}
