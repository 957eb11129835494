/*
 * Declares no members, so instances carry no data beyond their type.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

public class POIisAvailableJob {
}
