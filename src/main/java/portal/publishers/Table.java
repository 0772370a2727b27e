package portal.publishers;

public interface Table {
}
