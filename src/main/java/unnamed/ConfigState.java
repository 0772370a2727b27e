/*
 * Holds a set of configuration choices as mutable fields with plain getters. Each setter stores
 * the new value and returns whether it differed from the old one, so callers can react only to
 * real changes; the object-typed setters reject null with a NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ConfigState
{

	private ConfigType type = ConfigType.DEFAULT;
	private String name = "";
	private boolean active = false;
	private ConfigFormat format = ConfigFormat.DEFAULT;
	private boolean visible = true;
	/**
	 * Unlike the other object fields this starts as null, so getEncoding returns null until
	 * setEncoding has been called.
	 */
	private ConfigEncoding encoding = null;
	private ConfigStyle style = ConfigStyle.DEFAULT;
	private EnumerationType primary = EnumerationType.firstEntry;
	private EnumerationType secondary = EnumerationType.firstEntry;
	private int index = 0;

	public final ConfigType getType()
	{
		return type;
	}

	public final boolean setType(final ConfigType type)
	{
		Objects.requireNonNull(type);
		
		final boolean changed = (this.type == null || !this.type.equals(type));
		this.type = type;
		return changed;
	}

	public final String getName()
	{
		return name;
	}

	public final boolean setName(final String name)
	{
		Objects.requireNonNull(name);
		final boolean changed = (this.name == null || !this.name.equals(name));
		this.name = name;
		return changed;
	}

	public final boolean isActive()
	{
		return active;
	}

	public final boolean setActive(final boolean active)
	{
		final boolean changed = (this.active != active);
		this.active = active;
		return changed;
	}

	public final ConfigFormat getFormat()
	{
		return format;
	}

	public final boolean setFormat(final ConfigFormat format)
	{
		Objects.requireNonNull(format);
		
		final boolean changed = (this.format == null || !this.format.equals(format));
		this.format = format;
		return changed;
	}

	public final boolean setVisible(final boolean visible)
	{
		final boolean changed = (this.visible != visible);
		this.visible = visible;
		return changed;
	}

	public final ConfigEncoding getEncoding()
	{
		return encoding;
	}

	public final boolean setEncoding(final ConfigEncoding encoding)
	{
		Objects.requireNonNull(encoding);
		
		// True when no encoding was set before or the new one differs by equals.
		final boolean changed = (!(this.encoding != null && this.encoding.equals(encoding)));
		this.encoding = encoding;
		// Caps the index at the new encoding's maximum: with index 7 and a maximum of 5 the index
		// becomes 5, and the call reports a change even when the encoding itself is unchanged.
		// Only the upper end is capped, so a negative index stays as it is.
		final boolean result = this.setIndex(Math.min(this.index, this.encoding.getMaximumIndex()));
		return changed || result;
	}

	public final ConfigStyle getStyle()
	{
		return style;
	}

	public final boolean setStyle(final ConfigStyle style)
	{
		Objects.requireNonNull(style);
		
		final boolean changed = (this.style == null || !this.style.equals(style));
		this.style = style;
		return changed;
	}

	public final EnumerationType getPrimary()
	{
		return primary;
	}

	public final boolean setPrimary(final EnumerationType primary)
	{
		Objects.requireNonNull(primary);
		
		final boolean changed = (this.primary == null || !this.primary.equals(primary));
		this.primary = primary;
		return changed;
	}

	public final EnumerationType getSecondary()
	{
		return secondary;
	}

	public final boolean setSecondary(final EnumerationType secondary)
	{
		Objects.requireNonNull(secondary);
		
		final boolean changed = (this.secondary == null || !this.secondary.equals(secondary));
		this.secondary = secondary;
		return changed;
	}

	/**
	 * Accepts any int without a range check; only setEncoding caps it.
	 */
	public final boolean setIndex(final int index)
	{
		final boolean changed = (this.index != index);
		this.index = index;
		return changed;
	}

	public final int getIndex()
	{
		return this.index;
	}
	
}
