/*
 * Mutable holder for a banner's numeric code, title and message; the empty constructor leaves all
 * three at their defaults.
 */
package banner.model;

public class BannerEntity {
    public int code;
    public String title;
    public String message;

    public BannerEntity(int code, String title, String message){
        this.code = code ;
        this.title = title ;
        this.message = message ;
    }

    public BannerEntity(){

    }
}
