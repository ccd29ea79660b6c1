package giftqueue;

/**
 * An entry of the gift animation queue: ordered by its time, with a priority.
 */
public interface GiftQueueEntry extends Comparable<GiftQueueEntry> {
    long getTime();

    void setTime(long time);

    void setPriority(int priority);

    long getGiftId();

    String getUserId();

    long getGiftStayTime();

    int getGiftSendSize();

    void setGiftSendSize(int giftSendSize);

    int getGiftNum();

    int getWinTimes();

    void setWinTimes(int winTimes);

    void setHasLuckBigPrize(int hasLuckBigPrize);
}
