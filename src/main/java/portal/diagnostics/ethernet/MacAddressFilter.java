/*
 * Row predicate that filters MAC address table rows by the type and values chosen in the filter
 * panel. When filtering is off, or the type is ALL, every row passes. Otherwise one column of the
 * row is compared with the chosen values: VID and status by equality, address by hex prefix, and
 * port members by list containment. Equality and hash code are reflective over the fields, so two
 * filters built with the same settings compare equal.
 */
package portal.diagnostics.ethernet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.FilterState;
import portal.publishers.Row;
import portal.publishers.SchemaProxies;

import unnamed.ByteFormat;
import unnamed.Config;
import unnamed.EntryStatus;
import unnamed.IntegerCache;
import unnamed.NumericValue;
import unnamed.Octets;
import unnamed.ReflectiveEquality;
import unnamed.RowPredicate;

import wmt.common.framework.ComponentType;

public final class MacAddressFilter implements RowPredicate,
        FilterState {
    private final boolean _filterOn;
    private final FilterType _type;
    /**
     * The caller's array is stored as given. Element types must match the type: Integer for VID,
     * MacAddress, Config for port members, EntryStatus for status; otherwise the casts in applies
     * throw.
     */
    private final Object[] _macAddressFilterItems;
    private final ComponentType _componentType;

    public MacAddressFilter(FilterType type, Object[] macAddressFilterItems,
                            boolean filterOn, ComponentType componentType) {
        _type = type;
        _macAddressFilterItems = macAddressFilterItems;
        _filterOn = filterOn;
        _componentType = componentType;
    }

    public final boolean applies(Row item) {
        if (!_filterOn || _type == FilterType.ALL) {
            return true;
        }

        // Built on every call; it supplies the column keys used to read the row.
        MacAdressTable macaddress =
                (MacAdressTable) SchemaProxies
                        .create(MacAdressTable.class);

        if (_type == FilterType.VID) {
            // The row's VID is boxed and matched against each item; an empty item array rejects
            // every row.
            Integer vid =
                    IntegerCache.valueOf(((NumericValue) item
                            .get(macaddress.vid()))
                            .intValue());

            List values = getValues(null);

            for (Iterator iter = values.iterator(); iter.hasNext();) {
                Integer _vid = (Integer) iter.next();
                if (vid.equals(_vid)) {
                    return true;
                }
            }

            return false;
        } else if (_type == FilterType.MAC_ADDRESS) {
            MacAddress address =
                    new MacAddress(ByteFormat
                            .toHex(((Octets) item
                                    .get(macaddress.address())).getBytes()));
            List values = getValues(null);

            for (Iterator iter = values.iterator(); iter.hasNext();) {
                MacAddress _address = (MacAddress) iter.next();
                // Matches when the filter's hex string is a prefix of the row's, so a partial
                // address selects every row that starts with it.
                if (address.toHexString().startsWith(
                                                               _address.toHexString())) {
                    return true;
                }
            }

            return false;
        } else if (_type == FilterType.PORT_MEMBERS) {
            List portMembers =
                    (List) item.get(macaddress
                            .portMembers());
            List values = getValues(null);
            // Unlike VID, an empty selection here lets every row through.
            if (values.isEmpty()) {
                return true;
            }
            for (Iterator iter = values.iterator(); iter.hasNext();) {
                Config config = (Config) iter.next();

                if (portMembers.contains(config)) {
                    return true;
                }
            }
            return false;
        } else if (_type == FilterType.STATUS) {
            EntryStatus status =
                    (EntryStatus) item.get(macaddress.status());
            List values = getValues(EntryStatus.ANY);

            for (Iterator iter = values.iterator(); iter.hasNext();) {
                EntryStatus _status = (EntryStatus) iter.next();
                if (status.equals(_status)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Copies the items into a new list on each call.
     */
    private List getValues(Object all) {
        List values = new ArrayList();

        for (int i = 0, n = _macAddressFilterItems.length; i < n; i++) {
            values.add(_macAddressFilterItems[i]);
        }

        return values;
    }

    public final boolean equals(Object other) {
        return ReflectiveEquality.equal(this, other);
    }

    public final int hashCode() {
        return ReflectiveEquality.hash(this);
    }

    /**
     * Same condition as the early return in applies: true only when filtering is on and the type
     * is not ALL.
     */
    public final boolean isOn() {
        if (!_filterOn || _type == FilterType.ALL) {
            return false;
        }

        return true;
    }
}
