package unnamed;

/**
 * How a protection group protects: code 1 protects the whole unit.
 */
final class ProtectionType {
    private final int code;

    ProtectionType(int code) {
        this.code = code;
    }

    final boolean isUnitProtection() {
        return code == 1;
    }
}
