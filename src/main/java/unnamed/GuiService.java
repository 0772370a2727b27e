package unnamed;

/**
 * The program's windowing service that a managed component is shown by.
 */
public interface GuiService {
}
