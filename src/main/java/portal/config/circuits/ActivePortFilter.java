/*
 * Row predicate that accepts a row only when its ACTIVE parameter, read as a numeric value, is
 * non-zero; a zero value rejects the row.
 */
package portal.config.circuits;

import portal.publishers.RowBinder;
import portal.publishers.RowPredicate;

import unnamed.NumericValue;

import syviza.definition.Parameters;

public final class ActivePortFilter implements RowPredicate
{

  @Override
  public boolean applies(RowBinder rowBinder)
  {
    NumericValue control = (NumericValue) rowBinder.get(Parameters.ACTIVE);
    if (control.intValue() != 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

}
