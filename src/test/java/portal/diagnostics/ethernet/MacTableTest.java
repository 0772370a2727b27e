/*
 * Checks the MAC address type, the parser that splits raw bytes into fixed-size port records, and
 * the filters of the MAC table model. The model test runs RECORDS through IndexedValue and reload
 * and then changes the filter one step at a time. Each applyFilter call replaces the filter before
 * it, so the row counts do not narrow cumulatively. The last test applies MacAddressFilter to a
 * single row built from the table's column proxies.
 */
package portal.diagnostics.ethernet;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import portal.publishers.IndexedValue;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.SchemaProxies;

import unnamed.Config;
import unnamed.EntryStatus;
import unnamed.MacTableEntry;
import unnamed.NumericValue;
import unnamed.Octets;

import wmt.common.framework.Platform;

/** The MAC codecs and the filter rules of the MAC table. */
public class MacTableTest {
    /**
     * Three records of 26 hex digits each, that is, 13 bytes per record.
     */
    static final String RECORDS = "0001001A2B3C4D5E0000000303" + "000A001A2B0000010000000403" + "0014080027AABBCC0000002005";

    @Test
    public void macAddressParsesFormatsAndRejectsMalformedText() {
        // Colon separators and lowercase digits are accepted, and the output is uppercase and
        // dash-separated.
        assertEquals("AA-BB-CC-DD-EE-FF", new MacAddress("aa:bb:cc:dd:ee:ff").toHexString());
        // A numeric address is left-padded with zero bytes to six bytes.
        assertEquals("00-00-00-00-1A-2B", new MacAddress(0x1A2BL).toHexString());
        // A partial address keeps only the bytes it was given, each followed by a dash, which is
        // the prefix form that the filters match on.
        assertEquals("AA-BB-", new MacAddress("aabb").toHexString());
        // Space and dash separators parse to equal addresses.
        assertEquals(new MacAddress("AA-BB"), new MacAddress("aa bb"));
        // Non-hex digits, a seventh byte and null text all leave the address invalid instead of
        // throwing.
        assertFalse(new MacAddress("zz-11").isValidMacAddress());
        assertFalse(new MacAddress("00-11-22-33-44-55-66").isValidMacAddress());
        assertFalse(new MacAddress((String) null).isValidMacAddress());
    }

    @Test
    public void portRecordsAreThirteenBytesAndAShortOneIsDropped() {
        MacTableEntry entries[] = new PortRecordParser(new Octets(RECORDS).getBytes(), Platform.DEFAULT).getRecords();
        assertEquals(3, entries.length);
        assertEquals(10, entries[1].getVid());
        assertEquals("00-1A-2B-3C-4D-5E", entries[0].getAddress());
        // Member bits come back as a list in bit order.
        assertEquals(Arrays.asList(Config.MEMBER_BIT_0, Config.MEMBER_BIT_1), Arrays.asList(entries[0].getPortMembers()));
        assertEquals(Arrays.asList(Config.MEMBER_BIT_5), Arrays.asList(entries[2].getPortMembers()));
        assertEquals(EntryStatus.MGMT, entries[2].getStatus());
        // 24 hex digits are 12 bytes, one short of a record, so the parser keeps no entry.
        assertTrue(new PortRecordParser(new Octets("0001001A2B3C4D5E00000003").getBytes(), Platform.DEFAULT).isEmpty());
    }

    @Test
    public void tableModelFiltersByAddressPrefixVidPortAndStatus() {
        EthernetTableModel model = new EthernetTableModel();
        IndexedValue source = new IndexedValue();
        source.setValue(Arrays.asList(new Octets(RECORDS)));
        model.reload(source);
        assertEquals(3, model.getRowCount());
        // Two of the three records start with 00-1A-2B.
        model.applyFilter(FilterType.MAC_ADDRESS, new Object[] { new MacAddress("00-1A-2B") }, true);
        assertEquals(2, model.getRowCount());
        // Only one row matches the full address, and column 0 shows its VID as text.
        model.applyFilter(FilterType.MAC_ADDRESS, new Object[] { new MacAddress("00-1A-2B-00-00-01") }, true);
        assertEquals("10", model.getValueAt(0, 0));
        // This replaces the address filter and keeps rows whose VID is any of the listed values,
        // here two rows.
        model.applyFilter(FilterType.VID, new Object[] { Integer.valueOf(20), Integer.valueOf(1) }, true);
        assertEquals(2, model.getRowCount());
        // An empty member list matches every row.
        model.applyFilter(FilterType.PORT_MEMBERS, new Object[0], true);
        assertEquals(3, model.getRowCount());
        model.applyFilter(FilterType.STATUS, new Object[] { EntryStatus.LEARNED }, true);
        assertEquals(2, model.getRowCount());
        // Turning the filter off shows all rows again and clears the filtering state.
        model.applyFilter(FilterType.STATUS, new Object[] { EntryStatus.LEARNED }, false);
        assertEquals(3, model.getRowCount());
        assertFalse(model.isFiltering());
    }

    @Test
    public void rowFilterMatchesPrefixesMembersAndOnlyWhenOn() {
        // SchemaProxies builds column accessors for the MacAdressTable interface, which feed
        // RowBuilder.
        MacAdressTable columns = (MacAdressTable) SchemaProxies.create(MacAdressTable.class);
        Row row = new Row(new RowBuilder().set(columns.vid(), new NumericValue(10)).set(columns.address(), new Octets("001A2B000001"))
                .set(columns.portMembers(), Arrays.asList(Config.MEMBER_BIT_2)).set(columns.status(), EntryStatus.LEARNED));
        // A two-byte prefix matches the row's longer address.
        assertTrue(new MacAddressFilter(FilterType.MAC_ADDRESS, new Object[] { new MacAddress("00-1A") }, true, Platform.DEFAULT).applies(row));
        assertFalse(new MacAddressFilter(FilterType.VID, new Object[] { Integer.valueOf(11) }, true, Platform.DEFAULT).applies(row));
        // The same non-matching filter switched off lets the row through.
        assertTrue(new MacAddressFilter(FilterType.VID, new Object[] { Integer.valueOf(11) }, false, Platform.DEFAULT).applies(row));
        assertFalse(new MacAddressFilter(FilterType.PORT_MEMBERS, new Object[] { Config.MEMBER_BIT_0 }, true, Platform.DEFAULT).applies(row));
        // With no members listed, any row passes.
        assertTrue(new MacAddressFilter(FilterType.PORT_MEMBERS, new Object[0], true, Platform.DEFAULT).applies(row));
        // A filter of type ALL never counts as on, even when it is built as on.
        assertFalse(new MacAddressFilter(FilterType.ALL, new Object[0], true, Platform.DEFAULT).isOn());
    }
}
