/*
 * Declares no members, so an instance carries only its type.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

public class ActivateDoorLock {
}
