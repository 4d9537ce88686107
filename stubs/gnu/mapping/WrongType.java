// Stand-in for Kawa 1.x gnu.mapping.WrongType: an argument of the wrong type (unchecked).
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(Throwable cause, String procedureName, int index, Object value) {
    super("argument " + index + " of " + procedureName + " has the wrong type: "
        + (value == null ? "null" : value.getClass().getName() + " " + value), cause);
  }
}
