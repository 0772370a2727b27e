package unnamed;

/** Made once when Checkable is first used; Checkable.DEFAULT is all that it needs set up. */
final class CheckableBootstrap {
}
