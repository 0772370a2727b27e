/*
 * Two distinct token instances, needOdu and needStatus, compared by identity. The private
 * constructor allows no others.
 */
package unnamed;

public final class OduStatusRequirement {
    public static final OduStatusRequirement needOdu = new OduStatusRequirement();
    public static final OduStatusRequirement needStatus = new OduStatusRequirement();

    private OduStatusRequirement() {
    }
}
