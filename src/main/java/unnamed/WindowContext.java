package unnamed;

/**
 * The window that views of devices are shown in.
 */
public final class WindowContext implements DetailController {
}
