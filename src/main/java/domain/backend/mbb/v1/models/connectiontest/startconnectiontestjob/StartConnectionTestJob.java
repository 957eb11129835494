/*
 * Empty type with no state; holders record only whether an instance is set.
 */
package domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob;

public class StartConnectionTestJob {
}
