// Stand-in for the interface that the Android build generates for data binding; the app's layouts use no
// binding adapter instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
