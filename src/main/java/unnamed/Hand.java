package unnamed;

import java.util.Arrays;

/**
 * Represents the state of each of 20 alarms
 */
public final class Hand {

	/** The summary. */
	private final String summary;
	
	/** The cells. */
	private final AlarmType[] cells;

	/**
	 * Instantiates a new hand.
	 * 
	 * @param octets the octets
	 */
	public Hand(Octets octets) {
		final byte bytes[] = octets.getBytes();
		// Exactly 20 bytes, one per alarm; buildSummary and getCell index 0 to 19 on this basis.
		Objects.checkRange(bytes.length, 20, 20);
		cells = new AlarmType[bytes.length];
		
		for (int i = 0; i < bytes.length; i++) {
			try {
				// An undecodable byte leaves that cell null.
				cells[i] = (AlarmType) AlarmType.IO_TYPE.decode(bytes[i]);
			} catch (InvalidCodeException p) {
				// ignore
			}
		}
		// The summary is computed once; the cells are not changed afterwards.
		summary = buildSummary();
	}

	/**
	 * Builds the summary.
	 * 
	 * @return the string
	 */
	private String buildSummary() {
		int cleared = 0;
		int errors = 0;
		
		for (int i = 0; i < 20; i++) {
			if (getCell(i) == AlarmType.CLEARED) {
				cleared++;
			} else if (getCell(i) == AlarmType.UNKNOWN) {
				errors++;
			}
		}
		return formatCount(cleared) + " " + Messages.CLEARED_LABEL.format(new String[0]) + ", " + formatCount(errors) + " "
				+ Messages.ERRORS_LABEL.format(new String[0]);
	}

	/**
	 * Format count.
	 * 
	 * @param count the count
	 * 
	 * @return the string
	 */
	private static String formatCount(int count) {
		// Zero shows as the NONE text instead of 0.
		if (count == 0)
			return Messages.NONE.format(new String[0]);
		return new Integer(count).toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public final String toString() {
		return summary;
	}

	/**
	 * Gets the cell.
	 * 
	 * @param pID the id
	 * 
	 * @return the cell
	 */
	public final AlarmType getCell(int pID) {
		if (cells[pID] == AlarmType.CLEARED) {
			return AlarmType.CLEARED;
		} else if (cells[pID] == AlarmType.UNKNOWN) {
			return AlarmType.UNKNOWN;
		} else {
			// Every type other than CLEARED and UNKNOWN is reported as SET.
			return AlarmType.SET;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof Hand))
			return false;

		final Hand hand = (Hand) o;

		if (!summary.equals(hand.summary))
			return false;
		if (!Arrays.equals(cells, hand.cells))
			return false;

		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public final int hashCode() {
		// Hashes the summary only; equal hands share a summary, so this agrees with equals.
		return summary.hashCode();
	}
}
