package unnamed;

/**
 * What every annotation that AnnotationHandler makes implements besides its own type.
 */
public interface AnnotationBase {
}
