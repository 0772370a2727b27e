package portal.publishers;

/**
 * Work that runs once what it depends on is ready.
 */
public interface Task {

    void run();

    default Binding[] dependencies() {
        return new Binding[0];
    }
}
