package portal.publishers;

public interface TableColumns {
}
