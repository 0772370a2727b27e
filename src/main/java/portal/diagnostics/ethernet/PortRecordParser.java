/*
 * Splits a byte array into fixed 13-byte MAC table records and decodes each one into a
 * MacTableEntry. Each record yields a two-byte id, six raw address bytes, the member
 * configurations read from four flag bytes, and a status from the last byte. Trailing bytes that
 * do not fill a whole record are ignored, so input shorter than 13 bytes gives no records. How
 * flag bits map to members depends on how many configurations the platform defines.
 */
package portal.diagnostics.ethernet;

import java.util.ArrayList;

import unnamed.Config;
import unnamed.EntryStatus;
import unnamed.MacTableEntry;

import wmt.common.framework.Platform;

public final class PortRecordParser
{

    private MacTableEntry records[];

    public PortRecordParser(byte data[], Platform platform)
    {
        // each record is 13 bytes: 2-byte id, 6 bytes, 4 flag bytes, 1 status byte
        int count = data.length / 13;
        records = new MacTableEntry[count];
        int pos = 0;
        for(int k = 0; k < count; k++)
        {
            byte idBytes[] = new byte[2];
            idBytes[0] = data[pos++];
            idBytes[1] = data[pos++];
            byte addressBytes[] = (new byte[] {
                data[pos++], data[pos++], data[pos++], data[pos++], data[pos++], data[pos++]
            });
            byte flagBytes[] = (new byte[] {
                data[pos++], data[pos++], data[pos++], data[pos++]
            });
            // Masking with 0xff stops sign extension. Id bytes 0x01 and 0x2C give 1 * 256 + 44 =
            // 300, and 0x80 as the high byte gives 32768 rather than a negative value.
            long low = new Byte(idBytes[1]) & 0xff;
            long id = low + ((new Byte(idBytes[0]) & 0xff) << 8);
            Config members[] = decodeFlags(flagBytes, platform);
            // The status byte is passed on as a signed int, from -128 to 127.
            MacTableEntry entry = new MacTableEntry(id, addressBytes, members, EntryStatus.fromCode(new Byte(data[pos++]).intValue()));
            records[k] = entry;
        }

    }

    private static Config[] decodeFlags(byte flagBytes[], Platform platform)
    {
        Config configs[] = Config.forPlatform(platform);
        if(configs.length <= 6)
        {
            // few members: fixed bits of the last flag byte
            int flags = flagBytes[3];
            ArrayList arraylist = new ArrayList();
            if((flags & 1) == 1)
                arraylist.add(Config.MEMBER_BIT_0);
            if((flags & 2) == 2)
                arraylist.add(Config.MEMBER_BIT_1);
            if((flags & 4) == 4)
                arraylist.add(Config.MEMBER_BIT_2);
            if((flags & 8) == 8)
                arraylist.add(Config.MEMBER_BIT_3);
            // This branch does not read bits 0x10 and 0x80.
            if((flags & 0x20) == 32)
                arraylist.add(Config.MEMBER_BIT_5);
            if((flags & 0x40) == 64)
                arraylist.add(Config.MEMBER_BIT_6);
            return (Config[])arraylist.toArray(new Config[0]);
        }
        // otherwise each member's bit number indexes the flag bytes from the end
        ArrayList arraylist = new ArrayList();
        for(int j = 0; j < configs.length; j++)
        {
            Config config = configs[j];
            // Bit numbers start at 1: bit number 10 gives bit 9, which is read from flagBytes[2]
            // with mask 1 << 1.
            int bit = config.getBitNumber() - 1;
            byte flags = flagBytes[flagBytes.length - 1 - bit / 8];
            if((1 << bit % 8 & flags) != 0)
                arraylist.add(config);
        }

        return (Config[])arraylist.toArray(new Config[0]);
    }

    public final MacTableEntry[] getRecords()
    {
        // Returns the parser's own array, not a copy.
        return records;
    }

    public final boolean isEmpty()
    {
        return records.length == 0;
    }
}
