/*
 * Defines a three-valued enumeration-style type built on EnumValue, with indexes 0 to 2, and a
 * Descriptor that ties its name, its Class and a factory together.
 */
package syviza.definition;

import unnamed.Descriptor;
import unnamed.EnumValue;

public final class AcceptFrameType extends EnumValue {
  static {
    new AcceptFrameType("ONLY_UNTAG", 0);
    new AcceptFrameType("ONLY_TAG", 1);
    new AcceptFrameType("ALL", 2);
  }

  public static final Descriptor      descriptor  = new Descriptor("AcceptFrameType", _Class(), new FactoryForAcceptFrameType());
  private static       Class     enumType;

  AcceptFrameType(String name,
                  int    index) {
     super(name, index);
  }

  private final static Class _Class() {
    Class result;

    final Class enumType;

    // Caches the class on the first call; the component type of an empty AcceptFrameType array is
    // AcceptFrameType itself.
    if (AcceptFrameType.enumType == null) {
      enumType = (new AcceptFrameType[0]).getClass().getComponentType();
      AcceptFrameType.enumType = enumType;
      result = enumType;
    } else {
      result = AcceptFrameType.enumType;
    }
    return result;
  }
}
