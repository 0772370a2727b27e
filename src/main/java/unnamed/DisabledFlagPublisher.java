/*
 * A FlagPublisher that starts with the value false and always reports itself as disabled.
 */
package unnamed;

import portal.publishers.FlagPublisher;

final class DisabledFlagPublisher extends FlagPublisher
{

    DisabledFlagPublisher(boolean flag)
    {

        super(false);

    }

    public final boolean isEnabled()
    {
        return false;
    }

}
