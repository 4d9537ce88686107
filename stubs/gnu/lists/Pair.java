// Stand-in for Kawa 1.x gnu.lists.Pair: a cons cell.
package gnu.lists;

/**
 * Has no setCar, unlike Kawa's Pair, whose car can be replaced as set-car! does.
 */
public class Pair extends LList {
  protected Object car;
  protected Object cdr;

  public Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public Object getCar() {
    return car;
  }

  public Object getCdr() {
    return cdr;
  }

  public void setCdr(Object cdr) {
    this.cdr = cdr;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("(");
    Object rest = this;
    for (; rest instanceof Pair; rest = ((Pair) rest).cdr) {
      if (rest != this) {
        text.append(' ');
      }
      text.append(((Pair) rest).car);
    }
    if (rest != Empty) {
      text.append(" . ").append(rest);
    }
    return text.append(')').toString();
  }
}
