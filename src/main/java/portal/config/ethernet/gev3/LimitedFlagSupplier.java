/*
 * Turns the limited rule held by the source publisher into a boolean value, asking whether it is
 * limited with a null row pair.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

import unnamed.BooleanValues;

final class LimitedFlagSupplier implements PublisherFunction
{

  private Publisher source;

  LimitedFlagSupplier(final ProfilePanel geV2ProfilePanel, Publisher source)
  {
    this.source = source;
  }

  public final Object compute(Publisher[] model)
  {
    LimitedRule rule = (LimitedRule) source.getValue();
    return BooleanValues.of(rule.isLimited(null));
  }
}
