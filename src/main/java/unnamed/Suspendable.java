package unnamed;

public interface Suspendable {

    void pause();

    void resume();
}
