package unnamed;

public interface Criteria {

    boolean accepts(Object value);
}
