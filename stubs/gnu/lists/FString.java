// Stand-in for Kawa 1.x gnu.lists.FString: a Scheme string.
package gnu.lists;

/**
 * Holds its text in an immutable String, unlike Kawa's FString, whose characters can be changed in
 * place.
 */
public class FString implements CharSequence {
  private final String text;

  public FString(CharSequence text) {
    this.text = text.toString();
  }

  @Override
  public int length() {
    return text.length();
  }

  @Override
  public char charAt(int index) {
    return text.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return new FString(text.substring(start, end));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FString && ((FString) other).text.equals(text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return text;
  }
}
