/*
 * Stand-in for the managed device, a host that is not rebuilt here. It keeps the device's
 * objects in memory: each object named by its definition, with one value per instance. It is
 * seeded from device.txt beside it, keeps what the program writes and reports each change. It
 * also starts the stand-in server that answers the program's discovery ping on this machine.
 */
package standin;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import unnamed.DeviceStore;

public final class StandInDevice implements DeviceStore {
    private final Map<String, TreeMap<Integer, Object>> objects = new TreeMap<>();
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    public StandInDevice() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StandInDevice.class.getResourceAsStream("device.txt"), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                String[] fields = line.split("\\s+", 3);
                String value = fields.length > 2 ? fields[2] : "";
                put(fields[0], Integer.parseInt(fields[1]), parse(value));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        DiscoveryResponder.startOnce();
    }

    /**
     * A seeded value: a whole number as an Integer, true or false as a Boolean, hex digits after
     * 0x as the octet string they write, else the text.
     */
    private static Object parse(String value) {
        if (value.startsWith("0x"))
            return new unnamed.Octets(value.substring(2));
        if (value.matches("-?\\d+"))
            return Integer.valueOf(value);
        if (value.equals("true") || value.equals("false"))
            return Boolean.valueOf(value);
        return value;
    }

    private synchronized Object put(String name, int instance, Object value) {
        if (value == null)
            return objects.computeIfAbsent(name, n -> new TreeMap<>()).remove(instance);
        return objects.computeIfAbsent(name, n -> new TreeMap<>()).put(instance, value);
    }

    public synchronized Object get(String name, int instance) {
        TreeMap<Integer, Object> values = objects.get(name);
        return values == null ? null : values.get(instance);
    }

    public void set(String name, int instance, Object value) {
        Object old = put(name, instance, value);
        changes.firePropertyChange(name, old, value);
    }

    public void setAll(int instance, Map values) {
        Map<Object, Object> old = new java.util.HashMap<>();
        values.forEach((name, value) -> old.put(name, put((String) name, instance, value)));
        values.forEach((name, value) -> changes.firePropertyChange((String) name, old.get(name), value));
    }

    public synchronized int[] instances(String name) {
        TreeMap<Integer, Object> values = objects.get(name);
        return values == null ? new int[0] : values.keySet().stream().mapToInt(Integer::intValue).toArray();
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }
}
