/*
 * Declares a public class with no fields or methods of its own.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob;

public class SendLocalServiceStateListJobType {
}
