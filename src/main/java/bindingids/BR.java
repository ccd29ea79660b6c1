package bindingids;

/** Ids of the bindable properties the chat bindings observe. */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
