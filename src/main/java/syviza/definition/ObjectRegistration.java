/*
 * Hands out increasing ids from one class-wide counter; the synchronized register keeps concurrent
 * calls from getting the same id.
 */
package syviza.definition;

/**
 * Gives each registered object the next free id.
 */
final class ObjectRegistration
{
    private static int nextId = 1;

    private final int id;

    private ObjectRegistration(int id)
    {
        this.id = id;
    }

    static synchronized ObjectRegistration register(String name, boolean selectable, byte type, int size, Object value[], boolean persistent)
    {
        // Ignores all its arguments; the first call gets 1, the next 2, and so on in call order.
        return new ObjectRegistration(nextId++);
    }

    final int getId()
    {
        return id;
    }
}
