/*
 * Creates, for any connection, the title publisher that PublisherManager provides for it.
 */
package unnamed;

import portal.publishers.Publisher;

final class DefaultPublisherFactory implements PublisherFactory
{
	public final Publisher create(final Connection connection)
	{
		return PublisherManager.titlePublisher(connection);
	}
}
