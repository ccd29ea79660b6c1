/*
 * Holds one picture or video entry of a feed post: its size, source and cover, plus the post's
 * text, like and comment counts and publish time. It is a Parcelable, so it can be passed between
 * Android components. writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel
 * all walk the same twelve fields in the same order, so the three must be edited together. The
 * expand flag is view state kept outside that parcel format.
 */
package com.caltatia.businessbase.network.bean.index;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class PictureInfo extends BaseBean implements Parcelable{

    /**
     * 图片高度
     */
    private int height;
    /**
     * 图片网址
     */
    private String src;
    /**
     * 图片宽度
     */
    private int width;
    /**
     * 视频封面图片
     */
    private String cover;
    /**
     * 是否是热门动态(1:是, 0:否)
     */
    private int isMostLike;
    /**
     * 是否是贴子(1:是 0:否)
     */
    private int isTop;
    /**
     * 动态
     */
    private String newsId;
    /**
     * 文本 如果包含#xxx#自动跳转到话题动态
     */
    private String text;
    /**
     * 是否点赞过----0:没点赞----1:点赞了
     */

    private int isLike;
    /**
     * 点赞数
     */

    private int likes;
    /**
     * 发布的时间戳---动态的UNIX时间戳，13位毫秒的消息戳,从1970年1月1日 0点0分0秒到现在的毫秒数
     */

    private long pubTimeStamp;
    /**
     * 评论条数
     */

    private int comments;
    /**
     * 展开标志
     */
    private boolean expand;

    /**
     * expand is not parcelled, so an instance rebuilt through CREATOR reports false here, and
     * readFromParcel leaves the current value as it was.
     */
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public PictureInfo() {
    }

    public int getIsLike() {
        return this.isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * The height, src and width setters return this so they can be chained, e.g. new
     * PictureInfo().setSrc(url).setWidth(720).setHeight(1280); the other setters return void.
     */
    public PictureInfo setHeight(int height) {
        this.height = height;
        return this;
    }

    public String getSrc() {
        return this.src;
    }

    public PictureInfo setSrc(String src) {
        this.src = src;
        return this;
    }

    public int getWidth() {
        return this.width;
    }

    public PictureInfo setWidth(int width) {
        this.width = width;
        return this;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getIsMostLike() {
        return this.isMostLike;
    }

    public void setIsMostLike(int isMostLike) {
        this.isMostLike = isMostLike;
    }

    public int getIsTop() {
        return this.isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getNewsId() {
        return this.newsId;
    }

    public void setNewsId(String news_id) {
        this.newsId = news_id;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public long getPubTimeStamp() {
        return pubTimeStamp;
    }

    public void setPubTimeStamp(long pubTimeStamp) {
        this.pubTimeStamp = pubTimeStamp;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    /***************  parcelable接口实现  *****************/

    protected PictureInfo(Parcel in) {
        // Reads back in exactly the order writeToParcel wrote: int, String, int, String, int, int,
        // String, String, int, int, long, int. A Parcel stores no field names, so reordering or
        // dropping one line here misreads every field after it.
        this.height = in.readInt();
        this.src = in.readString();
        this.width = in.readInt();
        this.cover = in.readString();
        this.isMostLike = in.readInt();
        this.isTop = in.readInt();
        this.newsId = in.readString();
        this.text = in.readString();
        this.isLike = in.readInt();
        this.likes = in.readInt();
        // pubTimeStamp is the only long and must be read with readLong to match writeLong; reading
        // it as an int would take only half its bytes and shift the comments value.
        this.pubTimeStamp = in.readLong();
        this.comments = in.readInt();
    }

    public static final Creator<PictureInfo> CREATOR = new Creator<PictureInfo>() {
        @Override
        public PictureInfo createFromParcel(Parcel in) {
            // Builds a fresh instance through the protected Parcel constructor; newArray only
            // allocates an empty typed array for the framework.
            return new PictureInfo(in);
        }

        @Override
        public PictureInfo[] newArray(int size) {
            return new PictureInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.height);
        dest.writeString(this.src);
        dest.writeInt(this.width);
        dest.writeString(this.cover);
        dest.writeInt(this.isMostLike);
        dest.writeInt(this.isTop);
        dest.writeString(this.newsId);
        dest.writeString(this.text);
        dest.writeInt(this.isLike);
        dest.writeInt(this.likes);
        dest.writeLong(this.pubTimeStamp);
        dest.writeInt(this.comments);
    }

    /**
     * Refills this existing instance in the constructor's field order, overwriting the twelve
     * parcelled fields; the parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.height = source.readInt();
        this.src = source.readString();
        this.width = source.readInt();
        this.cover = source.readString();
        this.isMostLike = source.readInt();
        this.isTop = source.readInt();
        this.newsId = source.readString();
        this.text = source.readString();
        this.isLike = source.readInt();
        this.likes = source.readInt();
        this.pubTimeStamp = source.readLong();
        this.comments = source.readInt();
    }
}
