/*
 * Keeps one entries map per scope key and wraps it in a new node on each creating fetch. flush
 * stores that map in the owner's scope maps under the key, replacing any earlier map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class ScopedStore implements StoreScope {

	private Store owner;
	
	private Map entries;
	
	private String key;
	
	ScopedStore(Store owner, String key) {
		this.owner = owner;
		this.key = key;
		this.entries = new HashMap();
	}

	public final StoreNode fetch(String path, boolean create) {	
		return create ? new MapStoreNode(owner, path, entries) : Store.NULL_NODE;		
	}

	public final void onEvent(StoreEvent event) {
		return;
	}

	public final void flush() {
		owner.scopeMaps.put(key, entries);
	}

}
