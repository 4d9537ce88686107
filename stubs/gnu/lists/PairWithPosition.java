// Stand-in for Kawa 1.x gnu.lists.PairWithPosition: a cons cell made with its source position,
// which nothing here reads.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
