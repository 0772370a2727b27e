package unnamed;

/** What a double click activates. */
interface ClickTarget {

    void activate();
}
