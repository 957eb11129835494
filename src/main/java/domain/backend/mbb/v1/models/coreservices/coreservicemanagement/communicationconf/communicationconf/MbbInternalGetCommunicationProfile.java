/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

public class MbbInternalGetCommunicationProfile {
}
