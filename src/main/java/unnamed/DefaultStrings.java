package unnamed;

public class DefaultStrings {
  public static String value = "";
}
