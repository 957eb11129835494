/*
 * Declares no fields or methods; instances carry no data beyond their type.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

public class ResetRemotePreTripClimaToDefault {
}
