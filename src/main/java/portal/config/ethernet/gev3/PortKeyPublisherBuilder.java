/*
 * Turns the source table's circuit rows into one row publisher per port or channel circuit. Each
 * publisher holds the row's compound index, a port key and the circuit kind. Rows of any other
 * kind are skipped. The port key's running count is kept per circuit type and sub-index, so
 * circuits of the same type get increasing numbers in iteration order.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.config.circuits.CircuitResolver;
import portal.publishers.PortColumnKey;
import portal.publishers.Publisher;
import portal.publishers.PublisherBuilder;
import portal.publishers.Publishers;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.RowPublisher;
import portal.publishers.TablePublisher;

import unnamed.CircuitType;
import unnamed.CompoundIndex;
import unnamed.Config;
import unnamed.Ints;
import unnamed.Maps;
import unnamed.Pair;

import syviza.definition.CircuitKind;
import syviza.definition.ObjectDefinitions;

final class PortKeyPublisherBuilder implements PublisherBuilder {

   private final TablePublisher source;

   public PortKeyPublisherBuilder(TablePublisher source) {

      this.source = source;
   }

   @Override
   public Publisher[] sources() {
      return new Publisher[]{source};
   }

   @Override
   public Integer fallback() {
      return null;
   }

   @Override
   public List merge(List publishers, Object current) {
      return null;
   }

   @Override
   public List buildPublishers(Object templatePublisher) {

      PortKeyTable portKeyTable = (PortKeyTable) templatePublisher;

      List rowPublishers = new ArrayList<>();
      Map priorTargetIndexes = new HashMap<>();
      for (Iterator circuitIterator = CircuitResolver.iteratorOf(Publishers.rows(source));
           circuitIterator.hasNext(); ) {
         Row circuit = (Row) circuitIterator.next();

         CircuitKind tagSettings = (CircuitKind) circuit.get(ObjectDefinitions.CIRCUIT_KIND);
         CircuitType type;
         if (tagSettings == CircuitKind.TAGGED_PORT || tagSettings == CircuitKind.PORT) {
            type = CircuitType.port;
         } else if (tagSettings == CircuitKind.TAGGED_CHANNEL || tagSettings == CircuitKind.CHANNEL) {
            type = CircuitType.channel;
         } else {
            type = CircuitType.unknown;
         }

         if (type == CircuitType.unknown) {
            continue;
         }

         CompoundIndex ports = (CompoundIndex) circuit.get(TablePublisher.INSTANCE_KEY);
         RowBuilder publisher = new RowBuilder();
         publisher.put(portKeyTable.instance(), ports);

         PortColumnKey portKey = portKeyTable.port();

         // A simple index has sub-index 0; otherwise the second part of the compound index is the
         // sub-index.
         int index = ports.isSimple() ? 0 : ports.part(1);
         Pair key = new Pair(type, Ints.box(index));
         // Worked example for channel rows with sub-indexes 0, 1, 2 in that order. The first row
         // gets 0 and sets the counters for 0, 1 and 2 to 1. The second gets 1 and sets the
         // counters for 1 and 0 to 2. The third reads its counter of 1, gets 1, and sets the
         // counters for 2 and 0 to 2.
         int targetIndex = (Integer) Maps.getOrDefault(priorTargetIndexes, key, Ints.box(0));
         priorTargetIndexes.put(key, Ints.box(targetIndex + 1));
         // index 0 shares its counter with indexes 1 and 2
         if (((Integer) key._y).intValue() == 0) {
            priorTargetIndexes.put(Pair.create(key._x, Ints.box(1)),
               Ints.box(targetIndex + 1));
            priorTargetIndexes.put(Pair.create(key._x, Ints.box(2)),
               Ints.box(targetIndex + 1));
         } else {
            priorTargetIndexes.put(Pair.create(key._x, Ints.box(0)),
               Ints.box(targetIndex + 1));
         }

         // The port key is built from the type, the first index part, the running count and the
         // sub-index.
         publisher.put(portKey, Config.of(type, ports.part(0), targetIndex, index));
         publisher.put(portKeyTable.type(), tagSettings);

         rowPublishers.add(new RowPublisher(publisher));
      }
      return rowPublishers;
   }
}
