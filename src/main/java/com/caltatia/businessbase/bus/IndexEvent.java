/*
 * Declares home-page bus events: markers with no fields, events that carry a list position, and
 * two events that wrap video-match accept and cancel payloads. Each is posted as its own class, so
 * subscribers choose by type.
 */
package com.caltatia.businessbase.bus;

import com.caltatia.businessbase.network.bean.call.match.VideoMatchAcceptNewBean;
import com.caltatia.businessbase.network.bean.call.match.VideoMatchCancelNewBean;

/**
 * 描述：首页模块的事件
 */
public class IndexEvent {

    /**
     * Carries nothing; receiving it is the whole message.
     */
    public static class emptyEvent extends BaseBusEvent {
    }

    public static class RefreshEvent extends BaseBusEvent {
        /**
         * The position chosen by the sender; it is not checked against any list's range.
         */
        private int pos;

        public RefreshEvent(int pos) {
            this.pos = pos;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }

    public static class DeleteNewsEvent extends BaseBusEvent {
        /**
         * Index of the deleted news item. Any int is accepted, so a receiver that removes from a
         * list must check the bounds first.
         */
        private int deleteNewsPosition;

        public DeleteNewsEvent(int deleteNewsPosition) {
            this.deleteNewsPosition = deleteNewsPosition;
        }

        public int getDeleteNewsPosition() {
            return deleteNewsPosition;
        }

        public void setDeleteNewsPosition(int deleteNewsPosition) {
            this.deleteNewsPosition = deleteNewsPosition;
        }
    }

    public static class PostNewEvent extends BaseBusEvent {

    }

    public static class VideoMatchAcceptNewBeanEvent extends BaseBusEvent {
        /**
         * Package-private, so code in this package can read the field directly without the getter.
         */
        VideoMatchAcceptNewBean mVideoMatchAcceptNewBean;

        public VideoMatchAcceptNewBeanEvent(VideoMatchAcceptNewBean videoMatchAcceptNewBean) {
            mVideoMatchAcceptNewBean = videoMatchAcceptNewBean;
        }

        public VideoMatchAcceptNewBean getVideoMatchAcceptNewBean() {
            return mVideoMatchAcceptNewBean;
        }

        public void setVideoMatchAcceptNewBean(VideoMatchAcceptNewBean videoMatchAcceptNewBean) {
            mVideoMatchAcceptNewBean = videoMatchAcceptNewBean;
        }
    }

    public static class VideoMatchCancelNewBeanEvent extends BaseBusEvent {
        /**
         * Holds the cancel payload; subscribers read it through getVideoMatchAcceptNewBean, which
         * returns a VideoMatchCancelNewBean.
         */
        VideoMatchCancelNewBean mVideoMatchAcceptNewBean;

        public VideoMatchCancelNewBeanEvent(VideoMatchCancelNewBean videoMatchAcceptNewBean) {
            mVideoMatchAcceptNewBean = videoMatchAcceptNewBean;
        }

        public VideoMatchCancelNewBean getVideoMatchAcceptNewBean() {
            return mVideoMatchAcceptNewBean;
        }

        public void setVideoMatchAcceptNewBean(VideoMatchCancelNewBean videoMatchAcceptNewBean) {
            mVideoMatchAcceptNewBean = videoMatchAcceptNewBean;
        }
    }
}
