// Stand-in for Kawa 1.x gnu.lists.LList: a Scheme list, either Empty or a chain of Pairs.
package gnu.lists;

public class LList {
  public static final LList Empty = new LList();

  protected LList() {
  }

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c) {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, list3(b, c, d));
  }

  /** Appends one element after the pair, in place; gives the new last pair. */
  public static Pair chain1(Pair last, Object a) {
    Pair next = new Pair(a, Empty);
    last.setCdr(next);
    return next;
  }

  /** Appends four elements after the pair, in place; gives the new last pair. */
  public static Pair chain4(Pair last, Object a, Object b, Object c, Object d) {
    return chain1(chain1(chain1(chain1(last, a), b), c), d);
  }

  /** The elements of the array from start on, as a list. */
  public static LList makeList(Object[] values, int start) {
    LList list = Empty;
    for (int i = values.length - 1; i >= start; i--) {
      list = new Pair(values[i], list);
    }
    return list;
  }

  /** Reverses the list by turning its pairs around. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list instanceof Pair) {
      Pair pair = (Pair) list;
      list = pair.getCdr();
      pair.setCdr(reversed);
      reversed = pair;
    }
    return reversed;
  }

  /** The number of pairs in the list. */
  public static int length(Object list) {
    int n = 0;
    for (; list instanceof Pair; list = ((Pair) list).getCdr()) {
      n++;
    }
    return n;
  }

  @Override
  public String toString() {
    return "()";
  }
}
