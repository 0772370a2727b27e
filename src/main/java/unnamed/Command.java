package unnamed;

/** An action that a dispatcher runs. */
public interface Command {

    void execute();
}
