/*
 * Merges the row lists of several list publishers into one list keyed by row key; the derived
 * publisher recomputes it whenever a source changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import portal.publishers.DerivedPublisher;
import portal.publishers.ListPublisher;
import portal.publishers.Operand;
import portal.publishers.Row;
import portal.publishers.ValueFormatter;
import portal.publishers.ValueFunction;

import syviza.definition.ObjectDefinition;

/**
 * The rows of every member of a group, once per instance (the first member's row wins), each
 * field shown through the formatter of its definition.
 */
final class MergedInstanceSource extends DerivedPublisher {

    MergedInstanceSource(ConnectionGroup group, final ObjectDefinition definitions[], ListPublisher sources[], final ValueFormatter formatters[]) {
        super((ValueFunction) inputs -> {
            // LinkedHashMap keeps first-seen order: the rows of earlier sources come first, then
            // new keys from later ones.
            Map merged = new LinkedHashMap();
            for(int i = 0; i < inputs.length; i++) {
                List rows = (List) inputs[i].getValue();
                for(int r = 0; r < rows.size(); r++) {
                    Row row = (Row) rows.get(r);
                    // A key already taken by an earlier row is skipped without formatting, so the
                    // first source's row wins.
                    if(merged.containsKey(row.key()))
                        continue;
                    // Formatters run parallel to definitions and may be null as a whole or per
                    // entry; a field the row lacks is not formatted.
                    for(int d = 0; d < definitions.length; d++)
                        if(formatters != null && formatters[d] != null && row.has(definitions[d]))
                            row = row.set(definitions[d], formatters[d].format(row.get(definitions[d])));
                    merged.put(row.key(), row);
                }
            }
            return new ArrayList(merged.values());
        }, (Operand[]) sources);
    }
}
