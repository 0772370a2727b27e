/*
 * Menu labels for a section menu: a single refresh item.
 */
package unnamed;

public final class SectionMenuModel {
    final String items[] = { Messages.REFRESH.format() };
}
