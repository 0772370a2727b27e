/*
 * Calls apply on the given subscription; a null one throws NullPointerException.
 */
package unnamed;

import portal.publishers.Subscription;

/**
 * Acts on subscriptions.
 */
public final class Subscriptions {
    private Subscriptions() {}

    public static void apply(Subscription subscription) {
        subscription.apply();
    }
}
