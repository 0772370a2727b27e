/*
 * Gives the details that describe a service's availability.
 */
package wmt.common.framework;

public interface AvailabilityAwareService {
    AvailabilityDetails getAvailabilityDetails();
}
