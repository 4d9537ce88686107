// Stand-in for App Inventor's YailList: a list of the blocks, a Scheme list behind the header
// symbol *list*, so that items can be added to it in place, even when it is empty.
package com.google.appinventor.components.runtime.util;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.List;

public class YailList extends Pair {
  public static final SimpleSymbol HEADER = SimpleSymbol.valueOf("*list*");

  private YailList(Object items) {
    super(HEADER, items);
  }

  public static YailList makeList(List<?> items) {
    return new YailList(LList.makeList(items.toArray(), 0));
  }

  public static YailList makeList(Object items) {
    return new YailList(items);
  }

  public int size() {
    return LList.length(getCdr());
  }

  /** The items, in order. */
  public List<Object> items() {
    List<Object> items = new ArrayList<>();
    for (Object rest = getCdr(); rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      items.add(((Pair) rest).getCar());
    }
    return items;
  }

  /** Adds the items at the end, in place. */
  public void addAll(List<?> added) {
    Pair last = this;
    while (last.getCdr() instanceof Pair) {
      last = (Pair) last.getCdr();
    }
    for (Object item : added) {
      last = LList.chain1(last, item);
    }
  }

  @Override
  public String toString() {
    return items().toString();
  }
}
