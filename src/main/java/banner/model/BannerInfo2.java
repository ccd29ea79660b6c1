package banner.model;

public class BannerInfo2 {
    public int code;
    public String title;
    public String message;

    public BannerInfo2(int code, String title, String message){
        this.code = code ;
        this.title = title ;
        this.message = message ;
    }

    /**
     * Leaves code at 0 and both strings null.
     */
    public BannerInfo2(){

    }
}
