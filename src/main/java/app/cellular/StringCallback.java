package app.cellular;

public interface StringCallback {
    public void onResult(String result);
}
