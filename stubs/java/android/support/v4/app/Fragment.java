// Stand-in for the support library's Fragment, a name only: arouter-compiler 1.5.2 looks this class up by name for every
// @Route and @Autowired (the Android build's jetifier would have rewritten the name to androidx.fragment.app.Fragment).
// Nothing extends or calls it; androidx fragments with @Route/@Autowired still need a jetified arouter-compiler.
package android.support.v4.app;

public class Fragment {
}
