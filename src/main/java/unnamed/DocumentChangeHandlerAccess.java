package unnamed;

/** The access that a document change handler hands out with its forwarder. */
final class DocumentChangeHandlerAccess {
}
