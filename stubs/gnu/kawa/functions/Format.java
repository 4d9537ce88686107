// Stand-in for Kawa 1.x gnu.kawa.functions.Format: format strings with ~A (a value's display
// form), ~S, ~% (new line) and ~~.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int unused, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c != '~' || i + 1 == format.length()) {
        out.append(c);
        continue;
      }
      char directive = Character.toUpperCase(format.charAt(++i));
      // ~S prints like ~A here; Kawa quotes strings.
      if (directive == 'A' || directive == 'S') {
        out.append(next < args.length ? String.valueOf(args[next++]) : "");
      } else if (directive == '%') {
        out.append('\n');
      } else {
        out.append(directive);
      }
    }
    return out.toString();
  }
}
