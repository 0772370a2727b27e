package wmt.common.framework;

/** A validity that takes over the findings of another. */
public interface ValidityMask extends Validity {

    void copyFrom(ValidityMask other);
}
