package portal.publishers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ChangeHandler;
import unnamed.Strings;

/**
 * A list parameter of a source: the device keeps it as text, its entries joined by commas; this
 * publishes the entries, and a list set on it is written back as text.
 */
public class ParameterPublisher extends ValueHolder implements ChangeHandler {
    private final ParameterSource source;

    public ParameterPublisher(DataSource source, Object parameter) {
        this.source = (ParameterSource) source;
        this.source.first().addListener(this);
        run();
    }

    public final void run() {
        List entries = new ArrayList();
        Object text = source.first().getValue();
        for(Iterator i = Strings.split(text == null ? "" : text.toString(), ',').iterator(); i.hasNext();) {
            String entry = ((String) i.next()).trim();
            if(entry.length() > 0)
                entries.add(entry);
        }
        setValue(entries);
    }

    public final void set(Object value) {
        StringBuffer text = new StringBuffer();
        for(Iterator i = ((List) value).iterator(); i.hasNext();)
            text.append(text.length() > 0 ? "," : "").append(i.next());
        source.write(text.toString());
    }
}
