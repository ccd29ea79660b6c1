// Stand-in for the camera library's capture-result listener (not served), under the name the code imports:
// the user dropped the take (cancel) or keeps it (confirm).
package listener;

public interface TypeListener {
    void cancel();

    void confirm();
}
