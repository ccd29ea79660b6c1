package app.cellular;

public interface CodeCallback {
    public void onResult(int resultCode, String resultMsg);
}
