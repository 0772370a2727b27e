package unnamed;

/** Makes the status icons of a kind. */
public abstract class StatusIconFactory {

    public abstract StatusIcon createIcon(String location, int status);
}
