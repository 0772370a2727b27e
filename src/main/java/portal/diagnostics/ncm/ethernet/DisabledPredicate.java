/*
 * Condition whose isMet always returns false; the popup passed in is not kept.
 */
package portal.diagnostics.ncm.ethernet;

import portal.publishers.Condition;

final class DisabledPredicate implements Condition {

    DisabledPredicate(DiagnosticStatusPopup diagnosticStatusPopup) {
    }

    public final boolean isMet() {
        return false;
    }

}
