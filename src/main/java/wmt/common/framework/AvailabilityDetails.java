/*
 * An availability status code together with a describing text.
 */
package wmt.common.framework;

public interface AvailabilityDetails {
    int getStatus();

    String getText();
}
