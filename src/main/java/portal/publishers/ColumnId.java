package portal.publishers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import syviza.definition.ConfigTableColumn;

/**
 * Binds an accessor of a typed table to its device column.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ColumnId {

    ConfigTableColumn value();
}
