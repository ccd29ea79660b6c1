// Stand-in for RongCloud IMKit io.rong.imkit.event.uievent.ShowLongClickDialogEvent (the IM kit is not served).
package io.rong.imkit.event.uievent;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.model.UiMessage;

import java.util.List;

public class ShowLongClickDialogEvent implements PageEvent {
    public static class Bean {
        private final UiMessage uiMessage;
        private final List<MessageItemLongClickAction> actions;

        public Bean(UiMessage uiMessage, List<MessageItemLongClickAction> actions) {
            this.uiMessage = uiMessage;
            this.actions = actions;
        }

        public UiMessage getUiMessage() {
            return uiMessage;
        }

        public List<MessageItemLongClickAction> getMessageItemLongClickActions() {
            return actions;
        }
    }

    private final Bean bean;

    public ShowLongClickDialogEvent(Bean bean) {
        this.bean = bean;
    }

    public Bean getBean() {
        return bean;
    }
}
